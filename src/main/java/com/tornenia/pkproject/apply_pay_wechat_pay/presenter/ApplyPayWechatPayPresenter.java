/*
 * Connects the view to the payment model: it forwards the form fields, then parses the model's
 * JSON reply into an ApplyPayWechatPayBean and either hands it to the view or shows the server's
 * error message as a toast.
 */
package com.tornenia.pkproject.apply_pay_wechat_pay.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.apply_pay_wechat_pay.contract.ApplyPayWechatPayContract;
import com.tornenia.pkproject.apply_pay_wechat_pay.model.ApplyPayWechatPayModel;
import com.tornenia.pkproject.bean.ApplyPayWechatPayBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ApplyPayWechatPayPresenter implements ApplyPayWechatPayContract.Presenter {
    private ApplyPayWechatPayModel mApplyPayWechatPayModel;
    private ApplyPayWechatPayContract.View mView;

    public ApplyPayWechatPayPresenter(Activity activity, ApplyPayWechatPayContract.View view) {
        mView = view;
        mApplyPayWechatPayModel = new ApplyPayWechatPayModel(activity);
    }


    @Override
    public void applyPayWechatPay(String orderNum, String userName, String userTel, String userBodyCard, int isRead) throws Exception {
        // The lambda runs on the main thread inside the try block of BaseObserver.onNext, so an
        // exception here, such as from malformed JSON or a null parse result, is caught and
        // printed there instead of reaching this method's caller.
        mApplyPayWechatPayModel.applyPayWechatPay(orderNum, userName, userTel, userBodyCard, isRead, response -> {
            LogUtils.i("报名缴费微信支付：" + response);
            ApplyPayWechatPayBean applyPayWechatPayBean = new Gson().fromJson(response, ApplyPayWechatPayBean.class);
            // Written as "0".equals(...) so a null flag takes the error branch instead of
            // throwing.
            if ("0".equals(applyPayWechatPayBean.getIserror())){
                mView.applyPayWechatPaySuccess(applyPayWechatPayBean);
            }else {
                ToastUtils.showToast(applyPayWechatPayBean.getErrmsg());
            }

        });
    }
}
