/*
 * Asks the model for deposit channels and turns each reply into either a view update or a toast.
 * The body is logged and parsed by Gson into a CashDepositChannelBean. It is passed to the view
 * only when iserror equals "0"; otherwise errmsg is shown.
 */
package com.tornenia.pkproject.cash_deposit_channel.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.CashDepositChannelBean;
import com.tornenia.pkproject.cash_deposit_channel.contract.CashDepositChannelContract;
import com.tornenia.pkproject.cash_deposit_channel.model.CashDepositChannelModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class CashDepositChannelPresenter implements CashDepositChannelContract.Presenter {

    private CashDepositChannelContract.View mView;
    private CashDepositChannelModel mCashDepositChannelModel;

    public CashDepositChannelPresenter(Activity activity, CashDepositChannelContract.View view) {
        this.mView = view;
        // The model is built here from the same activity, so the presenter owns it and callers
        // never supply one.
        mCashDepositChannelModel = new CashDepositChannelModel(activity);
    }

    @Override
    public void cashDepositChannel(boolean isShowDialog, int ctype) throws Exception {
        mCashDepositChannelModel.cashDepositChannel(isShowDialog, ctype, new CashDepositChannelContract.ICashDepositChannelCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("保证金通道：" + result);

                CashDepositChannelBean cashDepositChannelBean = new Gson().fromJson(result, CashDepositChannelBean.class);
                // A null or non-"0" iserror fails this check and leads to the toast.
                if ("0".equals(cashDepositChannelBean.getIserror())) {
                    mView.cashDepositChannelSuccess(cashDepositChannelBean);
                } else {
                    ToastUtils.showToast(cashDepositChannelBean.getErrmsg());
                }
            }
        });
    }
}
