/*
 * Builds the request for the withdrawal bank list and sends it through Retrofit with RxJava,
 * forwarding the raw response string to the caller's callback. The stored user code is the only
 * parameter. One AES key string is used both to build the parameter map and to construct the
 * observer.
 */
package com.tornenia.pkproject.extract_bank.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ExtractBankBean;
import com.tornenia.pkproject.extract_bank.contract.ExtractBankContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ExtractBankModel implements ExtractBankContract.Model {

    private Activity mActivity;

    public ExtractBankModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void extractBank(boolean isProgress, ExtractBankContract.IExtractBankCallBack extractBankCallBack) throws Exception {
        // The key is read once per call and passed to both getParamsMap and BaseObserver, so both
        // see the same value for this request.
        String key = AESKeyUtis.getAESKeyString();

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // String.valueOf turns whatever SPUtil.get returns into the string placed in the map.
        map.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));

        // The request is subscribed on the io scheduler and observed on the Android main thread,
        // so the callback may update views directly.
        RetrofitUtil.getInstance().initRetrofit().extractBankList(ParamsUtils.getParamsMap(key, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExtractBankBean>(mActivity, key, isProgress) {
                    @Override
                    protected void onSuccees(String string) {
                        extractBankCallBack.onSuccess(string);
                    }
                });
    }
}
