/*
 * Sends one withdrawal request. It builds an ordered map of the stored userCode and the amount,
 * then hands it to ParamsUtils with a key string fetched on each call. The result is posted
 * through the Retrofit extract endpoint. The request is subscribed on the RxJava io scheduler and
 * observed on the Android main thread. There the BaseObserver, given the same key string, calls
 * onSuccees with the raw response for the caller's callback.
 */
package com.tornenia.pkproject.extract.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ExtractBean;
import com.tornenia.pkproject.extract.contract.ExtractContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ExtractModel implements ExtractContract.Model {

    private Activity mActivity;

    public ExtractModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void extract(String extract_money, ExtractContract.IExtractCallBack extractCallBack) throws Exception {
        //获取密钥
        String aesKey = AESKeyUtis.getAESKeyString();

        //提现参数集合
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so userCode comes before getMoney in the map given
        // to ParamsUtils.
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        paramsMap.put("getMoney", extract_money);
        //提现
        RetrofitUtil.getInstance()
                .initRetrofit()
                .extract(ParamsUtils.getParamsMap(aesKey, paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExtractBean>(mActivity, aesKey) {
                    @Override
                    protected void onSuccees(String response) {
                        // Forwards the unparsed response string; parsing and the iserror check are
                        // left to the presenter.
                        extractCallBack.onSuccess(response);
                    }
                });
    }
}
