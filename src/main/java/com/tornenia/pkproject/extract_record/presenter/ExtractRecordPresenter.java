/*
 * Turns the withdrawal-record response into a view update. The model's callback gives the raw
 * string, which is logged and parsed with Gson into ExtractRecordBean. The bean reaches
 * extractRecordSuccess only when iserror is "0"; otherwise errmsg is shown as a toast.
 */
package com.tornenia.pkproject.extract_record.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.ExtractRecordBean;
import com.tornenia.pkproject.extract_record.contract.ExtractRecordContract;
import com.tornenia.pkproject.extract_record.model.ExtractRecordModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * 用户提现记录Presenter
 */

public class ExtractRecordPresenter implements ExtractRecordContract.Presenter {

    private ExtractRecordContract.View mView;
    private ExtractRecordModel mExtractRecordModel;

    public ExtractRecordPresenter(Activity activity, ExtractRecordContract.View view) {
        this.mView = view;
        this.mExtractRecordModel = new ExtractRecordModel(activity);
    }

    @Override
    public void extractRecord(boolean isLoading) throws Exception {
        mExtractRecordModel.extractRecord(isLoading, result -> {
            LogUtils.i("提现记录：" + result);
            ExtractRecordBean extractRecordBean = new Gson().fromJson(result, ExtractRecordBean.class);
            // The return keeps a successful result from also showing the errmsg toast below.
            if ("0".equals(extractRecordBean.getIserror())) {
                mView.extractRecordSuccess(extractRecordBean);
                return;
            }
            ToastUtils.showToast(extractRecordBean.getErrmsg());


        });
    }
}
