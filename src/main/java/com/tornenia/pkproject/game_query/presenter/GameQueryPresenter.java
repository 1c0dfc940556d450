/*
 * Checks the short code, asks the model for the result, and turns the returned JSON into a
 * GameQueryBean with Gson. Only a response whose iserror is "0" reaches the view. The server's
 * errmsg is shown as a toast whatever the outcome.
 */
package com.tornenia.pkproject.game_query.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.GameQueryBean;
import com.tornenia.pkproject.game_query.contract.GameQueryContract;
import com.tornenia.pkproject.game_query.model.GameQueryModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class GameQueryPresenter implements GameQueryContract.Presenter {
    private GameQueryContract.View mView;
    private GameQueryModel mGameQueryModel;

    public GameQueryPresenter(Activity activity, GameQueryContract.View view) {
        this.mView = view;
        mGameQueryModel = new GameQueryModel(activity);
    }

    @Override
    public void gameQuery(boolean isLoading, String order) throws Exception {
        // An empty code shows a prompt and sends no request, so neither the callback nor the view
        // is reached.
        if (StringUtils.isEmpty(order)) {
            ToastUtils.showToast("请扫描或输入短编码");
            return;
        }
        mGameQueryModel.gameQuery(isLoading, order, new GameQueryContract.IGameQueryCallBack() {
            @Override
            public void onSuccess(String content) {
                LogUtils.i("查询比赛：" + content);
                GameQueryBean gameQueryBean = new Gson().fromJson(content,GameQueryBean.class);
                // Comparing from the "0" literal gives false, not an exception, when iserror is
                // missing.
                if ("0".equals(gameQueryBean.getIserror())) {
                    mView.gameQuerySuccess(gameQueryBean);
                }
                // This runs for success as well, so errmsg is shown after the list is filled.
                ToastUtils.showToast(gameQueryBean.getErrmsg());
            }
        });
    }
}
