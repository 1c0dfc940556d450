/*
 * Declares the MVP contract for fetching one application's details: the presenter asks the model,
 * the model returns the raw response string through the callback, and the view receives the parsed
 * bean.
 */
package com.tornenia.pkproject.apply_list_details.contract;

import com.tornenia.pkproject.bean.ApplyListDetailsBean;

public interface ApplyListDetailsContract {

    //Presenter层向Model层接收结果的回调接口
    interface IApplyListDetailsCallBack {
        void onSuccess(String result);
    }

    //向Model层索求数据
    interface Model {
        void applyListDetails(int Id, String orderNum, IApplyListDetailsCallBack applyListDetailsCallBack) throws Exception;
    }

    //向View层展示数据
    interface View {
        void applyListDetailsSuccess(ApplyListDetailsBean bean);
    }

    //由Presenter层管理View层和Model层
    interface Presenter {

        void applyListDetails(int Id, String orderNum) throws Exception;
    }
}
