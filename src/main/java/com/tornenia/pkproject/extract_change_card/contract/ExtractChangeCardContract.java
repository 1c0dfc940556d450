/*
 * Declares the roles for changing the settlement card. The presenter takes the phone, bank type
 * and card number, the model returns the raw reply through IExtractChangeCardCallBack, and the
 * view receives ExtractChangeCardBean.
 */
package com.tornenia.pkproject.extract_change_card.contract;

import com.tornenia.pkproject.bean.ExtractChangeCardBean;

public interface ExtractChangeCardContract {
    interface Model {
        void extractChangeCard(String tel
                , String bankType
                , String idBankCard
                , IExtractChangeCardCallBack extractChangeCardCallBack) throws Exception;
    }

    interface View {
        void extractChangeCardSuccess(ExtractChangeCardBean extractChangeCardBean);
    }

    interface Presenter {
        void extractChangeCard(String tel
                , String bankType
                , String idBankCard) throws Exception;
    }
    interface IExtractChangeCardCallBack{
        void onSuccess(String result);
    }
}
