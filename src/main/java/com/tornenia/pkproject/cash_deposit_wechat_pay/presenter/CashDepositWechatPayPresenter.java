/*
 * Requests the cash-deposit WeChat payment through the model and interprets the JSON reply. An
 * iserror of "0" passes the parsed bean to the view, and anything else shows the server's errmsg
 * as a toast.
 */
package com.tornenia.pkproject.cash_deposit_wechat_pay.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.CashDepositWechatPayBean;
import com.tornenia.pkproject.cash_deposit_wechat_pay.contract.CashDepositWechatPayContract;
import com.tornenia.pkproject.cash_deposit_wechat_pay.model.CashDepositWechatPayModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class CashDepositWechatPayPresenter implements CashDepositWechatPayContract.Presenter {

    private CashDepositWechatPayContract.View mView;
    private CashDepositWechatPayModel mCashDepositWechatPayModel;

    public CashDepositWechatPayPresenter(Activity activity, CashDepositWechatPayContract.View mView) {
        this.mView = mView;
        mCashDepositWechatPayModel = new CashDepositWechatPayModel(activity);
    }

    /**
     * 保证金支付
     *
     * @param orderNum
     */
    @Override
    public void cashDepositWechatPay(String orderNum) throws Exception {

        // The lambda is the model's callback and runs on the main thread after the response
        // arrives, so the view call and the toast happen there, after this method has returned.
        mCashDepositWechatPayModel.cashDepositWechatPay(orderNum, mResponse -> {
            LogUtils.i("保证金微信支付：" + mResponse);
            CashDepositWechatPayBean mCashDepositWechatPayBean = new Gson().fromJson(mResponse, CashDepositWechatPayBean.class);
            // Comparing from the literal keeps a null iserror from throwing; null or any value
            // other than "0" takes the toast branch.
            if ("0".equals(mCashDepositWechatPayBean.getIserror())) {
                mView.cashDepositWechatPaySuccess(mCashDepositWechatPayBean);
            } else {
                ToastUtils.showToast(mCashDepositWechatPayBean.getErrmsg());
            }
        });
    }
}
