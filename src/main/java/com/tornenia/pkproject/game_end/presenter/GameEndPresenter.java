/*
 * Ends a game on behalf of a view. It passes the arguments to GameEndModel, parses the returned
 * string into GameEndBean with Gson, and calls gameEndSuccess when iserror is "0".
 */
package com.tornenia.pkproject.game_end.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.GameEndBean;
import com.tornenia.pkproject.game_end.contract.GameEndContract;
import com.tornenia.pkproject.game_end.model.GameEndModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * 比赛结束
 */
public class GameEndPresenter implements GameEndContract.Presenter {
    private GameEndModel mGameEndModel;
    private GameEndContract.View mView;

    public GameEndPresenter(Activity activity, GameEndContract.View view) {
        this.mView = view;
        this.mGameEndModel = new GameEndModel(activity);
    }

    @Override
    public void gameEnd(String orderNum, String endRemark, String endRemark1, String endRemark2, String endRemark3, String strGroup) throws Exception {
        // The lambda is the IGameEndCallBack that the model invokes with the raw reply.
        mGameEndModel.gameEnd(orderNum, endRemark, endRemark1, endRemark2, endRemark3, strGroup, s -> {
            LogUtils.i("比赛结束：" + s);
            GameEndBean bean = new Gson().fromJson(s, GameEndBean.class);
            if ("0".equals(bean.getIserror())) {
                mView.gameEndSuccess(bean);
            }
            // Runs after the iserror check on both paths, so errmsg is toasted on success as well
            // as on failure.
            ToastUtils.showToast(bean.getErrmsg());
        });
    }
}
