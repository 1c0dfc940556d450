/*
 * Runs the deposit payment request through the model and handles its reply in a lambda callback.
 * The body is logged and parsed by Gson into a CashDepositAliPayBean. It goes to the view when
 * iserror is "0"; any other value shows errmsg as a toast.
 */
package com.tornenia.pkproject.cash_deposit_ali_pay.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.CashDepositAliPayBean;
import com.tornenia.pkproject.cash_deposit_ali_pay.contract.CashDepositAliPayContract;
import com.tornenia.pkproject.cash_deposit_ali_pay.model.CashDepositAliPayModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class CashDepositAliPayPresenter implements CashDepositAliPayContract.Presenter {

    private CashDepositAliPayContract.View mView;
    private CashDepositAliPayModel mCashDepositAliPayModel;

    public CashDepositAliPayPresenter(Activity activity, CashDepositAliPayContract.View view) {
        this.mView = view;
        mCashDepositAliPayModel = new CashDepositAliPayModel(activity);
    }

    @Override
    public void cashDepositAliPay(String orderNum) throws Exception {
        mCashDepositAliPayModel.cashDepositAliPay(orderNum, result -> {
            LogUtils.i("保证金支付宝：" + result);
            CashDepositAliPayBean cashDepositAliPayBean = new Gson().fromJson(result, CashDepositAliPayBean.class);
            // With the literal first, a null iserror takes the toast branch instead of throwing.
            if ("0".equals(cashDepositAliPayBean.getIserror())) {
                mView.cashDepositAliPaySuccess(cashDepositAliPayBean);
            } else {
                ToastUtils.showToast(cashDepositAliPayBean.getErrmsg());
            }
        });
    }
}
