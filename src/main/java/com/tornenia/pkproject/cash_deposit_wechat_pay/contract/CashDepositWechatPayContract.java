/*
 * Declares the MVP contract for paying a cash deposit through WeChat: the presenter takes an order
 * number, the model sends it and returns the raw response through ICashDepositWechatPayCallBack,
 * and the view receives the parsed bean.
 */
package com.tornenia.pkproject.cash_deposit_wechat_pay.contract;

import com.tornenia.pkproject.bean.CashDepositWechatPayBean;

public interface CashDepositWechatPayContract {
    interface View {
        void cashDepositWechatPaySuccess(CashDepositWechatPayBean mCashDepositWechatPayBean);
    }

    interface Presenter {
        void cashDepositWechatPay(String orderNun) throws Exception;
    }

    interface Model {
        void cashDepositWechatPay(String orderNun, ICashDepositWechatPayCallBack mICashDepositWechatPayCallBack) throws Exception;
    }

    interface ICashDepositWechatPayCallBack {
        void onSuccess(String mResponse);
    }

}
