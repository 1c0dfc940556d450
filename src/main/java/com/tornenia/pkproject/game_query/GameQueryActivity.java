/*
 * Looks up games by a short code, either scanned and passed in the "orderShort" extra or typed
 * into the search box, and lists the matching rows. initData builds the presenter, fires a query
 * right away when a scanned code arrives, then wires the list and pull-to-refresh. The search
 * button and pull-to-refresh both send the box's trimmed text to GameQueryPresenter. Results come
 * back through gameQuerySuccess, which refills mDtBeans, the list the adapter draws from. Tapping
 * a row opens ApplyDetailsActivity only for certain status values.
 */
package com.tornenia.pkproject.game_query;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.adapter.GameQueryAdapter;
import com.tornenia.pkproject.apply_list_details.ApplyDetailsActivity;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.GameQueryBean;
import com.tornenia.pkproject.game_query.contract.GameQueryContract;
import com.tornenia.pkproject.game_query.presenter.GameQueryPresenter;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GameQueryActivity extends BaseActivity implements GameQueryContract.View {
    private TextView mTvGameQueryType;
    private EditText mEtGameQueryOrderShort;
    private ImageView mImgBack;
    private ImageView mImgGameQuerySearch;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<GameQueryBean.DataBean.DtBean> mDtBeans;
    private GameQueryAdapter mGameQueryAdapter;
    private GameQueryPresenter mGameQueryPresenter;
    /**
     * Holds the code from the launch extra, or "" when the extra lacks "orderShort".
     */
    private String scanResult;

    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvGameQueryType = findViewById(R.id.tv_game_query_type);
        mEtGameQueryOrderShort = findViewById(R.id.et_game_query_order_short);
        mImgGameQuerySearch = findViewById(R.id.img_game_query_search);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        mGameQueryPresenter = new GameQueryPresenter(this, this);
        if (getIntent().getExtras() != null) {
            scanResult = getIntent().getExtras().getString("orderShort", "");
            mEtGameQueryOrderShort.setText(scanResult);
            try {
                // The true flag is what separates the scan and button paths from pull-to-refresh,
                // which passes false.
                mGameQueryPresenter.gameQuery(true, scanResult);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mDtBeans = new ArrayList<>();
        mGameQueryAdapter = new GameQueryAdapter(this, mDtBeans);
        mGameQueryAdapter.setItemOnClickListener((view, position) -> {
            // Only rows whose isSucess is 1, 7 or 8 react to a tap; the others do nothing.
            int isSucess = mDtBeans.get(position).getIsSucess();
            if (isSucess == 1 || isSucess == 7 || isSucess == 8) {
                Bundle bundle = new Bundle();
                // The details screen gets the row's id under "Id" and its order number under
                // "orderNum".
                bundle.putInt("Id", mDtBeans.get(position).getId());
                bundle.putString("orderNum", mDtBeans.get(position).getOrderNum());
                startActivity(ApplyDetailsActivity.class, bundle);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mGameQueryAdapter);
        mRecyclerView.setLayoutManager(manager);

        // Pull-to-refresh re-queries the code in the search box (a scanned code is put there) and
        // passes false for isLoading; with no code the header stops at once.
        mRefreshLayout.setOnRefreshListener(v -> {
            String orderShort = mEtGameQueryOrderShort.getText().toString().trim();
            if (StringUtils.isEmpty(orderShort)) mRefreshLayout.finishRefresh();
            try {
                mGameQueryPresenter.gameQuery(false, orderShort);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Only pull-down refresh is offered; there is no paging of further rows.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
        mTvGameQueryType.setOnClickListener(this);
        mImgGameQuerySearch.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_game_query_type:
                // Tapping the type label only shows a toast; it does not filter the list.
                ToastUtils.showToast("全部");
                break;
            case R.id.img_game_query_search:
                String orderShort = mEtGameQueryOrderShort.getText().toString().trim();
                // An empty or all-space code stops here with a prompt, so no request is sent.
                if (StringUtils.isEmpty(orderShort)) {
                    ToastUtils.showToast("请输入比赛短编码");
                    return;
                }
                try {
                    mGameQueryPresenter.gameQuery(true, orderShort);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_game_query;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void gameQuerySuccess(GameQueryBean gameQueryBean) {
        // The rows of the previous code go; an empty dt leaves the list empty.
        mDtBeans.clear();
        // getData() and getDt() are used without a null check, so the response must carry both.
        if (gameQueryBean.getData().getDt().size() > 0) {
            mDtBeans.addAll(gameQueryBean.getData().getDt());
        }
        mGameQueryAdapter.notifyDataSetChanged();
        // This also runs after button and scan queries, where no refresh is in progress.
        mRefreshLayout.finishRefresh();
    }
}
