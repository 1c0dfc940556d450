/*
 * Drives a listing screen with a location label, scan and search buttons, an image banner, a
 * horizontal row of categories and a vertical list of entries. Two presenters feed it: the general
 * list fills entries, categories and banner, and a category request swaps only the entries. mGCode
 * holds the last picked category and decides which presenter a pull-to-refresh calls. Locating and
 * QR scanning share one permission check in getLocation, which starts locating, opens the scanner,
 * or asks for permissions. A scan result is forwarded to the game query screen.
 */
package com.tornenia.pkproject;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dtr.zxing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.adapter.ApplyListAdapter;
import com.tornenia.pkproject.adapter.ApplyListTypeAdapter;
import com.tornenia.pkproject.apply_list.contract.ApplyListContract;
import com.tornenia.pkproject.apply_list.presenter.ApplyListPresenter;
import com.tornenia.pkproject.apply_list_details.ApplyDetailsActivity;
import com.tornenia.pkproject.apply_list_type.contract.ApplyListTypeContract;
import com.tornenia.pkproject.apply_list_type.presenter.ApplyListTypePresenter;
import com.tornenia.pkproject.base.BaseFragment;
import com.tornenia.pkproject.bean.ApplyListBean;
import com.tornenia.pkproject.game_query.GameQueryActivity;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.PermissionSetDialogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ApplyFragment extends BaseFragment implements ApplyListContract.View, ApplyListTypeContract.View {
    /**
     * Request code matched in onRequestPermissionsResult. REQUEST_CODE_SCAN plays the same role
     * for the scanner result in onActivityResult.
     */
    private static final int PERMISSIONS_REQUEST = 1;

    private Activity mActivity;

    private ImageView mImgScan;
    private ImageView mImgSearch;
    private TextView mTvApplyLocation;
    private Banner mBanner;
    private RecyclerView mRecyclerViewType;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;


    private ApplyListPresenter mApplyListPresenter;
    private List<ApplyListBean.DataBean.ProDTBean> mProDTBeans;
    private ApplyListAdapter mApplyListAdapter;

    private ApplyListTypePresenter mApplyListTypePresenter;
    private List<ApplyListBean.DataBean.TypeDTBean> mTypeDTBeans;
    private ApplyListTypeAdapter mApplyListTypeAdapter;

    /**
     * Code of the last tapped category. It is empty until a category is picked, and nothing in
     * this class clears it afterwards, so later refreshes stay on that category.
     */
    private String mGCode;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    private static final int REQUEST_CODE_SCAN = 5;

    @Override
    public int bindLayout() {
        return R.layout.fragment_apply;
    }

    @Override
    public void initView(View v) {
        mImgScan = v.findViewById(R.id.img_scan);
        mImgSearch = v.findViewById(R.id.img_search);
        mTvApplyLocation = v.findViewById(R.id.tv_apply_location);
        mBanner = v.findViewById(R.id.banner);
        mRefreshLayout = v.findViewById(R.id.refreshLayout);
        mRecyclerView = v.findViewById(R.id.recyclerView);
        mRecyclerViewType = v.findViewById(R.id.recyclerView_type);
    }

    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * 定位监听
     */
    private AMapLocationListener mLocationListener = location -> {
        // Runs for each location the client delivers. On success the city goes into the location
        // label. On failure the label shows the error code and error text joined by a colon, so
        // the failure stays visible on screen.
        if (null != location) {
            int errorCode = location.getErrorCode();
            if (errorCode == AMapLocation.LOCATION_SUCCESS) {
                LogUtils.i("定位：" + location.getAddress());
                mTvApplyLocation.setText(location.getCity());
            } else {
                LogUtils.i("AmapError", "location Error, ErrCode:"
                        + errorCode + ", errInfo:"
                        + location.getErrorInfo());
                mTvApplyLocation.setText(errorCode + ":" + location.getErrorInfo());
            }
        }
    };

    @Override
    public void doBusiness(Context mContext) {
        try {
            // Needs the presenter created in initData. Exceptions from the request are only
            // printed.
            mApplyListPresenter.applyList(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        if (getActivity() != null) {
            mActivity = getActivity();
        }
        // The client is built on the application context. Its listener and options are set before
        // getLocation, so the first start already uses high-accuracy mode, the sign-in purpose and
        // a 2000 ms interval.
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.setLocationOption(mLocationOption);

        // Starts locating at once when every permission in the set is already held. Otherwise it
        // only requests them.
        getLocation(false);

        mApplyListPresenter = new ApplyListPresenter(mActivity, this);
        mApplyListTypePresenter = new ApplyListTypePresenter(mActivity, this);

        mTypeDTBeans = new ArrayList<>();
        mApplyListTypeAdapter = new ApplyListTypeAdapter(mActivity, mTypeDTBeans);
        // Tapping a category stores its code and loads that category with true. The answer comes
        // back in applyListTypeSuccess and replaces only the entry list, not the categories or
        // banner.
        mApplyListTypeAdapter.setItemOnClickListener((view, pos) -> {
            mGCode = mTypeDTBeans.get(pos).getGCode();
            try {
                mApplyListTypePresenter.applyListType(true, mGCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        LinearLayoutManager linearLayoutManagerType = new LinearLayoutManager(mActivity);
        linearLayoutManagerType.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewType.setAdapter(mApplyListTypeAdapter);
        mRecyclerViewType.setLayoutManager(linearLayoutManagerType);


        mProDTBeans = new ArrayList<>();
        mApplyListAdapter = new ApplyListAdapter(mActivity, mProDTBeans);
        mApplyListAdapter.setItemOnClickListener(new ApplyListAdapter.itemOnClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // Only entries with status 1, 7 or 8 open ApplyDetailsActivity, passing their Id
                // and orderNum. Other entries ignore the tap.
                int isSucess = mProDTBeans.get(pos).getIsSucess();
                if (isSucess == 1 || isSucess == 7 || isSucess == 8) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("Id", mProDTBeans.get(pos).getId());
                    bundle.putString("orderNum", mProDTBeans.get(pos).getOrderNum());
                    startActivity(ApplyDetailsActivity.class, bundle);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mApplyListAdapter);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // With no category picked, a refresh reloads the general list. Otherwise it reloads
            // the picked category using the stored code.
            if (StringUtils.isEmpty(mGCode)) {
                try {
                    mApplyListPresenter.applyList(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    mApplyListTypePresenter.applyListType(false,mGCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {
        // The fragment itself is the listener for both icons, and widgetClick tells them apart by
        // view id.
        mImgScan.setOnClickListener(this);
        mImgSearch.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.img_scan://扫描
                // Scanning goes through getLocation(true), so the permission set is checked first
                // and the scanner opens only when all permissions are granted.
                getLocation(true);
                break;
            case R.id.img_search://搜索
                startActivity(GameQueryActivity.class);
                break;
            default:
                break;
        }
    }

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

    @Override
    public void applyListSuccess(ApplyListBean applyListBean) {
        if (applyListBean.getData().getSign() == 1) {
            // Both times are reduced to year-first digit strings. The current time comes from this
            // pattern, and the end time comes from stripping dashes, spaces and colons from its
            // text. For a year-month-day hour:minute:second end time, both are 14 digits, so a
            // plain long comparison orders them. Equal values keep the entry, so one ending in the
            // current second still shows.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String currentTime = simpleDateFormat.format(new Date());
            mProDTBeans.clear();
            List<ApplyListBean.DataBean.ProDTBean> proDT = applyListBean.getData().getProDT();
            // keep only entries whose registration end time has not passed yet
            for (int i = 0; i < proDT.size(); i++) {
                String bmETime = proDT.get(i).getBmETime().replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "");
                long mCurrentTime = Long.parseLong(currentTime);
                long mBMETime = Long.parseLong(bmETime);
                if (mCurrentTime <= mBMETime) {
                    mProDTBeans.add(proDT.get(i));
                }
            }
            mApplyListAdapter.notifyDataSetChanged();
        }

        List<ApplyListBean.DataBean.TypeDTBean> typeDTBeans = applyListBean.getData().getTypeDT();
        // Categories are replaced only when the response carries some, so an empty category list
        // keeps the previous row.
        if (typeDTBeans.size() > 0) {
            mTypeDTBeans.clear();
            mTypeDTBeans.addAll(typeDTBeans);
            mApplyListTypeAdapter.notifyDataSetChanged();
        }


        // The banner is rebuilt from the response's image list on every success, even when sign is
        // not 1.
        List<ApplyListBean.DataBean.BannerDTBean> bannerDTBeans = applyListBean.getData().getBannerDT();
        List<String> bannerImg = new ArrayList<>();
        for (int i = 0; i < bannerDTBeans.size(); i++) {
            bannerImg.add(bannerDTBeans.get(i).getImage());
        }
        mBanner.setImageLoader(new GlideImageLoader());//设置图片加载器
        mBanner.setImages(bannerImg);//设置图片网址或地址的集合
        mBanner.start();

        // Stops the refresh animation whether this call came from the first load or from a
        // pull-to-refresh.
        if (mRefreshLayout.isEnableRefresh()) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void applyListTypeSuccess(ApplyListBean applyListBean) {
        // Unlike the general list, category results are shown without the end-time filter. A sign
        // other than 1 shows the response's errmsg as a toast and keeps the current entries.
        if (applyListBean.getData().getSign() == 1) {
            mProDTBeans.clear();
            mProDTBeans.addAll(applyListBean.getData().getProDT());
            mApplyListAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(applyListBean.getErrmsg());
        }
        if (mRefreshLayout.isEnableRefresh()) {
            mRefreshLayout.finishRefresh();
        }
    }

    private void getLocation(boolean isScan) {
        // One permission set serves both uses, so locating also needs camera and storage, and
        // scanning also needs the location and Wi-Fi permissions.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.CAMERA
        };
        // The request branch runs only from API 23, where runtime permission requests exist. Below
        // that, a missing permission leads to no action here.
        if (PermissionSetDialogUtils.checkPermissionAllGranted(mActivity, permissions)) {
            if (isScan) {
                //跳转扫描页面
                Intent intent = new Intent(mActivity, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            } else {
                // 启动定位
                mLocationClient.startLocation();
            }
        } else {
            // 如果 API level 是大于等于 23(Android 6.0) 时
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(mActivity, permissions, PERMISSIONS_REQUEST);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST) {
            // 请求权限–》 开启 or 关闭
            boolean flag = true;
            // Any single denied result opens the permission settings dialog. An empty
            // grantResults, as when the request is cancelled, leaves flag true and shows nothing.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    break;
                }
            }
            if (!flag) {//设置权限
                PermissionSetDialogUtils.showSetPermission(mActivity);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode. Missing extras or an empty result
        // string both end in the recognition-failed toast.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String result = bundle.getString("result");
                if (StringUtils.isEmpty(result)) {
                    ToastUtils.showToast("识别失败");
                    return;
                }
                // The scanned text is added to the same bundle under orderShort, so
                // GameQueryActivity receives it along with the scanner's other extras.
                bundle.putString("orderShort", result);
                startActivity(GameQueryActivity.class, bundle);
            } else {
                ToastUtils.showToast("识别失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the location client created in initData is destroyed.
        super.onDestroy();
        // 销毁定位客户端
        mLocationClient.onDestroy();
    }
}
