/*
 * Defines the MVP roles for querying real-name status: the presenter passes only an isShowDialog
 * flag to the model, which returns the raw response string through the callback, and the view
 * receives the parsed bean.
 */
package com.tornenia.pkproject.realname_status.contract;

import com.tornenia.pkproject.bean.RealnameStatusBean;

public interface RealnameStatusContract {

    interface IRealnameStatusCallBack {
        void onSuccess(String result);
    }

    interface Model {
        void realnameStatus(boolean isShowDialog, RealnameStatusContract.IRealnameStatusCallBack realnameStatusCallBack) throws Exception;
    }

    interface View {
        void realnameStatusSuccess(RealnameStatusBean realnameStatusBean);
    }

    interface Presenter {
        void realnameStatus(boolean isShowDialog) throws Exception;
    }
}
