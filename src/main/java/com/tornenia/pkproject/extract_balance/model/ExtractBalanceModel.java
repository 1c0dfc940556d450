/*
 * Queries the withdrawable balance for the stored user. It puts only userCode into an ordered map
 * and passes it to ParamsUtils with a key string fetched on each call. The request goes out
 * through the Retrofit extractBalance endpoint. It runs on the RxJava io scheduler and is observed
 * on the Android main thread. There a BaseObserver, given the same key and the caller's
 * isShowLoading flag, passes the raw response string to the callback.
 */
package com.tornenia.pkproject.extract_balance.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ExtractBalanceBean;
import com.tornenia.pkproject.extract_balance.contract.ExtractBalanceContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ExtractBalanceModel implements ExtractBalanceContract.Model {

    private Activity mActivity;

    public ExtractBalanceModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void extractBalance(boolean isShowLoading, ExtractBalanceContract.IExtractBalanceCallBack extractBalanceCallBack) throws Exception {
        //获取密钥
        String aesKey = AESKeyUtis.getAESKeyString();

        //提现余额查询参数集合
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        // userCode is read from SPUtil with an empty-string default and converted with
        // String.valueOf before being sent.
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        //查询提现余额
        RetrofitUtil.getInstance()
                .initRetrofit()
                .extractBalance(ParamsUtils.getParamsMap(aesKey, paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExtractBalanceBean>(mActivity, aesKey, isShowLoading) {
                    // The response is handed on unparsed, so the presenter does the JSON
                    // conversion.
                    @Override
                    protected void onSuccees(String response) {
                        extractBalanceCallBack.onSuccess(response);
                    }
                });
    }
}
