package com.tornenia.pkproject.share_game.contract;

import com.tornenia.pkproject.bean.ShareGameBean;

/**
 * MVP pieces for sharing a game. The presenter takes the game id and orderNum, and the model
 * takes both plus the raw-result callback.
 */
public interface ShareGameContract {

    interface IShareGameCallBack {
        void onSuccess(String result);
    }

    interface Model {
        void shareGame(int id, String orderNum, IShareGameCallBack shareGameCallBack) throws Exception;
    }

    interface View {
        void shareGameSuccess(ShareGameBean shareGameBean);
    }

    interface Presenter {
        void shareGame(int id, String orderNum) throws Exception;
    }
}
