/*
 * Passes isShowDialog to a ServiceTelModel built for the given Activity and parses each raw reply
 * into a ServiceTelBean with Gson. Only iserror "0" reaches the view; other replies show errmsg as
 * a toast.
 */
package com.tornenia.pkproject.service_tel.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.ServiceTelBean;
import com.tornenia.pkproject.service_tel.contract.ServiceTelContract;
import com.tornenia.pkproject.service_tel.model.ServiceTelModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ServiceTelPresenter implements ServiceTelContract.Presenter {
    private ServiceTelModel mServiceTelModel;
    private ServiceTelContract.View mView;

    public ServiceTelPresenter(Activity activity, ServiceTelContract.View view) {
        mView = view;
        mServiceTelModel = new ServiceTelModel(activity);
    }

    @Override
    public void serviceTel(boolean isShowDialog) throws Exception {
        // A lambda works here because IServiceTelCallBack has a single abstract method. It runs on
        // the main thread, because the model observes there.
        mServiceTelModel.serviceTel(isShowDialog,result -> {
            LogUtils.i("客服电话：" + result);
            ServiceTelBean serviceTelBean = new Gson().fromJson(result, ServiceTelBean.class);
            if ("0".equals(serviceTelBean.getIserror())) {
                mView.serviceTelSuccess(serviceTelBean);
            } else {
                ToastUtils.showToast(serviceTelBean.getErrmsg());
            }
        });
    }
}
