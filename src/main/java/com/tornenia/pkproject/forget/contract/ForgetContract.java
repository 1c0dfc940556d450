/*
 * Declares the MVP roles for resetting a password. The presenter validates the phone, code and new
 * password, the model returns the raw response string, and the view is told of success.
 */
package com.tornenia.pkproject.forget.contract;

import com.tornenia.pkproject.bean.CommonBean;

/**
 * 忘记密码MVP
 */

public interface ForgetContract {
    interface View {
        void forgetSuccess(CommonBean commonBean);
    }

    interface Presenter {
        void forget(String userCode, String telCode, String newPassword) throws Exception;
    }

    interface Model {
        void forget(String userCode, String telCode, String newPassword, IForgetCallBack iForgetCallBack) throws Exception;
    }

    interface IForgetCallBack {
        void onSuccess(String result);
    }
}
