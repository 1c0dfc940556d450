/*
 * Queries the real-name record of the user code saved in shared preferences. A new key from
 * AESKeyUtis is shared by ParamsUtils and BaseObserver. The call runs on the io scheduler and the
 * result comes back on the main thread.
 */
package com.tornenia.pkproject.realname_info.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.RealnameInfoBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.realname_info.contract.RealnameInfoContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class RealnameInfoModel implements RealnameInfoContract.Model {
    private Activity mActivity;

    public RealnameInfoModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void realnameInfo(boolean isShowLoading, RealnameInfoContract.IRealnameInfoCallBack realnameInfoCallBack) throws Exception {
        String key = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        RetrofitUtil.getInstance().initRetrofit().realnameInfo(ParamsUtils.getParamsMap(key, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RealnameInfoBean>(mActivity, key, isShowLoading) {
                    @Override
                    protected void onSuccees(String response) {
                        realnameInfoCallBack.onSuccess(response);
                    }
                });
    }

}
