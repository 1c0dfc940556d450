/*
 * Declares the introducer screen's interfaces: a progress-dialog flag runs from presenter to
 * model, the model returns the raw response through IMyIntroducerCallBack, and the view gets a
 * parsed MyIntroducerBean.
 */
package com.tornenia.pkproject.my_introducer.contract;

import com.tornenia.pkproject.bean.MyIntroducerBean;

public interface MyIntroducerContract {
    interface View{
        void myIntroducerSuccess(MyIntroducerBean myIntroducerBean);
    }
    interface Presenter{
        void myIntroducer(boolean isShowProgressDialog) throws Exception;
    }
    interface IMyIntroducerCallBack{
        void onSuccess(String resultStr);
    }
    interface Model{
        void myIntroducer(boolean isShowProgressDialog,IMyIntroducerCallBack iMyIntroducerCallBack) throws Exception;
    }
}
