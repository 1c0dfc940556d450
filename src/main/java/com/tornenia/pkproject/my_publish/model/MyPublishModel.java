/*
 * Sends the "my publish" list request for the logged-in user and hands the raw response JSON to a
 * callback. It reads the stored userCode and wraps it with an AES key into request params. It
 * posts them through the Retrofit service on an IO thread and observes on the Android main thread.
 * The observer is a BaseObserver that also receives the key and the progress flag.
 */
package com.tornenia.pkproject.my_publish.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.MyPublishBean;
import com.tornenia.pkproject.my_publish.contract.MyPublishContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MyPublishModel implements MyPublishContract.Model {

    private Activity mActivity;

    public MyPublishModel(Activity activity) {
        mActivity = activity;
    }

    /**
     * M向P返回数据
     *
     * @param showProgress
     * @param myPublishCallBack
     * @throws Exception
     */
    @Override
    public void myPublish(final boolean showProgress, final MyPublishContract.IMyPublishCallBack myPublishCallBack) throws Exception {
        // The same key string goes to both ParamsUtils and the BaseObserver below, so one value
        // must be kept for the whole call.
        String AESKey = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        // The stored value is read with an empty-string default, so the request still carries a
        // userCode entry when none was saved.
        linkedHashMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        final HashMap<String, Object> map = ParamsUtils.getParamsMap(AESKey, linkedHashMap);
        RetrofitUtil.getInstance().initRetrofit().myPublish(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyPublishBean>(mActivity, AESKey, showProgress) {
                    @Override
                    protected void onSuccees(String json) {
                        //返回给P层
                        myPublishCallBack.onSuccess(json);
                    }
                });
    }
}
