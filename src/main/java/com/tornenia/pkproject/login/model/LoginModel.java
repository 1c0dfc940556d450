/*
 * Sends the login request. It builds a parameter map from the credentials and hands it, with a
 * fresh AES key string, to the Retrofit login call. The raw response string then goes to the
 * caller's callback on the main thread.
 */
package com.tornenia.pkproject.login.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.LoginBean;
import com.tornenia.pkproject.login.contract.LoginContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class LoginModel implements LoginContract.Model {

    private Activity mActivity;

    public LoginModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void login(String usercode, String userpass, LoginContract.ILoginCallBack iLoginCallBack) throws Exception {

        //获取aes秘钥
        String aesKeyString = AESKeyUtis.getAESKeyString();

        // Insertion order is kept, with userCode first and userPass second.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userCode", usercode);
        params.put("userPass", userpass);

        // The call runs on the IO scheduler and results arrive on the Android main thread, so the
        // callback may touch the UI. The same key string goes both into the parameters and into
        // the observer.
        RetrofitUtil.getInstance().initRetrofit()
                .login(ParamsUtils.getParamsMap(aesKeyString,params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginBean>(mActivity,aesKeyString) {
                    @Override
                    protected void onSuccees(String resultStr) {
                        iLoginCallBack.onSuccess(resultStr);
                    }
                });
    }
}
