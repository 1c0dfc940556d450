/*
 * Declares the roles for loading withdrawal info. The needDialog flag travels from the presenter
 * to the model, which returns the raw reply string, and the view receives ExtractInfoBean.
 */
package com.tornenia.pkproject.extract_info.contract;

import com.tornenia.pkproject.bean.ExtractInfoBean;

public interface ExtractInfoContract {
    interface Model {
        void extractInfo(boolean needDialog,
                         IExtractInfoCallBack extractInfoCallBack) throws Exception;
    }

    interface View {
        void extractInfoSuccess(ExtractInfoBean extractInfoBean);
    }

    interface Presenter {
        void extractInfo(boolean needDialog) throws Exception;
    }

    interface IExtractInfoCallBack{
        void onSuccess(String result);
    }
}
