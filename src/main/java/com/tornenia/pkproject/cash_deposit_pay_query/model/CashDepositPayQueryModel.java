/*
 * Queries a deposit payment by order number. The order number and the stored user code go into an
 * ordered map, and ParamsUtils wraps it with an AES key string fetched for this call. The Retrofit
 * call runs on the IO scheduler and is observed on the main thread. The BaseObserver subclass is
 * given the same key string and forwards the body to the callback.
 */
package com.tornenia.pkproject.cash_deposit_pay_query.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.CashDepositPayQueryBean;
import com.tornenia.pkproject.cash_deposit_pay_query.contract.CashDepositPayQueryContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class CashDepositPayQueryModel implements CashDepositPayQueryContract.Model {

    private Activity mActivity;

    public CashDepositPayQueryModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void cashDepositPayQuery(String orderNum, final CashDepositPayQueryContract.ICashDepositPayQueryCallBack cashDepositPayQueryCallBack) throws Exception {
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // orderNum is put before userCode here, the reverse of the payment model. LinkedHashMap
        // keeps this insertion order for ParamsUtils.
        params.put("orderNum", orderNum);
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        RetrofitUtil.getInstance().initRetrofit().cashDepositPayQuery(ParamsUtils.getParamsMap(aesKeyString, params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CashDepositPayQueryBean>(mActivity,aesKeyString) {
                    @Override
                    protected void onSuccees(String body) {
                        cashDepositPayQueryCallBack.onSuccess(body);
                    }
                });
    }
}
