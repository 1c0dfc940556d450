/*
 * Shows the system notices in a vertical list that the user can pull down to refresh. Overrides of
 * the BaseActivity hooks set it up: bindLayout names the layout, initView finds the widgets,
 * initData creates the presenter, list and adapter, and doBusiness makes the first request with
 * loading set to true. Pull-to-refresh repeats the request with loading false. systemNoticeSuccess
 * replaces the list contents and ends the refresh animation. Load-more is turned off.
 */
package com.tornenia.pkproject.system_notice;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.adapter.SystemNoticeAdapter;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.SystemNoticeBean;
import com.tornenia.pkproject.system_notice.contract.SystemNoticeContract;
import com.tornenia.pkproject.system_notice.presenter.SystemNoticePresenter;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeActivity extends BaseActivity implements SystemNoticeContract.View {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private SystemNoticeAdapter mSystemNoticeAdapter;
    /**
     * This backing list is shared with the adapter. It is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same list.
     */
    private List<SystemNoticeBean.DataBean.DtBean> mDtBeans;
    private SystemNoticePresenter mSystemNoticePresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_system_notice;
    }

    @Override
    public void initView(View view) {
        mImgBack =findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        mTvTitle.setText("系统公告");

        // The presenter has to exist before doBusiness or a refresh calls systemNotice on it, or
        // those calls would dereference null.
        mSystemNoticePresenter = new SystemNoticePresenter(this,this);

        mDtBeans = new ArrayList<>();
        mSystemNoticeAdapter = new SystemNoticeAdapter(this,mDtBeans);
        mSystemNoticeAdapter.setItemOnClickListener(new SystemNoticeAdapter.itemOnClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setAdapter(mSystemNoticeAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                // A refresh passes false, while the first load in doBusiness passes true.
                mSystemNoticePresenter.systemNotice(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Only pull-down refresh is active; the list has no paging.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        if (view.getId() == R.id.img_back){
            finish();
        }
    }

    @Override
    public void doBusiness(Context context) {
        try {
            mSystemNoticePresenter.systemNotice(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void systemNoticeSuccess(SystemNoticeBean systemNoticeBean) {
        // Only a reply whose sign is 0 updates the list. Any other value leaves the list untouched
        // but still ends the refresh below.
        if (systemNoticeBean.getData().getSign() == 0){
            // a refresh reloads the whole list, so drop the old entries first
            mDtBeans.clear();
            mDtBeans.addAll(systemNoticeBean.getData().getDt());
            mSystemNoticeAdapter.notifyDataSetChanged();
        }

        // finishRefresh(500) ends the spinner after a 500 ms delay. It also runs after the first
        // load whenever refresh is enabled.
        if (mRefreshLayout.isEnableRefresh()){
            mRefreshLayout.finishRefresh(500);
        }
    }
}
