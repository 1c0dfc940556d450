/*
 * Submits a payment request for an order. It gathers the order and applicant fields plus the
 * stored user code into an ordered map, encrypts them under a fresh per-call AES key, and posts
 * them through the Retrofit service. The reply goes to a BaseObserver built with that same key,
 * which decrypts and verifies it before the raw JSON reaches the caller's callback on the main
 * thread.
 */
package com.tornenia.pkproject.apply_pay_wechat_pay.model;

import static com.tornenia.pkproject.base.Contant.USER_CODE;

import android.app.Activity;

import com.tornenia.pkproject.apply_pay_wechat_pay.contract.ApplyPayWechatPayContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ApplyPayWechatPayBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ApplyPayWechatPayModel implements ApplyPayWechatPayContract.Model {
    /**
     * Held for the model's lifetime; used to read shared preferences and as the context for the
     * progress dialog that BaseObserver shows.
     */
    private Activity mActivity;

    public ApplyPayWechatPayModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void applyPayWechatPay(String orderNum, String userName, String userTel, String userBodyCard, int isRead, ApplyPayWechatPayContract.IApplyPayWechatPayCallBack applyPayWechatPayCallBack) throws Exception {
        // A new key on each call. The same string goes to getParamsMap for the request and to
        // BaseObserver, which decrypts the reply with it, so the two must stay in step.
        String aesKey = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps insertion order, so anything iterating the map sees orderNum first
        // and isRead last.
        LinkedHashMap<String, Object> dataParams = new LinkedHashMap<>();
        dataParams.put("orderNum", orderNum);
        // String.valueOf turns whatever SPUtil returns into text; the default given here applies
        // when nothing is stored under USER_CODE.
        dataParams.put("userCode", String.valueOf(SPUtil.get(mActivity, USER_CODE, "")));
        dataParams.put("userName", userName);
        dataParams.put("userTel", userTel);
        dataParams.put("userBodyCard", userBodyCard);
        dataParams.put("isRead", isRead);
        LogUtils.i("orderNum:" + orderNum);
        LogUtils.i("userCode:" + String.valueOf(SPUtil.get(mActivity, USER_CODE, "")));
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // so the callback may touch views. The two-argument observer leaves isShow null, which
        // still shows the progress dialog.
        RetrofitUtil.getInstance().initRetrofit()
                .applyPayWechatPay(ParamsUtils.getParamsMap(aesKey, dataParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyPayWechatPayBean>(mActivity, aesKey) {
                    @Override
                    protected void onSuccees(String response) {
                        applyPayWechatPayCallBack.onSuccess(response);

                    }

                });
    }
}
