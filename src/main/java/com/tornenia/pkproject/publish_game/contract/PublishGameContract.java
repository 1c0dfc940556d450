package com.tornenia.pkproject.publish_game.contract;

import com.tornenia.pkproject.bean.PublishGameBean;

/**
 * MVP pieces for publishing a game. The presenter checks the form and passes it on to the model
 * in the same order; its parameter names are the form's, the model's are the server's (for
 * example province is gName, city is sImg and area is bzjMoney).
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
        void publishGame(String title, String gameType, String province, String city, String area, String people, String playerCount, String playerLevelMin, String location, String playerLevelMax, String playerSexReq, String applyCost, double applyCostMin, double applyCostMax, String contactTel, boolean isVipPlayerOnly, boolean isAgreePaySign, boolean isAgreement, String details) throws Exception;
    }
}
