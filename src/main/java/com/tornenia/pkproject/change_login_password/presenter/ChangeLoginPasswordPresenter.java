/*
 * Starts the password change through the model and handles the JSON reply on the main thread. The
 * parsed bean reaches the view only when iserror is "0".
 */
package com.tornenia.pkproject.change_login_password.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.ChangeLoginPasswordBean;
import com.tornenia.pkproject.change_login_password.contract.ChangeLoginPasswordContract;
import com.tornenia.pkproject.change_login_password.model.ChangeLoginPasswordModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ChangeLoginPasswordPresenter implements ChangeLoginPasswordContract.Presenter {

    private ChangeLoginPasswordContract.View mView;
    private ChangeLoginPasswordModel mChangeLoginPasswordModel;

    public ChangeLoginPasswordPresenter(Activity activity, ChangeLoginPasswordContract.View mView) {
        this.mView = mView;
        mChangeLoginPasswordModel = new ChangeLoginPasswordModel(activity);
    }

    /**
     * 修改登录密码
     *
     * @param oldPassword
     * @param newPassword
     */
    @Override
    public void changeLoginPassword(String oldPassword, String newPassword) throws Exception {

        // The lambda runs later as the model's callback, so an exception thrown while parsing does
        // not reach this method's caller.
        mChangeLoginPasswordModel.changeLoginPassword(oldPassword, newPassword, mResponse -> {
            LogUtils.i("修改登录密码：" + mResponse);
            ChangeLoginPasswordBean mChangeLoginPasswordBean = new Gson().fromJson(mResponse, ChangeLoginPasswordBean.class);
            // Comparing from the literal means a null iserror counts as failure instead of
            // throwing.
            if ("0".equals(mChangeLoginPasswordBean.getIserror())) {
                mView.changeLoginPasswordSuccess(mChangeLoginPasswordBean);
            }
            // This runs for both outcomes: after a success the server's errmsg is still shown, and
            // on failure it is the only feedback.
            ToastUtils.showToast(mChangeLoginPasswordBean.getErrmsg());
        });
    }
}
