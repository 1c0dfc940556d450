package com.tornenia.pkproject.upload_img.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.UploadImgBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.upload_img.contract.UploadImgContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class UploadImgModel implements UploadImgContract.Model {

    private Activity mActivity;

    public UploadImgModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void uploadImg(int uploadType, String fileName, String base64Data, UploadImgContract.IUploadImgCallBack uploadImgCallBack) throws Exception {
        // The same aesKey is used to build the parameters and by the observer, so don't generate
        // it twice.
        String aesKey = AESKeyUtis.getAESKeyString();
        // Same parameters as the game-end image upload, without its endRemark and orderNum.
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        // If no userCode is stored, the default "" is sent.
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        // The slot goes as the int sign: 1 and 2 the ID card sides, 3 the business licence.
        paramsMap.put("sign", uploadType);
        paramsMap.put("fileName", fileName);
        paramsMap.put("tData", base64Data);
        // The request runs on io. The result is delivered on the main thread for the presenter's
        // UI calls. The 2-argument observer shows the progress dialog while the image uploads.
        RetrofitUtil.getInstance().initRetrofit().uploadImg(ParamsUtils.getParamsMap(aesKey, paramsMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImgBean>(mActivity, aesKey) {
                    @Override
                    protected void onSuccees(String result) {
                        uploadImgCallBack.onSuccess(result);
                    }
                });
    }
}
