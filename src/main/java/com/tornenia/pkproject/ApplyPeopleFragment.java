/*
 * Shows a vertical list of registered participants that is filled only by ApplyPeopleEvent
 * messages posted on the default EventBus. The fragment registers in initData and unregisters in
 * onDestroy, so events posted before initData or after destruction do not reach it.
 * Pull-to-refresh and load-more are both disabled, which leaves events as the only source of data.
 */
package com.tornenia.pkproject;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.adapter.GameApplyPeopleAdapter;
import com.tornenia.pkproject.base.BaseFragment;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.event.ApplyPeopleEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyPeopleFragment extends BaseFragment {
    private Activity mActivity;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Owned by this fragment and shared with the adapter. It is only cleared and refilled, so the
     * adapter's reference stays valid.
     */
    private List<CommonDetailsBean.DataBean.BmDtBean> mBmDtBeans;
    private GameApplyPeopleAdapter mGameApplyPeopleAdapter;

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
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData() {
        if (getActivity() != null) {
            mActivity = getActivity();
        }
        EventBus.getDefault().register(this);
        mBmDtBeans = new ArrayList<>();
        mGameApplyPeopleAdapter = new GameApplyPeopleAdapter(mActivity, mBmDtBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mGameApplyPeopleAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Both gestures are switched off because this list has no presenter to reload from.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly. Each event fully
     * replaces the list, and an event carrying an empty list leaves the screen empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameApplyPeopleEvent(ApplyPeopleEvent applyPeopleEvent) {
        mBmDtBeans.clear();
        mBmDtBeans.addAll(applyPeopleEvent.getBmDtBeans());
        mGameApplyPeopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
