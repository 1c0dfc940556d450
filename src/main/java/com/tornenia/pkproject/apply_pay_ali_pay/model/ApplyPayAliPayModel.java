/*
 * Submits the payment request for an order with the applicant fields and the stored user code, and
 * passes the raw response string to the presenter's callback after the observer reports success.
 */
package com.tornenia.pkproject.apply_pay_ali_pay.model;

import android.app.Activity;

import com.tornenia.pkproject.apply_pay_ali_pay.contract.ApplyPayAliPayContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ApplyPayAliPayBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ApplyPayAliPayModel implements ApplyPayAliPayContract.Model {

    private Activity mActivity;

    public ApplyPayAliPayModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void applyPayAliPay(String orderNum, String userName, String userTel, String userBodyCard, int isRead, ApplyPayAliPayContract.ApplyPayAliPayCallBack applyPayAliPayCallBack) throws Exception {
        // A fresh key is fetched for each payment call and handed to both getParamsMap and the
        // observer.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        // Keys are put in a fixed order (orderNum, userCode, userName, userTel, userBodyCard,
        // isRead), which the LinkedHashMap keeps.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderNum", orderNum);
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        params.put("userName", userName);
        params.put("userTel", userTel);
        params.put("userBodyCard", userBodyCard);
        // isRead goes in as an Integer, unlike the other values, which are strings.
        params.put("isRead", isRead);
        // Subscribed on an IO thread and observed on the main thread, so the callback can touch
        // the UI.
        RetrofitUtil.getInstance().initRetrofit().applyPayAliPay(ParamsUtils.getParamsMap(aesKeyString, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyPayAliPayBean>(mActivity, aesKeyString) {

                    @Override
                    protected void onSuccees(String data) {
                        applyPayAliPayCallBack.onSuccess(data);
                    }
                });
    }
}
