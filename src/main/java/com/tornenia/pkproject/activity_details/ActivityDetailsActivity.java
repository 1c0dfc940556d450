/*
 * Loads one activity's details, using the id and order number passed in the launching intent, and
 * shows them in a collapsing header above a two-page tab pager. doBusiness asks the presenter for
 * the data, and the presenter reports back through activityDetailsSuccess. That callback fills the
 * header from the first bsDt entry and builds the tabs. It then posts the applicant list and the
 * result list over the default EventBus, as ApplyPeopleEvent and GameResultEvent, for the pager's
 * fragments. mIsSuccess, taken from the header entry, decides whether the pager opens on the
 * results page.
 */
package com.tornenia.pkproject.activity_details;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tornenia.pkproject.ApplyPeopleFragment;
import com.tornenia.pkproject.GameResultFragment;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.activity_details.contract.ActivityDetailsContract;
import com.tornenia.pkproject.activity_details.presenter.ActivityDetailsPresenter;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.event.ApplyPeopleEvent;
import com.tornenia.pkproject.event.GameResultEvent;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ActivityDetailsActivity extends BaseActivity implements ActivityDetailsContract.View {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private CoordinatorLayout mCodLayout;
    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private TextView mTvApplyDetailsTitle;
    private TextView mTvApplyDetailsType;
    private TextView mTvApplyDetailsCashDeposit;
    private TextView mTvApplyDetailsPeople;
    private TextView mTvApplyDetailsDate;
    private TextView mTvApplyDetailsAddress;
    private TextView mTvApplyDetailsMoney;
    private TextView mTvApplyDetailsNum;
    private TextView mTvApplyDetailsIntroduce;
    private TextView mTvApplyDetailsApplyDetails;
    private TabLayout mMTabLayout;
    private ViewPager mViewPager;

    /**
     * Read from the intent extras; if the intent carries none, the request goes out with 0 and
     * null.
     */
    private int mId;
    private String mOrderNum;
    /**
     * Set in initTabLayout; the adapter's page count and titles both come from it, so it must be
     * loaded before the adapter is attached.
     */
    private String[] titles;

    /**
     * Stays 0 until a header entry arrives; a value of exactly 1 makes initTabLayout open page 1.
     */
    private int mIsSuccess;

    private ActivityDetailsPresenter mActivityDetailsPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_activity_details;
    }

    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mCodLayout = findViewById(R.id.codLayout);
        mAppBarLayout = findViewById(R.id.appBarLayout);
        mCollapsingToolbarLayout = findViewById(R.id.collapsingToolbarLayout);
        mTvApplyDetailsTitle = findViewById(R.id.tv_details_title);
        mTvApplyDetailsType = findViewById(R.id.tv_details_type);
        mTvApplyDetailsCashDeposit = findViewById(R.id.tv_details_cash_deposit);
        mTvApplyDetailsPeople = findViewById(R.id.tv_details_people);
        mTvApplyDetailsDate = findViewById(R.id.tv_details_date);
        mTvApplyDetailsAddress = findViewById(R.id.tv_details_address);
        mTvApplyDetailsMoney = findViewById(R.id.tv_details_money);
        mTvApplyDetailsNum = findViewById(R.id.tv_details_num);
        mTvApplyDetailsIntroduce = findViewById(R.id.tv_details_introduce);
        mTvApplyDetailsApplyDetails = findViewById(R.id.tv_details_apply_date);
        mMTabLayout = findViewById(R.id.mTabLayout);
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        mTvTitle.setText("活动详情");

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mId = bundle.getInt("Id");
            mOrderNum = bundle.getString("orderNum");
        }

        mActivityDetailsPresenter = new ActivityDetailsPresenter(this, this);
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            // Any exception thrown while starting the request is only printed, so the screen stays
            // on its empty layout.
            mActivityDetailsPresenter.activityDetails(mId, mOrderNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void activityDetailsSuccess(CommonDetailsBean commonDetailsBean) {
        List<CommonDetailsBean.DataBean.BsDtBean> bsDt = commonDetailsBean.getData().getBsDt();
        List<CommonDetailsBean.DataBean.BmDtBean> bmDt = commonDetailsBean.getData().getBmDt();
        List<CommonDetailsBean.DataBean.HjDtBean> hjDt = commonDetailsBean.getData().getHjDt();

        // Only the first bsDt entry is shown; if the list is empty the header views and mIsSuccess
        // keep their earlier values, but the tabs are still built below.
        if (bsDt.size() > 0) {
            CommonDetailsBean.DataBean.BsDtBean bsDtBean = bsDt.get(0);
            mIsSuccess = bsDtBean.getIsSucess();

            mTvApplyDetailsTitle.setText(bsDtBean.getBsTitle());
            mTvApplyDetailsType.setText(bsDtBean.getGName());
            // A paid amount of 50 is shown as "已缴纳报名费：50.00".
            mTvApplyDetailsCashDeposit.setText(String.format(Locale.CANADA, "已缴纳报名费：%.2f", bsDtBean.getSjMoney()));
            mTvApplyDetailsPeople.setText(String.valueOf(bsDtBean.getSponsorName()));
            mTvApplyDetailsDate.setText(bsDtBean.getBsBTime());
            mTvApplyDetailsAddress.setText(bsDtBean.getBsAddress());
            // The inner format fixes two decimals and the outer one adds the unit, so 30 becomes
            // "30.00元/人".
            mTvApplyDetailsMoney.setText(String.format(Locale.CANADA, "%s元/人", String.format(Locale.CANADA, "%.2f", bsDtBean.getBsMoney())));
            // Shows the actual count over the planned count, for example 3 and 10 give "3/10人".
            mTvApplyDetailsNum.setText(String.format("%s/%s人", bsDtBean.getSjNum(), bsDtBean.getJhNum()));
            mTvApplyDetailsIntroduce.setText(bsDtBean.getBsCon());
            mTvApplyDetailsApplyDetails.setText(bsDtBean.getBmETime());
        }

        // The tabs are built here on every successful response rather than in initView, which puts
        // a new adapter on the pager each time, before the two lists are posted.
        initTabLayout();

        // An event is posted only when its list is non-empty, so an empty applicant or result list
        // sends nothing to the fragments.
        if (bmDt.size() > 0) {
            EventBus.getDefault().post(new ApplyPeopleEvent(bmDt));
        }

        if (hjDt.size() > 0) {
            EventBus.getDefault().post(new GameResultEvent(hjDt));
        }
    }

    private void initTabLayout() {
        titles = getResources().getStringArray(R.array.tab_title);
        MainTabViewPager mainTabViewPager = new MainTabViewPager(getSupportFragmentManager());
        mViewPager.setAdapter(mainTabViewPager);
        // A limit of 2 covers both pages, so the pager keeps both fragments instead of destroying
        // the page that is off screen.
        mViewPager.setOffscreenPageLimit(2);
        mMTabLayout.setupWithViewPager(mViewPager);

        // mIsSuccess is set before this runs because activityDetailsSuccess reads the header entry
        // first.
        if (mIsSuccess == 1) {
            mViewPager.setCurrentItem(1);
        }

    }

    private class MainTabViewPager extends FragmentStatePagerAdapter {

        MainTabViewPager(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Page 1 is the results fragment; page 0, and any other position, gets the applicant
            // fragment, so the order of the tab_title array must match.
            if (position == 1) {
                return new GameResultFragment();
            } else {
                return new ApplyPeopleFragment();
            }
        }

        @Override
        public int getCount() {
            // The page count follows the length of the title array, not the number of fragment
            // types handled in getItem.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

}
