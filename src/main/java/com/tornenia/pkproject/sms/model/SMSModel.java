/*
 * Sends an SMS request for a phone number and hands the raw response text to a callback. The
 * number, type and sendpwd go into an ordered map, which ParamsUtils encodes with a fresh key from
 * AESKeyUtis. The same key goes to BaseObserver, and the call runs on an io thread with results
 * delivered on the main thread.
 */
package com.tornenia.pkproject.sms.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.CommonBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.sms.contract.SMSContract;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class SMSModel implements SMSContract.Model {

    private Activity mActivity;

    public SMSModel(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void sendSMS(String mobile, int type, String sendpwd, final SMSContract.ISMSCallBack smsCallBack) throws Exception {
        //获取秘钥
        String aesKey = AESKeyUtis.getAESKeyString();

        LinkedHashMap<String,Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("tel",mobile);
        // The int parameter type is sent under the key "sign", not "type".
        paramsMap.put("sign",type);
        paramsMap.put("sendpwd",sendpwd);

        RetrofitUtil.getInstance().initRetrofit()
                .sms(ParamsUtils.getParamsMap(aesKey,paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonBean>(mActivity,aesKey) {
                    @Override
                    protected void onSuccees(String resultString) {
                        smsCallBack.onSuccess(resultString);
                    }
                });
    }
}
