/*
 * Defines the view, presenter, model and callback roles for loading the withdrawal bank list. The
 * presenter calls the model with a callback, and the model answers with the raw response string.
 */
package com.tornenia.pkproject.extract_bank.contract;

import com.tornenia.pkproject.bean.ExtractBankBean;

public interface ExtractBankContract {

    interface View {
        void extractBankSuccess(ExtractBankBean extractBankBean);
    }

    interface Presenter {
        void extractBank(boolean isProgress) throws Exception;
    }

    interface Model {
        void extractBank(boolean isProgress, IExtractBankCallBack extractBankCallBack) throws Exception;
    }

    interface IExtractBankCallBack {
        void onSuccess(String string);
    }
}
