/*
 * Requests the activity list for the stored user and returns the raw reply through a callback.
 * Each call makes a new AES key and shares it between the parameter encoder and the observer. The
 * caller's isDialog flag is forwarded to the observer.
 */
package com.tornenia.pkproject.activity_list.model;

import android.app.Activity;

import com.tornenia.pkproject.activity_list.contract.ActivityListContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ActivityListBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

/**
 * Package:com.tornenia.pkproject.activity_list.model
 * Description:活动列表执行者
 */
public class ActivityListModel implements ActivityListContract.Model {
    private Activity mActivity;

    public ActivityListModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void activityList(boolean isDialog, ActivityListContract.IActivityListCallBack activityListCallBack) throws Exception {
        // One key per request, used both to build the encrypted parameters and by the observer
        // that handles this request's reply.
        final String aesKey = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        // userCode is the only parameter; an absent preference falls back to the empty default.
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        // The work runs on the IO scheduler and the result arrives on the main thread, so the
        // callback can update UI.
        RetrofitUtil.getInstance().initRetrofit().activityList(ParamsUtils.getParamsMap(aesKey, paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ActivityListBean>(mActivity, aesKey, isDialog) {
                    @Override
                    protected void onSuccees(String data) {
                        // The string is passed on as is; the presenter does the parsing.
                        activityListCallBack.onSuccess(data);
                    }
                });
    }
}
