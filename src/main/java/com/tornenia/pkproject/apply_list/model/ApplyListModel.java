/*
 * Fetches the sign-up list for the stored user. It builds the request parameters, sends them
 * through the shared Retrofit service on an IO thread and returns the raw response string to the
 * callback on the Android main thread.
 */
package com.tornenia.pkproject.apply_list.model;

import android.app.Activity;

import com.tornenia.pkproject.apply_list.contract.ApplyListContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ApplyListBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ApplyListModel implements ApplyListContract.Model {

    private Activity mActivity;

    public ApplyListModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void applyList(boolean isShowLoading, ApplyListContract.IApplyListCallBack applyListCallBack) throws Exception {
        // One key string goes both into the request parameters and into the observer, so both
        // sides of this request use the same value.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The user code is read from shared preferences with "" as the default, so the map always
        // holds a userCode entry, even when nothing is stored.
        map.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        RetrofitUtil.getInstance().initRetrofit()
                .applyList(ParamsUtils.getParamsMap(aesKeyString, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyListBean>(mActivity, aesKeyString, isShowLoading) {
                    @Override
                    protected void onSuccees(String response) {
                        // Only the success path reaches the callback; on other outcomes the
                        // callback is not called from this class.
                        applyListCallBack.onSuccess(response);
                    }
                });
    }

}
