/*
 * Declares the model, view, presenter and callback roles for fetching deposit channels of a given
 * ctype, with results passed back as raw response text.
 */
package com.tornenia.pkproject.cash_deposit_channel.contract;

import com.tornenia.pkproject.bean.CashDepositChannelBean;

public interface CashDepositChannelContract {

    interface Model {
        /**
         * The model puts ctype into the request parameters and hands isShowDialog to BaseObserver.
         */
        void cashDepositChannel(boolean isShowDialog, int ctype, ICashDepositChannelCallBack cashDepositChannelCallBack) throws Exception;
    }

    interface View {
        void cashDepositChannelSuccess(CashDepositChannelBean cashDepositChannelBean);
    }

    interface Presenter {
        void cashDepositChannel(boolean isShowDialog, int ctype) throws Exception;
    }

    interface ICashDepositChannelCallBack {
        void onSuccess(String result);
    }
}
