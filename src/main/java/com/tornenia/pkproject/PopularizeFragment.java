/*
 * Promotion tab: lists the user's introducer records in a pull-to-refresh list and shares an
 * invitation link to WeChat. initData creates the WeChat API handle, two presenters and the
 * adapter over mDtBeanList. doBusiness starts the list load and a share-info fetch. The share
 * button opens the share popup only once shareInfoSuccess has cached a title, content and URL;
 * otherwise it requests them again. share() builds a webpage message whose URL carries the parent
 * and inviter codes, then sends it through the WeChat SDK.
 */
package com.tornenia.pkproject;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.adapter.PopularizeListAdapter;
import com.tornenia.pkproject.base.BaseFragment;
import com.tornenia.pkproject.bean.MyIntroducerBean;
import com.tornenia.pkproject.bean.ShareInfoBean;
import com.tornenia.pkproject.my_introducer.contract.MyIntroducerContract;
import com.tornenia.pkproject.my_introducer.presenter.MyIntroducerPresenter;
import com.tornenia.pkproject.share_info.contract.ShareInfoContract;
import com.tornenia.pkproject.share_info.presenter.ShareInfoPresenter;
import com.tornenia.pkproject.utils.PopupWindowUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PopularizeFragment extends BaseFragment implements MyIntroducerContract.View, ShareInfoContract.View {

    private Button mBtnPopularize;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private Activity mActivity;
    private MyIntroducerPresenter mMyIntroducerPresenter;
    private List<MyIntroducerBean.DataBean.DtBean> mDtBeanList;
    private PopularizeListAdapter mPopularizeListAdapter;
    private ShareInfoPresenter mShareInfoPresenter;
    /**
     * Share fields, all filled together by shareInfoSuccess. widgetClick and share() read them.
     */
    private String mShareContent, mShareUrl, mShareTitle,mInviteCode,mParentCode;
    /**
     * WeChat SDK handle created in initData. share() sends its requests through it.
     */
    private IWXAPI api;

    @Override
    public int bindLayout() {
        return R.layout.fragment_popularize;
    }

    @Override
    public void initView(View view) {
        mBtnPopularize = view.findViewById(R.id.btn_popularize);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);

    }

    @Override
    public void initData() {
        if (getActivity() != null) mActivity = getActivity();
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
        mMyIntroducerPresenter = new MyIntroducerPresenter(mActivity, this);
        mShareInfoPresenter = new ShareInfoPresenter(mActivity, this);
        mDtBeanList = new ArrayList<>();
        // The adapter is given mDtBeanList itself. myIntroducerSuccess refills that same list in
        // place and then notifies the adapter.
        mPopularizeListAdapter = new PopularizeListAdapter(mDtBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setAdapter(mPopularizeListAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        // Pull-down reloads the introducer list. myIntroducerSuccess stops the refresh animation.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                mMyIntroducerPresenter.myIntroducer(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Only pull-down refresh is used; there is no load-more paging.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {
        mBtnPopularize.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_popularize:
                // If any of the three share fields is empty, no usable share info is cached, so it
                // is requested again. The popup does not open in that case; the user taps again
                // after shareInfoSuccess fills the fields.
                if (StringUtils.isEmpty(mShareUrl) || StringUtils.isEmpty(mShareContent) || StringUtils.isEmpty(mShareTitle)) {
                    try {
                        mShareInfoPresenter.shareInfo(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    popShareGame();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void doBusiness(Context context) {
        try {
            // Starts the list load and the share-info fetch, with different flags. If the first
            // call throws, the second is skipped.
            mMyIntroducerPresenter.myIntroducer(true);
            mShareInfoPresenter.shareInfo(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void myIntroducerSuccess(MyIntroducerBean myIntroducerBean) {
        // The rows are replaced only when sign equals 1. For any other value, the old rows stay.
        if (myIntroducerBean.getData().getSign() == 1) {
            mDtBeanList.clear();
            mDtBeanList.addAll(myIntroducerBean.getData().getDt());
            mPopularizeListAdapter.notifyDataSetChanged();
        }
        // Called for every response, so the refresh indicator stops even when the list is kept.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void shareInfoSuccess(ShareInfoBean shareInfoBean) {
        mShareTitle = shareInfoBean.getData().getShareTitle();
        mShareContent = shareInfoBean.getData().getShareCon();
        mShareUrl = shareInfoBean.getData().getShareUrl();
        // The invite and parent codes are not shown anywhere; share() appends them to the shared
        // URL.
        mInviteCode = shareInfoBean.getData().getInviterCode();
        mParentCode = shareInfoBean.getData().getParentCode();
    }

    private void popShareGame() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.pop_share, null);
        TextView tvCancel = view.findViewById(R.id.tv_pop_share_game_cancel);
        TextView tvWeibo = view.findViewById(R.id.tv_pop_share_weibo);
        TextView tvQzone = view.findViewById(R.id.tv_pop_share_qzone);
        TextView tvQq = view.findViewById(R.id.tv_pop_share_qq);
        TextView tvMoments = view.findViewById(R.id.tv_pop_share_moments);
        TextView tvWechat = view.findViewById(R.id.tv_pop_share_wechat);
        PopupWindow pop = PopupWindowUtils.getPop(mActivity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is full width and anchored at the bottom of the window.
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        tvCancel.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
        });
        // Weibo, Qzone and QQ only close the popup and show a toast; nothing is shared.
        tvWeibo.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
            ToastUtils.showToast("暂未开通");
        });
        tvQzone.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
            ToastUtils.showToast("暂未开通");
        });
        tvQq.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
            ToastUtils.showToast("暂未开通");
        });
        tvMoments.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
            // The Timeline scene posts to Moments. The Session scene below sends to a chat.
            share(SendMessageToWX.Req.WXSceneTimeline);
        });
        tvWechat.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
            share(SendMessageToWX.Req.WXSceneSession);
        });
    }

    private void share(int type) {

        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = mShareUrl+"?ParentCode="+mParentCode+"&InviterCode="+mInviteCode;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = mShareTitle;
        message.description = mShareContent;
        // The thumbnail is decoded from the share mipmap and recycled after conversion, so it is
        // decoded again on each share.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share);
        message.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage" followed by the current time in milliseconds, which
        // keeps ids apart between requests.
        req.transaction = buildTransaction("webpage");
        req.message = message;
        // type is one of the two scene constants passed from popShareGame.
        req.scene = type;
        api.sendReq(req);
    }

    private static byte[] bmpToByteArray(final Bitmap bmp, boolean close) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // With close true, the bitmap is recycled after encoding and must not be used again.
        if (close) bmp.recycle();
        // The bytes are copied out before the stream is closed. Closing a ByteArrayOutputStream
        // has no effect on them.
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    private static String buildTransaction(final String str) {
        // A null prefix yields the bare millisecond count.
        return (str == null) ? String.valueOf(System.currentTimeMillis()) : (str + System.currentTimeMillis());
    }
}
