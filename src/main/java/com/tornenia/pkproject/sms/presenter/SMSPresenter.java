/*
 * Checks a phone number, sends an SMS through SMSModel, and reports the reply. An empty number, or
 * one that is not exactly 11 characters long, stops with a toast before any request is made. The
 * parsed CommonBean reaches the view only when iserror is "0".
 */
package com.tornenia.pkproject.sms.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.CommonBean;
import com.tornenia.pkproject.sms.contract.SMSContract;
import com.tornenia.pkproject.sms.model.SMSModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class SMSPresenter implements SMSContract.Presenter {

    private SMSContract.View mView;
    private SMSModel mSMSModel;

    public SMSPresenter(Activity activity,SMSContract.View mView) {
        this.mView = mView;
        mSMSModel = new SMSModel(activity);
    }

    @Override
    public void sendSMS(String mobile, int type, String sendpwd) throws Exception {
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showToast("请输入手机号码");
            return;
        }
        // A 10- or 12-character number is rejected here with its own message, separate from the
        // empty case above.
        if (mobile.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }

        mSMSModel.sendSMS(mobile, type, sendpwd, new SMSContract.ISMSCallBack() {
            @Override
            public void onSuccess(String resultString) {
                LogUtils.i("发送短信：" + resultString);

                CommonBean commonBean = new Gson().fromJson(resultString,CommonBean.class);

                if ("0".equals(commonBean.getIserror())) {
                    mView.smsSuccess(commonBean);
                }

                // Unlike the other presenters, this code has no return after smsSuccess, so errmsg
                // is toasted after both success and failure.
                ToastUtils.showToast(commonBean.getErrmsg());
            }
        });
    }
}
