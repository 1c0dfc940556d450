package com.tornenia.pkproject.share_game.contract;

import com.tornenia.pkproject.bean.ShareGameBean;

/**
 * MVP pieces for sharing a game. The presenter takes shareType and shareRoomNo, and the model
 * takes both plus the raw-result callback.
 */
public interface ShareGameContract {

    interface IShareGameCallBack {
        void onSuccess(String result);
    }

    interface Model {
        void shareGame(int shareType, String shareRoomNo, IShareGameCallBack shareGameCallBack) throws Exception;
    }

    interface View {
        void shareGameSuccess(ShareGameBean shareGameBean);
    }

    interface Presenter {
        void shareGame(int shareType, String shareRoomNo) throws Exception;
    }
}
