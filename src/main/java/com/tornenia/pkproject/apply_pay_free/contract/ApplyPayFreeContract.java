/*
 * Defines the free-registration flow. The Presenter takes the order number, user name, phone, ID
 * card value and isRead flag, the Model sends them and returns the raw response text through
 * IApplyPayFreeCallBack, and the View is told only of success.
 */
package com.tornenia.pkproject.apply_pay_free.contract;

import com.tornenia.pkproject.bean.ApplyPayFreeBean;

/**
 * @ClassName: ApplyPayFreeContract
 * @Package com.tornenia.pkproject.apply_pay_free.contract
 * @Description: 免费报名
 */
public interface ApplyPayFreeContract {

    interface Model{
        //免费报名
        void applyPayFree(String orderNum,
                          String userName,
                          String userTel,
                          String userBodyCard,
                          int isRead,IApplyPayFreeCallBack applyPayFreeCallBack) throws Exception;
    }

    /**
     * No failure method exists, so failed requests never reach the view through this interface.
     */
    interface View{
        //免费报名成功
        void applyPayFreeSuccess(ApplyPayFreeBean response);
    }

    interface Presenter{
        //免费报名
        void applyPayFree(String orderNum,
                          String userName,
                          String userTel,
                          String userBodyCard,
                          int isRead)throws Exception;
    }

    //免费报名回调
    interface IApplyPayFreeCallBack {
        void onSuccess(String result);
    }
}
