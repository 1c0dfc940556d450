/*
 * Sends the free-registration request. It gathers the order and user details plus the stored
 * userCode into an ordered map, lets ParamsUtils turn that map into request parameters with a
 * fresh key, and calls applyPayFree on the Retrofit service. The call runs on the io scheduler,
 * and its response text reaches the callback on the main thread through onSuccees.
 */
package com.tornenia.pkproject.apply_pay_free.model;

import android.app.Activity;

import com.tornenia.pkproject.apply_pay_free.contract.ApplyPayFreeContract;
import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ApplyPayFreeBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

/**
 * @ClassName: ApplyPayFreeModel
 * @Package com.tornenia.pkproject.apply_pay_free.model
 * @Description: 免费报名
 */
public class ApplyPayFreeModel implements ApplyPayFreeContract.Model{

    private Activity mActivity;

    public ApplyPayFreeModel(Activity activity){
        this.mActivity = activity;
    }

    @Override
    public void applyPayFree(String orderNum,
                             String userName,
                             String userTel,
                             String userBodyCard,
                             int isRead,
                             ApplyPayFreeContract.IApplyPayFreeCallBack applyPayFreeCallBack) throws Exception {
        // The one key made for this call goes to both ParamsUtils and BaseObserver, so the request
        // and its handler share it.
        String aesKeyString = AESKeyUtis.getAESKeyString();

        // LinkedHashMap keeps insertion order, so the parameters reach ParamsUtils as orderNum,
        // userCode, userName, userTel, userBodyCard, isRead.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderNum",orderNum);
        params.put("userCode",String.valueOf(SPUtil.get(mActivity,"userCode","")));
        params.put("userName",userName);
        params.put("userTel",userTel);
        params.put("userBodyCard",userBodyCard);
        // isRead is stored as a boxed Integer rather than as text, unlike userCode.
        params.put("isRead",isRead);

        // Only orderNum and isRead are logged, and the name, phone and ID card values are not.
        LogUtils.i("orderNum："+orderNum);
        LogUtils.i("isRead："+isRead);

        RetrofitUtil.getInstance().initRetrofit()
                .applyPayFree(ParamsUtils.getParamsMap(aesKeyString,params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApplyPayFreeBean>(mActivity,aesKeyString) {
                    @Override
                    protected void onSuccees(String response) {
                        applyPayFreeCallBack.onSuccess(response);
                    }
                });
    }
}
