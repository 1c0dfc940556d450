/*
 * Sends the change-login-password request and passes the raw response string to the caller's
 * callback. Each call creates a new AES key string and collects the stored user code with the old
 * and new passwords in an insertion-ordered map. ParamsUtils converts that map, and the Retrofit
 * call runs on the IO scheduler and is observed on the main thread.
 */
package com.tornenia.pkproject.change_login_password.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ChangeLoginPasswordBean;
import com.tornenia.pkproject.change_login_password.contract.ChangeLoginPasswordContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ChangeLoginPasswordModel implements ChangeLoginPasswordContract.Model {

    private Activity mActivity;

    public ChangeLoginPasswordModel(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 修改登录密码
     *
     * @param oldPassword
     * @param newPassword
     */
    @Override
    public void changeLoginPassword(String oldPassword, String newPassword, ChangeLoginPasswordContract.IChangeLoginPasswordCallBack mIChangeLoginPasswordCallBack) throws Exception {

        // One key string serves both ParamsUtils for the outgoing parameters and the BaseObserver
        // for this response.
        String mAESKeyString = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps the order userCode, userPass, userPassNew when the map is handed to
        // ParamsUtils.
        LinkedHashMap<String, Object> mapString = new LinkedHashMap<String, Object>();
        // When no user code is stored, the default passed to SPUtil.get is sent instead.
        mapString.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        mapString.put("userPass", oldPassword);
        mapString.put("userPassNew", newPassword);

        RetrofitUtil.getInstance()
                .initRetrofit()
                .changeLoginPassword(ParamsUtils.getParamsMap(mAESKeyString, mapString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeLoginPasswordBean>(mActivity, mAESKeyString) {
                    // The response is forwarded unparsed on the main thread, which leaves its
                    // interpretation to the presenter.
                    @Override
                    protected void onSuccees(String mResponse) {
                        mIChangeLoginPasswordCallBack.onSuccess(mResponse);
                    }
                });
    }
}
