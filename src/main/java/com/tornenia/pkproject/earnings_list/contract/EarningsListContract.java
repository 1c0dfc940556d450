/*
 * Declares the earnings-list request flow: the presenter asks the model to fetch, the model hands
 * back the raw response string through the callback, and the view receives the parsed bean.
 */
package com.tornenia.pkproject.earnings_list.contract;

import com.tornenia.pkproject.bean.EarningsListBean;

public interface EarningsListContract {
    interface Model {
        void earningsList(boolean isShowLoading, IEarningsListCallBack iEarningsListCallBack) throws Exception;
    }

    interface View {
        void earningsListSuccess(EarningsListBean earningsListBean);
    }

    interface IEarningsListCallBack {
        void onSuccess(String result);
    }

    interface Presenter {
        void earningsList(boolean isShowLoading) throws Exception;
    }
}
