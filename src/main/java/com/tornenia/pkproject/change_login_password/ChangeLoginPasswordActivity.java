/*
 * Screen for changing the login password. It reads the old password and the new one typed twice,
 * refuses the request when the two new entries differ, and otherwise asks
 * ChangeLoginPasswordPresenter to send it. The presenter later calls changeLoginPasswordSuccess,
 * which saves the new password locally and closes the screen.
 */
package com.tornenia.pkproject.change_login_password;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornenia.pkproject.R;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.ChangeLoginPasswordBean;
import com.tornenia.pkproject.change_login_password.contract.ChangeLoginPasswordContract;
import com.tornenia.pkproject.change_login_password.presenter.ChangeLoginPasswordPresenter;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * 修改登录密码
 */
public class ChangeLoginPasswordActivity extends BaseActivity implements ChangeLoginPasswordContract.View {

    private ChangeLoginPasswordPresenter mChangeLoginPasswordPresenter;
    /**
     * Kept from the last submit so changeLoginPasswordSuccess can store the password that was
     * sent. It is overwritten on every button press, even when the mismatch check then stops the
     * request.
     */
    private String mNewPassword;

    private ImageView mImgBack;
    private TextView mTvTitle;
    private EditText mEtChangeLoginPasswordOldPassword;
    private EditText mEtChangeLoginPasswordNewPassword;
    private EditText mEtChangeLoginPasswordNewPasswordAgain;
    private Button mBtnChangeLoginPassword;

    @Override
    public void initView(android.view.View view) {

        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mEtChangeLoginPasswordOldPassword = findViewById(R.id.et_change_login_password_old_password);
        mEtChangeLoginPasswordNewPassword = findViewById(R.id.et_change_login_password_new_password);
        mEtChangeLoginPasswordNewPasswordAgain = findViewById(R.id.et_change_login_password_new_password_again);
        mBtnChangeLoginPassword = findViewById(R.id.btn_change_login_password);
    }

    @Override
    public void initData() {

        mTvTitle.setText("修改登录密码");
        // The activity is passed both as the Activity the model needs and as the View that
        // receives the success callback. mTvTitle must already be bound by initView before this
        // runs.
        mChangeLoginPasswordPresenter = new ChangeLoginPasswordPresenter(this, this);
    }

    @Override
    public void setListener() {

        mImgBack.setOnClickListener(this);
        mBtnChangeLoginPassword.setOnClickListener(this);
    }

    @Override
    public void widgetClick(android.view.View view) {

        switch (view.getId()) {

            case R.id.img_back:

                finish();
                break;

            case R.id.btn_change_login_password:

                // All three inputs are trimmed, so leading or trailing spaces never reach the
                // server or the stored password.
                String mOldPassword = mEtChangeLoginPasswordOldPassword.getText().toString().trim();
                mNewPassword = mEtChangeLoginPasswordNewPassword.getText().toString().trim();
                String mNewPasswordAgain = mEtChangeLoginPasswordNewPasswordAgain.getText().toString().trim();

                // Only equality of the two new entries is checked here; for example, two empty
                // fields are equal, so the request is still sent.
                if (!mNewPassword.equals(mNewPasswordAgain)) {
                    ToastUtils.showToast("密码输入不一致");
                    return;
                }
                try {
                    mChangeLoginPasswordPresenter.changeLoginPassword(mOldPassword, mNewPassword);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 修改密码成功
     */
    @Override
    public void changeLoginPasswordSuccess(ChangeLoginPasswordBean mChangeLoginPasswordBean) {

        SPUtil.put(this, "loginPassword", mNewPassword);
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_change_login_password;
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
