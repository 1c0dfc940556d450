/*
 * Login screen. On start it fills in stored credentials and submits them, it sends typed
 * credentials when the login image is tapped, and it opens ForgetActivity from the forget link. On
 * success it stores the credentials and user details in shared preferences, starts MainActivity
 * and closes itself. The credentials stay in mTel and mPassword between the request and
 * loginSucces, because the presenter's callback passes only the server's bean.
 */
package com.tornenia.pkproject.login.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornenia.pkproject.MainActivity;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.LoginBean;
import com.tornenia.pkproject.forget.ForgetActivity;
import com.tornenia.pkproject.login.contract.LoginContract;
import com.tornenia.pkproject.login.presenter.LoginPresenter;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.StringUtils;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    private EditText mEtLoginTel;
    private EditText mEtLoginPassword;
    private ImageView mImgLoginBtn;
    private TextView mTvLoginForgetPwd;
    private LoginPresenter mLoginPresenter;

    //用户点击登陆时输入的电话号码
    private String mTel;
    //用户点击登陆时输入的密码
    private String mPassword;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(View view) {
        mEtLoginTel = findViewById(R.id.et_login_tel);
        mEtLoginPassword = findViewById(R.id.et_login_password);
        mImgLoginBtn = findViewById(R.id.img_login_btn);
        mTvLoginForgetPwd = findViewById(R.id.tv_login_forget_pwd);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData() {

        mLoginPresenter = new LoginPresenter(this,this);

        // These values are saved by loginSucces. On first launch the default "" leaves both fields
        // empty and skips the automatic login.
        mTel = String.valueOf(SPUtil.get(this, "loginTel", ""));
        mPassword = String.valueOf(SPUtil.get(this, "loginPassword", ""));
        if (!StringUtils.isEmpty(mTel) && !StringUtils.isEmpty(mPassword)){
            mEtLoginTel.setText(mTel);
            mEtLoginPassword.setText(mPassword);
            // The automatic login takes the same presenter path as a tap. A rejected stored login
            // shows the server's error toast, and the screen stays open.
            try {
                mLoginPresenter.login(mTel,mPassword);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setListener() {
        mImgLoginBtn.setOnClickListener(this);
        mTvLoginForgetPwd.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_btn://登陆
                // The values are captured into the fields at tap time, so loginSucces saves
                // exactly what was sent.
                mTel = mEtLoginTel.getText().toString();
                mPassword = mEtLoginPassword.getText().toString();
                try {
                    mLoginPresenter.login(mTel,mPassword);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_login_forget_pwd:
                startActivity(ForgetActivity.class);
                break;
        }
    }

    @Override
    public void loginSucces(LoginBean loginBean) {
        LoginBean.DataBean data = loginBean.getData();
        // The credentials written here are what initData reads back for the next automatic login.
        SPUtil.put(this, "loginTel", mTel);
        SPUtil.put(this, "loginPassword", mPassword);
        SPUtil.put(this, "userCode", data.getUserCode());
        SPUtil.put(this,"userTel",data.getUserTel());
        SPUtil.put(this,"inviterCode",data.getInviterCode());
        startActivity(MainActivity.class);
        // finish removes the login screen from the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }
}
