/*
 * Fetches share info for the stored user and passes the raw response text to a callback. It builds
 * a one-entry parameter map, encodes it with a fresh key from AESKeyUtis, and sends it through
 * RetrofitUtil on an io thread, with results observed on the main thread. Unlike the share-game
 * and SMS models, it also passes its loading flag to BaseObserver.
 */
package com.tornenia.pkproject.share_info.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ShareInfoBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.share_info.contract.ShareInfoContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ShareInfoModel implements ShareInfoContract.Model {

    private Activity mActivity;

    public ShareInfoModel(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void shareInfo(boolean loading, final ShareInfoContract.IShareInfoCallBack shareInfoCallBack) throws Exception {
        //获取秘钥
        String aesKey = AESKeyUtis.getAESKeyString();

        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));

        RetrofitUtil.getInstance().initRetrofit()
                .shareInfo(ParamsUtils.getParamsMap(aesKey, paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareInfoBean>(mActivity, aesKey,loading) {
                    @Override
                    protected void onSuccees(String resultString) {
                        shareInfoCallBack.onSuccess(resultString);
                    }
                });
    }
}
