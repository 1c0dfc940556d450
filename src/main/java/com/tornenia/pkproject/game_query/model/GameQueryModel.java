/*
 * Sends one game query to the server for the stored user and the given short code. The parameters
 * pass through ParamsUtils with a freshly made AES key, and the Retrofit call runs on the io
 * scheduler with results delivered on the main thread. BaseObserver gets the same key and the
 * isLoading flag, and its onSuccees hands the response text to the callback.
 */
package com.tornenia.pkproject.game_query.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.GameQueryBean;
import com.tornenia.pkproject.game_query.contract.GameQueryContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class GameQueryModel implements GameQueryContract.Model {
    private Activity mActivity;

    public GameQueryModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameQuery(boolean isLoading, String order, GameQueryContract.IGameQueryCallBack gameQueryCallBack) throws Exception {
        // A new key is made on each call and is given both to ParamsUtils and to BaseObserver, so
        // they work with the same key.
        String aeskey = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps insertion order, so userCode always comes before orderShort.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
        // When no userCode is stored, "" is sent.
        paramMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        paramMap.put("orderShort", order);
        RetrofitUtil.getInstance().initRetrofit().gameQuery(ParamsUtils.getParamsMap(aeskey, paramMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GameQueryBean>(mActivity, aeskey, isLoading) {
                    @Override
                    protected void onSuccees(String content) {
                        gameQueryCallBack.onSuccess(content);
                    }
                });
    }
}
