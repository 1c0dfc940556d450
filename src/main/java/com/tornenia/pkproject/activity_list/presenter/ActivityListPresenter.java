/*
 * Connects the activity list view to its model. It forwards the isDialog flag and parses the JSON
 * reply into an ActivityListBean with Gson. The view is called only when iserror equals "0", and
 * any other value shows the server's errmsg as a toast.
 */
package com.tornenia.pkproject.activity_list.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.activity_list.contract.ActivityListContract;
import com.tornenia.pkproject.activity_list.model.ActivityListModel;
import com.tornenia.pkproject.bean.ActivityListBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * Package:com.tornenia.pkproject.activity_list.presenter
 */
public class ActivityListPresenter implements ActivityListContract.Presenter {
    private ActivityListContract.View mView;
    private ActivityListModel mActivityListModel;

    public ActivityListPresenter(Activity activity, ActivityListContract.View view) {
        mView = view;
        // The presenter owns its model and creates it once with the same Activity it was given.
        mActivityListModel = new ActivityListModel(activity);
    }

    @Override
    public void activityList(boolean isDialog) throws Exception {
        mActivityListModel.activityList(isDialog, new ActivityListContract.IActivityListCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("活动列表："+data);
                ActivityListBean activityListBean = new Gson().fromJson(data, ActivityListBean.class);
                // A null iserror fails this check safely and falls into the toast branch.
                if ("0".equals(activityListBean.getIserror())){
                    mView.activityListSuccess(activityListBean);
                }else {
                    // The view is not notified on error, so a previously shown list stays on
                    // screen.
                    ToastUtils.showToast(activityListBean.getErrmsg());
                }
            }
        });
    }
}
