/*
 * Loads the withdrawal bank list through ExtractBankModel and logs the raw response. It then
 * parses the response with Gson into an ExtractBankBean. The view's extractBankSuccess is called
 * when iserror is "0"; otherwise the bean's errmsg is shown as a toast.
 */
package com.tornenia.pkproject.extract_bank.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.ExtractBankBean;
import com.tornenia.pkproject.extract_bank.contract.ExtractBankContract;
import com.tornenia.pkproject.extract_bank.model.ExtractBankModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ExtractBankPresenter implements ExtractBankContract.Presenter {

    private ExtractBankModel mExtractBankModel;
    private ExtractBankContract.View mView;

    /**
     * The model is built from the same activity, which it uses for reading preferences and for its
     * observer.
     */
    public ExtractBankPresenter(Activity activity, ExtractBankContract.View view) {
        mView = view;
        mExtractBankModel = new ExtractBankModel(activity);
    }

    @Override
    public void extractBank(boolean isProgress) throws Exception {
        // isProgress is passed through unchanged; all parsing happens in the callback once the
        // model delivers the string.
        mExtractBankModel.extractBank(isProgress, new ExtractBankContract.IExtractBankCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.i("提现银行：" + string);
                ExtractBankBean extractBankBean = new Gson().fromJson(string, ExtractBankBean.class);
                // Putting "0" first means a null iserror goes to the toast branch instead of
                // throwing.
                if ("0".equals(extractBankBean.getIserror())) {
                    mView.extractBankSuccess(extractBankBean);
                } else {
                    ToastUtils.showToast(extractBankBean.getErrmsg());
                }

            }
        });
    }
}
