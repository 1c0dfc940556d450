/*
 * Sends one deposit payment request for an order. It builds an ordered parameter map holding the
 * stored user code and the order number, has ParamsUtils wrap it with an AES key string fetched
 * for this call, and runs the Retrofit call on the IO scheduler. The result is observed on the
 * main thread, and the BaseObserver subclass hands the body to the callback.
 */
package com.tornenia.pkproject.cash_deposit_ali_pay.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.CashDepositAliPayBean;
import com.tornenia.pkproject.cash_deposit_ali_pay.contract.CashDepositAliPayContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class CashDepositAliPayModel implements CashDepositAliPayContract.Model {

    private Activity mActivity;

    public CashDepositAliPayModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void cashDepositAliPay(String orderNum, final CashDepositAliPayContract.ICashDepositAliPayCallBack cashDepositAliPayCallBack) throws Exception {
        // Fetched once per call and given to both ParamsUtils and BaseObserver, so the request and
        // its response handling use the same key string.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // "" is the default passed to SPUtil.get, and String.valueOf turns whatever comes back
        // into text.
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        params.put("orderNum", orderNum);
        RetrofitUtil.getInstance().initRetrofit().cashDepositAliPay(ParamsUtils.getParamsMap(aesKeyString, params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CashDepositAliPayBean>(mActivity,aesKeyString) {
                    @Override
                    protected void onSuccees(String body) {
                        cashDepositAliPayCallBack.onSuccess(body);
                    }
                });
    }
}
