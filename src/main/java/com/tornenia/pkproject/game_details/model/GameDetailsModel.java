/*
 * Fetches the details of one game over the network. The caller's id and order number plus the
 * stored user code are packed into a request map and run through ParamsUtils with a key from
 * AESKeyUtis. The map is then sent through RetrofitUtil on the io scheduler, and the raw reply
 * string is handed to the callback on the main thread.
 */
package com.tornenia.pkproject.game_details.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.game_details.contract.GameDetailsContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameDetailsModel implements GameDetailsContract.Model{
    /**
     * Used both to read the stored user code and as the context given to each BaseObserver.
     */
    private Activity mActivity;
    public GameDetailsModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameDetails(int id, String orderNum, GameDetailsContract.IGameDetailsCallBack gameDetailsCallBack) throws Exception {
        // The one key string fetched here builds the parameters and is also handed to the
        // BaseObserver of this same call.
        String key = AESKeyUtis.getAESKeyString();
        Map<String, Object> mMap = new LinkedHashMap<>();
        mMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        // The key is spelled "Id" with a capital I, and the int id is boxed as an Integer in the
        // map.
        mMap.put("Id", id);
        mMap.put("orderNum", orderNum);
        java.util.HashMap<String, Object> mParamsMap = ParamsUtils.getParamsMap(key, mMap);
        RetrofitUtil.getInstance()
                .initRetrofit()
                .gameDetails(mParamsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonDetailsBean>(mActivity, key) {
                    @Override
                    protected void onSuccees(String s) {
                        gameDetailsCallBack.onSuccess(s);
                    }
                });
    }
}
