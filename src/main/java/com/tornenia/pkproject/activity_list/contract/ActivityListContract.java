/*
 * Declares the view, presenter, model and callback roles for loading the activity list. The
 * isDialog flag passes from presenter to model, and raw response text comes back through the
 * callback.
 */
package com.tornenia.pkproject.activity_list.contract;

import com.tornenia.pkproject.bean.ActivityListBean;

/**
 * Package:com.tornenia.pkproject.activity_list.contract
 * Description:活动列表契约类
 */
public interface ActivityListContract {

    interface View {
        void activityListSuccess(ActivityListBean activityListBean);
    }

    interface Presenter {
        void activityList(boolean isDialog) throws Exception;
    }

    interface Model {
        void activityList(boolean isDialog, IActivityListCallBack activityListCallBack) throws Exception;
    }

    interface IActivityListCallBack {
        void onSuccess(String data);
    }
}
