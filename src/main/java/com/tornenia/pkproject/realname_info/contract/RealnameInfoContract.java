/*
 * Declares the model, view and presenter layers of the real-name info query, plus the callback
 * that carries the raw response string from model to presenter; isShowLoading passes from
 * presenter to model unchanged.
 */
package com.tornenia.pkproject.realname_info.contract;

import com.tornenia.pkproject.bean.RealnameInfoBean;

public interface RealnameInfoContract {
    interface Model {
        void realnameInfo(boolean isShowLoading, IRealnameInfoCallBack iRealnameInfoCallBack) throws Exception;
    }

    interface View {
        void realnameInfoSuccess(RealnameInfoBean realnameInfoBean);
    }

    interface Presenter {
        void realnameInfo(boolean isShowLoading) throws Exception;
    }

    interface IRealnameInfoCallBack {
        void onSuccess(String response);
    }
}
