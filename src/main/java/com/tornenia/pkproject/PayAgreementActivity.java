/*
 * Static screen for the payment service agreement. initData sets the title and the back arrow
 * finishes the activity; doBusiness loads nothing.
 */
package com.tornenia.pkproject;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornenia.pkproject.base.BaseActivity;

public class PayAgreementActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTvTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_pay_agreement;
    }

    @Override
    public void initView(View view) {
        // Looked up on the activity rather than the passed view. initData relies on mTvTitle being
        // set here.
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void initData() {
        mTvTitle.setText("支付服务协议");
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        // setListener registers only the back arrow, so this is the only case.
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }
}
