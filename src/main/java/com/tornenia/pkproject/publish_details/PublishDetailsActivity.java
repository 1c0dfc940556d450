/*
 * Shows the details of one published game and lets its owner start it or move it on to the praise
 * screen. initData reads the id and order number from the launching intent and builds two
 * presenters, and doBusiness asks the details presenter to load the data, which comes back in
 * activityDetailsSuccess. That callback fills the header views, sets the action button's label
 * from the status code, builds the two-tab pager, and posts the applicant and result lists on
 * EventBus. Pressing the button either calls the game-start presenter, whose success posts a
 * status-change event and closes the screen, or opens GamePraiseActivity with the order number.
 */
package com.tornenia.pkproject.publish_details;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.tornenia.pkproject.bean.GameStartBean;
import com.tornenia.pkproject.event.ApplyPeopleEvent;
import com.tornenia.pkproject.event.GameResultEvent;
import com.tornenia.pkproject.event.GameStatusChangeEvent;
import com.tornenia.pkproject.game_praise.GamePraiseActivity;
import com.tornenia.pkproject.game_start.contract.GameStartContract;
import com.tornenia.pkproject.game_start.presenter.GameStartPresenter;
import com.tornenia.pkproject.utils.ToastUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Both presenters are built with this activity as their view, so their results arrive through
 * activityDetailsSuccess and gameStartSuccess.
 */
public class PublishDetailsActivity extends BaseActivity implements GameStartContract.View, ActivityDetailsContract.View {



    private ImageView mImgBack;
    private TextView mTvTitle;
    private TabLayout mMTabLayout;
    private ViewPager mViewPager;
    private Button mBtnPublishDetailsCut;
    /**
     * Filled from R.array.tab_title in initTabLayout before the adapter is set; its length is the
     * pager's page count and its entries are the tab titles.
     */
    private String[] titles;
    private CoordinatorLayout mCodLayout;
    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private TextView mTvDetailsTitle;
    private TextView mTvDetailsType;
    private TextView mTvDetailsCashDeposit;
    private TextView mTvDetailsPeople;
    private TextView mTvDetailsDate;
    private TextView mTvDetailsAddress;
    private TextView mTvDetailsMoney;
    private TextView mTvDetailsNum;
    private TextView mTvDetailsIntroduce;

    /**
     * Stays 0, and mOrderNum stays null, when the intent carries no extras; both are passed
     * unchanged to the presenters.
     */
    private int mId;
    private String mOrderNum;
    private ActivityDetailsPresenter mActivityDetailsPresenter;
    /**
     * Status code copied from the first game record; it stays 0 when that list is empty, so
     * initTabLayout then leaves the first tab selected.
     */
    private int mIsSuccess;
    private TextView mTvApplyDetailsApplyDate;
    private GameStartPresenter mGameStartPresenter;

    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mCodLayout = findViewById(R.id.codLayout);
        mAppBarLayout = findViewById(R.id.appBarLayout);
        mCollapsingToolbarLayout = findViewById(R.id.collapsingToolbarLayout);
        mTvDetailsTitle = findViewById(R.id.tv_details_title);
        mTvDetailsType = findViewById(R.id.tv_details_type);
        mTvDetailsCashDeposit = findViewById(R.id.tv_details_cash_deposit);
        mTvDetailsPeople = findViewById(R.id.tv_details_people);
        mTvDetailsDate = findViewById(R.id.tv_details_date);
        mTvDetailsAddress = findViewById(R.id.tv_details_address);
        mTvDetailsMoney = findViewById(R.id.tv_details_money);
        mTvDetailsNum = findViewById(R.id.tv_details_num);
        mTvDetailsIntroduce = findViewById(R.id.tv_details_introduce);
        mTvApplyDetailsApplyDate = findViewById(R.id.tv_details_apply_date);

