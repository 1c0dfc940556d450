/*
 * Hosts five tabs that each show one fragment in a single container. A tab's fragment is created
 * on its first selection and afterwards only hidden and shown. mTabs and mFragments are parallel
 * by index, and initData must run after initView because it sizes mFragments from mTabs. Pushed
 * messages arrive as local broadcasts and are shown as toasts. Permission results are forwarded to
 * every created fragment, and a static flag records whether the activity is in the foreground.
 */
package com.tornenia.pkproject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * 主页：报名、活动、发布、推广、我的五个页签，每个 Fragment 只添加一次，之后隐藏/显示。
 */
public class MainActivity extends BaseActivity {
    /**
     * Public and static so it can be read without an instance; it is true only between onResume
     * and onPause.
     */
    public static boolean isForeground = false;

    private TextView[] mTabs;
    private Fragment[] mFragments;
    // MyReceiver 转来的自定义推送消息
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ToastUtils.showToast(intent.getStringExtra("message"));
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(View view) {
        mTabs = new TextView[]{findViewById(R.id.tv_main_apply), findViewById(R.id.tv_main_activity),
                findViewById(R.id.tv_main_publish), findViewById(R.id.tv_main_popularize), findViewById(R.id.tv_main_mine)};
    }

    @Override
    public void initData() {
        // Every slot starts null until its tab is first selected.
        mFragments = new Fragment[mTabs.length];
        selectFragment(0);
        // Only intents with exactly this action reach mMessageReceiver; it is unregistered in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("com.tornenia.pkproject.MESSAGE_RECEIVED_ACTION"));
    }

    @Override
    public void setListener() {
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Compares by reference against the tab views, so a click on any other view selects
        // nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                selectFragment(i);
            }
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void selectFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment already added is hidden first, so at most one is visible after the
        // commit.
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (mFragments[index] == null) {
            // Index 0 gives ApplyFragment, and 4 or any other index past 3 gives MineFragment; for
            // example, the first selectFragment(2) adds a PublishFragment.
            mFragments[index] = index == 0 ? new ApplyFragment() : index == 1 ? new ActivityFragment()
                    : index == 2 ? new PublishFragment() : index == 3 ? new PopularizeFragment() : new MineFragment();
            transaction.add(R.id.fl_main_container, mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        transaction.commit();
        // Only the selected index gets mainColor; every other tab gets grayColor_6.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.mainColor : R.color.grayColor_6));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 页签通过 Activity 申请权限，结果转给各个页签
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                // Every created fragment receives every result, so each must check requestCode
                // itself; fragments not yet created receive nothing.
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
}
