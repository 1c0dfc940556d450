/*
 * Builds the payment-channel request from the order number, ctype and the stored userCode, then
 * sends it through RetrofitUtil with a fresh key and passes the raw response text to the given
 * callback. The network call runs on the io scheduler and the result is delivered on the Android
 * main thread, so the callback may touch views.
 */
package com.tornenia.pkproject.apply_pay_channel.model;

import android.app.Activity;

import com.tornenia.pkproject.apply_pay_channel.contract.ApplyPayChannelContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ApplyPayChannelBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

/**
 * @ClassName: ApplyPayChannelModel
 * @Package com.tornenia.pkproject.apply_pay_channel.model
 * @Description: 报名缴费通道申请
 */
public class ApplyPayChannelModel implements ApplyPayChannelContract.Model {

    /**
     * Serves both to read userCode through SPUtil and as the context handed to BaseObserver, and
     * is kept for the model's whole life.
     */
    private Activity mActivity;

    public ApplyPayChannelModel(Activity activity){
        this.mActivity = activity;
    }

    @Override
    public void applyPayChannel(boolean isShow,
                                String orderNum,
                                int ctype,
                                ApplyPayChannelContract.IApplyPayChannelCallBack applyPayChannelCallBack) throws Exception {
        // Each call fetches a new key, and this same string goes to ParamsUtils and to
        // BaseObserver, so one request and its response handling share a single key.
        String aesKeyString = AESKeyUtis.getAESKeyString();

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderNum",orderNum);
        // String.valueOf turns the stored value, whatever its type, into text before it is sent.
        params.put("userCode",String.valueOf(SPUtil.get(mActivity,"userCode","")));
        params.put("ctype",ctype);

        // The method returns as soon as the subscription is made, and the callback fires later
        // only through onSuccees, while other outcomes are left to BaseObserver.
        RetrofitUtil.getInstance().initRetrofit()
                .applyPayChannel(ParamsUtils.getParamsMap(aesKeyString,params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyPayChannelBean>(mActivity,aesKeyString,isShow) {
                    @Override
                    protected void onSuccees(String response) {
                        applyPayChannelCallBack.onSuccess(response);
                    }
                });
    }
}
