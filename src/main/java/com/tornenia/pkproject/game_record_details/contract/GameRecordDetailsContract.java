/*
 * Declares the interfaces for fetching one game record's details by integer id; the model returns
 * the raw response string through the callback, and the view has only a success method.
 */
package com.tornenia.pkproject.game_record_details.contract;

import com.tornenia.pkproject.bean.GameRecordDetailsBean;

public interface GameRecordDetailsContract {

    /**
     * 比赛记录详情
     */

    interface View {
        void gameRecordDetails(GameRecordDetailsBean bean);
    }

    interface Model {
        void gameRecordDetails(int id,IGameRecordDetailsCallBack gameRecordDetailsCallBack) throws Exception;
    }

    interface Presenter {
        void gameRecordDetails(int id) throws Exception;
    }

    interface IGameRecordDetailsCallBack {
        void onSuccess(String response);
    }

}
