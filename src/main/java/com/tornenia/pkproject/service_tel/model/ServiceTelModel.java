/*
 * Issues the serviceTel request for the stored userCode. Parameters go through ParamsUtils with an
 * AES key string, and the call runs on the RxJava IO scheduler. BaseObserver delivers onSuccees on
 * the Android main thread, which passes the raw result to the callback.
 */
package com.tornenia.pkproject.service_tel.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ServiceTelBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.service_tel.contract.ServiceTelContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ServiceTelModel implements ServiceTelContract.Model {

    private Activity mActivity;

    public ServiceTelModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void serviceTel(boolean isShowDialog,ServiceTelContract.IServiceTelCallBack serviceTelCallBack) throws Exception {
        // Fetched for each call and shared by ParamsUtils and BaseObserver, so request building
        // and response handling for one call use the same key string.
        String aesKey = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        RetrofitUtil.getInstance().initRetrofit().serviceTel(ParamsUtils.getParamsMap(aesKey,paramsMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ServiceTelBean>(mActivity, aesKey,isShowDialog) {
                    @Override
                    protected void onSuccees(String result) {
                        serviceTelCallBack.onSuccess(result);
                    }
                });
    }
}
