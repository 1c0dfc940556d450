/*
 * Requests the withdrawal records of the user stored in preferences and returns the raw response
 * string through a callback. Each call makes a fresh AES key string and passes it both to
 * ParamsUtils, which builds the request map, and to BaseObserver. The request is subscribed on the
 * io scheduler and observed on the Android main thread, so the callback runs on the main thread.
 */
package com.tornenia.pkproject.extract_record.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ExtractRecordBean;
import com.tornenia.pkproject.extract_record.contract.ExtractRecordContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

/**
 * 获取提现记录model
 */

public class ExtractRecordModel implements ExtractRecordContract.Model {

    private Activity mActivity;

    public ExtractRecordModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void extractRecord(boolean isLoading, ExtractRecordContract.IExtractRecordCallBack extractRecordCallBack) throws Exception {
        // The same key value must reach both ParamsUtils and the observer below, so it is read
        // once into a local.
        String key = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The default given to SPUtil is an empty string, and String.valueOf turns whatever comes
        // back into text for the request.
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        RetrofitUtil.getInstance().initRetrofit()
                .extractRecord(ParamsUtils.getParamsMap(key, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExtractRecordBean>(mActivity, key, isLoading) {
                    // Overrides the hook under its spelling in BaseObserver; it only forwards the
                    // result string and does no parsing here.
                    @Override
                    protected void onSuccees(String result) {
                        extractRecordCallBack.onSuccess(result);
                    }
                });

    }
}
