/*
 * Sends the password-reset request and returns the raw response string through a callback. A fresh
 * AES key string is made per call and given both to ParamsUtils, which builds the request map, and
 * to BaseObserver. This BaseObserver is built without the loading flag that the record model
 * passes. Work is subscribed on the io scheduler and observed on the main thread.
 */
package com.tornenia.pkproject.forget.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.CommonBean;
import com.tornenia.pkproject.forget.contract.ForgetContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

/**
 * 忘记密码Model
 */
public class ForgetModel implements ForgetContract.Model {
    private Activity mActivity;

    public ForgetModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void forget(String userCode, String telCode, String newPassword, ForgetContract.IForgetCallBack iForgetCallBack) throws Exception {
        String key = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps insertion order, so ParamsUtils sees userCode, telCode, userPassNew
        // in that order.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userCode", userCode);
        params.put("telCode", telCode);
        // The new password goes under the key userPassNew.
        params.put("userPassNew", newPassword);
        RetrofitUtil.getInstance().initRetrofit().forgetPassword(ParamsUtils.getParamsMap(key, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonBean>(mActivity, key) {
                    @Override
                    protected void onSuccees(String result) {
                        iForgetCallBack.onSuccess(result);
                    }
                });
    }
}
