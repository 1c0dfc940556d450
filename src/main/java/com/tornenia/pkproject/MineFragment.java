/*
 * Profile tab: shows the user's name, phone, published and joined counts and balance, and sends
 * taps to the matching screens. initData creates one presenter for each contract this fragment
 * implements. doBusiness and onHiddenChanged ask those presenters for data, and the replies come
 * back through the *Success callbacks, which fill the views found in initView. The balance is kept
 * as a two-decimal string in mEarnings: myAccountSuccess writes it, onExtractSuccessEvent lowers
 * it from the event bus, and a balance tap hands it to the earnings list. The bus registration
 * made in initData is dropped in onDestroy.
 */
package com.tornenia.pkproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornenia.pkproject.base.BaseFragment;
import com.tornenia.pkproject.bean.MyAccountBean;
import com.tornenia.pkproject.bean.RealnameInfoBean;
import com.tornenia.pkproject.bean.ServiceTelBean;
import com.tornenia.pkproject.bean.ShareInfoBean;
import com.tornenia.pkproject.bean.SystemNoticeBean;
import com.tornenia.pkproject.change_login_password.ChangeLoginPasswordActivity;
import com.tornenia.pkproject.earnings_list.EarningsListActivity;
import com.tornenia.pkproject.event.ExtractSuccessEvent;
import com.tornenia.pkproject.extract_bind.ExtractBindActivity;
import com.tornenia.pkproject.game_record.GameRecordActivity;
import com.tornenia.pkproject.login.view.LoginActivity;
import com.tornenia.pkproject.my_account.contract.MyAccountContract;
import com.tornenia.pkproject.my_account.presenter.MyAccountPresenter;
import com.tornenia.pkproject.my_publish.MyPublishActivity;
import com.tornenia.pkproject.realname_info.contract.RealnameInfoContract;
import com.tornenia.pkproject.realname_info.presenter.RealnameInfoPresenter;
import com.tornenia.pkproject.service_tel.contract.ServiceTelContract;
import com.tornenia.pkproject.service_tel.presenter.ServiceTelPresenter;
import com.tornenia.pkproject.share_info.contract.ShareInfoContract;
import com.tornenia.pkproject.share_info.presenter.ShareInfoPresenter;
import com.tornenia.pkproject.system_notice.SystemNoticeActivity;
import com.tornenia.pkproject.system_notice.contract.SystemNoticeContract;
import com.tornenia.pkproject.system_notice.presenter.SystemNoticePresenter;
import com.tornenia.pkproject.utils.DisplayUtils;
import com.tornenia.pkproject.utils.PopupWindowUtils;
import com.tornenia.pkproject.utils.SPUtil;
import com.tornenia.pkproject.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements RealnameInfoContract.View, MyAccountContract.View, ServiceTelContract.View, SystemNoticeContract.View, ShareInfoContract.View {

    private TextView mTvMineExit;
    private CircleImageView mCivMineHeatIcon;
    private RelativeLayout mRlMineInfo;
    private TextView mTvMineName;
    private TextView mTvMineTel;
    private TextView mTvMinePublishNum;
    private LinearLayout mLlMinePublishNum;
    private TextView mTvMineJoinNum;
    private LinearLayout mLlMineJoinNum;
    private TextView mTvMineYue;
    private LinearLayout mLlMineYue;
    private TextView mTvMineCardInfo;
    private TextView mTvMineMyApply;
    private RelativeLayout mRlMineServiceTel;
    private TextView mTvMineServiceTel;
    private TextView mTvMineSystemNotice;
    private TextView mTvMineChangeLoginPwd;
    /**
     * Host activity, captured in initData. The presenters, the logout popup and the final finish()
     * all go through it, so it must be set before any of them run.
     */
    private Activity mActivity;
    private RealnameInfoPresenter mRealnameInfoPresenter;
    private MyAccountPresenter mMyAccountPresenter;
    private ServiceTelPresenter mServiceTelPresenter;
    private SystemNoticePresenter mSystemNoticePresenter;
    private ShareInfoPresenter mShareInfoPresenter;
    /**
     * Balance with two decimals and a '.' separator. It stays null until the first
     * myAccountSuccess, so a balance tap before then puts null into the bundle.
     */
    private String mEarnings;

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View view) {
        mTvMineExit = view.findViewById(R.id.tv_mine_exit);
        mCivMineHeatIcon = view.findViewById(R.id.civ_mine_heat_icon);
        mRlMineInfo = view.findViewById(R.id.rl_mine_info);
        mTvMineName = view.findViewById(R.id.tv_mine_name);
        mTvMineTel = view.findViewById(R.id.tv_mine_tel);
        mTvMinePublishNum = view.findViewById(R.id.tv_mine_publish_num);
        mTvMineJoinNum = view.findViewById(R.id.tv_mine_join_num);
        mTvMineYue = view.findViewById(R.id.tv_mine_yue);
        mTvMineCardInfo = view.findViewById(R.id.tv_mine_card_info);
        mTvMineMyApply = view.findViewById(R.id.tv_mine_my_apply);
        mRlMineServiceTel = view.findViewById(R.id.rl_mine_service_tel);
        mTvMineServiceTel = view.findViewById(R.id.tv_mine_service_tel);
        mTvMineSystemNotice = view.findViewById(R.id.tv_mine_system_notice);
        mTvMineChangeLoginPwd = view.findViewById(R.id.tv_mine_change_login_pwd);
        mLlMinePublishNum = view.findViewById(R.id.ll_mine_publish_num);
        mLlMineJoinNum = view.findViewById(R.id.ll_mine_join_num);
        mLlMineYue = view.findViewById(R.id.ll_mine_yue);
    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // If the fragment is not attached, mActivity keeps its previous value (null on the first
        // call), and the presenters below receive that value.
        if (getActivity() != null) mActivity = getActivity();
        mServiceTelPresenter = new ServiceTelPresenter(mActivity, this);
        mSystemNoticePresenter = new SystemNoticePresenter(mActivity, this);
        mShareInfoPresenter = new ShareInfoPresenter(mActivity, this);
        mMyAccountPresenter = new MyAccountPresenter(mActivity, this);
        mRealnameInfoPresenter = new RealnameInfoPresenter(mActivity, this);
    }

    @Override
    public void setListener() {
        mTvMineExit.setOnClickListener(this);
        mRlMineInfo.setOnClickListener(this);
        mLlMinePublishNum.setOnClickListener(this);
        mLlMineJoinNum.setOnClickListener(this);
        mLlMineYue.setOnClickListener(this);
        mTvMineCardInfo.setOnClickListener(this);
        mTvMineMyApply.setOnClickListener(this);
        mRlMineServiceTel.setOnClickListener(this);
        mTvMineSystemNotice.setOnClickListener(this);
        mTvMineChangeLoginPwd.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        Bundle bundle = new Bundle();
        // Each id here was given this fragment as click listener in setListener. An id added there
        // also needs a case here, or it falls to default and nothing happens.
        switch (view.getId()) {
            case R.id.tv_mine_exit:
                popLogOut();
                break;
            case R.id.rl_mine_info:
                try {
                    // The real-name screen opens only after the presenter answers through
                    // realnameInfoSuccess. An exception thrown during the call is printed and the
                    // tap is dropped.
                    mRealnameInfoPresenter.realnameInfo(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_mine_publish_num:
                startActivity(MyPublishActivity.class);
                break;
            case R.id.ll_mine_join_num:
            // The joined count and the apply row both lead to the same record screen.
            case R.id.tv_mine_my_apply:
                startActivity(GameRecordActivity.class);
                break;
            case R.id.ll_mine_yue:
                // Passes the cached balance string under the key "earnings". This is the value
                // last set by myAccountSuccess or onExtractSuccessEvent.
                bundle.putString("earnings",mEarnings);
                startActivity(EarningsListActivity.class, bundle);
                break;
            case R.id.tv_mine_card_info:
                startActivity(ExtractBindActivity.class);
                break;
            case R.id.rl_mine_service_tel:
                // The number comes from serviceTelSuccess. While the label is blank, the tap
                // returns early, so no dialer opens with an empty "tel:" URI.
                if (StringUtils.isEmpty(mTvMineServiceTel.getText().toString().trim())) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in. The user still places
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvMineServiceTel.getText().toString().trim())));
                break;
            case R.id.tv_mine_system_notice:
                startActivity(SystemNoticeActivity.class);
                break;
            case R.id.tv_mine_change_login_pwd:
                startActivity(ChangeLoginPasswordActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    public void doBusiness(Context context) {
        // Three requests start here: service phone, notices and account. They share one try, so if
        // one throws, the calls after it in this block are skipped.
        try {
            //电话
            mServiceTelPresenter.serviceTel(false);
            //通知消息
            mSystemNoticePresenter.systemNotice(false);
            //我的账户
            mMyAccountPresenter.myAccount(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务电话返回
     */
    @Override
    public void serviceTelSuccess(ServiceTelBean serviceTelBean) {
        // Shows the phone exactly as returned. widgetClick later reads it back from this label to
        // dial.
        mTvMineServiceTel.setText(serviceTelBean.getData().getTel());
    }

    /**
     * This callback has an empty body, so the notice response changes nothing on this screen.
     */
    @Override
    public void systemNoticeSuccess(SystemNoticeBean systemNoticeBean) {

    }

    /**
     * 我的账户返回
     */
    @Override
    public void myAccountSuccess(MyAccountBean myAccountBean) {
        MyAccountBean.DataBean data = myAccountBean.getData();
        // The counts are converted with String.valueOf as they are. Only the balance below is
        // reformatted.
        mTvMinePublishNum.setText(String.valueOf(data.getFbNum()));
        mTvMineJoinNum.setText(String.valueOf(data.getCjNum()));
        //保存余额
        mEarnings = String.format(Locale.CANADA, "%.2f", Double.valueOf(data.getMyM()));
        mTvMineYue.setText(mEarnings);
        mTvMineName.setText(data.getUserName());
        mTvMineTel.setText(data.getUserTel());
    }

    @Override
    public void shareInfoSuccess(ShareInfoBean shareInfoBean) {

    }

    @Override
    public void realnameInfoSuccess(RealnameInfoBean realnameInfoBean) {
        // The response body is not read. Any successful reply opens the real-name screen.
        startActivity(RealnameActivity.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible again, so the counts and balance are reloaded
        // each time the tab is shown.
        if (!hidden) {
            try {
               //我的账户
                mMyAccountPresenter.myAccount(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void popLogOut() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.pop_common, null);
        TextView tvTitle = view.findViewById(R.id.tv_pop_common_title);
        TextView tvCancel = view.findViewById(R.id.tv_pop_common_cancel);
        TextView tvSure = view.findViewById(R.id.tv_pop_common_sure);
        tvTitle.setText("确定退出登录？");
        // The width is four fifths of the screen. The multiply comes before the divide so integer
        // math keeps precision, e.g. 1080 px gives 864 px.
        PopupWindow pop = PopupWindowUtils.getPop(mActivity, view, (DisplayUtils.getScreenWidth(mActivity) * 4 / 5), ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showAtLocation(view, Gravity.CENTER, 0, 0);
        tvCancel.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
        });
        // Confirming dismisses the popup, clears saved preferences through SPUtil, opens the login
        // screen and finishes the host activity.
        tvSure.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
            SPUtil.clear(mActivity);
            startActivity(LoginActivity.class);
            mActivity.finish();
        });
    }

    /**
     * Runs on the main thread so it can update the label. mEarnings and the label become mEarnings
     * minus the amount, e.g. "12.50" − 2.5 → "10.00".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onExtractSuccessEvent(ExtractSuccessEvent event) {
        double balance = Double.parseDouble(mEarnings) - event.getExtracMoney();
        mEarnings = String.format(Locale.CANADA, "%.2f", balance);
        mTvMineYue.setText(mEarnings);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData. Without it, the bus would keep a reference to this
        // fragment and keep delivering events to it after destruction.
        EventBus.getDefault().unregister(this);
    }
}
