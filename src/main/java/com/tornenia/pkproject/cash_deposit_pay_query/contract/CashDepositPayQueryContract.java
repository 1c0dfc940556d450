/*
 * Declares the model, view, presenter and callback roles for querying the payment state of a
 * deposit order, with results passed back as raw response text.
 */
package com.tornenia.pkproject.cash_deposit_pay_query.contract;

import com.tornenia.pkproject.bean.CashDepositPayQueryBean;

public interface CashDepositPayQueryContract {

    interface Model {
        void cashDepositPayQuery(String orderNum, ICashDepositPayQueryCallBack cashDepositPayQueryCallBack) throws Exception;
    }

    interface View {
        void cashDepositPayQuerySuccess(CashDepositPayQueryBean cashDepositPayQueryBean);
    }

    interface Presenter {
        void cashDepositPayQuery(String orderNum) throws Exception;
    }

    interface ICashDepositPayQueryCallBack {
        /**
         * Receives the body as a string; parsing happens in the presenter.
         */
        void onSuccess(String result);
    }
}
