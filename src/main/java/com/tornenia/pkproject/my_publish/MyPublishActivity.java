/*
 * Shows the user's published matches in a pull-to-refresh list and lets the organizer sign
 * participants in by scanning a QR code. MyPublishPresenter fetches the list, and myPublishSuccess
 * appends the results to mProDTBeans, the list shared with the adapter. Each row's click handlers
 * branch on the match status code. A scan runs through openScan, the permission callback, the
 * capture activity and onActivityResult. The scanned text is then decrypted and split, and the
 * four fields go to GameSignInPresenter, whose success is reported in a popup. A
 * GameStatusChangeEvent clears and reloads the list.
 */
package com.tornenia.pkproject.my_publish;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dtr.zxing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.adapter.PublishListAdapter;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.GameSignInBean;
import com.tornenia.pkproject.bean.MyPublishBean;
import com.tornenia.pkproject.event.GameStatusChangeEvent;
import com.tornenia.pkproject.game_praise.GamePraiseActivity;
import com.tornenia.pkproject.game_sign_in.contract.GameSignInContract;
import com.tornenia.pkproject.game_sign_in.presenter.GameSignInPresenter;
import com.tornenia.pkproject.my_publish.contract.MyPublishContract;
import com.tornenia.pkproject.my_publish.presenter.MyPublishPresenter;
import com.tornenia.pkproject.publish_details.PublishDetailsActivity;
import com.tornenia.pkproject.utils.DisplayUtils;
import com.tornenia.pkproject.utils.PermissionSetDialogUtils;
import com.tornenia.pkproject.utils.PopupWindowUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;
import com.tornenia.pkproject.utils.encrypt.AESUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPublishActivity extends BaseActivity implements GameSignInContract.View, MyPublishContract.View {
    /**
     * Request codes that tell scan results and permission results apart in the two callbacks
     * below. They only need to differ from other codes this activity uses.
     */
    private static final int REQUEST_CODE_SCAN = 2;
    private static final int PERMISSIONS_REQUEST = 3;
    private ImageView mImgBack;
    private TextView mTvTitle;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private MyPublishPresenter mMyPublishPresenter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned. Replacing it would leave the adapter showing stale data.
     */
    private List<MyPublishBean.DataBean.ProDTBean> mProDTBeans;
    private PublishListAdapter mPublishListAdapter;
    private GameSignInPresenter mGameSignInPresenter;

    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy. The subscriber is sticky, so a
        // GameStatusChangeEvent posted before this point is delivered as soon as registration
        // happens.
        EventBus.getDefault().register(this);
        mTvTitle.setText(getString(R.string.publish_game));
        mMyPublishPresenter = new MyPublishPresenter(this, this);
        mGameSignInPresenter = new GameSignInPresenter(this, this);
        mProDTBeans = new ArrayList<>();
        mPublishListAdapter = new PublishListAdapter(this, mProDTBeans);
        // Every handler below reads mProDTBeans.get(index), so the index from the adapter must
        // still be valid for the current list contents.
        mPublishListAdapter.setGameStatusItemOnClickListener((view, index) -> {
            if (mProDTBeans.get(index).getIsSucess() == 8) {
                //等待
                ToastUtils.showToast("比赛未开始");
            } else if (mProDTBeans.get(index).getIsSucess() == 1) {
                //结束
                ToastUtils.showToast("比赛已结束");
            } else if (mProDTBeans.get(index).getIsSucess() == 7) {
                //报名成功(开始)
                Bundle bundle = new Bundle();
                bundle.putString("orderNum", mProDTBeans.get(index).getOrderNum());
                startActivity(GamePraiseActivity.class, bundle);
            } else if (mProDTBeans.get(index).getIsSucess() == 9) {
                ToastUtils.showToast("比赛待审核");
            }
        });
        mPublishListAdapter.setLiveItemOnClickListener((view, index) -> {
            ToastUtils.showToast("开发中");
        });
        // Scanning is allowed only while the match is waiting (status 8). Every other known status
        // only shows a toast explaining why.
        mPublishListAdapter.setScanQrcodeItemOnClickListener(new PublishListAdapter.ScanQrcodeOnClickListener() {
            @Override
            public void onScanQrcodeItemClickListener(View view, int index) {
                if (mProDTBeans.get(index).getIsSucess() == 8) {
                    //等待
                    openScan();
                } else if (mProDTBeans.get(index).getIsSucess() == 1) {
                    //结束
                    ToastUtils.showToast("比赛已结束");
                } else if (mProDTBeans.get(index).getIsSucess() == 7) {
                    //报名成功(开始)
                    ToastUtils.showToast("比赛已开始");
                } else if (mProDTBeans.get(index).getIsSucess() == 9) {
                    ToastUtils.showToast("比赛待审核");
                }
            }
        });
        mPublishListAdapter.setItemOnClickListener((view, index) -> {
            // Only statuses 1, 7 and 8 open the details screen, passing both the Id and the
            // orderNum. Tapping a match in status 9, or in any other status, does nothing.
            if (mProDTBeans.get(index).getIsSucess() == 1 || mProDTBeans.get(index).getIsSucess() == 7 || mProDTBeans.get(index).getIsSucess() == 8) {
                Bundle bundle = new Bundle();
                bundle.putInt("Id", mProDTBeans.get(index).getId());
                bundle.putString("orderNum", mProDTBeans.get(index).getOrderNum());
                startActivity(PublishDetailsActivity.class, bundle);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setAdapter(mPublishListAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The list is emptied first because myPublishSuccess appends with addAll. Without the
            // clear, each refresh would duplicate every row.
            mProDTBeans.clear();
            mPublishListAdapter.notifyDataSetChanged();
            try {
                // Passes false, unlike the initial load in doBusiness, which passes true, so the
                // two calls differ only in that flag.
                mMyPublishPresenter.myPublish(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The whole list arrives in one response, so only pull-down refresh is offered.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            mMyPublishPresenter.myPublish(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_publish;
    }

    @Override
    public void myPublishSuccess(MyPublishBean bean) {
        // Rows are appended only when sign equals 1. finishRefresh runs either way, so the refresh
        // spinner stops even when no rows are added.
        if (1 == bean.getData().getSign()) {
            mProDTBeans.addAll(bean.getData().getProDT());
            mPublishListAdapter.notifyDataSetChanged();
        }
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void gameSignInSuccess(GameSignInBean bean) {
        popSignInSuccess(bean.getData().getMessage());
    }

    private void popSignInSuccess(String message) {
        View view = getLayoutInflater().inflate(R.layout.pop_common, null);
        TextView tvTitle = view.findViewById(R.id.tv_pop_common_title);
        TextView tvCancel = view.findViewById(R.id.tv_pop_common_cancel);
        TextView tvSure = view.findViewById(R.id.tv_pop_common_sure);
        tvTitle.setText(message);
        // The popup is four fifths of the screen width: on a 1080-pixel-wide screen, (1080 * 4) /
        // 5 gives 864. Its height wraps the message text.
        final PopupWindow pop = PopupWindowUtils.getPop(this, view, (DisplayUtils.getScreenWidth(this) * 4) / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Cancel and Sure behave the same. Each only dismisses the popup, and the isShowing check
        // keeps a second tap from dismissing it again.
        tvCancel.setOnClickListener(v -> {
            if (pop.isShowing()) {
                pop.dismiss();
            }
        });
        tvSure.setOnClickListener(v -> {
            if (pop.isShowing()) {
                pop.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results are handled. A null Intent, which the capture screen can return when
        // the scan is cancelled, is ignored without any toast.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String result = bundle.getString("result");
                if (StringUtils.isEmpty(result)) {
                    ToastUtils.showToast("识别失败");
                    return;
                }
                // The last 16 characters of the scanned code serve as both AES key and IV
                if (result.length() <= 16) {
                    ToastUtils.showToast("识别失败");
                    return;
                }
                String key = result.substring(result.length() - 16);
                String str = AESUtils.decrypt(result.substring(0, result.length() - 16), key, key);
                // The decrypted text must hold at least four comma-separated fields. Only the
                // first four are used, and anything after them is ignored.
                if (str == null || str.split(",").length < 4) {
                    ToastUtils.showToast("识别失败");
                    return;
                }
                String[] jmCode = str.split(",");
                try {
                    // The four fields are passed in the order they appear in the decrypted text.
                    // Their success is reported back through gameSignInSuccess.
                    mGameSignInPresenter.gameSignIn(jmCode[0], jmCode[1], jmCode[2], jmCode[3]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showToast("识别失败");
            }
        }
    }

    private void openScan() {
        // The camera and storage permissions must all be granted before the scanner opens.
        // Otherwise they are requested, and the scan resumes in onRequestPermissionsResult.
        if (PermissionSetDialogUtils.checkPermissionAllGranted(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST) {
            boolean isAllGranted = true;
            // The loop stops at the first denied permission. A single denial among the three is
            // enough to show the settings prompt instead of opening the scanner.
            for (int grantResult : grantResults) {
                //判断是否所有的权限都已经授予了
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                // Opens the same capture activity with the same request code that openScan uses,
                // so the result still reaches onActivityResult.
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
            } else {
                //如果是拒绝授权，则弹出弹框提示用户手动打开
                PermissionSetDialogUtils.showSetPermission(this);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGameStartEvent(GameStatusChangeEvent gameStatusChangeEvent) {
        // Clears the list before reloading, for the same reason as the refresh handler: new
        // results are appended, not swapped in.
        mProDTBeans.clear();
        mPublishListAdapter.notifyDataSetChanged();
        try {
            mMyPublishPresenter.myPublish(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. Without it, the event bus would keep a
        // reference to this destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
