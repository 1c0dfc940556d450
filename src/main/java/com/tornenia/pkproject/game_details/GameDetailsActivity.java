/*
 * Shows a match's details screen and picks one of two presenters from the "suss" extra of the
 * launching intent. initView binds the widgets and initData reads the extras and creates both
 * presenters, so doBusiness depends on both having run first. The answer comes back through
 * gameDetailsSuccess or gameRecordDetails, and both fill the same detail text views. The first
 * path may build a tab pager of three fragment types and post its lists to them by EventBus. The
 * second may show a QR image of encrypted sign-in data or an already-signed-in popup.
 */
package com.tornenia.pkproject.game_details;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.tornenia.pkproject.GamePicFragment;
import com.tornenia.pkproject.GameResultFragment;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.bean.GameRecordDetailsBean;
import com.tornenia.pkproject.event.ApplyPeopleEvent;
import com.tornenia.pkproject.event.GamePicEvent;
import com.tornenia.pkproject.event.GameResultEvent;
import com.tornenia.pkproject.game_details.contract.GameDetailsContract;
import com.tornenia.pkproject.game_details.presenter.GameDetailsPresenter;
import com.tornenia.pkproject.game_record_details.contract.GameRecordDetailsContract;
import com.tornenia.pkproject.game_record_details.presenter.GameRecordDetailsPresenter;
import com.tornenia.pkproject.utils.DisplayUtils;
import com.tornenia.pkproject.utils.PopupWindowUtils;
import com.tornenia.pkproject.utils.QRCodeUtil;
import com.tornenia.pkproject.utils.encrypt.AESKeyUtis;
import com.tornenia.pkproject.utils.encrypt.AESUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class GameDetailsActivity extends BaseActivity implements GameRecordDetailsContract.View, GameDetailsContract.View {


    private TextView mTvTitle;
    private CoordinatorLayout mCodLayout;
    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private ImageView mImgBack;
    private TextView mTvDetailsTitle, mTvDetailsType, mTvDetailsCashDeposit, mTvDetailsPeople,
            mTvDetailsDate, mTvDetailsAddress, mTvDetailsMoney, mTvDetailsNum,
            mTvDetailsIntroduce, mTvApplyDetailsApplyDate;
    private TabLayout mMTabLayout;
    private ViewPager mViewPager;
    /**
     * Tab titles read by the pager adapter, so they must be set before the adapter is attached.
     */
    private String[] titles;
    private ImageView mImgDetailsQrcode;
    /**
     * mId feeds the record-details request, while mZid and mOrderNum feed the game-details
     * request.
     */
    private int mId;
    private String mOrderNum;
    private int mZid;
    private GameRecordDetailsPresenter mGameRecordDetailsPresenter;
    private GameDetailsPresenter mGameDetailsPresenter;
    /**
     * Selects the request path in doBusiness, whether tabs are built and whether the QR image is
     * visible.
     */
    private int mSuss;
    private int mIsSuccess;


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
        mImgDetailsQrcode = findViewById(R.id.img_details_qrcode);

        mMTabLayout = findViewById(R.id.mTabLayout);
        mViewPager = findViewById(R.id.viewPager);

    }

    @Override
    public void initData() {
        mTvTitle.setText("比赛详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 for a missing key, and if there are no extras at all, every field
            // keeps its default of 0 or null.
            mId = extras.getInt("id");
            mZid = extras.getInt("zId");
            mOrderNum = extras.getString("orderNum");
            mSuss = extras.getInt("suss");
        }

        mGameRecordDetailsPresenter = new GameRecordDetailsPresenter(this, this);
        mGameDetailsPresenter = new GameDetailsPresenter(this, this);
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_game_details;
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            // For example, suss 1 calls gameDetails(mZid, mOrderNum) and suss 7 calls
            // gameRecordDetails(mId); any exception is only printed, so the views stay empty.
            if (mSuss != 7 && mSuss != 8) {
                mGameDetailsPresenter.gameDetails(mZid, mOrderNum);
            } else if (mSuss == 7 || mSuss == 8) {
                mGameRecordDetailsPresenter.gameRecordDetails(mId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void gameDetailsSuccess(CommonDetailsBean bean) {
        // All three lists are assumed non-null, and only the first bsDt entry is shown.
        List<CommonDetailsBean.DataBean.BsDtBean> bsDt = bean.getData().getBsDt();
        List<CommonDetailsBean.DataBean.BmDtBean> bmDt = bean.getData().getBmDt();
        List<CommonDetailsBean.DataBean.HjDtBean> hjDt = bean.getData().getHjDt();

        if (bsDt.size() > 0) {
            CommonDetailsBean.DataBean.BsDtBean dtBean = bsDt.get(0);
            mIsSuccess = dtBean.getIsSucess();
            mTvDetailsTitle.setText(dtBean.getBsTitle());
            mTvDetailsType.setText(dtBean.getGName());
            // Locale.CANADA gives a point as the decimal mark, so 12.5 becomes "12.50".
            mTvDetailsCashDeposit.setText(String.format(Locale.CANADA, "已缴纳报名费：%.2f", dtBean.getSjMoney()));
            mTvDetailsPeople.setText(String.valueOf(dtBean.getSponsorName()));
            mTvDetailsDate.setText(dtBean.getBsBTime());
            mTvDetailsAddress.setText(dtBean.getBsAddress());
            // The inner format makes "30.00" and the outer one appends the per-person unit text.
            mTvDetailsMoney.setText(String.format(Locale.CANADA, "%s元/人", String.format(Locale.CANADA, "%.2f", dtBean.getBsMoney())));
            // The default locale is used here; %s prints both counts as is, so 5 and 10 give
            // "5/10人".
            mTvDetailsNum.setText(String.format("%s/%s人", dtBean.getSjNum(), dtBean.getJhNum()));
            mTvDetailsIntroduce.setText(dtBean.getBsCon());
            mTvApplyDetailsApplyDate.setText(dtBean.getBmETime());
        }

        // Tabs are built only when suss is 1, and any other value leaves the pager without an
        // adapter.
        if (mSuss == 1) {
            initTabLayout();
        }

        // Each list is posted only when it is non-empty, and the posts come after the tabs have
        // been set up.
        if (bmDt.size() > 0) {
            EventBus.getDefault().post(new ApplyPeopleEvent(bmDt));
        }

        if (hjDt.size() > 0) {
            EventBus.getDefault().post(new GameResultEvent(hjDt));
        }

        if (bsDt.size() > 0) {
            EventBus.getDefault().post(new GamePicEvent(bsDt));
        }
    }

    @Override
    public void gameRecordDetails(GameRecordDetailsBean bean) {
        // Visibility depends only on suss, so the image shows for 8 even when no bitmap is set
        // below.
        if (mSuss == 8) {
            mImgDetailsQrcode.setVisibility(View.VISIBLE);
        } else {
            mImgDetailsQrcode.setVisibility(View.GONE);
        }
        // Nothing is filled unless sign is 1, and get(0) throws if the list is empty.
        if (bean.getData().getSign() == 1) {
            GameRecordDetailsBean.DataBean.DtBean dtBean = bean.getData().getDt().get(0);
            mTvDetailsTitle.setText(dtBean.getBsTitle());
            mTvDetailsType.setText(dtBean.getGName());
            mTvDetailsCashDeposit.setText(String.format(Locale.CANADA, "已缴纳报名费：%.2f", dtBean.getSucessMoney()));
            mTvDetailsPeople.setText(String.valueOf(dtBean.getSponsorName()));
            mTvDetailsDate.setText(dtBean.getBsBTime());
            mTvDetailsAddress.setText(dtBean.getBsAddress());
            mTvDetailsMoney.setText(String.format(Locale.CANADA, "%s元/人", String.format(Locale.CANADA, "%.2f", dtBean.getBsMoney())));
            mTvDetailsNum.setText(String.format("%s/%s人", dtBean.getSjNum(), dtBean.getJhNum()));
            mTvDetailsIntroduce.setText(dtBean.getBsCon());
            if (dtBean.getIsSucess() == 9) {
                // The four fields are joined with commas in a fixed order, and whatever reads the
                // QR code depends on that order.
                String signInInfo = dtBean.getOrderNum() + "," + dtBean.getSponsorCode() + "," + dtBean.getUserCode() + "," + dtBean.getBmInNum();
                String aesKey = AESKeyUtis.getAESKeyString();
                // The same key string is passed as both of the last two arguments.
                String value = AESUtils.encrypt(signInInfo, aesKey, aesKey);
                // The QR content is the encrypted text followed directly by the key string with no
                // separator, drawn at 150 by 150 pixels.
                mImgDetailsQrcode.setImageBitmap(QRCodeUtil.createQRImage(value + aesKey, 150, 150, null));
            } else if (dtBean.getIsSucess() == 8) {
                popAlreadySign();
            }
        }


    }


    private void popAlreadySign() {
        View popView = getLayoutInflater().inflate(R.layout.pop_common, null);
        TextView tvPopTitle = popView.findViewById(R.id.tv_pop_common_title);
        TextView tvPopCancel = popView.findViewById(R.id.tv_pop_common_cancel);
        TextView tvPopSure = popView.findViewById(R.id.tv_pop_common_sure);
        tvPopTitle.setText("已签到");
        // The popup is four fifths of the screen width, so 1080 gives 864 pixels, and its height
        // wraps its content.
        PopupWindow pop = PopupWindowUtils.getPop(this, popView, (DisplayUtils.getScreenWidth(this) * 4 / 5), WindowManager.LayoutParams.WRAP_CONTENT);
        pop.showAtLocation(popView, Gravity.CENTER, 0, 0);

        // Both buttons only close the popup, and the isShowing check skips windows already
        // dismissed.
        tvPopCancel.setOnClickListener(v -> {
            if (pop.isShowing()) {
                pop.dismiss();
            }
        });
        tvPopSure.setOnClickListener(v -> {
            if (pop.isShowing()) {
                pop.dismiss();
            }
        });
    }

    private void initTabLayout() {
        //告知数据改标签栏名称数组
        titles = getResources().getStringArray(R.array.tab_title_pic);
        //设置ViewPager的适配器
        mViewPager.setAdapter(new MainTabViewPager(getSupportFragmentManager()));
        // Pages up to two positions either side of the current one stay alive instead of being
        // rebuilt on swipe.
        mViewPager.setOffscreenPageLimit(2);
        //将标签栏ViewPager关联起来便于点击标签进行适配
        mMTabLayout.setupWithViewPager(mViewPager);
        // The pager opens on position 1, the result fragment.
        mViewPager.setCurrentItem(1);

    }


    /**
     * The state adapter can destroy and later recreate fragments, so getItem returns a new
     * instance each time.
     */
    private class MainTabViewPager extends FragmentStatePagerAdapter {

        MainTabViewPager(FragmentManager fm) {
            super(fm);
        }


        //设置每个位置的Fragment
        @Override
        public Fragment getItem(int position) {
            // Position 1 maps to results and 2 to pictures, and 0 or any other position falls
            // through to the applicants fragment.
            if (position == 1) {
                return new GameResultFragment();
            } else if (position == 2) {
                return new GamePicFragment();
            }
            return new ApplyPeopleFragment();
        }

        //FragmentCount
        @Override
        public int getCount() {
            return titles.length;
        }

        //添加标题
        @Override
        public CharSequence getPageTitle(int position) {
            // The titles array decides the page count, so every position is a valid index.
            return titles[position];
        }

    }
}
