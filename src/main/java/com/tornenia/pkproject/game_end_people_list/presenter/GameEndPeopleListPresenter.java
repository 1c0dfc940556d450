/*
 * Loads the people list for a view. It asks GameEndPeopleListModel for the reply to an order
 * number, logs it, and parses it with Gson into GameEndPeopleListBean. The bean is passed to the
 * view when iserror is "0".
 */
package com.tornenia.pkproject.game_end_people_list.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.GameEndPeopleListBean;
import com.tornenia.pkproject.game_end_people_list.contract.GameEndPeopleListContract;
import com.tornenia.pkproject.game_end_people_list.model.GameEndPeopleListModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class GameEndPeopleListPresenter implements GameEndPeopleListContract.Presenter{
    private GameEndPeopleListModel mGameEndPeopleListModel;
    private GameEndPeopleListContract.View mView;

    public GameEndPeopleListPresenter(Activity activity, GameEndPeopleListContract.View view) {
        this.mView = view;
        mGameEndPeopleListModel = new GameEndPeopleListModel(activity);
    }
    @Override
    public void gameEndPeopleList(String orderNum) throws Exception {
        // An anonymous IGameEndPeopleListCallBack is used here where the other presenters use a
        // lambda; either way the model gets a single onSuccess(String) to call.
        mGameEndPeopleListModel.gameEndPeopleList(orderNum, new GameEndPeopleListContract.IGameEndPeopleListCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("游戏结束参加人员列表："+s);
                GameEndPeopleListBean bean = new Gson().fromJson(s, GameEndPeopleListBean.class);
                if ("0".equals(bean.getIserror())) {
                    mView.gameEndPeopleListSuccess(bean);
                }
                // Sits outside the if, so errmsg is shown as a toast whether or not the view got
                // the bean.
                ToastUtils.showToast(bean.getErrmsg());
            }
        });
    }
}
