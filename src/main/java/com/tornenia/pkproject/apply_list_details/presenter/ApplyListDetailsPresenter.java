/*
 * Turns a details request into a view update: it forwards the id and order number to a model it
 * creates itself, parses the returned JSON into a bean with Gson, and either passes the bean to
 * the view or shows the server's error message.
 */
package com.tornenia.pkproject.apply_list_details.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.apply_list_details.contract.ApplyListDetailsContract;
import com.tornenia.pkproject.apply_list_details.model.ApplyListDetailsModel;
import com.tornenia.pkproject.bean.ApplyListDetailsBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ApplyListDetailsPresenter implements ApplyListDetailsContract.Presenter {

    private ApplyListDetailsModel mApplyListDetailsModel;
    private ApplyListDetailsContract.View mView;

    public ApplyListDetailsPresenter(Activity activity, ApplyListDetailsContract.View view) {
        this.mView = view;
        this.mApplyListDetailsModel = new ApplyListDetailsModel(activity);
    }

    @Override
    public void applyListDetails(int Id, String orderNum) throws Exception {
        mApplyListDetailsModel.applyListDetails(Id, orderNum, new ApplyListDetailsContract.IApplyListDetailsCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("比赛详情：" + result);
                ApplyListDetailsBean bean = new Gson().fromJson(result, ApplyListDetailsBean.class);
                // Comparing from the literal side means a missing iserror (null) falls to the
                // toast branch; only the exact string "0" reaches the view.
                if ("0".equals(bean.getIserror())) {
                    mView.applyListDetailsSuccess(bean);
                } else {
                    ToastUtils.showToast(bean.getErrmsg());
                }
            }
        });
    }
}
