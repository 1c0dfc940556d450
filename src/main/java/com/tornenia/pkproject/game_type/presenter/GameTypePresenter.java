/*
 * Runs the game-type request through GameTypeModel and turns its raw JSON reply into a
 * GameTypeBean with Gson. The view gets the bean when iserror is "0"; any other value shows the
 * server's error message as a toast instead.
 */
package com.tornenia.pkproject.game_type.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.GameTypeBean;
import com.tornenia.pkproject.game_type.contract.GameTypeContract;
import com.tornenia.pkproject.game_type.model.GameTypeModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class GameTypePresenter implements GameTypeContract.Presenter {

    private GameTypeModel mGameTypeModel;

    private GameTypeContract.View mView;

    /**
     * The model is built here from the same activity, so each presenter owns its own model.
     */
    public GameTypePresenter(Activity activity, GameTypeContract.View view) {
        this.mView = view;
        this.mGameTypeModel = new GameTypeModel(activity);
    }

    @Override
    public void gameType(boolean isShowDialog) throws Exception {
        mGameTypeModel.gameType(isShowDialog, new GameTypeContract.IGameTypeCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("比赛类型：" + result);
                GameTypeBean gameTypeBean = new Gson().fromJson(result, GameTypeBean.class);
                // Putting the literal first keeps the check null-safe.
                if ("0".equals(gameTypeBean.getIserror())) {
                    mView.gameTypeSuccess(gameTypeBean);
                } else {
                    ToastUtils.showToast(gameTypeBean.getErrmsg());
                }

            }
        });
    }
}
