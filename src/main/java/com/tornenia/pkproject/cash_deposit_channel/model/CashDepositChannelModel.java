/*
 * Requests the deposit channels for a ctype. The stored user code and the ctype go into an ordered
 * map, and ParamsUtils wraps it with an AES key string fetched for this call. The Retrofit call
 * runs on the IO scheduler, and results are observed on the main thread. Unlike the payment and
 * query models, this one forwards isShowDialog to BaseObserver, whose handler passes the body to
 * the callback.
 */
package com.tornenia.pkproject.cash_deposit_channel.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.CashDepositChannelBean;
import com.tornenia.pkproject.cash_deposit_channel.contract.CashDepositChannelContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class CashDepositChannelModel implements CashDepositChannelContract.Model {

    private Activity mActivity;

    public CashDepositChannelModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void cashDepositChannel(boolean isShowDialog, int ctype, final CashDepositChannelContract.ICashDepositChannelCallBack cashDepositChannelCallBack) throws Exception {
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        // ctype is stored as a boxed Integer, while the user code is converted to a String first.
        params.put("ctype",ctype);
        RetrofitUtil.getInstance().initRetrofit().cashDepositChannel(ParamsUtils.getParamsMap(aesKeyString, params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CashDepositChannelBean>(mActivity,aesKeyString,isShowDialog) {
                    @Override
                    protected void onSuccees(String body) {
                        cashDepositChannelCallBack.onSuccess(body);
                    }
                });
    }
}
