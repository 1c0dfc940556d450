/*
 * Parses the detail response into a GameRecordDetailsBean and hands it to the view only when
 * iserror is "0"; any other value shows errmsg as a toast, and the view gets no call.
 */
package com.tornenia.pkproject.game_record_details.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.GameRecordDetailsBean;
import com.tornenia.pkproject.game_record_details.contract.GameRecordDetailsContract;
import com.tornenia.pkproject.game_record_details.model.GameRecordDetailsModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class GameRecordDetailsPresenter implements GameRecordDetailsContract.Presenter {

    private GameRecordDetailsContract.View mView;
    private GameRecordDetailsModel mGameRecordDetailsModel;

    public GameRecordDetailsPresenter(Activity activity, GameRecordDetailsContract.View mView) {
        this.mView = mView;
        this.mGameRecordDetailsModel = new GameRecordDetailsModel(activity);
    }

    @Override
    public void gameRecordDetails(int id) throws Exception {

        // A lambda works here because IGameRecordDetailsCallBack declares a single method.
        mGameRecordDetailsModel.gameRecordDetails(id,  response -> {

            // The raw response is logged before it is parsed.
            LogUtils.i("比赛记录详情ing：" + response);
            GameRecordDetailsBean gameRecordDetailsBean = new Gson().fromJson(response, GameRecordDetailsBean.class);
            // For example, iserror "0" reaches the view, while "1" or null only shows the toast.
            if ("0".equals(gameRecordDetailsBean.getIserror())) {
                mView.gameRecordDetails(gameRecordDetailsBean);
            } else {
                ToastUtils.showToast(gameRecordDetailsBean.getErrmsg());
            }

        });
    }
}
