/*
 * Requests the signed-in user's introducer data the same way the account request does. It puts the
 * stored userCode in the parameter map and uses one fresh AES key string for both the parameters
 * and the observer. The call runs on the IO thread and the callback on the main thread.
 */
package com.tornenia.pkproject.my_introducer.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.MyIntroducerBean;
import com.tornenia.pkproject.my_introducer.contract.MyIntroducerContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class MyIntroducerModel implements MyIntroducerContract.Model {

    private Activity mActivity;

    public MyIntroducerModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void myIntroducer(boolean isShowProgressDialog, MyIntroducerContract.IMyIntroducerCallBack iMyIntroducerCallBack) throws Exception {
        //获取aes秘钥
        String aesKeyString = AESKeyUtis.getAESKeyString();

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The stored userCode comes from a successful login. Without one, "" is sent as the value.
        params.put("userCode",String.valueOf(SPUtil.get(mActivity,"userCode","")));

        RetrofitUtil.getInstance().initRetrofit()
                .myIntroducer(ParamsUtils.getParamsMap(aesKeyString,params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyIntroducerBean>(mActivity,aesKeyString,isShowProgressDialog) {
                    @Override
                    protected void onSuccees(String resultStr) {
                        iMyIntroducerCallBack.onSuccess(resultStr);
                    }
                });
    }
}
