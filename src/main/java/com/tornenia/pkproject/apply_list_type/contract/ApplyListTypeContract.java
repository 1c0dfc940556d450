/*
 * Declares the MVP contract for loading the application type list by gCode, with an isShowDialog
 * flag carried from presenter to model; the model returns the raw string and the view gets the
 * parsed bean.
 */
package com.tornenia.pkproject.apply_list_type.contract;

import com.tornenia.pkproject.bean.ApplyListBean;

public interface ApplyListTypeContract {

    //Presenter层向Model层接收结果的回调接口
    interface IApplyListTypeCallBack {
        void onSuccess(String result);
    }

    //向Model层索求数据
    interface Model {
        void applyListType(boolean isShowDialog, String gCode, IApplyListTypeCallBack applyListTypeCallBack) throws Exception;
    }

    //向View层展示数据
    interface View {
        void applyListTypeSuccess(ApplyListBean bean);
    }

    //由Presenter层管理View层和Model层
    interface Presenter {

        void applyListType(boolean isShowDialog, String gCode) throws Exception;
    }
}
