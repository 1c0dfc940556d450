/*
 * Declares the MVP contract for changing the login password: the presenter takes old and new
 * passwords, the model sends them and returns the raw response through
 * IChangeLoginPasswordCallBack, and the view gets the parsed bean.
 */
package com.tornenia.pkproject.change_login_password.contract;

import com.tornenia.pkproject.bean.ChangeLoginPasswordBean;

public interface ChangeLoginPasswordContract {
    interface View {
        void changeLoginPasswordSuccess(ChangeLoginPasswordBean mChangeLoginPasswordBean);
    }

    interface Presenter {
        void changeLoginPassword(String oldPassword, String newPassword) throws Exception;
    }

    interface Model {
        void changeLoginPassword(String oldPassword, String newPassword, IChangeLoginPasswordCallBack mIChangeLoginPasswordCallBack) throws Exception;
    }

    interface IChangeLoginPasswordCallBack {
        void onSuccess(String mResponse);
    }

}
