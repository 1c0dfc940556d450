/*
 * Password-reset screen. The user types a phone number and asks for an SMS code, then enters the
 * code and a new password and commits. SMSPresenter and ForgetPresenter both call back into this
 * activity: smsSuccess starts a two-minute countdown that locks the send button and the phone
 * field, and forgetSuccess closes the screen. initData uses mTvTitle, so it depends on initView
 * having already found the views.
 */
package com.tornenia.pkproject.forget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornenia.pkproject.R;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.CommonBean;
import com.tornenia.pkproject.forget.contract.ForgetContract;
import com.tornenia.pkproject.forget.presenter.ForgetPresenter;
import com.tornenia.pkproject.sms.contract.SMSContract;
import com.tornenia.pkproject.sms.presenter.SMSPresenter;

public class ForgetActivity extends BaseActivity implements SMSContract.View, ForgetContract.View {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private EditText mEtForgetTel;
    private TextView mTvForgetGetVerficCode;
    private EditText mEtForgetNewPassword;
    private Button mBtnForgetCommit;
    private EditText mEtForgetVerficCode;

    private SMSPresenter mSMSPresenter;
    private ForgetPresenter mForgetPresenter;
    /**
     * Stays null until the first SMS success; onDestroy checks for that.
     */
    private TimeCount mTimeCount;

    @Override
    public void initView(View v) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mEtForgetTel = findViewById(R.id.et_forget_tel);

        mTvForgetGetVerficCode = findViewById(R.id.tv_forget_get_verfic_code);
        mEtForgetNewPassword = findViewById(R.id.et_forget_new_password);
        mBtnForgetCommit = findViewById(R.id.btn_forget_commit);
        mEtForgetVerficCode = findViewById(R.id.et_forget_verfic_code);
    }

    @Override
    public void initData() {
        mTvTitle.setText("忘记密码");
        // Each presenter gets this activity twice: as the Activity its model needs and as its
        // view, so results return to smsSuccess and forgetSuccess.
        mSMSPresenter = new SMSPresenter(this, this);
        mForgetPresenter = new ForgetPresenter(this, this);
    }

    @Override
    public void setListener() {
        // All three views use the activity as their listener, and their clicks are told apart by
        // id in widgetClick.
        mImgBack.setOnClickListener(this);
        mTvForgetGetVerficCode.setOnClickListener(this);
        mBtnForgetCommit.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forget;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_forget_get_verfic_code:
                try {
                    // The trimmed phone text is sent as typed. Any exception from the presenter is
                    // only printed, so the screen stays unchanged.
                    mSMSPresenter.sendSMS(mEtForgetTel.getText().toString().trim(), 1, "YOUR_SMS_APP_ID");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The three trimmed fields go in the order userCode, telCode, newPassword, matching
            // ForgetContract. ForgetPresenter checks them before any request is made.
            case R.id.btn_forget_commit:
                try {
                    // The typed phone goes as the userCode, as login sends it.
                    mForgetPresenter.forget(mEtForgetTel.getText().toString().trim(), mEtForgetVerficCode.getText().toString().trim(),
                            mEtForgetNewPassword.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void smsSuccess(CommonBean commonBean) {
        //获取验证码成功后启动倒计时,共2分钟
        mTimeCount = new TimeCount(120000, 1000);
        // A new timer starts on each SMS success. Its ticks disable the send button so another
        // code cannot be requested until it finishes; it is cancelled when the screen goes.
        mTimeCount.start();
    }

    /**
     * An inner class, so each tick can reach the activity's views. With 120000 ms and a 1000 ms
     * interval, a tick at 119500 ms shows 119, because the division truncates.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTvForgetGetVerficCode.setText(String.format("%s秒后重新获取", millisUntilFinished / 1000));
            mTvForgetGetVerficCode.setEnabled(false);
            // The phone field is locked too, so the number cannot be changed while a code for it
            // is pending.
            mEtForgetTel.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Unlocks both the send button and the phone field, so a new code can be requested.
            mTvForgetGetVerficCode.setText("重新获取验证码");
            mTvForgetGetVerficCode.setEnabled(true);
            mEtForgetTel.setEnabled(true);
        }

    }

    @Override
    public void forgetSuccess(CommonBean commonBean) {
        // Only closes the screen; the message toast for the result is shown by ForgetPresenter.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update the views of a destroyed activity.
        if (mTimeCount != null) mTimeCount.cancel();
    }
}
