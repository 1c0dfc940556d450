/*
 * Declares the MVP contract for the fee-payment request named ApplyPayAliPay: the presenter passes
 * orderNum, userName, userTel, userBodyCard and isRead to the model, gets the raw reply back by
 * callback, and gives the view the parsed bean.
 */
package com.tornenia.pkproject.apply_pay_ali_pay.contract;

import com.tornenia.pkproject.bean.ApplyPayAliPayBean;

public interface ApplyPayAliPayContract {

    //Presenter层向Model层接收结果的回调接口
    interface ApplyPayAliPayCallBack {
        void onSuccess(String result);
    }

    //向Model层索求数据
    interface Model {
        void applyPayAliPay(String orderNum, String userName, String userTel, String userBodyCard, int isRead, ApplyPayAliPayCallBack callBack) throws Exception;
    }

    //向View层展示数据
    interface View {
        void applyPayAliPaySuccess(ApplyPayAliPayBean bean);
    }

    //由Presenter层管理View层和Model层
    interface Presenter {

        void applyPayAliPay(String orderNum, String userName, String userTel, String userBodyCard, int isRead) throws Exception;
    }
}
