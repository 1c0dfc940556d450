/*
 * Sends the game-type request for the stored user code. gameType puts the code into a map, and
 * ParamsUtils builds the parameters with a fresh AES key string. The Retrofit call then runs on an
 * IO thread, and the raw success string reaches the callback on the main thread.
 */
package com.tornenia.pkproject.game_type.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.GameTypeBean;
import com.tornenia.pkproject.game_type.contract.GameTypeContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameTypeModel implements GameTypeContract.Model {
    private Activity mActivity;

    public GameTypeModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameType(boolean isShowDialog, final GameTypeContract.IGameTypeCallBack gameTypeCallBack) throws Exception {
        String AesKey = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> dataMap = new LinkedHashMap<>();
        // This is the only request field; it is read through SPUtil with an empty-string default.
        dataMap.put("userCode", String.valueOf(SPUtil.get(mActivity,"userCode", "")));
        //直接传入 非空集合
        java.util.HashMap<String, Object> paramsMap = ParamsUtils.getParamsMap(AesKey, dataMap);

        RetrofitUtil.getInstance().initRetrofit().gameType(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GameTypeBean>(mActivity,AesKey,isShowDialog) {
                    @Override
                    protected void onSuccees(String result) {
                        gameTypeCallBack.onSuccess(result);
                    }
                });

    }
}
