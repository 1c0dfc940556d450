/*
 * Declares the SMS contract: the model reports raw reply text through ISMSCallBack, and the
 * presenter gives the view a parsed CommonBean after checking the number.
 */
package com.tornenia.pkproject.sms.contract;

import com.tornenia.pkproject.bean.CommonBean;

public interface SMSContract {
    interface ISMSCallBack{
        void onSuccess(String resultString);
    }

    interface View{
        void smsSuccess(CommonBean commonBean);
    }

    interface Model{
        void sendSMS(String mobile, int type, String sendpwd, ISMSCallBack smsCallBack) throws Exception;
    }

    interface Presenter{
        void sendSMS(String mobile, int type, String sendpwd) throws Exception;
    }
}
