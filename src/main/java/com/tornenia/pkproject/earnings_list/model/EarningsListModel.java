/*
 * Fetches the earnings list for the stored user code. It builds a one-entry parameter map and
 * wraps it with a fresh AES key through ParamsUtils. The Retrofit call runs on the IO scheduler
 * and its results are delivered on the main thread. A BaseObserver, given the same key and the
 * loading flag, produces the string that goes to the callback, and no parsing happens here.
 */
package com.tornenia.pkproject.earnings_list.model;

import android.app.Activity;

import com.tornenia.pkproject.base.BaseObserver;
import com.tornenia.pkproject.bean.EarningsListBean;
import com.tornenia.pkproject.earnings_list.contract.EarningsListContract;
import com.tornenia.pkproject.net.RetrofitUtil;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.ParamsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

public class EarningsListModel implements EarningsListContract.Model {
    private Activity mActivity;

    public EarningsListModel(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void earningsList(boolean isShowLoading, EarningsListContract.IEarningsListCallBack iEarningsListCallBack) throws Exception {
        // the same key encrypts the request and decrypts the response
        String aes = AESKeyUtis.getAESKeyString();
        // LinkedHashMap keeps insertion order, so parameters reach ParamsUtils in the order they
        // were put.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // String.valueOf keeps the map value a String whatever type SPUtil.get returns, and a null
        // result would become the text "null".
        map.put("userCode",  String.valueOf(SPUtil.get(mActivity,"userCode","")));

        RetrofitUtil.getInstance().initRetrofit().earningsList(ParamsUtils.getParamsMap(aes, map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EarningsListBean>(mActivity, aes, isShowLoading) {
                    @Override
                    protected void onSuccees(String s) {
                        // Runs on the main thread because of observeOn above, so the presenter's
                        // callback can touch views directly.
                        iEarningsListCallBack.onSuccess(s);
                    }
                });
    }
}
