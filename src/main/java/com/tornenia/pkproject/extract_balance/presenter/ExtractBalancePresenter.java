/*
 * Fetches the withdrawable balance through ExtractBalanceModel and parses the returned JSON string
 * with Gson into an ExtractBalanceBean. The view receives the bean only when its iserror field is
 * "0". Any other value shows the bean's errmsg as a toast instead.
 */
package com.tornenia.pkproject.extract_balance.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.ExtractBalanceBean;
import com.tornenia.pkproject.extract_balance.contract.ExtractBalanceContract;
import com.tornenia.pkproject.extract_balance.model.ExtractBalanceModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ExtractBalancePresenter implements ExtractBalanceContract.Presenter {

    private ExtractBalanceModel mExtractBalanceModel;
    private ExtractBalanceContract.View mView;

    public ExtractBalancePresenter(Activity activity, ExtractBalanceContract.View view) {
        mView = view;
        mExtractBalanceModel = new ExtractBalanceModel(activity);
    }

    @Override
    public void extractBalance(boolean isProgress) throws Exception {
        // isProgress is passed straight to the model, and the view is touched only inside this
        // callback.
        mExtractBalanceModel.extractBalance(isProgress, string -> {
            LogUtils.i("可提余额：" + string);
            ExtractBalanceBean extractBalanceBean = new Gson().fromJson(string, ExtractBalanceBean.class);
            // With the literal first, a null iserror takes the toast branch instead of throwing.
            if ("0".equals(extractBalanceBean.getIserror())) {
                mView.extractBalance(extractBalanceBean);
            } else {
                ToastUtils.showToast(extractBalanceBean.getErrmsg());
            }
        });
    }
}
