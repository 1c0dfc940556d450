/*
 * Sends the game record request for the current user, whose code is read from stored preferences,
 * and returns the raw response through the contract callback on the main thread.
 */
package com.tornenia.pkproject.game_record.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.GameRecordBean;
import com.tornenia.pkproject.game_record.contract.GameRecordContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class GameRecordModel implements GameRecordContract.Model {

    /**
     * Used both to read the stored user code and as the context handed to BaseObserver.
     */
    private Activity mActivity;

    public GameRecordModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameRecord(boolean isLoading, GameRecordContract.IGameRecordCallBack gameRecordCallBack) throws Exception {

        // A new key string is made for each call, and the same value goes to both ParamsUtils and
        // BaseObserver for this request.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps insertion order, so ParamsUtils sees the keys in the order they were
        // put.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));

        // The request runs on the IO scheduler and the observer runs on the Android main thread;
        // isLoading is passed unchanged to BaseObserver.
        RetrofitUtil.getInstance().initRetrofit().gameRecord(ParamsUtils.getParamsMap(aesKeyString, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GameRecordBean>(mActivity, aesKeyString, isLoading) {
                    @Override
                    protected void onSuccees(String response) {
                        gameRecordCallBack.onSuccess(response);
                    }
                });


    }
}
