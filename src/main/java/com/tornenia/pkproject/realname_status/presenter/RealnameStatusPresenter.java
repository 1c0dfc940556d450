/*
 * Forwards isShowDialog to a RealnameStatusModel built for the given Activity and parses the raw
 * reply into a RealnameStatusBean with Gson. The bean is handed to the view only when iserror
 * equals "0"; otherwise errmsg is shown as a toast.
 */
package com.tornenia.pkproject.realname_status.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.RealnameStatusBean;
import com.tornenia.pkproject.realname_status.contract.RealnameStatusContract;
import com.tornenia.pkproject.realname_status.model.RealnameStatusModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class RealnameStatusPresenter implements RealnameStatusContract.Presenter {

    private RealnameStatusModel mRealnameStatusModel;
    private RealnameStatusContract.View mView;

    public RealnameStatusPresenter(Activity activity, RealnameStatusContract.View view) {
        mView = view;
        mRealnameStatusModel = new RealnameStatusModel(activity);
    }

    @Override
    public void realnameStatus(boolean isShowDialog) throws Exception {
        mRealnameStatusModel.realnameStatus(isShowDialog, new RealnameStatusContract.IRealnameStatusCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("实名状态：" + result);
                RealnameStatusBean realnameStatusBean = new Gson().fromJson(result, RealnameStatusBean.class);
                if ("0".equals(realnameStatusBean.getIserror())) {
                    mView.realnameStatusSuccess(realnameStatusBean);
                } else {
                    ToastUtils.showToast(realnameStatusBean.getErrmsg());
                }
            }
        });
    }
}
