/*
 * Bridges the sign-up list screen and its model. It passes the loading flag down, parses the raw
 * response with Gson and either hands the bean to the view or shows the server's error message as
 * a toast.
 */
package com.tornenia.pkproject.apply_list.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.apply_list.contract.ApplyListContract;
import com.tornenia.pkproject.apply_list.model.ApplyListModel;
import com.tornenia.pkproject.bean.ApplyListBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ApplyListPresenter implements ApplyListContract.Presenter {

    private ApplyListContract.View mView;
    private ApplyListModel mApplyListModel;

    public ApplyListPresenter(Activity activity, ApplyListContract.View view) {
        this.mView = view;
        this.mApplyListModel = new ApplyListModel(activity);
    }

    @Override
    public void applyList(boolean isShowLoading) throws Exception {
        mApplyListModel.applyList(isShowLoading, new ApplyListContract.IApplyListCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.i("报名：" + data);
                // A new Gson is built on every response; the whole string is parsed into
                // ApplyListBean before the error flag is checked.
                ApplyListBean bean = new Gson().fromJson(data, ApplyListBean.class);
                // An iserror of exactly "0" counts as success; any other value, null included,
                // shows errmsg and the view is never called.
                if ("0".equals(bean.getIserror())) {
                    mView.applyListSuccess(bean);
                } else {
                    ToastUtils.showToast(bean.getErrmsg());
                }
            }
        });
    }

}
