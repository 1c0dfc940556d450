/*
 * Requests withdrawal info for the stored userCode. The single-entry map and a fresh AES key
 * string go to ParamsUtils.getParamsMap, and the Retrofit call runs on an IO thread. The raw reply
 * is then passed to the callback on the main thread.
 */
package com.tornenia.pkproject.extract_info.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ExtractInfoBean;
import com.tornenia.pkproject.extract_info.contract.ExtractInfoContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ExtractInfoModel implements ExtractInfoContract.Model {
    private Activity mActivity;

    public ExtractInfoModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void extractInfo(boolean needDialog, ExtractInfoContract.IExtractInfoCallBack extractInfoCallBack) throws Exception {
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        // userCode is the only field sent in this request.
        linkedHashMap.put("userCode",String.valueOf(SPUtil.get(mActivity,"userCode","")));

        RetrofitUtil.getInstance()
                .initRetrofit()
                .extractInfo(ParamsUtils.getParamsMap(aesKeyString, linkedHashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExtractInfoBean>(mActivity,aesKeyString, needDialog) {
                    @Override
                    protected void onSuccees(String result) {
                        // Parsing is left to the caller, so only the result string is passed on.
                        extractInfoCallBack.onSuccess(result);
                    }
                });
    }
}
