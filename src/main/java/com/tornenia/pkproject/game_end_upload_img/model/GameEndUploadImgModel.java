/*
 * Uploads one end-of-game photo and hands the server's reply to a callback. It puts the remark,
 * order number, stored user code, slot sign, file name and image data into an ordered map, and
 * ParamsUtils turns that map into request parameters under a freshly generated AES key. The
 * request runs on the io scheduler and the observer runs on the main thread. Its success hook
 * passes the raw result string to the callback.
 */
package com.tornenia.pkproject.game_end_upload_img.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.GameEndUpLoadImgBean;
import com.tornenia.pkproject.game_end_upload_img.contract.GameEndUploadImgContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class GameEndUploadImgModel implements GameEndUploadImgContract.Model {

    private Activity mActivity;

    public GameEndUploadImgModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameEndUploadImg(String endRemarks,String orderNum, int sign, String fileName, String tData, GameEndUploadImgContract.IGameEndUploadImgCallBack
            gameEndUploadImgCallBack) throws Exception {

        // One key string per request is passed to both ParamsUtils and BaseObserver, so the
        // outgoing parameters and the reply handling use the same key.
        String AESKey = AESKeyUtis.getAESKeyString();

        // LinkedHashMap keeps insertion order, so ParamsUtils sees the parameters in exactly the
        // order they are put below.
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("endRemark", endRemarks);
        paramsMap.put("orderNum", orderNum);
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        paramsMap.put("sign", sign);
        paramsMap.put("fileName", fileName);
        paramsMap.put("tData", tData);

        // Because the observer runs on the main thread, the callback can touch views and toasts
        // directly.
        RetrofitUtil.getInstance()
                .initRetrofit()
                .gameEndUploadImg(ParamsUtils.getParamsMap(AESKey, paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GameEndUpLoadImgBean>(mActivity, AESKey) {
                    @Override
                    protected void onSuccees(String result) {
                        gameEndUploadImgCallBack.onSuccess(result);
                    }
                });

    }
}
