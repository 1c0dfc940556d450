/*
 * Checks the entered credentials and asks LoginModel to send them. It then parses the returned
 * JSON with Gson and either tells the view about a successful login or shows the server's error
 * message.
 */
package com.tornenia.pkproject.login.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.LoginBean;
import com.tornenia.pkproject.login.contract.LoginContract;
import com.tornenia.pkproject.login.model.LoginModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View mView;
    private LoginModel mLoginModel;

    public LoginPresenter(Activity activity, LoginContract.View view) {
        mView = view;
        mLoginModel = new LoginModel(activity);
    }

    @Override
    public void login(String usercode, String userpass) throws Exception {
        // An empty user name or password stops here with a toast, so no request is sent. The user
        // name is checked first.
        if (StringUtils.isEmpty(usercode)){
            ToastUtils.showToast("请输入用户名");
            return;
        }
        if (StringUtils.isEmpty(userpass)){
            ToastUtils.showToast("请输入密码");
            return;
        }


        mLoginModel.login(usercode, userpass, new LoginContract.ILoginCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                LogUtils.i("登录："+resultStr);
                LoginBean loginBean = new Gson().fromJson(resultStr, LoginBean.class);
                // Only an iserror value of exactly "0" counts as success. Comparing from the
                // constant sends a missing iserror to the toast branch.
                if ("0".equals(loginBean.getIserror())){
                    mView.loginSucces(loginBean);
                }else {
                    ToastUtils.showToast(loginBean.getErrmsg());
                }
            }
        });

    }
}
