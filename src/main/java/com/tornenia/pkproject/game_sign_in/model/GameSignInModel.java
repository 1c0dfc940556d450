/*
 * Builds the sign-in request from four caller-supplied strings, logs each one, and passes the raw
 * response to the contract callback on the main thread. Unlike the record models, userCode here
 * comes from the caller rather than from stored preferences.
 */
package com.tornenia.pkproject.game_sign_in.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.GameSignInBean;
import com.tornenia.pkproject.game_sign_in.contract.GameSignInContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameSignInModel implements GameSignInContract.Model {

    /**
     * Only used as the context handed to BaseObserver.
     */
    private Activity mActivity;

    public GameSignInModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameSignIn(String orderNum, String sponsorCode, String userCode, String bmInNum, GameSignInContract.IGameSignInCallBack gameSignInCallBack) throws Exception {


        // One key string is made per call and shared by ParamsUtils and BaseObserver.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> mParams = new LinkedHashMap<>();

        // The LinkedHashMap keeps the order orderNum, sponsorCode, userCode, bmInNum when
        // ParamsUtils reads it.
        mParams.put("orderNum", orderNum);
        mParams.put("sponsorCode", sponsorCode);
        mParams.put("userCode", userCode);
        mParams.put("bmInNum", bmInNum);
        // Each value is logged as given, before the request parameters are built.
        LogUtils.i("orderNum：" + orderNum);
        LogUtils.i("sponsorCode：" + sponsorCode);
        LogUtils.i("userCode：" + userCode);
        LogUtils.i("bmInNum：" + bmInNum);
        // ParamsUtils returns a HashMap, which is the form gameSignIn takes.
        java.util.HashMap<String, Object> paramsMap = ParamsUtils.getParamsMap(aesKeyString, mParams);
        RetrofitUtil.getInstance().initRetrofit().gameSignIn(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GameSignInBean>(mActivity, aesKeyString) {
                    @Override
                    protected void onSuccees(String result) {
                        gameSignInCallBack.onSuccess(result);
                    }
                });


    }
}
