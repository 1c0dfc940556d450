/*
 * Sends the end-of-game request. The order number, stored user code, four remark strings and
 * strGroup are put into an ordered map, which ParamsUtils turns into request parameters with a key
 * from AESKeyUtis. RetrofitUtil's gameEnd call posts them on the io scheduler, and the raw reply
 * is delivered on the main thread to the callback the presenter passed in.
 */
package com.tornenia.pkproject.game_end.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.GameEndBean;
import com.tornenia.pkproject.game_end.contract.GameEndContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 比赛结束
 */
public class GameEndModel implements GameEndContract.Model {
    /**
     * Read for the stored user code and passed to BaseObserver as its context.
     */
    private Activity mActivity;

    public GameEndModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameEnd(String orderNum, String endRemark, String endRemark1, String endRemark2, String endRemark3, String strGroup, GameEndContract.IGameEndCallBack gameEndCallBack) throws Exception {
        String key = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps the keys in insertion order, so orderNum comes first and strGroup
        // last when ParamsUtils reads them.
        Map<String, Object> mMap = new LinkedHashMap<>();
        mMap.put("orderNum", orderNum);
        mMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        mMap.put("endRemark", endRemark);
        mMap.put("endRemark1", endRemark1);
        mMap.put("endRemark2", endRemark2);
        mMap.put("endRemark3", endRemark3);
        mMap.put("strGroup", strGroup);
        java.util.HashMap<String, Object> mParamsMap = ParamsUtils.getParamsMap(key, mMap);
        RetrofitUtil.getInstance().initRetrofit().
                gameEnd(mParamsMap).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<GameEndBean>(mActivity, key) {
                    @Override
                    protected void onSuccees(String s) {
                        gameEndCallBack.onSuccess(s);
                    }
                });
    }
}
