/*
 * Declares the roles of the game query: the presenter and model take a loading flag and a short
 * code, the model returns raw response text through IGameQueryCallBack, and the view gets the
 * parsed bean.
 */
package com.tornenia.pkproject.game_query.contract;

import com.tornenia.pkproject.bean.GameQueryBean;

public interface GameQueryContract {

    interface View {

        void gameQuerySuccess(GameQueryBean gameQueryBean);

    }

    interface Presenter {

        void gameQuery(boolean isLoading, String order) throws Exception;

    }

    interface Model {

        void gameQuery(boolean isLoading, String order, GameQueryContract.IGameQueryCallBack gameQueryCallBack) throws Exception;

    }

    interface IGameQueryCallBack{

        void onSuccess(String content);

    }

}
