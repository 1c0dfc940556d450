/*
 * Declares the interfaces for signing in to a game with four caller-supplied strings; the model
 * returns the raw response through the callback, and the view has only a success method.
 */
package com.tornenia.pkproject.game_sign_in.contract;

import com.tornenia.pkproject.bean.GameSignInBean;

public interface GameSignInContract {

    /**
     * 游戏签到
     */

    interface View {
        void gameSignInSuccess(GameSignInBean bean);
    }

    interface Model {
        void gameSignIn(String orderNum, String sponsorCode, String userCode, String bmInNum, IGameSignInCallBack mCall) throws Exception;
    }

    interface Presenter {
        void gameSignIn(String orderNum, String sponsorCode, String userCode, String bmInNum) throws Exception;
    }

    interface IGameSignInCallBack {
        void onSuccess(String result);
    }

}
