/*
 * Forwards payment fields to a model it creates itself and, through a lambda callback, parses the
 * JSON reply into an ApplyPayAliPayBean with Gson; a "0" iserror sends the bean to the view,
 * anything else shows errmsg as a toast.
 */
package com.tornenia.pkproject.apply_pay_ali_pay.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.apply_pay_ali_pay.contract.ApplyPayAliPayContract;
import com.tornenia.pkproject.apply_pay_ali_pay.model.ApplyPayAliPayModel;
import com.tornenia.pkproject.bean.ApplyPayAliPayBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ApplyPayAliPayPresenter implements ApplyPayAliPayContract.Presenter {

    private ApplyPayAliPayModel mApplyPayAliPayModel;
    private ApplyPayAliPayContract.View mView;

    public ApplyPayAliPayPresenter(Activity activity, ApplyPayAliPayContract.View view) {
        this.mView = view;
        this.mApplyPayAliPayModel = new ApplyPayAliPayModel(activity);
    }

    @Override
    public void applyPayAliPay(String orderNum, String userName, String userTel, String userBodyCard, int isRead) throws Exception {
        // The lambda implements the single-method callback interface.
        mApplyPayAliPayModel.applyPayAliPay(orderNum, userName, userTel, userBodyCard, isRead, result -> {
            LogUtils.i("报名缴费支付宝支付：" + result);
            ApplyPayAliPayBean bean = new Gson().fromJson(result, ApplyPayAliPayBean.class);
            // Only the exact string "0" counts as success; null or any other code goes to the
            // toast.
            if ("0".equals(bean.getIserror())) {
                mView.applyPayAliPaySuccess(bean);
            } else {
                ToastUtils.showToast(bean.getErrmsg());
            }
        });
    }
}
