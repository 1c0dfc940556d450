/*
 * Defines the balance query roles: the presenter and model both take an isShowLoading flag, the
 * model returns the raw response through IExtractBalanceCallBack, and the view receives the parsed
 * ExtractBalanceBean.
 */
package com.tornenia.pkproject.extract_balance.contract;

import com.tornenia.pkproject.bean.ExtractBalanceBean;

public interface ExtractBalanceContract {

    interface View {
        void extractBalance(ExtractBalanceBean balanceBean);
    }

    interface Presenter {
        void extractBalance(boolean isShowLoading) throws Exception;
    }

    interface Model {
        //提现余额数据
        void extractBalance(boolean isShowLoading, IExtractBalanceCallBack callBack) throws Exception;
    }

    interface IExtractBalanceCallBack {
        void onSuccess(String response);
    }
}
