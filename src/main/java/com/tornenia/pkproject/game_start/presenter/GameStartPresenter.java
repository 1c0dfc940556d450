/*
 * Parses the raw start-game reply from GameStartModel with Gson and passes the bean to the view
 * when iserror is "0".
 */
package com.tornenia.pkproject.game_start.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.GameStartBean;
import com.tornenia.pkproject.game_start.contract.GameStartContract;
import com.tornenia.pkproject.game_start.model.GameStartModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class GameStartPresenter implements GameStartContract.Presenter {

    private GameStartModel mGameStartModel;

    private GameStartContract.View mView;

    public GameStartPresenter(Activity activity, GameStartContract.View view) {
        this.mView = view;
        this.mGameStartModel = new GameStartModel(activity);
    }


    @Override
    public void gameStart(String orderNum) throws Exception {
        mGameStartModel.gameStart(orderNum, result -> {
            LogUtils.i("比赛开始：" + result);
            GameStartBean gameStartBean = new Gson().fromJson(result, GameStartBean.class);
            // Putting the literal first makes the check null-safe: a missing iserror just skips
            // the view call.
            if ("0".equals(gameStartBean.getIserror())) {
                mView.gameStartSuccess(gameStartBean);
            }
            // This runs for every reply, so the server message is shown as a toast on success as
            // well, not only when iserror is something other than "0".
            ToastUtils.showToast(gameStartBean.getErrmsg());
        });
    }
}
