/*
 * Sends a company real-name submission. The stored user code, the form fields, the fixed type 1
 * and the three image values go into an ordered map. ParamsUtils turns that map, with a key from
 * AESKeyUtis, into the request arguments. The request runs on the RxJava io scheduler and its
 * result arrives on the Android main thread, where BaseObserver hands the raw response string to
 * the caller's callback.
 */
package com.tornenia.pkproject.realname_company.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.RealnameCompanyBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.realname_company.contract.RealnameCompanyContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class RealnameCompanyModel implements RealnameCompanyContract.Model {
    private Activity mActivity;

    public RealnameCompanyModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void realnameCompany(String userName, String
            userBodyCard, String comName,
                                String cImg1, String cImg2, String cImg3, RealnameCompanyContract.IRealnameCompanyCallBack iRealnameCompanyCallBack) throws Exception {

        // A new key is taken on every call, and the same key goes to both ParamsUtils and
        // BaseObserver, so one request and its response handling share one key.
        String key = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps the insertion order below when ParamsUtils reads the entries.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // Reads userCode from shared preferences with "" as the default passed.
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode",
                "")));//用户编号
        params.put("userName", userName);//用户名
        params.put("userBodyCard", userBodyCard);//用户身份证
        params.put("comName", comName);//公司名
        // Sent as the number 1, while RealnamePersonalFragement fills its form only from records
        // whose ctype is 0.
        params.put("ctype", 1);//实名类型 1企业

        params.put("cImg1", cImg1);//服务人员证件照
        params.put("cImg2", cImg2);//征信服务证
        params.put("cImg3", cImg3);//协会证

        RetrofitUtil.getInstance().initRetrofit().realnameCompany(ParamsUtils.getParamsMap(key,params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RealnameCompanyBean>(mActivity, key) {
                    @Override
                    protected void onSuccees(String response) {
                        iRealnameCompanyCallBack.onSuccess(response);
                    }
                });
    }
}
