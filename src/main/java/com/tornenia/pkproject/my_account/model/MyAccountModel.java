/*
 * Requests the signed-in user's account data. It reads the stored userCode, builds the parameter
 * map with a fresh AES key string and calls the Retrofit myAccount endpoint. The raw response
 * string goes to the callback on the main thread.
 */
package com.tornenia.pkproject.my_account.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.MyAccountBean;
import com.tornenia.pkproject.my_account.contract.MyAccountContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class MyAccountModel implements MyAccountContract.Model {
    private Activity mActivity;

    public MyAccountModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void myAccount(boolean isShowProgressDialog, MyAccountContract.IMyAccountCallBack iMyAccountCallBack) throws Exception {

        //获取aes秘钥
        String aesKeyString = AESKeyUtis.getAESKeyString();

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // userCode is written by LoginActivity after a successful login. Before that, the default
        // "" is sent.
        params.put("userCode",String.valueOf(SPUtil.get(mActivity,"userCode","")));

        // The call runs on the IO thread and the callback on the main thread, which lets the
        // presenter show toasts.
        RetrofitUtil.getInstance().initRetrofit()
                .myAccount(ParamsUtils.getParamsMap(aesKeyString,params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyAccountBean>(mActivity,aesKeyString,isShowProgressDialog) {
                    @Override
                    protected void onSuccees(String resultStr) {
                        iMyAccountCallBack.onSuccess(resultStr);
                    }
                });
    }
}
