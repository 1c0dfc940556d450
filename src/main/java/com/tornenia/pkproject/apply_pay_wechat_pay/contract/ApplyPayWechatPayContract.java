/*
 * Declares the three roles of the payment flow: the presenter takes the form fields, the model
 * also takes a callback that receives the decrypted JSON reply, and the view gets the parsed bean
 * only on success.
 */
package com.tornenia.pkproject.apply_pay_wechat_pay.contract;

import com.tornenia.pkproject.bean.ApplyPayWechatPayBean;

/**
 * @Description 报名缴费接口
 */
public interface ApplyPayWechatPayContract {
    interface Model {
        void applyPayWechatPay(String orderNum, String userName, String userTel, String userBodyCard, int isRead, IApplyPayWechatPayCallBack applyPayWechatPayCallBack) throws Exception;
    }

    interface Presenter {
        void applyPayWechatPay(String orderNum, String userName, String userTel, String userBodyCard, int isRead) throws Exception;
    }

    interface View {
        void applyPayWechatPaySuccess(ApplyPayWechatPayBean applyPayWechatPayBean);
    }

    /**
     * Called with the decrypted JSON text only after BaseObserver has matched its signature, on
     * the Android main thread.
     */
    interface IApplyPayWechatPayCallBack {
        void onSuccess(String response);
    }
}
