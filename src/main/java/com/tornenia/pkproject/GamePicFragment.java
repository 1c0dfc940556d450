/*
 * Shows up to four result images in a vertical list, reusing the participant-list layout. Its data
 * arrives only through GamePicEvent on the default EventBus. Registration happens in initData and
 * is undone in onDestroy, and refreshing and loading more are switched off. Each event rebuilds
 * the URL list from the first entry it carries.
 */
package com.tornenia.pkproject;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.adapter.GamePicListAdapter;
import com.tornenia.pkproject.base.BaseFragment;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.event.GamePicEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GamePicFragment extends BaseFragment {
    private Activity mActivity;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Shared with the adapter and rebuilt in place. After any event it holds at least one element.
     */
    private List<String> mImgUrls;
    private GamePicListAdapter mGamePicListAdapter;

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
        mImgUrls = new ArrayList<>();
        mGamePicListAdapter = new GamePicListAdapter(mActivity, mImgUrls);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mGamePicListAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamePicEvent(GamePicEvent gamePicEvent) {
        mImgUrls.clear();
        // Only the first entry is read. Each of its four end-remark fields is added in field order
        // when it starts with http, and any field holding other text is skipped. For example, if
        // two of the four fields hold links, the list ends with exactly those two.
        if (gamePicEvent.getBsDtBeans() != null && gamePicEvent.getBsDtBeans().size() > 0) {
            CommonDetailsBean.DataBean.BsDtBean bsDtBean = gamePicEvent.getBsDtBeans().get(0);
            if (bsDtBean.getEndRemark().startsWith("http")) {
                mImgUrls.add(bsDtBean.getEndRemark());
            }
            if (bsDtBean.getEndRemark1().startsWith("http")) {
                mImgUrls.add(bsDtBean.getEndRemark1());
            }
            if (bsDtBean.getEndRemark2().startsWith("http")) {
                mImgUrls.add(bsDtBean.getEndRemark2());
            }
            if (bsDtBean.getEndRemark3().startsWith("http")) {
                mImgUrls.add(bsDtBean.getEndRemark3());
            }
        }
        // When no link was found, including when the event list is null or empty, a single
        // placeholder text entry is added so the adapter never receives an empty list.
        if (mImgUrls.size() == 0) {
            mImgUrls.add("占位图");
        }
        mGamePicListAdapter.notifyDataSetChanged();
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
