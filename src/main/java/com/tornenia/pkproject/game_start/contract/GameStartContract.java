package com.tornenia.pkproject.game_start.contract;

import com.tornenia.pkproject.bean.GameStartBean;

/**
 * Contract for starting a game. The only request input is the order number.
 */
public interface GameStartContract {

    /**
     * 游戏开始
     */

    interface View {
        void gameStartSuccess(GameStartBean bean);
    }


    interface Model {
        void gameStart(String orderNum, IGameStartCallBack mCall) throws Exception;
    }

    interface Presenter {
        void gameStart(String orderNum) throws Exception;
    }

    /**
     * Receives the raw response text, which the presenter parses.
     */
    interface IGameStartCallBack {
        void onSuccess(String result);
    }

}
