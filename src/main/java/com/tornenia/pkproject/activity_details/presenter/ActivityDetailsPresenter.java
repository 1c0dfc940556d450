/*
 * Bridges the details view and model. It asks the model for the data, then parses the returned
 * JSON into a CommonDetailsBean with Gson. It passes the bean to the view only when the server
 * flags no error, and otherwise shows the server's message as a toast.
 */
package com.tornenia.pkproject.activity_details.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.activity_details.contract.ActivityDetailsContract;
import com.tornenia.pkproject.activity_details.model.ActivityDetailsModel;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * Package:com.tornenia.pkproject.activity_details.presenter
 */
public class ActivityDetailsPresenter implements ActivityDetailsContract.Presenter {
    private ActivityDetailsContract.View mView;
    private ActivityDetailsModel mActivityDetailsModel;

    public ActivityDetailsPresenter(Activity activity, ActivityDetailsContract.View view) {
        mView = view;
        // The model is built here and held for the presenter's lifetime, sharing the same Activity
        // for preferences and the observer.
        mActivityDetailsModel = new ActivityDetailsModel(activity);
    }

    @Override
    public void activityDetails(int id, String orderNum) throws Exception {
        mActivityDetailsModel.activityDetails(id, orderNum, new ActivityDetailsContract.IActivityDetailsCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("活动详情：" + data);
                CommonDetailsBean detailsBean = new Gson().fromJson(data, CommonDetailsBean.class);
                // An iserror of "0" means success; comparing from the literal side sends a null
                // flag to the error branch instead of throwing.
                if ("0".equals(detailsBean.getIserror())){
                    mView.activityDetailsSuccess(detailsBean);
                }else {
                    // On failure the view is never called, so it keeps whatever it showed before.
                    ToastUtils.showToast(detailsBean.getErrmsg());
                }
            }
        });
    }
}
