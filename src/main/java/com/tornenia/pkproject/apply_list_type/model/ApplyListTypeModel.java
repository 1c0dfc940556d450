/*
 * Requests the type list for a gCode together with the stored user code and passes the raw
 * response to the callback; unlike the details request, it forwards isShowDialog to the observer.
 */
package com.tornenia.pkproject.apply_list_type.model;

import android.app.Activity;

import com.tornenia.pkproject.apply_list_type.contract.ApplyListTypeContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ApplyListBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ApplyListTypeModel implements ApplyListTypeContract.Model {

    private Activity mActivity;

    public ApplyListTypeModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void applyListType(boolean isShowDialog, String gCode, ApplyListTypeContract.IApplyListTypeCallBack applyListTypeCallBack) throws Exception {
        // The same key goes to the parameter builder and to the observer for this one request.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // String.valueOf turns whatever SPUtil returns into the string sent as userCode.
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        params.put("gCode", gCode);
        // Network work runs on an IO thread; onSuccees, and therefore the callback, runs on the
        // main thread.
        RetrofitUtil.getInstance().initRetrofit().applyListType(ParamsUtils.getParamsMap(aesKeyString, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyListBean>(mActivity, aesKeyString, isShowDialog) {

                    @Override
                    protected void onSuccees(String data) {
                        applyListTypeCallBack.onSuccess(data);
                    }
                });
    }
}
