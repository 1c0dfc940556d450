/*
 * Declares the view, model and presenter roles for loading one match's details, keyed by an id and
 * an order number.
 */
package com.tornenia.pkproject.game_details.contract;

import com.tornenia.pkproject.bean.CommonDetailsBean;

/**
 * 赛事详情
 */
public interface GameDetailsContract {
    interface View {
        void gameDetailsSuccess(CommonDetailsBean bean);
    }


    interface Model {
        void gameDetails(int id, String orderNum, IGameDetailsCallBack callBack) throws Exception;
    }


    interface Presenter {
        void gameDetails(int id, String orderNum) throws Exception;
    }

    /**
     * The model hands back raw JSON text, while the view receives a parsed bean.
     */
    interface IGameDetailsCallBack {
        void onSuccess(String jsonStr);
    }
}
