/*
 * Declares the account screen's interfaces: the presenter and model carry a flag for showing a
 * progress dialog, the model returns the raw response through IMyAccountCallBack, and the view
 * gets a parsed MyAccountBean.
 */
package com.tornenia.pkproject.my_account.contract;

import com.tornenia.pkproject.bean.MyAccountBean;

public interface MyAccountContract {
    interface View{
        void myAccountSuccess(MyAccountBean myAccountBean);
    }
    interface Presenter{
        void myAccount(boolean isShowProgressDialog) throws Exception;
    }
    interface IMyAccountCallBack{
        void onSuccess(String resultStr);
    }
    interface Model{
        void myAccount(boolean isShowProgressDialog, IMyAccountCallBack iMyAccountCallBack) throws Exception;
    }
}
