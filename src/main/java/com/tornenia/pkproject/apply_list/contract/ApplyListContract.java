/*
 * Declares the view, presenter, model and callback interfaces for loading the sign-up list: the
 * model hands raw response text to the callback, and the presenter turns it into an ApplyListBean
 * for the view.
 */
package com.tornenia.pkproject.apply_list.contract;

import com.tornenia.pkproject.bean.ApplyListBean;

public interface ApplyListContract {

    interface View {
        void applyListSuccess(ApplyListBean bean);
    }

    interface Presenter {
        void applyList(boolean isShowLoading) throws Exception;
    }

    interface IApplyListCallBack {
        void onSuccess(String data);
    }

    interface Model {
        void applyList(boolean isShowLoading, IApplyListCallBack applyListCallBack) throws Exception;
    }

}
