/*
 * Requests real-name status for the userCode read from SPUtil, building the parameter map through
 * ParamsUtils with an AES key string. The call runs on the RxJava IO scheduler and onSuccees is
 * delivered on the Android main thread, where the raw result goes to the callback.
 */
package com.tornenia.pkproject.realname_status.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.RealnameStatusBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.realname_status.contract.RealnameStatusContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class RealnameStatusModel implements RealnameStatusContract.Model {

    private Activity mActivity;

    public RealnameStatusModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void realnameStatus(boolean isShowDialog, RealnameStatusContract.IRealnameStatusCallBack realnameStatusCallBack) throws Exception {
        String aesKey = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        // userCode is the only parameter; String.valueOf turns whatever SPUtil returns into text.
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        RetrofitUtil.getInstance().initRetrofit().realnameStatus(ParamsUtils.getParamsMap(aesKey,paramsMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RealnameStatusBean>(mActivity, aesKey,isShowDialog) {
                    @Override
                    protected void onSuccees(String result) {
                        realnameStatusCallBack.onSuccess(result);
                    }
                });
    }
}
