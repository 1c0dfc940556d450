/*
 * Turns the raw game record response into a GameRecordBean and routes it to the view: success when
 * iserror is "0", otherwise a failure call plus a toast of errmsg.
 */
package com.tornenia.pkproject.game_record.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.GameRecordBean;
import com.tornenia.pkproject.game_record.contract.GameRecordContract;
import com.tornenia.pkproject.game_record.model.GameRecordModel;
import com.tornenia.pkproject.utils.ToastUtils;

public class GameRecordPresenter implements GameRecordContract.Presenter {

    private GameRecordContract.View mView;
    private GameRecordModel mGameRecordModel;

    public GameRecordPresenter(Activity activity, GameRecordContract.View mView) {
        this.mView = mView;
        // The presenter builds and owns its own model from the activity it is given.
        this.mGameRecordModel = new GameRecordModel(activity);
    }

    @Override
    public void gameRecord(boolean isLoading) throws Exception {
        mGameRecordModel.gameRecord(isLoading, new GameRecordContract.IGameRecordCallBack() {
            @Override
            public void onSuccess(String response) {

                GameRecordBean gameRecordBean = new Gson().fromJson(response, GameRecordBean.class);
                // Comparing from the constant side means a null iserror falls into the failure
                // branch instead of throwing; for example "0" reaches gameRecordSuccess, while "1"
                // calls gameRecordFail and shows errmsg.
                if ("0".equals(gameRecordBean.getIserror())) {
                    mView.gameRecordSuccess(gameRecordBean);
                } else {
                    mView.gameRecordFail();
                    ToastUtils.showToast(gameRecordBean.getErrmsg());
                }

            }
        });
    }
}
