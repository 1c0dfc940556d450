package com.tornenia.pkproject.publish_game.contract;

import com.tornenia.pkproject.bean.PublishGameBean;

/**
 * MVP pieces for publishing a game. The presenter checks the form and passes it on to the model
 * in the same order; its parameter names are the form's, the model's are the server's (for
 * example cashDeposit is bzjMoney and gameTime is bsBTime).
 */
public interface PublishGameContract {
    interface IPublishGameCallBack {
        void onSuccess(String result);
    }

    interface Model {
        void publishGame(String bsTitle, String gCode, String gName, String sImg, String bzjMoney, String jhNum, String bmETime, String bsBTime, String bsAddress, String bsType, String bsTName, String bsMoney, String bsTel, boolean isBodyCard, boolean isFull, boolean isRead, String bsCon, IPublishGameCallBack publishGameCallBack) throws Exception;
    }

    interface View {
        void publishGameSuccess(PublishGameBean publishGameBean);
    }

    interface Presenter {
        void publishGame(String title, String gCode, String gName, String sImg, String cashDeposit, String people, String applyEndTime, String gameTime, String location, String payType, String payTypeName, String applyCost, double applyCostMin, double applyCostMax, String contactTel, boolean isNeedIdcard, boolean isAutoCancel, boolean isAgreement, String details) throws Exception;
    }
}
