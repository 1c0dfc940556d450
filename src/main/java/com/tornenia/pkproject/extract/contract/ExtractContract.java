/*
 * Defines the withdrawal roles: the view receives extractSuccess, the presenter takes the entered
 * amount, and the model sends it and returns the raw response string through IExtractCallBack.
 */
package com.tornenia.pkproject.extract.contract;

import com.tornenia.pkproject.bean.ExtractBean;

public interface ExtractContract {
    interface View {
        void extractSuccess(ExtractBean extractBean);
    }

    interface Presenter {
        void extract(String extract_money) throws Exception;
    }

    interface Model {
        //提现
        void extract(String extract_money, IExtractCallBack extractCallBack) throws Exception;
    }

    interface IExtractCallBack {
        void onSuccess(String response);
    }
}
