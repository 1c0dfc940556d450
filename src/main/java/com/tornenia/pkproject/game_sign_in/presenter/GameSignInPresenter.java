/*
 * Parses the sign-in response into a GameSignInBean, notifies the view only when iserror is "0",
 * and shows errmsg as a toast in every case.
 */
package com.tornenia.pkproject.game_sign_in.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.GameSignInBean;
import com.tornenia.pkproject.game_sign_in.contract.GameSignInContract;
import com.tornenia.pkproject.game_sign_in.model.GameSignInModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class GameSignInPresenter implements GameSignInContract.Presenter {

    private GameSignInContract.View mView;
    private GameSignInModel mGameSignInModel;

    public GameSignInPresenter(Activity activity, GameSignInContract.View mView) {
        this.mView = mView;
        this.mGameSignInModel = new GameSignInModel(activity);
    }

    @Override
    public void gameSignIn(String orderNum, String sponsorCode, String userCode, String bmInNum) throws Exception {
        // The four values are passed through unchanged, and the model does no checks on them.
        mGameSignInModel.gameSignIn(orderNum, sponsorCode, userCode, bmInNum, new GameSignInContract.IGameSignInCallBack() {
            @Override
            public void onSuccess(String result) {
                // The raw result is logged before parsing.
                LogUtils.i("比赛签到：" + result);
                GameSignInBean gameSignInBean = new Gson().fromJson(result, GameSignInBean.class);
                if ("0".equals(gameSignInBean.getIserror())) {
                    mView.gameSignInSuccess(gameSignInBean);
                }
                // This sits outside the if, so a successful sign-in also shows errmsg; with
                // iserror "0" the view is called first, then the toast.
                ToastUtils.showToast(gameSignInBean.getErrmsg());
            }
        });

    }
}
