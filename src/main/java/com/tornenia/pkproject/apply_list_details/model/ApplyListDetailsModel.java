/*
 * Sends the details request for an id and order number, adding the stored user code, and hands the
 * raw response string to the presenter's callback once the observer reports success.
 */
package com.tornenia.pkproject.apply_list_details.model;

import android.app.Activity;

import com.tornenia.pkproject.apply_list_details.contract.ApplyListDetailsContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ApplyListDetailsBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ApplyListDetailsModel implements ApplyListDetailsContract.Model {

    private Activity mActivity;

    public ApplyListDetailsModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void applyListDetails(int Id, String orderNum, ApplyListDetailsContract.IApplyListDetailsCallBack applyListDetailsCallBack) throws Exception {
        // One key per call, shared by the parameter builder and the observer, so both sides of
        // this request use the same key.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        // Insertion order is kept, so getParamsMap sees userCode, Id and orderNum in that order.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        params.put("Id", Id);
        params.put("orderNum", orderNum);
        // The request runs on an IO thread and the result arrives on the main thread, so the
        // callback may update views directly.
        RetrofitUtil.getInstance().initRetrofit().applyListDetails(ParamsUtils.getParamsMap(aesKeyString, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyListDetailsBean>(mActivity, aesKeyString) {

                    @Override
                    protected void onSuccees(String data) {
                        applyListDetailsCallBack.onSuccess(data);
                    }
                });
    }
}
