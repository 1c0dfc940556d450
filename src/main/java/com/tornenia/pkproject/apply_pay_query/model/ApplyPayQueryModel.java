/*
 * Sends the payment-query request built from the order number, bmInNum and the stored userCode,
 * encoded by ParamsUtils with a fresh key and sent through the applyPayQuery Retrofit call. The
 * request runs on the io scheduler, and the response text is passed to the callback on the main
 * thread.
 */
package com.tornenia.pkproject.apply_pay_query.model;

import android.app.Activity;

import com.tornenia.pkproject.apply_pay_query.contract.ApplyPayQueryContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ApplyPayQueryBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

/**
 * @ClassName: ApplyPayQueryModel
 * @Package com.tornenia.pkproject.apply_pay_query.model
 * @Description: 报名缴费查询
 */
public class ApplyPayQueryModel implements ApplyPayQueryContract.Model {

    private Activity mActivity;

    public ApplyPayQueryModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void applyPayQuery(String orderNum, String bmInNum, ApplyPayQueryContract.IApplyPayQueryCallBack applyPayQueryCallBack) throws Exception {
        // The same key goes to ParamsUtils and to BaseObserver, which ties this request to its
        // handler.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderNum",orderNum);
        // String.valueOf makes the stored userCode into text, whatever type SPUtil.get returns.
        params.put("userCode",String.valueOf(SPUtil.get(mActivity,"userCode","")));
        params.put("bmInNum",bmInNum);

        RetrofitUtil.getInstance().initRetrofit()
                .applyPayQuery(ParamsUtils.getParamsMap(aesKeyString,params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyPayQueryBean>(mActivity,aesKeyString) {

                    @Override
                    protected void onSuccees(String response) {
                        applyPayQueryCallBack.onSuccess(response);
                    }
                });
    }
}
