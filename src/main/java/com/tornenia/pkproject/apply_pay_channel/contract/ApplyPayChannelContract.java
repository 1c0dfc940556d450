/*
 * Defines the parts of the payment-channel application flow. A Presenter takes the order number,
 * ctype and isShow flag, a Model sends the request and hands the raw response text to an
 * IApplyPayChannelCallBack, and the View gets the parsed bean on success or on failure.
 */
package com.tornenia.pkproject.apply_pay_channel.contract;

import com.tornenia.pkproject.bean.ApplyPayChannelBean;

/**
 * @ClassName: ApplyPayChannelContract
 * @Package com.tornenia.pkproject.apply_pay_channel.contract
 * @Description: 报名缴费通道申请
 */
public interface ApplyPayChannelContract {

    interface Model{
        //报名缴费通道申请
        void applyPayChannel(boolean isShow,String orderNum,int ctype,IApplyPayChannelCallBack applyPayChannelCallBack) throws Exception;
    }

    interface View{
        //报名缴费通道申请成功
        void applyPayChannelSuccess(ApplyPayChannelBean response);

        //报名缴费通道申请失败
        void applyPayChannelFail(ApplyPayChannelBean response);
    }

    interface Presenter{
        //报名缴费通道申请
        void applyPayChannel(boolean isShow,String orderNum,int ctype)throws Exception;
    }

    //报名缴费通道申请回调
    interface IApplyPayChannelCallBack {
        /**
         * Receives the unparsed response string, and the implementer must turn it into a bean.
         */
        void onSuccess(String result);
    }
}
