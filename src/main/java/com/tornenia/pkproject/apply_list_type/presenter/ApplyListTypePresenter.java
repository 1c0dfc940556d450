/*
 * Forwards a type-list request with its dialog flag to a model it creates itself, then parses the
 * JSON reply into an ApplyListBean and shows it on the view when iserror is "0", otherwise toasts
 * errmsg.
 */
package com.tornenia.pkproject.apply_list_type.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.apply_list_type.contract.ApplyListTypeContract;
import com.tornenia.pkproject.apply_list_type.model.ApplyListTypeModel;
import com.tornenia.pkproject.bean.ApplyListBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ApplyListTypePresenter implements ApplyListTypeContract.Presenter {

    private ApplyListTypeModel mApplyListTypeModel;
    private ApplyListTypeContract.View mView;

    public ApplyListTypePresenter(Activity activity, ApplyListTypeContract.View view) {
        this.mView = view;
        this.mApplyListTypeModel = new ApplyListTypeModel(activity);
    }

    @Override
    public void applyListType(boolean isShowDialog, String gCode) throws Exception {
        mApplyListTypeModel.applyListType(isShowDialog, gCode, new ApplyListTypeContract.IApplyListTypeCallBack() {
            @Override
            public void onSuccess(String result) {
                // Logs the raw reply before parsing, so the text is recorded even if Gson fails on
                // it.
                LogUtils.i("报名类型：" + result);
                ApplyListBean bean = new Gson().fromJson(result, ApplyListBean.class);
                // A null iserror takes the else branch, not the view.
                if ("0".equals(bean.getIserror())) {
                    mView.applyListTypeSuccess(bean);
                } else {
                    ToastUtils.showToast(bean.getErrmsg());
                }
            }
        });
    }
}
