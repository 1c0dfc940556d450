/*
 * Shows a list of game results that changes only when a GameResultEvent arrives on the EventBus.
 * Pull-to-refresh and load-more are both turned off. initData registers the fragment for events
 * and binds an adapter to mHjDtBeans, and onGameResultEvent refills that list in place before
 * notifying the adapter. Registration lasts until onDestroy, so an event posted while the fragment
 * is hidden still updates its list.
 */
package com.tornenia.pkproject;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.adapter.GameResultListAdapter;
import com.tornenia.pkproject.base.BaseFragment;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.event.GameResultEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 比赛结果：列表只随 GameResultEvent 变化。
 */
public class GameResultFragment extends BaseFragment {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private List<CommonDetailsBean.DataBean.HjDtBean> mHjDtBeans;
    private GameResultListAdapter mGameResultListAdapter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_apply_people;
    }

    @Override
    public void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        // BaseFragment calls initData only while its root view is unset, so this registration
        // happens once per instance and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mHjDtBeans = new ArrayList<>();
        mGameResultListAdapter = new GameResultListAdapter(mHjDtBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mGameResultListAdapter);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * MAIN mode delivers on the UI thread, which the adapter notification needs whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResultEvent(GameResultEvent gameResultEvent) {
        // Clearing and adding keep mHjDtBeans the same object handed to the adapter in initData.
        mHjDtBeans.clear();
        mHjDtBeans.addAll(gameResultEvent.getHjDtBeans());
        mGameResultListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
