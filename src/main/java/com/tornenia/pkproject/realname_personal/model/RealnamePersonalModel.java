/*
 * Sends the four submitted values, plus the userCode stored in SPUtil, as one request through
 * RetrofitUtil, with the parameter map built by ParamsUtils from an AES key string. The call is
 * subscribed on the RxJava IO scheduler and observed on the Android main thread, so the raw result
 * reaches the caller's callback on the UI thread.
 */
package com.tornenia.pkproject.realname_personal.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.RealnamePersonalBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.realname_personal.contract.RealnamePersonalContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class RealnamePersonalModel implements RealnamePersonalContract.Model {

    /**
     * Used both to read userCode from SPUtil and as the context for BaseObserver.
     */
    private Activity mActivity;

    public RealnamePersonalModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void realnamePersonal(String userName, String userBodyCard, String cImg1, String cImg2, RealnamePersonalContract.IRealnamePersonalCallBack realnamePersonalCallBack) throws Exception {
        // The same key string goes to ParamsUtils and to BaseObserver, so building the request and
        // handling its response share one key per call.
        String aesKey = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        paramsMap.put("userName", userName);
        paramsMap.put("userBodyCard", userBodyCard);
        paramsMap.put("cImg1", cImg1);
        paramsMap.put("cImg2", cImg2);
        RetrofitUtil.getInstance().initRetrofit().realnamePersonal(ParamsUtils.getParamsMap(aesKey,paramsMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RealnamePersonalBean>(mActivity, aesKey) {
                    @Override
                    protected void onSuccees(String result) {
                        realnamePersonalCallBack.onSuccess(result);
                    }
                });
    }
}
