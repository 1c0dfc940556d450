/*
 * Requests the people list for one order. The order number and stored user code go into an ordered
 * map, which ParamsUtils turns into request parameters with a key from AESKeyUtis. RetrofitUtil's
 * gameEndPeopleList call sends them, and BaseObserver passes the raw reply string to the caller's
 * callback.
 */
package com.tornenia.pkproject.game_end_people_list.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.GameEndPeopleListBean;
import com.tornenia.pkproject.game_end_people_list.contract.GameEndPeopleListContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameEndPeopleListModel implements GameEndPeopleListContract.Model{
    /**
     * Source of the stored user code and the context given to BaseObserver.
     */
    private Activity mActivity;
    public GameEndPeopleListModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameEndPeopleList(String orderNum, GameEndPeopleListContract.IGameEndPeopleListCallBack gameEndPeopleListCallBack) throws Exception {
        // The key string is fetched anew on each call and reused for the BaseObserver of that same
        // call.
        String key = AESKeyUtis.getAESKeyString();
        Map<String, Object> mMap = new LinkedHashMap<>();
        mMap.put("orderNum", orderNum);
        // String.valueOf turns whatever SPUtil.get returns, with "" as the default argument, into
        // the String sent as userCode.
        mMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        java.util.HashMap<String, Object> mParamsMap = ParamsUtils.getParamsMap(key, mMap);
        // Subscribed on io and observed on the main thread, so gameEndPeopleListCallBack runs on
        // the main thread.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .gameEndPeopleList(mParamsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GameEndPeopleListBean>(mActivity, key) {
                    @Override
                    protected void onSuccees(String s) {
                        gameEndPeopleListCallBack.onSuccess(s);
                    }
                });
    }
}
