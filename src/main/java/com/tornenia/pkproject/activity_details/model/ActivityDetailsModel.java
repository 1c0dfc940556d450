/*
 * Builds the parameter map for an activity-detail request, sends it through the shared Retrofit
 * service and passes the raw reply back to the caller's callback. A fresh AES key is made for each
 * call and given to both the parameter encoder and the response observer. Both sides of one
 * request therefore work with the same key.
 */
package com.tornenia.pkproject.activity_details.model;

import android.app.Activity;

import com.tornenia.pkproject.activity_details.contract.ActivityDetailsContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

/**
 * Package:com.tornenia.pkproject.activity_details.model
 * Description:活动详情执行者
 */
public class ActivityDetailsModel implements ActivityDetailsContract.Model {
    private Activity mActivity;

    public ActivityDetailsModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void activityDetails(int id, String orderNum, ActivityDetailsContract.IActivityDetailsCallBack activityDetailsCallBack) throws Exception {
        // Generated per call and captured by the observer below, so one request's key never leaks
        // into another's.
        final String aesKey = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        // The stored user code is read from preferences with an empty default and turned into text
        // before it is sent.
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        // LinkedHashMap keeps insertion order, so the encoder sees userCode, Id, orderNum in this
        // order; note the capital "Id" key.
        paramsMap.put("Id", id);
        paramsMap.put("orderNum", orderNum);
        // The network call subscribes on the IO scheduler and delivers results on the Android main
        // thread, so the callback may touch views directly.
        RetrofitUtil.getInstance().initRetrofit().activityDetails(ParamsUtils.getParamsMap(aesKey, paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonDetailsBean>(mActivity, aesKey) {
                    @Override
                    protected void onSuccees(String data) {
                        // Only the raw string is forwarded; JSON parsing and the error check are
                        // left to the presenter.
                        activityDetailsCallBack.onSuccess(data);
                    }
                });
    }
}
