/*
 * Declares the MVP roles for the withdrawal-record screen. The presenter passes the loading flag
 * to the model, the model hands back the raw response string, and the view receives the parsed
 * bean.
 */
package com.tornenia.pkproject.extract_record.contract;

import com.tornenia.pkproject.bean.ExtractRecordBean;

public interface ExtractRecordContract {

    interface View {
        void extractRecordSuccess(ExtractRecordBean extractRecordBean);
    }

    interface Presenter {
        void extractRecord(boolean isLoading) throws Exception;
    }

    interface Model {
        void extractRecord(boolean isLoading, IExtractRecordCallBack extractRecordCallBack) throws Exception;
    }

    /**
     * Carries the raw, unparsed response text; parsing into ExtractRecordBean is left to the
     * presenter.
     */
    interface IExtractRecordCallBack {
        void onSuccess(String result);
    }


}
