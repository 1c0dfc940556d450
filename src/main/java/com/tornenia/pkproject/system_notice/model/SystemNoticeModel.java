/*
 * Fetches the system notices for the saved user. It puts the userCode into a one-entry map, builds
 * the request parameters from that map with a new AES key, and sends the call on an IO thread. The
 * same key goes to BaseObserver, and its success string reaches the callback on the main thread.
 */
package com.tornenia.pkproject.system_notice.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.SystemNoticeBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.system_notice.contract.SystemNoticeContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class SystemNoticeModel implements SystemNoticeContract.Model {

    private Activity mActivity;

    public SystemNoticeModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void systemNotice(boolean isShowDialog, SystemNoticeContract.ISystemNoticeCallBack systemNoticeCallBack) throws Exception {
        // The same key string is used to build the request parameters and is also given to the
        // BaseObserver for this reply.
        String aesKey = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        // String.valueOf turns the Object read from the preferences into text.
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        RetrofitUtil.getInstance().initRetrofit().systemNotice(ParamsUtils.getParamsMap(aesKey, paramsMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SystemNoticeBean>(mActivity, aesKey, isShowDialog) {
                    @Override
                    protected void onSuccees(String result) {
                        // The string goes on unparsed and runs on the main thread because of
                        // observeOn.
                        systemNoticeCallBack.onSuccess(result);
                    }
                });
    }
}
