/*
 * Declares the interfaces for fetching game records: the model hands the raw response string to
 * the callback, and the view receives either a parsed bean or a bare failure call.
 */
package com.tornenia.pkproject.game_record.contract;

import com.tornenia.pkproject.bean.GameRecordBean;

public interface GameRecordContract {

    /**
     * 比赛记录
     */

    interface View {
        void gameRecordSuccess(GameRecordBean bean);

        void gameRecordFail();
    }

    interface Model {
        /**
         * isLoading is only carried through to the model; the callback has no failure method, so
         * errors never reach it.
         */
        void gameRecord(boolean isLoading, IGameRecordCallBack gameRecordCallBack) throws Exception;
    }

    interface Presenter {
        void gameRecord(boolean isLoading) throws Exception;
    }

    interface IGameRecordCallBack {
        void onSuccess(String response);
    }

}
