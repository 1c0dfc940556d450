/*
 * Turns a game-details request into a view update. It forwards the id and order number to
 * GameDetailsModel and parses the reply string with Gson into CommonDetailsBean. The bean goes to
 * the view only when iserror is "0"; otherwise errmsg is shown as a toast.
 */
package com.tornenia.pkproject.game_details.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.game_details.contract.GameDetailsContract;
import com.tornenia.pkproject.game_details.model.GameDetailsModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class GameDetailsPresenter implements GameDetailsContract.Presenter{
    private GameDetailsModel mGameDetailsModel;
    private GameDetailsContract.View mView;

    public GameDetailsPresenter(Activity activity, GameDetailsContract.View view) {
        this.mView = view;
        mGameDetailsModel = new GameDetailsModel(activity);
    }

    @Override
    public void gameDetails(int id, String orderNum) throws Exception {
        mGameDetailsModel.gameDetails(id, orderNum, s -> {
            LogUtils.i("比赛详情end："+s);
            CommonDetailsBean bean = new Gson().fromJson(s, CommonDetailsBean.class);
            // "0".equals also gives false when getIserror returns null, so such a reply takes the
            // toast branch.
            if ("0".equals(bean.getIserror())) {
                mView.gameDetailsSuccess(bean);
            } else {
               ToastUtils.showToast(bean.getErrmsg());
            }
        });
    }
}
