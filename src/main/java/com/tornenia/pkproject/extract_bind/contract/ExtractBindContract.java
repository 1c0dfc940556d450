/*
 * Declares the roles for binding a withdrawal card. The presenter takes the form fields, the model
 * sends them and returns the raw reply string through IExtractBindCallBack, and the view receives
 * the parsed ExtractBindBean.
 */
package com.tornenia.pkproject.extract_bind.contract;

import com.tornenia.pkproject.bean.ExtractBindBean;

public interface ExtractBindContract {
    interface Model {
        void extractBind(String name
                , String tel
                , String idCard
                , String bankType
                , String bankCard
                , String alipayAccount
                , IExtractBindCallBack extractBindCallBack) throws Exception;
    }

    interface View {
        void extractBindSuccess(ExtractBindBean extractBindBean);
    }

    interface Presenter {
        void extractBind(String name
                , String tel
                , String idCard
                , String bankType
                , String bankCard
                , String alipayAccount) throws Exception;
    }

    interface IExtractBindCallBack{
        void onSuccess(String result);
    }
}
