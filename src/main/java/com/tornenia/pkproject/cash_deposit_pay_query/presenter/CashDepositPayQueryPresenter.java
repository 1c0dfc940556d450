/*
 * Wires a query request to its view. Each reply body is logged and parsed by Gson into a
 * CashDepositPayQueryBean. It is delivered to the view only when iserror equals "0"; any other
 * value, including null, shows errmsg as a toast instead.
 */
package com.tornenia.pkproject.cash_deposit_pay_query.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.CashDepositPayQueryBean;
import com.tornenia.pkproject.cash_deposit_pay_query.contract.CashDepositPayQueryContract;
import com.tornenia.pkproject.cash_deposit_pay_query.model.CashDepositPayQueryModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * Sends orderNum to the model. The response comes back on the main thread, parsed for the view.
 */
public class CashDepositPayQueryPresenter implements CashDepositPayQueryContract.Presenter {

    private CashDepositPayQueryContract.View mView;
    private CashDepositPayQueryModel mCashDepositPayQueryModel;

    public CashDepositPayQueryPresenter(Activity activity, CashDepositPayQueryContract.View view) {
        this.mView = view;
        // The presenter creates and owns its model from the activity it is given.
        mCashDepositPayQueryModel = new CashDepositPayQueryModel(activity);
    }

    @Override
    public void cashDepositPayQuery(String orderNum) throws Exception {
        mCashDepositPayQueryModel.cashDepositPayQuery(orderNum, new CashDepositPayQueryContract.ICashDepositPayQueryCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("保证金交易查询：" + result);
                CashDepositPayQueryBean bean = new Gson().fromJson(result, CashDepositPayQueryBean.class);
                // The literal-first comparison keeps a null iserror from throwing and sends it to
                // the toast branch.
                if ("0".equals(bean.getIserror())) {
                    mView.cashDepositPayQuerySuccess(bean);
                } else {
                    ToastUtils.showToast(bean.getErrmsg());
                }
            }
        });
    }
}
