/*
 * Sends a share-game request for the stored user and hands the raw response text to a callback. A
 * fresh key from AESKeyUtis is given both to ParamsUtils, which turns the ordered parameter map
 * into the request arguments, and to BaseObserver, so the request and its observer use the same
 * key. The call runs on an io thread, and the result is delivered on the main thread.
 */
package com.tornenia.pkproject.share_game.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.ShareGameBean;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.share_game.contract.ShareGameContract;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class ShareGameModel implements ShareGameContract.Model {

    private Activity mActivity;

    public ShareGameModel(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void shareGame(int Id, String orderNum, final ShareGameContract.IShareGameCallBack shareGameCallBack) throws Exception {

        //获取秘钥
        String aesKey = AESKeyUtis.getAESKeyString();

        LinkedHashMap<String,Object> paramsMap = new LinkedHashMap<>();
        // String.valueOf turns whatever SPUtil returns into text before it goes into the map.
        paramsMap.put("userCode", String.valueOf(SPUtil.get(mActivity,"userCode","")));
        paramsMap.put("Id", Id);
        paramsMap.put("orderNum", orderNum);

        RetrofitUtil.getInstance().initRetrofit()
                .shareGame(ParamsUtils.getParamsMap(aesKey,paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareGameBean>(mActivity,aesKey) {
                    @Override
                    protected void onSuccees(String resultString) {
                        // Only the result string is forwarded here; the presenter's callback
                        // parses it and checks it for errors.
                        shareGameCallBack.onSuccess(resultString);
                    }
                });
    }

}
