/*
 * Submits a settlement-card change. The phone, bank type, card number and stored userCode go into
 * an ordered map, which ParamsUtils.getParamsMap combines with a freshly fetched AES key string
 * for the Retrofit call. The request runs on an IO thread, and the raw reply is handed to the
 * callback on the main thread.
 */
package com.tornenia.pkproject.extract_change_card.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ExtractChangeCardBean;
import com.tornenia.pkproject.extract_change_card.contract.ExtractChangeCardContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ExtractChangeCardModel implements ExtractChangeCardContract.Model {
    private Activity mActivity;

    public ExtractChangeCardModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void extractChangeCard(String tel
            , String bankType
            , String idBankCard
            , ExtractChangeCardContract.IExtractChangeCardCallBack extractChangeCardCallBack) throws Exception {
        // The same key string is given to ParamsUtils and to BaseObserver, which ties this request
        // to its reply handling.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        // String.valueOf turns whatever SPUtil.get returns into text before it is put in the map.
        linkedHashMap.put("userCode",String.valueOf(SPUtil.get(mActivity,"userCode","")));
        linkedHashMap.put("userTel",tel);
        linkedHashMap.put("userBankType",bankType);
        // The card number is sent under userBankCard, the same key the bind request uses for its
        // card.
        linkedHashMap.put("userBankCard",idBankCard);

        RetrofitUtil.getInstance()
                .initRetrofit()
                .extractChangeCard(ParamsUtils.getParamsMap(aesKeyString, linkedHashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExtractChangeCardBean>(mActivity,aesKeyString) {
                    @Override
                    protected void onSuccees(String result) {
                        extractChangeCardCallBack.onSuccess(result);
                    }
                });
    }
}
