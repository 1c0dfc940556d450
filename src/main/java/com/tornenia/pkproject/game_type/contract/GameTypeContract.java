/*
 * Groups the interfaces of the game-type request: the presenter calls the model, which reports the
 * raw result string back through IGameTypeCallBack for the view.
 */
package com.tornenia.pkproject.game_type.contract;

import com.tornenia.pkproject.bean.GameTypeBean;

public interface GameTypeContract {

    interface Model {
        void gameType(boolean isShowDialog, IGameTypeCallBack gameTypeCallBack) throws Exception;
    }

    interface View {
        void gameTypeSuccess(GameTypeBean result);
    }

    interface Presenter {
        void gameType(boolean isShowDialog) throws Exception;
    }

    interface IGameTypeCallBack {
        void onSuccess(String result);
    }

}
