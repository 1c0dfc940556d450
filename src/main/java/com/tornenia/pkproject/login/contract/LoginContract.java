/*
 * Declares the login screen's interfaces: the presenter takes raw credentials, the model reports
 * the raw response string through ILoginCallBack, and the view receives the parsed LoginBean.
 */
package com.tornenia.pkproject.login.contract;

import com.tornenia.pkproject.bean.LoginBean;

public interface LoginContract {

    interface View{
        void loginSucces(LoginBean bean);
    }

    interface Presenter{
        void login(String usercode, String userpass) throws Exception;
    }

    interface ILoginCallBack{
        void onSuccess(String resultStr);
    }

    interface Model{
        void login(String usercode, String userpass, ILoginCallBack iLoginCallBack)throws Exception;
    }
}
