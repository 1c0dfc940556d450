/*
 * Declares the model, view, presenter and callback roles for a deposit payment request keyed by an
 * order number, with results passed back as raw response text.
 */
package com.tornenia.pkproject.cash_deposit_ali_pay.contract;

import com.tornenia.pkproject.bean.CashDepositAliPayBean;

public interface CashDepositAliPayContract {

    interface Model {
        void cashDepositAliPay(String orderNum, ICashDepositAliPayCallBack cashDepositAliPayCallBack) throws Exception;
    }

    interface View {
        void cashDepositAliPaySuccess(CashDepositAliPayBean cashDepositAliPayBean);
    }

    interface Presenter {
        void cashDepositAliPay(String orderNum) throws Exception;
    }

    interface ICashDepositAliPayCallBack {
        /**
         * Gets the unparsed response body; the presenter does the JSON parsing.
         */
        void onSuccess(String result);
    }
}
