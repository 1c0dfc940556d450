/*
 * Requests the details of one game record, sending the stored user code together with the given
 * id, and passes the raw response to the contract callback on the main thread.
 */
package com.tornenia.pkproject.game_record_details.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.GameRecordDetailsBean;
import com.tornenia.pkproject.game_record_details.contract.GameRecordDetailsContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class GameRecordDetailsModel implements GameRecordDetailsContract.Model {

    private Activity mActivity;

    public GameRecordDetailsModel(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void gameRecordDetails(int id, GameRecordDetailsContract.IGameRecordDetailsCallBack gameRecordDetailsCallBack) throws Exception {

        // The same key string is handed to ParamsUtils and to BaseObserver for this request.
        String aesKeyString = AESKeyUtis.getAESKeyString();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        // userCode comes from SPUtil with "" as the default passed in; it is put first, so the
        // LinkedHashMap yields it before Id.
        params.put("userCode", String.valueOf(SPUtil.get(mActivity, "userCode", "")));
        // The id is stored as a boxed Integer under the key "Id", with a capital I.
        params.put("Id", id);
        RetrofitUtil.getInstance().initRetrofit().gameRecordDetails(ParamsUtils.getParamsMap(aesKeyString, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GameRecordDetailsBean>(mActivity, aesKeyString) {
                    @Override
                    protected void onSuccees(String response) {
                        gameRecordDetailsCallBack.onSuccess(response);
                    }
                });


    }
}
