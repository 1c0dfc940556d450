/*
 * Sends a new game's form fields to the server and hands the raw JSON reply to the caller's
 * callback. publishGame creates an AES key, puts the saved user code and every field into an
 * insertion-ordered map, and passes the key and map through ParamsUtils.getParamsMap to the
 * Retrofit endpoint. The request is subscribed on the io scheduler and observed on the main thread
 * through a BaseObserver built with the same key.
 */
package com.tornenia.pkproject.publish_game.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.PublishGameBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.publish_game.contract.PublishGameContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class PublishGameModel implements PublishGameContract.Model {
    /**
     * Used to read the saved user code and to construct the observer.
     */
    private Activity mActivity;

    public PublishGameModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void publishGame(String bsTitle, String gCode, String gName, String sImg, String bzjMoney, String jhNum, String bmETime, String bsBTime, String bsAddress, String bsType, String bsTName, String bsMoney, String bsTel, boolean isBodyCard, boolean isFull, boolean isRead, String bsCon, final PublishGameContract.IPublishGameCallBack publishGameCallBack) throws Exception {
        // A fresh key is made for each call, and the same key goes to both getParamsMap and
        // BaseObserver.
        String aesKey = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps insertion order, so the parameters reach getParamsMap in the order
        // they are put here.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // Falls back to an empty string when no user code has been saved.
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        params.put("bsTitle", bsTitle);
        params.put("gCode", gCode);
        params.put("gName", gName);
        params.put("sImg", sImg);
        params.put("bzjMoney", bzjMoney);
        params.put("jhNum", jhNum);
        params.put("bmETime", bmETime);
        params.put("bsBTime", bsBTime);
        params.put("bsAddress", bsAddress);
        params.put("bsType", bsType);
        params.put("bsTName", bsTName);
        params.put("bsMoney", bsMoney);
        params.put("bsTel", bsTel);
        // Booleans go out as the strings "1" and "0".
        params.put("isBodyCard", isBodyCard ? "1" : "0");
        params.put("isFull", isFull ? "1" : "0");
        params.put("isRead", isRead ? "1" : "0");
        params.put("bsCon", bsCon);
        RetrofitUtil.getInstance().initRetrofit().publishGame(ParamsUtils.getParamsMap(aesKey, params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PublishGameBean>(mActivity, aesKey) {
            @Override
            protected void onSuccees(String jsonData) {
                publishGameCallBack.onSuccess(jsonData);
            }
        });
    }
}
