/*
 * Declares the model, view, presenter and callback for ending a game. The presenter takes the same
 * six strings as the model, and the model reports back only a raw string through IGameEndCallBack.
 */
package com.tornenia.pkproject.game_end.contract;

import com.tornenia.pkproject.bean.GameEndBean;

/**
 * 比赛结束
 */
public interface GameEndContract {
    interface Model {
        void gameEnd(String orderNum, String endRemark, String endRemark1, String endRemark2, String endRemark3, String strGroup, IGameEndCallBack gameEndCallBack) throws Exception;
    }

    interface View {
        void gameEndSuccess(GameEndBean gameEndBean);
    }

    interface Presenter {
        void gameEnd(String orderNum, String endRemark, String endRemark1, String endRemark2, String endRemark3, String strGroup) throws Exception;
    }

    interface IGameEndCallBack {
        void onSuccess(String s);
    }
}
