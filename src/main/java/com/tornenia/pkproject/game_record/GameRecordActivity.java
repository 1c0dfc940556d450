/*
 * Lists game records through GameRecordPresenter. doBusiness makes the first load with isLoading
 * true. Pull-to-refresh empties the list first, then reloads with false. gameRecordSuccess appends
 * the rows only when the data's sign is 1. Both the success and failure callbacks stop the refresh
 * header. Tapping a row whose suss is 1, 7 or 8 opens GameDetailsActivity with the row's id, zId,
 * orderNum and suss.
 */
package com.tornenia.pkproject.game_record;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.adapter.GameRecordAdapter;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.GameRecordBean;
import com.tornenia.pkproject.game_details.GameDetailsActivity;
import com.tornenia.pkproject.game_record.contract.GameRecordContract;
import com.tornenia.pkproject.game_record.presenter.GameRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class GameRecordActivity extends BaseActivity implements GameRecordContract.View {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Shared with the adapter, so it is changed only in place and each change is followed by
     * notifyDataSetChanged.
     */
    private List<GameRecordBean.DataBean.DtBean> mDtBeans;
    private GameRecordAdapter mGameRecordAdapter;
    private GameRecordPresenter mGameRecordPresenter;

    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        mTvTitle.setText("比赛记录");
        mGameRecordPresenter = new GameRecordPresenter(this,this);
        mDtBeans = new ArrayList<>();
        mGameRecordAdapter = new GameRecordAdapter(this, mDtBeans);
        mGameRecordAdapter.setItemOnClickListener((v, position) -> {
            // Rows with any other suss value ignore taps.
            int suss = mDtBeans.get(position).getSuss();
            if (suss == 1 || suss == 7 || suss == 8) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", mDtBeans.get(position).getId());
                bundle.putInt("zId", mDtBeans.get(position).getZId());
                bundle.putString("orderNum", mDtBeans.get(position).getOrderNum());
                bundle.putInt("suss", suss);
                startActivity(GameDetailsActivity.class, bundle);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mGameRecordAdapter);
        mRecyclerView.setLayoutManager(manager);

        mRefreshLayout.setOnRefreshListener(v -> {
            // Clearing here matters because gameRecordSuccess appends: without it a refresh would
            // list every row twice. The adapter is told at once so it never draws from stale rows.
            mDtBeans.clear();
            mGameRecordAdapter.notifyDataSetChanged();
            try {
                mGameRecordPresenter.gameRecord(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Only pull-down refresh is offered; there is no paging.
        mRefreshLayout.setEnableLoadMore(false);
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
    public int bindLayout() {
        return R.layout.activity_game_record;
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            // Uses the presenter built in initData, so initData must have run first.
            mGameRecordPresenter.gameRecord(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gameRecordSuccess(GameRecordBean gameRecordBean) {
        // Any sign other than 1 leaves the list as it is, so after a refresh it stays empty.
        if (gameRecordBean.getData().getSign() == 1) {
            mDtBeans.addAll(gameRecordBean.getData().getDt());
            mGameRecordAdapter.notifyDataSetChanged();
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void gameRecordFail() {
        // A failed load keeps the current rows and only stops the header.
        mRefreshLayout.finishRefresh();
    }
}
