/*
 * Shows the user's published matches in a pull-to-refresh list and handles the actions on each row
 * through five presenters, whose results come back to this fragment through the `...Success`
 * callbacks. `initData` sets up the presenters, the adapter (which shares the `mDtBeans` list) and
 * the refresh listener. `doBusiness` then loads the real-name status and the first list. Every
 * reload clears `mDtBeans` before the presenter call, and `myPublishSuccess` refills the list and
 * notifies the adapter. Row buttons either fetch share data, shown in a popup that can be sent to
 * WeChat as an image, or open a QR scanner whose decrypted result is sent to sign-in.
 */
package com.tornenia.pkproject;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dtr.zxing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.adapter.PublishListAdapter;
import com.tornenia.pkproject.base.BaseFragment;
import com.tornenia.pkproject.bean.GameSignInBean;
import com.tornenia.pkproject.bean.GameStartBean;
import com.tornenia.pkproject.bean.MyPublishBean;
import com.tornenia.pkproject.bean.RealnameStatusBean;
import com.tornenia.pkproject.bean.ShareGameBean;
import com.tornenia.pkproject.event.GameStatusChangeEvent;
import com.tornenia.pkproject.game_end.presenter.GameEndPresenter;
import com.tornenia.pkproject.game_praise.GamePraiseActivity;
import com.tornenia.pkproject.game_sign_in.contract.GameSignInContract;
import com.tornenia.pkproject.game_sign_in.presenter.GameSignInPresenter;
import com.tornenia.pkproject.game_start.contract.GameStartContract;
import com.tornenia.pkproject.game_start.presenter.GameStartPresenter;
import com.tornenia.pkproject.my_publish.contract.MyPublishContract;
import com.tornenia.pkproject.my_publish.presenter.MyPublishPresenter;
import com.tornenia.pkproject.publish_details.PublishDetailsActivity;
import com.tornenia.pkproject.publish_game.PublishGameActivity;
import com.tornenia.pkproject.realname_status.contract.RealnameStatusContract;
import com.tornenia.pkproject.realname_status.presenter.RealnameStatusPresenter;
import com.tornenia.pkproject.share_game.contract.ShareGameContract;
import com.tornenia.pkproject.share_game.presenter.ShareGamePresenter;
import com.tornenia.pkproject.utils.DisplayUtils;
import com.tornenia.pkproject.utils.PermissionSetDialogUtils;
import com.tornenia.pkproject.utils.PopupWindowUtils;
import com.tornenia.pkproject.utils.QRCodeUtil;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;
import com.tornenia.pkproject.utils.encrypt.AESUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for every presenter created in `initData`; each presenter reports back
 * through the matching `...Success` method below.
 */
public class PublishFragment extends BaseFragment implements ShareGameContract.View, GameSignInContract.View, GameStartContract.View, RealnameStatusContract.View, MyPublishContract.View {

    /**
     * Request codes used with `startActivityForResult` and `requestPermissions`;
     * `onActivityResult` and `onRequestPermissionsResult` route their results by these values.
     */
    private static final int PUBISH_GAME_REQUEST_CODE = 1;
    private static final int REQUEST_CODE_SCAN = 2;
    private Activity mActivity;
    private TextView mTvPublish;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private MyPublishPresenter mMyPublishPresenter;
    private ShareGamePresenter mShareGamePresenter;
    /**
     * Real-name status from the last `realnameStatusSuccess`. The int default of 0 means
     * publishing stays blocked until a status of 1 arrives.
     */
    private int mRealnameSign;
    /**
     * This same list instance is handed to `PublishListAdapter`, so it is changed in place
     * (`clear`/`addAll`) and the adapter is notified after each change, never replaced.
     */
    private List<MyPublishBean.DataBean.ProDTBean> mDtBeans;
    private PublishListAdapter mPublishListAdapter;
    /**
     * Records the row whose scan button opened the scanner.
     */
    private int mPosition;
    private GameSignInPresenter mGameSignInPresenter;
    private IWXAPI api;
    private GameStartPresenter mGameStartPresenter;
    private GameEndPresenter mGameEndPresenter;
    private static final int PERMISSIONS_REQUEST = 3;
    private RealnameStatusPresenter mRealnameStatusPresenter;


