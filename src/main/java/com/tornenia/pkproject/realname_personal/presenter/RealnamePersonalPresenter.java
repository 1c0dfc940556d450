/*
 * Builds a RealnamePersonalModel for the given Activity, forwards the four values to it, and turns
 * the raw response string into a RealnamePersonalBean with Gson. Only a response whose iserror is
 * "0" reaches the view; any other reply just shows its errmsg as a toast.
 */
package com.tornenia.pkproject.realname_personal.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.RealnamePersonalBean;
import com.tornenia.pkproject.realname_personal.contract.RealnamePersonalContract;
import com.tornenia.pkproject.realname_personal.model.RealnamePersonalModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class RealnamePersonalPresenter implements RealnamePersonalContract.Presenter {

    private RealnamePersonalModel mRealnamePersonalModel;
    private RealnamePersonalContract.View mView;

    public RealnamePersonalPresenter(Activity activity, RealnamePersonalContract.View view) {
        mView = view;
        mRealnamePersonalModel = new RealnamePersonalModel(activity);
    }

    @Override
    public void realnamePersonal(String userName, String userBodyCard, String cImg1, String cImg2) throws Exception {
        mRealnamePersonalModel.realnamePersonal(userName, userBodyCard, cImg1, cImg2, new RealnamePersonalContract.IRealnamePersonalCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("实名认证：" + result);
                RealnamePersonalBean realnamePersonalBean = new Gson().fromJson(result, RealnamePersonalBean.class);
                // Comparing from the literal sends a null iserror to the toast branch instead of
                // throwing; for example, iserror "1" shows errmsg and the view is never called.
                if ("0".equals(realnamePersonalBean.getIserror())) {
                    mView.realnamePersonalSuccess(realnamePersonalBean);
                } else {
                    ToastUtils.showToast(realnamePersonalBean.getErrmsg());
                }
            }
        });
    }
}