        mMTabLayout = findViewById(R.id.mTabLayout);
        mViewPager = findViewById(R.id.viewPager);
        mBtnPublishDetailsCut = findViewById(R.id.btn_publish_details_cut);
    }

    @Override
    public void initData() {
        mTvTitle.setText("发布详情");
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // getInt returns 0 when the key is missing, so a caller that omits "Id" requests id 0.
            mId = extras.getInt("Id");
            mOrderNum = extras.getString("orderNum");
        }

        mActivityDetailsPresenter = new ActivityDetailsPresenter(this, this);
        mGameStartPresenter = new GameStartPresenter(this, this);
    }

    @Override
    public void setListener() {
        // Both listeners are this activity, and widgetClick tells the two views apart by id.
        mImgBack.setOnClickListener(this);
        mBtnPublishDetailsCut.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.btn_publish_details_cut:
                try {
                    // The action is chosen by comparing the button's current text with the two
                    // labels set in activityDetailsSuccess, so a label changed in only one place
                    // makes the click do nothing.
                    if (mBtnPublishDetailsCut.getText().toString().equals("开始比赛")) {
                        mGameStartPresenter.gameStart(mOrderNum);
                    } else if (mBtnPublishDetailsCut.getText().toString().equals("结束比赛")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNum", mOrderNum);
                        startActivity(GamePraiseActivity.class, bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            mActivityDetailsPresenter.activityDetails(mId, mOrderNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_publish_details;
    }

    @Override
    public void activityDetailsSuccess(CommonDetailsBean commonDetailsBean) {
        List<CommonDetailsBean.DataBean.BsDtBean> bsDtBeanlist = commonDetailsBean.getData().getBsDt();
        List<CommonDetailsBean.DataBean.BmDtBean> bmDtBeanlist = commonDetailsBean.getData().getBmDt();
        List<CommonDetailsBean.DataBean.HjDtBean> hjDtBeans = commonDetailsBean.getData().getHjDt();
        // Only the first game record is used; when the list is empty the views keep their layout
        // text and the button's visibility is left unchanged.
        if (bsDtBeanlist.size() > 0) {
            CommonDetailsBean.DataBean.BsDtBean bsDtBean = bsDtBeanlist.get(0);
            mIsSuccess = bsDtBean.getIsSucess();
            mTvDetailsTitle.setText(bsDtBean.getBsTitle());
            mTvDetailsType.setText(bsDtBean.getGName());
            mTvDetailsCashDeposit.setText(String.format(Locale.CANADA, "已缴纳报名费：%.2f", bsDtBean.getSjMoney()));
            mTvDetailsPeople.setText(String.valueOf(bsDtBean.getSponsorName()));
            mTvDetailsDate.setText(bsDtBean.getBsBTime());
            mTvDetailsAddress.setText(bsDtBean.getBsAddress());
            // Formatted twice: the inner call rounds to two decimals, so 12.5 becomes "12.50", and
            // the outer call appends the per-person suffix.
            mTvDetailsMoney.setText(String.format(Locale.CANADA, "%s元/人", String.format(Locale.CANADA, "%.2f", bsDtBean.getBsMoney())));
            // For sjNum 3 and jhNum 10 this shows "3/10人".
            mTvDetailsNum.setText(String.format("%s/%s人", bsDtBean.getSjNum(), bsDtBean.getJhNum()));
            mTvDetailsIntroduce.setText(bsDtBean.getBsCon());
            mTvApplyDetailsApplyDate.setText(bsDtBean.getBmETime());
            // Status 8 shows the button with the label that starts the game, 7 shows it with the
            // label that opens the praise screen, and any other code hides it.
            if (bsDtBean.getIsSucess() == 8) {
                mBtnPublishDetailsCut.setVisibility(View.VISIBLE);
                mBtnPublishDetailsCut.setText("开始比赛");
            } else if (bsDtBean.getIsSucess() == 7) {
                mBtnPublishDetailsCut.setVisibility(View.VISIBLE);
                mBtnPublishDetailsCut.setText("结束比赛");
            } else {
                mBtnPublishDetailsCut.setVisibility(View.GONE);
            }
        }
        // The tabs are built once mIsSuccess is set, since initTabLayout reads it to pick the
        // starting tab.
        initTabLayout();
        // Each event is posted only when its list is non-empty, so an empty list sends nothing.
        if (bmDtBeanlist.size() > 0) {
            EventBus.getDefault().post(new ApplyPeopleEvent(bmDtBeanlist));
        }
        if (hjDtBeans.size() > 0) {
            EventBus.getDefault().post(new GameResultEvent(hjDtBeans));
        }
    }

    @Override
    public void gameStartSuccess(GameStartBean gameStartBean) {
        ToastUtils.showToast(gameStartBean.getErrmsg());
        // The status-change event is posted before finish so that other screens listening for it
        // can refresh.
        EventBus.getDefault().post(new GameStatusChangeEvent());
        finish();
    }

    private void initTabLayout() {
        titles = getResources().getStringArray(R.array.tab_title);
        // A new adapter is created each time the details load, replacing any earlier one.
        mViewPager.setAdapter(new MainTabViewPager(getSupportFragmentManager()));
        // Keeps up to two pages on either side of the current page alive instead of recreating
        // them on swipe.
        mViewPager.setOffscreenPageLimit(2);
        mMTabLayout.setupWithViewPager(mViewPager);
        // Status 1 opens the second tab, which holds GameResultFragment.
        if (mIsSuccess == 1) {
            mViewPager.setCurrentItem(1);
        }
    }

    private class MainTabViewPager extends FragmentStatePagerAdapter {

        MainTabViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 gets GameResultFragment; every other position, including any past 1 if
            // tab_title has more than two entries, gets ApplyPeopleFragment.
            if (position == 1) {
                return new GameResultFragment();
            } else {
                return new ApplyPeopleFragment();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
