/*
 * Sends a start request for one order. gameStart puts the order number and the stored user code
 * into an ordered map, and has ParamsUtils build the request parameters from it with a freshly
 * generated AES key string. It then runs the Retrofit call on an IO thread and hands the raw
 * success string to the callback on the main thread.
 */
package com.tornenia.pkproject.game_start.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.GameStartBean;
import com.tornenia.pkproject.game_start.contract.GameStartContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameStartModel implements GameStartContract.Model {

    /**
     * Context used for SPUtil and for the response observer.
     */
    private Activity mActivity;

    public GameStartModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameStart(String orderNum, final GameStartContract.IGameStartCallBack gameStartCallBack) throws Exception {
        // A new key is made on each call, and the same string is given to the BaseObserver below,
        // which ties the response to this request.
        String AesKey = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> dataMap = new LinkedHashMap<>();
        dataMap.put("orderNum", orderNum);
        dataMap.put("userCode", String.valueOf(SPUtil.get(mActivity,"userCode", "")));

        //直接传入 非空集合
        java.util.HashMap<String, Object> paramsMap = ParamsUtils.getParamsMap(AesKey, dataMap);

        RetrofitUtil.getInstance().initRetrofit().gameStart(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GameStartBean>(mActivity,AesKey) {
                    @Override
                    protected void onSuccees(String result) {
                        gameStartCallBack.onSuccess(result);
                    }
                });

    }

}
