/*
 * Shows a titled screen with an image banner above a vertical list of entries, and fills both from
 * one presenter response. initData must run before doBusiness, because it creates the presenter,
 * the backing list and the adapter that doBusiness and the success callback use. The first load
 * asks the presenter with true and a pull-to-refresh asks with false. Each success arrives in
 * activityListSuccess, which refills the list, rebuilds the banner and ends the refresh animation.
 * Tapping an entry opens its details screen only for certain status values.
 */
package com.tornenia.pkproject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.activity_details.ActivityDetailsActivity;
import com.tornenia.pkproject.activity_list.contract.ActivityListContract;
import com.tornenia.pkproject.activity_list.presenter.ActivityListPresenter;
import com.tornenia.pkproject.adapter.ActivityListAdapter;
import com.tornenia.pkproject.base.BaseFragment;
import com.tornenia.pkproject.bean.ActivityListBean;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment implements ActivityListContract.View {
    private Activity mActivity;
    private TextView mTvTitle;

    private Banner mBanner;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;

    private ActivityListPresenter mActivityListPresenter;
    /**
     * Backing list shared with the adapter. It is only cleared and refilled in place and never
     * reassigned after initData, so the adapter's reference keeps seeing current data.
     */
    private List<ActivityListBean.DataBean.ProDTBean> mProDTBeans;
    private ActivityListAdapter mActivityListAdapter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_activity;
    }

    @Override
    public void initView(View v) {
        mTvTitle = v.findViewById(R.id.tv_title);

        mBanner = v.findViewById(R.id.banner);
        mRefreshLayout = v.findViewById(R.id.refreshLayout);
        mRecyclerView = v.findViewById(R.id.recyclerView);
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            // Relies on initData having created the presenter. Any exception from the request is
            // only printed.
            mActivityListPresenter.activityList(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        mTvTitle.setText("活动");

        if (getActivity() != null) {
            mActivity = getActivity();
        }
        mActivityListPresenter = new ActivityListPresenter(mActivity,this);

        mProDTBeans = new ArrayList<>();
        mActivityListAdapter = new ActivityListAdapter(mActivity, mProDTBeans);
        // The tap position indexes mProDTBeans directly, which lines up with the adapter because
        // both use the same list. Only status 1, 7 or 8 opens ActivityDetailsActivity, which
        // receives the entry's Id and orderNum. Taps on any other status do nothing.
        mActivityListAdapter.setItemOnClickListener((view, pos) -> {
            int isSucess = mProDTBeans.get(pos).getIsSucess();
            if (isSucess == 1 || isSucess == 7 || isSucess == 8) {
                Bundle bundle = new Bundle();
                bundle.putInt("Id", mProDTBeans.get(pos).getId());
                bundle.putString("orderNum", mProDTBeans.get(pos).getOrderNum());
                startActivity(ActivityDetailsActivity.class,bundle);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mActivityListAdapter);
        mRecyclerView.setLayoutManager(manager);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                mActivityListPresenter.activityList(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Only pull-to-refresh is enabled, so each response replaces the whole list.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View view) {

    }

    @Override
    public void activityListSuccess(ActivityListBean activityListBean) {
        // Entries are replaced only when sign is 1. Otherwise the previous entries stay on screen,
        // while the banner below is still rebuilt from the same response.
        if (activityListBean.getData().getSign() == 1) {
            mProDTBeans.clear();
            mProDTBeans.addAll(activityListBean.getData().getProDT());
            mActivityListAdapter.notifyDataSetChanged();
        }

        List<ActivityListBean.DataBean.BannerDTBean> bannerDTBeans = activityListBean.getData().getBannerDT();
        List<String> bannerImg = new ArrayList<>();
        for (int i = 0; i < bannerDTBeans.size(); i++) {
            bannerImg.add(bannerDTBeans.get(i).getImage());
        }
        // A new loader and the full image list are set on every success, so each refresh restarts
        // the banner with the latest images.
        mBanner.setImageLoader(new GlideImageLoader());//设置图片加载器
        mBanner.setImages(bannerImg);//设置图片网址或地址的集合
        mBanner.start();

        // Ends the pull-to-refresh animation. It also runs after the first load from doBusiness
        // whenever refresh is enabled.
        if (mRefreshLayout.isEnableRefresh()) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Loads each banner image with Glide. The same banner resource is shown while loading, when
     * the path is null and when loading fails.
     */
    class GlideImageLoader extends ImageLoader {
        private static final long serialVersionUID = 420789269971318065L;

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.banner)
                    .fallback(R.mipmap.banner)
                    .error(R.mipmap.banner);
            Glide.with(context).load(path).apply(options).into(imageView);
            imageView.setOnClickListener(v -> {

            });
        }
    }
}
