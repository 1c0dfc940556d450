/*
 * Requests a game share through ShareGameModel and turns the raw reply into a ShareGameBean for
 * the view. The reply is logged and parsed with Gson. It goes to the view only when its iserror
 * field equals "0"; any other value shows the server's errmsg as a toast instead.
 */
package com.tornenia.pkproject.share_game.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.ShareGameBean;
import com.tornenia.pkproject.share_game.contract.ShareGameContract;
import com.tornenia.pkproject.share_game.model.ShareGameModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ShareGamePresenter implements ShareGameContract.Presenter {
    private ShareGameContract.View mView;
    private ShareGameModel mShareGameModel;

    public ShareGamePresenter(Activity activity, ShareGameContract.View mView) {
        this.mView = mView;
        mShareGameModel = new ShareGameModel(activity);
    }

    @Override
    public void shareGame(int Id, String orderNum) throws Exception {
        mShareGameModel.shareGame(Id, orderNum, new ShareGameContract.IShareGameCallBack() {
            @Override
            public void onSuccess(String resultString) {
                LogUtils.i("分享比赛：" + resultString);

                ShareGameBean shareGameBean = new Gson().fromJson(resultString,ShareGameBean.class);

                if ("0".equals(shareGameBean.getIserror())){
                    mView.shareGameSuccess(shareGameBean);
                    // Returning here keeps the error toast from also showing after a success.
                    return;
                }

                ToastUtils.showToast(shareGameBean.getErrmsg());
            }
        });
    }
}
