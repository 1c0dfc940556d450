/*
 * Submits the card-binding form. The six fields and the stored userCode go into an ordered map,
 * which ParamsUtils.getParamsMap combines with a freshly fetched AES key string for the Retrofit
 * call. The request runs on an IO thread, and the raw reply reaches IExtractBindCallBack on the
 * main thread.
 */
package com.tornenia.pkproject.extract_bind.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ExtractBindBean;
import com.tornenia.pkproject.extract_bind.contract.ExtractBindContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ExtractBindModel implements ExtractBindContract.Model {
    private Activity mActivity;

    public ExtractBindModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void extractBind(String name
            , String tel
            , String idCard
            , String bankType
            , String bankCard
            , String alipayAccount
            , ExtractBindContract.IExtractBindCallBack extractBindCallBack) throws Exception {
        // Each call fetches one key string and passes it to both ParamsUtils and BaseObserver, so
        // the request and its reply handling use the same key.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps insertion order, so the keys reach getParamsMap in the order they
        // are put below.
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("userCode",String.valueOf(SPUtil.get(mActivity,"userCode","")));
        linkedHashMap.put("userName",name);
        linkedHashMap.put("userTel",tel);
        linkedHashMap.put("userBodyCard",idCard);
        linkedHashMap.put("userBankType",bankType);
        linkedHashMap.put("userBankCard",bankCard);
        linkedHashMap.put("zfbUsers",alipayAccount);

        // subscribe returns at once. The callback runs later on the main thread, so the presenter
        // can show toasts and update the view from it.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .extractBind(ParamsUtils.getParamsMap(aesKeyString, linkedHashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExtractBindBean>(mActivity,aesKeyString) {
                    @Override
                    protected void onSuccees(String result) {
                        extractBindCallBack.onSuccess(result);
                    }
                });
    }
}
