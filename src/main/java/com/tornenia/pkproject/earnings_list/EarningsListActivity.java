/*
 * Shows the account balance passed in by the caller and a refreshable list of earnings records,
 * and routes the withdraw action. EarningsListPresenter fills the list, while ExtractInfoPresenter
 * reports whether a withdrawal account is bound. The mIsQuery flag marks an account query the user
 * started, so only that result opens ExtractActivity or ExtractBindActivity; the background query
 * from doBusiness just caches the bound state. A withdrawal-success event lowers the shown balance
 * and reloads the list.
 */
package com.tornenia.pkproject.earnings_list;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.adapter.EarningsListAdapter;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.EarningsListBean;
import com.tornenia.pkproject.bean.ExtractInfoBean;
import com.tornenia.pkproject.earnings_list.contract.EarningsListContract;
import com.tornenia.pkproject.earnings_list.presenter.EarningsListPresenter;
import com.tornenia.pkproject.event.ExtractSuccessEvent;
import com.tornenia.pkproject.extract.ExtractActivity;
import com.tornenia.pkproject.extract_bind.ExtractBindActivity;
import com.tornenia.pkproject.extract_info.contract.ExtractInfoContract;
import com.tornenia.pkproject.extract_info.presenter.ExtractInfoPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收入明细
 */
public class EarningsListActivity extends BaseActivity implements EarningsListContract.View, ExtractInfoContract.View {

    private static final int EXTRACT_REQUEST_CODE = 3;

    private EarningsListPresenter mEarningsListPresenter;
    private ExtractInfoPresenter mExtractInfoPresenter;

    /**
     * The list object handed to the adapter; it is refilled in place and never reassigned.
     */
    private List<EarningsListBean.DataBean.CardDtBean> mCardDtBeans;
    private EarningsListAdapter mEarningsListAdapter;

    /**
     * Cached from the latest extractInfo response; it stays false until one arrives, so an early
     * withdraw tap queries first.
     */
    private boolean mIsBindBankCard = false;
    /**
     * Set by a withdraw tap and cleared by the next extractInfo response, which decides whether to
     * navigate.
     */
    private boolean mIsQuery = false;

    /**
     * Balance text from the earnings extra; it is parsed and rewritten when a withdrawal succeeds.
     */
    private String mEarnings;

    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvTEarningsListYuE;
    private TextView mTvTEarningsListExtract;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    @Override
    public void initView(android.view.View view) {

        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTEarningsListYuE = findViewById(R.id.tv_earnings_list_yue);
        mTvTEarningsListExtract = findViewById(R.id.tv_earnings_list_extract);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {

        // Registered here and unregistered in onDestroy, so withdrawal events still arrive while
        // ExtractActivity is shown on top.
        EventBus.getDefault().register(this);

        Bundle mBundle = getIntent().getExtras();
        if (null != mBundle) {
            mEarnings = mBundle.getString("earnings");
        }

        mTvTitle.setText(getString(R.string.account_yue));
        mEarningsListPresenter = new EarningsListPresenter(this, this);
        mExtractInfoPresenter = new ExtractInfoPresenter(this, this);

        mCardDtBeans = new ArrayList<>();
        mEarningsListAdapter = new EarningsListAdapter(this, mCardDtBeans);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setAdapter(mEarningsListAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Pull-to-refresh reloads only the earnings list, and earningsListSuccess ends the refresh
        // animation.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                mEarningsListPresenter.earningsList(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Load-more is off; earningsListSuccess replaces the whole list rather than appending to
        // it.
        mRefreshLayout.setEnableLoadMore(false);
        mTvTEarningsListYuE.setText(mEarnings);
    }

    @Override
    public void setListener() {

        mImgBack.setOnClickListener(this);
        mTvTEarningsListExtract.setOnClickListener(this);
    }

    @Override
    public void widgetClick(android.view.View view) {

        switch (view.getId()) {

            case R.id.img_back:

                finish();
                break;

            case R.id.tv_earnings_list_extract:

                mIsQuery = true;
                if (!mIsBindBankCard) {
                    // the query result decides which screen to open
                    try {
                        mExtractInfoPresenter.extractInfo(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivityForResult(ExtractActivity.class, EXTRACT_REQUEST_CODE);
                }
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {

        try {
            // Cleared first so the background query below only updates mIsBindBankCard and opens
            // no screen.
            mIsQuery = false;
            mEarningsListPresenter.earningsList(true);
            mExtractInfoPresenter.extractInfo(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询收入明细成功
     *
     * @param mEarningsListBean
     */
    @Override
    public void earningsListSuccess(EarningsListBean mEarningsListBean) {

        // A sign other than 1 leaves the current list untouched, but the refresh is still finished
        // below.
        if (mEarningsListBean.getData().getSign() == 1) {
            mCardDtBeans.clear();
            mCardDtBeans.addAll(mEarningsListBean.getData().getCardDt());
            mEarningsListAdapter.notifyDataSetChanged();
        }

        mRefreshLayout.finishRefresh();
    }

    /**
     * 查询绑定提现账户信息成功
     *
     * @param mExtractInfoBean
     */
    @Override
    public void extractInfoSuccess(ExtractInfoBean mExtractInfoBean) {

        // A sign of 1 sets the bound flag; any other value clears it.
        mIsBindBankCard = mExtractInfoBean.getData().getSign() == 1;

        // With mIsQuery set, a bound account opens ExtractActivity for a result and an unbound one
        // opens ExtractBindActivity; without it, nothing opens.
        if (mIsQuery && mIsBindBankCard) {
            startActivityForResult(ExtractActivity.class, EXTRACT_REQUEST_CODE);
        } else if (mIsQuery) {
            startActivity(ExtractBindActivity.class);
        }
        // Reset after every response so a later background query cannot navigate.
        mIsQuery = false;
    }

    /**
     * 订阅事件
     *
     * @param mExtractSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onExtractSuccessEvent(ExtractSuccessEvent mExtractSuccessEvent) {

        // mEarnings must parse as a number here. Example: 100.00 minus a withdrawal of 30.5 gives
        // 69.5, which is formatted as 69.50.
        double balance = Double.parseDouble(mEarnings) - mExtractSuccessEvent.getExtracMoney();
        // Locale.CANADA writes a dot as the decimal separator, so the stored text stays parseable
        // by Double.parseDouble on the next event.
        mEarnings = String.format(Locale.CANADA, "%.2f", balance);
        mTvTEarningsListYuE.setText(mEarnings);
        try {
            // Only the balance is recomputed locally; the list is fetched again from the server.
            mEarningsListPresenter.earningsList(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_earnings_list;
    }
}
