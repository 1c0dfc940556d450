/*
 * Validates the reset input before calling the model, stopping at the first failed check with a
 * toast. The checks run in order: userCode non-empty, code non-empty, code of exactly six
 * characters, and password non-empty. The response string is logged and parsed into CommonBean.
 * When iserror is "0", the view is told of success.
 */
package com.tornenia.pkproject.forget.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.CommonBean;
import com.tornenia.pkproject.forget.contract.ForgetContract;
import com.tornenia.pkproject.forget.model.ForgetModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * 忘记密码Presenter
 */

public class ForgetPresenter implements ForgetContract.Presenter {

    private ForgetContract.View mView;
    private ForgetModel mForgetModel;

    public ForgetPresenter(Activity activity, ForgetContract.View view) {
        this.mView = view;
        this.mForgetModel = new ForgetModel(activity);
    }

    @Override
    public void forget(String userCode, String telCode, String newPassword) throws Exception {
        if (StringUtils.isEmpty(userCode)) {
            ToastUtils.showToast("信息获取失败，请重新登录");
            return;
        }
        if (StringUtils.isEmpty(telCode)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        // Only the length is checked here, so "12345" is rejected and any six characters pass.
        if (telCode.length() != 6) {
            ToastUtils.showToast("请输入正确的验证码");
            return;
        }
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.showToast("请输入新密码");
            return;
        }
        mForgetModel.forget(userCode, telCode, newPassword, result -> {
            LogUtils.i("忘记密码：" + result);
            CommonBean commonBean = new Gson().fromJson(result, CommonBean.class);
            // There is no return after the success call, so the errmsg toast below shows on
            // success as well as on failure.
            if ("0".equals(commonBean.getIserror())) {
                mView.forgetSuccess(commonBean);
            }
            ToastUtils.showToast(commonBean.getErrmsg());
        });
    }
}
