/*
 * Declares the four roles for loading one activity's details. The presenter asks the model for an
 * id and order number. The model hands back raw response text through the callback. The view only
 * ever receives the parsed bean.
 */
package com.tornenia.pkproject.activity_details.contract;

import com.tornenia.pkproject.bean.CommonDetailsBean;

/**
 * Package:com.tornenia.pkproject.activity_details.contract
 * Description:活动详情契约类
 */
public interface ActivityDetailsContract {
    interface View {
        void activityDetailsSuccess(CommonDetailsBean commonDetailsBean);
    }

    interface Presenter {
        void activityDetails(int id, String orderNum) throws Exception;
    }

    interface Model {
        void activityDetails(int id, String orderNum, IActivityDetailsCallBack activityDetailsCallBack) throws Exception;
    }

    interface IActivityDetailsCallBack {
        void onSuccess(String data);
    }
}
