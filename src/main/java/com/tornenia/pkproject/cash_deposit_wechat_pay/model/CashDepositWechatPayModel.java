/*
 * Sends the cash-deposit WeChat payment request and hands the raw response string to the caller's
 * callback. Each call builds a fresh AES key string and puts the stored user code and the order
 * number into an ordered map. ParamsUtils turns that map into request parameters, and the Retrofit
 * call runs on the IO scheduler with its result delivered on the Android main thread.
 */
package com.tornenia.pkproject.cash_deposit_wechat_pay.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.CashDepositWechatPayBean;
import com.tornenia.pkproject.cash_deposit_wechat_pay.contract.CashDepositWechatPayContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class CashDepositWechatPayModel implements CashDepositWechatPayContract.Model {

    /**
     * Used both to read the stored user code and as the context given to BaseObserver.
     */
    private Activity mActivity;

    public CashDepositWechatPayModel(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 保证金微信支付
     *
     * @param orderNun
     */
    @Override
    public void cashDepositWechatPay(String orderNun, CashDepositWechatPayContract.ICashDepositWechatPayCallBack mICashDepositWechatPayCallBack) throws Exception {

        // The same key string goes to ParamsUtils for this request and to the BaseObserver
        // handling its response, so each call pairs one key with one request.
        String mAESKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> mapString = new LinkedHashMap<String, Object>();
        // If no user code is stored, the default given to SPUtil.get is sent in its place.
        mapString.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        mapString.put("orderNum", orderNun);

        RetrofitUtil.getInstance()
                .initRetrofit()
                .cashDepositWechatPay(ParamsUtils.getParamsMap(mAESKeyString, mapString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CashDepositWechatPayBean>(mActivity, mAESKeyString) {
                    // Runs on the main thread because of observeOn, so the callback may touch
                    // views directly.
                    @Override
                    protected void onSuccees(String mResponse) {
                        mICashDepositWechatPayCallBack.onSuccess(mResponse);
                    }
                });
    }
}
