/*
 * Defines the payment-query flow. The Presenter takes an order number and bmInNum, the Model
 * returns the raw response text through IApplyPayQueryCallBack, and the View hears only of a
 * successful query.
 */
package com.tornenia.pkproject.apply_pay_query.contract;

import com.tornenia.pkproject.bean.ApplyPayQueryBean;

/**
 * @ClassName: ApplyPayQueryContract
 * @Package com.tornenia.pkproject.apply_pay_query.contract
 * @Description: 报名缴费查询
 */
public interface ApplyPayQueryContract {

    interface Model{
        //报名缴费查询
        void applyPayQuery(String orderNum,String bmInNum,IApplyPayQueryCallBack applyPayQueryCallBack) throws Exception;
    }

    interface View{
        //报名缴费查询成功
        void applyPayQuerySuccess(ApplyPayQueryBean response);
    }

    interface Presenter{
        //报名缴费查询
        void applyPayQuery(String orderNum,String bmInNum)throws Exception;
    }

    //报名缴费查询回调
    interface IApplyPayQueryCallBack {
        /**
         * Gets unparsed text, and the implementer must parse it.
         */
        void onSuccess(String result);
    }
}
