/*
 * Turns the withdrawal-info response into a view update. extractInfo passes the loading flag to
 * the model, and the model's callback delivers the raw response string. That string is logged,
 * parsed with Gson into ExtractInfoBean, and sent to the view only when iserror is "0". Any other
 * value shows errmsg as a toast instead.
 */
package com.tornenia.pkproject.extract_info.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.ExtractInfoBean;
import com.tornenia.pkproject.extract_info.contract.ExtractInfoContract;
import com.tornenia.pkproject.extract_info.model.ExtractInfoModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * 提现信息Presenter
 */

public class ExtractInfoPresenter implements ExtractInfoContract.Presenter {

    private ExtractInfoContract.View mView;
    private ExtractInfoModel mExtractInfoModel;

    public ExtractInfoPresenter(Activity activity, ExtractInfoContract.View view) {
        this.mView = view;
        this.mExtractInfoModel = new ExtractInfoModel(activity);
    }

    @Override
    public void extractInfo(boolean isLoading) throws Exception {
        mExtractInfoModel.extractInfo(isLoading, result -> {
            LogUtils.i("提现信息：" + result);
            ExtractInfoBean extractInfoBean = new Gson().fromJson(result, ExtractInfoBean.class);
            // The "0" literal is on the left, so a missing iserror field (null) falls through to
            // the toast instead of throwing.
            if ("0".equals(extractInfoBean.getIserror())) {
                mView.extractInfoSuccess(extractInfoBean);
                return;
            }
            ToastUtils.showToast(extractInfoBean.getErrmsg());
        });
    }
}