    @Override
    public void initView(View view) {
        mTvPublish = view.findViewById(R.id.tv_publish);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        // When the fragment is not attached, `mActivity` stays null, and every presenter and the
        // adapter below receive null.
        if (getActivity() != null) {
            mActivity = getActivity();
        }

        // Registered here and unregistered in `onDestroy`, so sticky status events are only
        // delivered between those two calls.
        EventBus.getDefault().register(this);

        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);

        mRealnameStatusPresenter = new RealnameStatusPresenter(mActivity, this);

        mMyPublishPresenter = new MyPublishPresenter(mActivity, this);

        mGameStartPresenter = new GameStartPresenter(mActivity, this);

        mGameSignInPresenter = new GameSignInPresenter(mActivity, this);

        mShareGamePresenter = new ShareGamePresenter(mActivity, this);

        mDtBeans = new ArrayList<>();

        mPublishListAdapter = new PublishListAdapter(mActivity, mDtBeans);

        // Status 8 and status 1 only show a toast, and status 7 opens the praise screen for that
        // order. Any other status does nothing.
        mPublishListAdapter.setGameStatusItemOnClickListener((v, position) -> {
            if (mDtBeans.get(position).getIsSucess() == 8) {
                ToastUtils.showToast("比赛未开始");
            } else if (mDtBeans.get(position).getIsSucess() == 1) {
                ToastUtils.showToast("比赛已结束");
            } else if (mDtBeans.get(position).getIsSucess() == 7) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNum", mDtBeans.get(position).getOrderNum());
                startActivity(GamePraiseActivity.class, bundle);
            }
        });
        mPublishListAdapter.setLiveItemOnClickListener((v, position) -> ToastUtils.showToast("开发中"));
        // For status 8 the button's meaning depends on the registration end time: before it, the
        // share data is fetched; after it, the scanner opens. For every other status the scanner
        // always opens.
        mPublishListAdapter.setScanQrcodeItemOnClickListener((view, position) -> {
            if (mDtBeans.get(position).getIsSucess() == 8) {
                String applyEndTime = mDtBeans.get(position).getBmETime();
                // Stripping '-', ' ' and ':' turns a "yyyy-MM-dd HH:mm:ss" value into 14 digits in
                // the same layout as the `df` pattern below. Because the fields are ordered
                // largest first, comparing the two as numbers compares the times. The value must
                // reduce to digits only, or `parseDouble` throws inside this listener.
                applyEndTime = applyEndTime.replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "");

                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                String now = df.format(new Date());

                double dateNow = Double.parseDouble(now);
                double dateBms = Double.parseDouble(applyEndTime);
                // The equality case (now equal to the end time, to the second) still counts as
                // before the deadline and shares.
                if (dateNow <= dateBms) {
                    //开赛前弹出分享二维码
                    try {
                        mShareGamePresenter.shareGame(mDtBeans.get(position).getId(), mDtBeans.get(position).getOrderNum());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //开赛后点击调用扫码
                    mPosition = position;
                    openScan();
                }
            } else {
                mPosition = position;
                openScan();
            }

        });

        // Only rows with status 1, 7 or 8 open the details screen; taps on other rows are ignored.
        mPublishListAdapter.setItemOnClickListener(((v, position) -> {
            int sign = mDtBeans.get(position).getIsSucess();
            if (sign == 1 || sign == 7 || sign == 8) {
                Bundle bundle = new Bundle();
                bundle.putInt("Id", mDtBeans.get(position).getId());
                bundle.putString("orderNum", mDtBeans.get(position).getOrderNum());
                startActivity(PublishDetailsActivity.class, bundle);
            }
        }));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        //设置Adapter
        mRecyclerView.setAdapter(mPublishListAdapter);
        // Layout manager is vertical, so rows stack as a single column.
        mRecyclerView.setLayoutManager(layoutManager);

        //刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Cleared first so the page returned to `myPublishSuccess` replaces the rows instead
            // of being appended after the old ones.
            mDtBeans.clear();
            try {
                // A refresh passes false while the initial and event-driven loads pass true; the
                // presenter decides what the flag changes.
                mMyPublishPresenter.myPublish(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //关闭加载更多
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {
        mTvPublish.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_publish) {
            // A status of exactly 1 opens the publish form. Any other value re-queries the status
            // with true, and the answer arrives in `realnameStatusSuccess`.
            if (mRealnameSign == 1) {
                startActivityForResult(PublishGameActivity.class, PUBISH_GAME_REQUEST_CODE);
            } else {
                try {
                    //检查实名认证状态
                    mRealnameStatusPresenter.realnameStatus(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // Both calls share one try, so if the status request throws, the list request is skipped
        // as well.
        try {
            mRealnameStatusPresenter.realnameStatus(false);
            mMyPublishPresenter.myPublish(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As a sticky subscriber, this also runs once on `register` if a `GameStatusChangeEvent` was
     * posted earlier. It always runs on the main thread because it touches the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGameStartEvent(GameStatusChangeEvent event) {
        mDtBeans.clear();
        try {
            mMyPublishPresenter.myPublish(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_publish;
    }

    @Override
    public void realnameStatusSuccess(RealnameStatusBean realnameStatusBean) {
        // Overwrites the gate used by `widgetClick`. Statuses 0, 2 and 9 show the server's
        // `errmsg` in a popup, and any other value shows nothing.
        mRealnameSign = realnameStatusBean.getData().getSign();
        if (mRealnameSign == 0 || mRealnameSign == 2 || mRealnameSign == 9) {
            View popView = mActivity.getLayoutInflater().inflate(R.layout.pop_common, null);
            TextView tv_pop_common_title = popView.findViewById(R.id.tv_pop_common_title);
            TextView tv_pop_common_cancel = popView.findViewById(R.id.tv_pop_common_cancel);
            TextView tv_pop_common_sure = popView.findViewById(R.id.tv_pop_common_sure);
            tv_pop_common_title.setText(realnameStatusBean.getErrmsg());
            int screenWidth = DisplayUtils.getScreenWidth(mActivity);
            // The popup takes four fifths of the screen width: a 1080 px screen gives 1080 * 4 / 5
            // = 864 px, with integer division rounding down.
            PopupWindow popupWindow = PopupWindowUtils.getPop(mActivity, popView, screenWidth * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);

            tv_pop_common_cancel.setOnClickListener(v -> {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            });


            tv_pop_common_sure.setOnClickListener(view -> {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Re-checks the field when the button is pressed, so only status 0 or 2 leads to
                // `RealnameActivity`; status 9 only closes the popup.
                if (mRealnameSign == 2 || mRealnameSign == 0) {
                    startActivity(RealnameActivity.class);
                }
            });
        }
    }

    @Override
    public void gameStartSuccess(GameStartBean gameStartBean) {
    }

    @Override
    public void myPublishSuccess(MyPublishBean myPublishBean) {
        // Rows are appended only when the response sign is 1, but the refresh spinner is always
        // stopped, so a failed load still ends the pull-to-refresh.
        if (1 == myPublishBean.getData().getSign()) {
            mDtBeans.addAll(myPublishBean.getData().getProDT());
            mPublishListAdapter.notifyDataSetChanged();
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void gameSignInSuccess(GameSignInBean gameSignInBean) {
        popSignInSuccess(gameSignInBean.getData().getMessage());
    }

    @Override
    public void shareGameSuccess(ShareGameBean shareGameBean) {
        // Only the first element of `dt` is shown, and only when the sign is 1. Any other sign
        // leaves the screen unchanged.
        if (shareGameBean.getData().getSign() == 1) {
            popShareGame(shareGameBean.getData().getDt().get(0));
        }
    }

    /**
     * Shows the sign-in message in the shared `pop_common` layout; both buttons only close it.
     */
    private void popSignInSuccess(String msg) {
        View popView = mActivity.getLayoutInflater().inflate(R.layout.pop_common, null);
        TextView tv_pop_common_title = popView.findViewById(R.id.tv_pop_common_title);
        TextView tv_pop_common_cancel = popView.findViewById(R.id.tv_pop_common_cancel);
        TextView tv_pop_common_sure = popView.findViewById(R.id.tv_pop_common_sure);
        tv_pop_common_title.setText(msg);
        int screenWidth = DisplayUtils.getScreenWidth(mActivity);
        PopupWindow popupWindow = PopupWindowUtils.getPop(mActivity, popView, screenWidth * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);

        tv_pop_common_cancel.setOnClickListener(view -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

        });

        tv_pop_common_sure.setOnClickListener(view -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

        });
    }

    /**
     * Fills the share card with the match details and a QR code for `getOrderShort()`, then shows
     * it full screen. Only the WeChat friend and Moments buttons go on to `share`; the other three
     * close the popup and show a toast.
     */
    private void popShareGame(ShareGameBean.DataBean.DtBean data) {
        View popView = mActivity.getLayoutInflater().inflate(R.layout.pop_share_game, null);

        RelativeLayout rl_pop_share = popView.findViewById(R.id.rl_pop_share);

        TextView tv_pop_share_game_cancel = popView.findViewById(R.id.tv_pop_share_game_cancel);
        TextView tv_pop_share_weibo = popView.findViewById(R.id.tv_pop_share_weibo);
        TextView tv_pop_share_qzone = popView.findViewById(R.id.tv_pop_share_qzone);
        TextView tv_pop_share_qq = popView.findViewById(R.id.tv_pop_share_qq);
        TextView tv_pop_share_moments = popView.findViewById(R.id.tv_pop_share_moments);
        TextView tv_pop_share_wechat = popView.findViewById(R.id.tv_pop_share_wechat);

        ImageView img_details_qrcode = popView.findViewById(R.id.img_details_qrcode);
        TextView tv_details_introduce = popView.findViewById(R.id.tv_details_introduce);//描述
        TextView tv_details_num = popView.findViewById(R.id.tv_details_num);
        TextView tv_details_money = popView.findViewById(R.id.tv_details_money);
        TextView tv_details_address = popView.findViewById(R.id.tv_details_address);
        TextView tv_details_date = popView.findViewById(R.id.tv_details_date);
        TextView tv_details_people = popView.findViewById(R.id.tv_details_people);
        ImageView cimg_pop = popView.findViewById(R.id.cimg_pop);
        TextView tv_details_qrcode_info = popView.findViewById(R.id.tv_details_qrcode_info);


        TextView tv_details_type = popView.findViewById(R.id.tv_details_type);
        TextView tv_details_title = popView.findViewById(R.id.tv_details_title);

        Glide.with(mActivity).load(data.getSImg()).into(cimg_pop);
        tv_details_title.setText(data.getBsTitle());
        tv_details_type.setText(data.getGName());
        tv_details_people.setText(data.getSponsorName());
        tv_details_date.setText(data.getBsBTime());
        tv_details_address.setText(data.getBsAddress());
        // The money and headcount strings are built with `%s`, so null getters appear as the text
        // "null".
        tv_details_money.setText(String.format("%s元/人", data.getBsMoney()));
        tv_details_num.setText(String.format("%s/%s人", data.getSjNum(), data.getJhNum()));
        tv_details_introduce.setText(data.getBsCon());

        // The QR image is 120 by 120, with the launcher icon passed in as the center logo.
        img_details_qrcode.setImageBitmap(QRCodeUtil.createQRImage(data.getOrderShort(), 120, 120,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));

        tv_details_qrcode_info.setText(data.getOrderShort() + "\n立即扫码报名吧！");


        PopupWindow popupWindow = PopupWindowUtils.getPop(mActivity, popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        tv_pop_share_game_cancel.setOnClickListener(view -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });

        tv_pop_share_weibo.setOnClickListener(view -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            ToastUtils.showToast("暂未开通");
        });

        tv_pop_share_qzone.setOnClickListener(view -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            ToastUtils.showToast("暂未开通");
        });

        tv_pop_share_qq.setOnClickListener(view -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            ToastUtils.showToast("暂未开通");
        });

        tv_pop_share_moments.setOnClickListener(view -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            share(rl_pop_share, 1);
        });

        tv_pop_share_wechat.setOnClickListener(view -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            share(rl_pop_share, 0);
        });
    }

    /**
     * Renders `rl_pop_share` (the card inside the popup) into a bitmap and sends it to WeChat.
     */
    private void share(RelativeLayout rl_pop_share, int scene) {
        //分享
        rl_pop_share.setDrawingCacheEnabled(true);
        // `UNSPECIFIED` specs let the card take its natural size. It is then laid out at that size
        // so the drawing cache has real dimensions, even though the popup was dismissed just
        // before.
        rl_pop_share.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rl_pop_share.layout(0, 0, rl_pop_share.getMeasuredWidth(),
                rl_pop_share.getMeasuredHeight());

        Bitmap bitmap = rl_pop_share.getDrawingCache();

        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is a fixed 120 x 200 copy whatever the card's aspect ratio. It is taken
        // before the full bitmap is recycled, because the copy needs the source pixels.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 200, true);
        bitmap.recycle();
        // Passing true recycles the thumbnail once its PNG bytes are taken.
        msg.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        //0 发送给好友，1 发送到朋友圈
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 转换为二进制流
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // PNG is lossless, so the quality value 100 has no effect on the output.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String buildTransaction(final String type) {
        // Makes the WeChat transaction tag unique per call by appending the current time in
        // milliseconds. For example, "img" becomes "img" followed by the millisecond count, and a
        // null type gives the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2 from the publish screen reloads the list from scratch; any other
        // result from it is ignored.
        if (requestCode == PUBISH_GAME_REQUEST_CODE && resultCode == 2) {
            mDtBeans.clear();
            try {
                mMyPublishPresenter.myPublish(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String scanResult = bundle.getString("result");
                if (StringUtils.isEmpty(scanResult)) {
                    ToastUtils.showToast("识别失败");
                    return;
                }
                // 末尾 16 位既是密钥也是向量
                StringBuilder sb = new StringBuilder(scanResult);
                int length = scanResult.length();
                // The payload needs at least one character before the trailing 16-character key.
                // For example, a length of 40 gives a key from index 24 to 39 and ciphertext from
                // index 0 to 23.
                if (length <= 16) {
                    ToastUtils.showToast("识别失败");
                    return;
                }
                String key = sb.substring(length - 16);

                // A null result is handled as a failed decryption, with the same toast as an
                // unreadable code.
                String str = AESUtils.decrypt(sb.substring(0, length - 16), key, key);
                if (str == null) {
                    ToastUtils.showToast("识别失败");
                    return;
                }
                String[] qrcodeArray = str.split(",");
                // The plaintext must split into at least four comma-separated fields. The first
                // four are passed in order to `gameSignIn`, and any further fields are ignored.
                if (qrcodeArray.length < 4) {
                    ToastUtils.showToast("识别失败");
                    return;
                }
                try {
                    mGameSignInPresenter.gameSignIn(qrcodeArray[0], qrcodeArray[1], qrcodeArray[2], qrcodeArray[3]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showToast("识别失败");
            }
        }
    }

    /**
     * The scanner opens at once only when all three permissions are held. Otherwise a runtime
     * request is made on API 23 and above, and below that nothing opens.
     */
    private void openScan() {

        if (PermissionSetDialogUtils.checkPermissionAllGranted(mActivity, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        })) {
            startActivityForResult(new Intent(mActivity, CaptureActivity.class), REQUEST_CODE_SCAN);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(mActivity, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, PERMISSIONS_REQUEST);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only `PERMISSIONS_REQUEST` is handled; other codes fall to `default` and do nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST:
                // If request is cancelled, the result arrays are empty.
                boolean isAllGranted = true;

                // 判断是否所有的权限都已经授予了
                for (int grant : grantResults) {
                    // The loop stops at the first denial, so a single refused permission leads to
                    // the settings dialog. An empty `grantResults` array leaves `isAllGranted`
                    // true.
                    if (grant == PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = true;
                    } else {
                        isAllGranted = false;
                        break;
                    }
                }

                if (isAllGranted) {
                    // 如果所有的权限都授予了, 则打开扫码
                    startActivityForResult(new Intent(mActivity, CaptureActivity.class), REQUEST_CODE_SCAN);
                } else {
                    // 弹出对话框告诉用户需要权限的原因, 并引导用户去应用权限中授予权限.
                    PermissionSetDialogUtils.showSetPermission(mActivity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the `register` in `initData`, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
