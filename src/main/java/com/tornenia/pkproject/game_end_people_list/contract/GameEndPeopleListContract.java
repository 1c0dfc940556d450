/*
 * Declares the model, view, presenter and callback for fetching a list by order number. The model
 * returns a raw string through the callback, and the view receives a parsed GameEndPeopleListBean.
 */
package com.tornenia.pkproject.game_end_people_list.contract;

import com.tornenia.pkproject.bean.GameEndPeopleListBean;

public interface GameEndPeopleListContract {
    interface Model {
        void gameEndPeopleList(String orderNum, IGameEndPeopleListCallBack gameEndPeopleListCallBack) throws Exception;
    }

    interface View {
        void gameEndPeopleListSuccess(GameEndPeopleListBean bean);
    }

    interface Presenter {
        void gameEndPeopleList(String orderNum) throws Exception;
    }

    interface IGameEndPeopleListCallBack {
        void onSuccess(String s);
    }
}
