/*
 * Shows one sign-up's details and leads the user through enrolling. doBusiness asks for the
 * details and the pay channels together; the channel answer unlocks commit and decides whether the
 * sign-up is free and which channels to offer. Commit checks the agreement box, then a popup
 * collects name, phone and, if the details ask for it, an ID card; after that comes either the
 * free sign-up or a channel dialog leading to WeChat or Alipay. Alipay's SDK runs on its own
 * thread and reports back through mHandler, which asks the server about the sign-up; a confirmed
 * or free sign-up ends in a popup leading to the record list.
 */
package com.tornenia.pkproject.apply_list_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.tornenia.pkproject.PayAgreementActivity;
import com.tornenia.pkproject.PayResult;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.apply_list_details.contract.ApplyListDetailsContract;
import com.tornenia.pkproject.apply_list_details.presenter.ApplyListDetailsPresenter;
import com.tornenia.pkproject.apply_pay_ali_pay.contract.ApplyPayAliPayContract;
import com.tornenia.pkproject.apply_pay_ali_pay.presenter.ApplyPayAliPayPresenter;
import com.tornenia.pkproject.apply_pay_channel.contract.ApplyPayChannelContract;
import com.tornenia.pkproject.apply_pay_channel.presenter.ApplyPayChannelPresenter;
import com.tornenia.pkproject.apply_pay_free.contract.ApplyPayFreeContract;
import com.tornenia.pkproject.apply_pay_free.presenter.ApplyPayFreePresenter;
import com.tornenia.pkproject.apply_pay_query.contract.ApplyPayQueryContract;
import com.tornenia.pkproject.apply_pay_query.presenter.ApplyPayQueryPresenter;
import com.tornenia.pkproject.apply_pay_wechat_pay.contract.ApplyPayWechatPayContract;
import com.tornenia.pkproject.apply_pay_wechat_pay.presenter.ApplyPayWechatPayPresenter;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.ApplyListDetailsBean;
import com.tornenia.pkproject.bean.ApplyPayAliPayBean;
import com.tornenia.pkproject.bean.ApplyPayChannelBean;
import com.tornenia.pkproject.bean.ApplyPayFreeBean;
import com.tornenia.pkproject.bean.ApplyPayQueryBean;
import com.tornenia.pkproject.bean.ApplyPayWechatPayBean;
import com.tornenia.pkproject.game_record.GameRecordActivity;
import com.tornenia.pkproject.utils.DisplayUtils;
import com.tornenia.pkproject.utils.PopupWindowUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;
import com.tornenia.pkproject.utils.WxPayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One screen implements six views: details, pay channels, WeChat, Alipay, the pay query and free
 * enrollment.
 */
public class ApplyDetailsActivity extends BaseActivity implements ApplyPayFreeContract.View, ApplyListDetailsContract.View, ApplyPayChannelContract.View, ApplyPayWechatPayContract.View, ApplyPayAliPayContract.View, ApplyPayQueryContract.View {

    private ImageView mImgBack;
    private TextView mTvTitle;
    /**
     * Read from the intent extras "Id" and "orderNum"; with no extras they stay 0 and null and are
     * still passed to the presenters.
     */
    private int mId;
    private String mOrderNum;
    private TextView mTvApplyDetailsTitle;
    private TextView mTvApplyDetailsType;
    private TextView mTvApplyDetailsCashDeposit;
    private TextView mTvApplyDetailsPeople;
    private TextView mTvApplyDetailsDate;
    private TextView mTvApplyDetailsAddress;
    private TextView mTvApplyDetailsMoney;
    private TextView mTvApplyDetailsNum;
    private TextView mTvApplyDetailsIntroduce;
    private TextView mTvApplyDetailsContactTel;
    private TextView mTvApplyDetailsCommit;
    private TextView mTvApplyDetailsApplyDate;
    private int mIsNeedIdCard;  // 是否需要身份证信息（0不需要，1需要）
    private ApplyListDetailsPresenter mApplyListDetailsPresenter;
    private ApplyPayChannelPresenter mApplyPayChannelPresenter;
    private ApplyPayWechatPayPresenter mApplyPayWechatPayPresenter;
    private ApplyPayAliPayPresenter mApplyPayAliPayPresenter;
    private ApplyPayFreePresenter mApplyPayFreePresenter;
    private ApplyPayQueryPresenter mApplyPayQueryPresenter;
    private String mBmInNum;    // the Alipay sign-up order, asked about once the SDK has answered
    private CheckBox mCbAgreement;
    private TextView mTvPayAgreement;
    /**
     * Copied from the details' IsRead value and passed unchanged into the free, WeChat and Alipay
     * sign-up requests.
     */
    private int mIsRead;
    private boolean isFreeApply = false;         // 是否是免费报名
    private String mContractTel;
    /**
     * Built only when the channel answer says the sign-up is paid, WeChat label first and then
     * Alipay, so dialog indexes match list indexes; it stays null in the free case.
     */
    private List<String> mPayChannelNameList;
    /**
     * Display label of the chosen channel; the positive button dispatches on its text, not on an
     * index.
     */
    private String mSelectPayChannelName;
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it.
     */
    private AlertDialog mPayChannelAlertDialog;

    @Override
    public void initView(android.view.View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvApplyDetailsTitle = findViewById(R.id.tv_details_title);
        mTvApplyDetailsType = findViewById(R.id.tv_details_type);
        mTvApplyDetailsCashDeposit = findViewById(R.id.tv_details_cash_deposit);
        mTvApplyDetailsPeople = findViewById(R.id.tv_details_people);
        mTvApplyDetailsDate = findViewById(R.id.tv_details_date);
        mTvApplyDetailsAddress = findViewById(R.id.tv_details_address);
        mTvApplyDetailsMoney = findViewById(R.id.tv_details_money);
        mTvApplyDetailsNum = findViewById(R.id.tv_details_num);
        mTvApplyDetailsIntroduce = findViewById(R.id.tv_details_introduce);
        mTvApplyDetailsContactTel = findViewById(R.id.tv_apply_details_contact_tel);
        mTvApplyDetailsCommit = findViewById(R.id.tv_apply_details_commit);
        mTvApplyDetailsApplyDate = findViewById(R.id.tv_details_apply_date);
        mCbAgreement = findViewById(R.id.cb_agreement);
        mTvPayAgreement = findViewById(R.id.tv_pay_agreement);
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            mId = extras.getInt("Id");
            mOrderNum = extras.getString("orderNum");
        }
        mTvTitle.setText("报名详情");
        // Each presenter receives this activity both as its Activity and as its View, so every
        // callback below lands here; all six must exist before doBusiness or any click uses them.
        mApplyListDetailsPresenter = new ApplyListDetailsPresenter(this, this);
        mApplyPayChannelPresenter = new ApplyPayChannelPresenter(this, this);
        mApplyPayWechatPayPresenter = new ApplyPayWechatPayPresenter(this, this);
        mApplyPayAliPayPresenter = new ApplyPayAliPayPresenter(this, this);
        mApplyPayFreePresenter = new ApplyPayFreePresenter(this, this);
        mApplyPayQueryPresenter = new ApplyPayQueryPresenter(this, this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_apply_details;
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
        mTvApplyDetailsContactTel.setOnClickListener(this);
        mTvApplyDetailsCommit.setOnClickListener(this);
        mTvApplyDetailsCommit.setClickable(false);  // until the pay channels have come (applyPayChannelSuccess)
        mTvPayAgreement.setOnClickListener(this);
    }

    @Override
    public void widgetClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;
            case R.id.tv_apply_details_commit:
                // The agreement box is checked before the input popup is ever shown, so no sign-up
                // request can start without it.
                if (!mCbAgreement.isChecked()) {
                    ToastUtils.showToast("请阅读并同意" + getString(R.string.pay_agreement_));
                    return;
                }
                popInputInfo();
                break;
            case R.id.tv_apply_details_contact_tel:
                // ACTION_DIAL only opens the dialer with the number filled in; nothing happens
                // until the details have supplied a phone number.
                if (StringUtils.isEmpty(mContractTel)) return;
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mContractTel));
                startActivity(dialIntent);
                break;
            case R.id.tv_pay_agreement:
                startActivity(PayAgreementActivity.class);
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            // Both requests are sent together from one try block, so an exception from the details
            // call also skips the channel call.
            mApplyListDetailsPresenter.applyListDetails(mId, mOrderNum);
            mApplyPayChannelPresenter.applyPayChannel(false, mOrderNum, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void applyListDetailsSuccess(ApplyListDetailsBean bean) {
        // Fields are filled only when sign is 1, and only from the first dt entry.
        if (bean.getData().getSign() == 1) {
            ApplyListDetailsBean.DataBean.DtBean dtBean = bean.getData().getDt().get(0);
            mIsNeedIdCard = dtBean.getIsBodyCard();
            mIsRead = dtBean.getIsRead();
            mTvApplyDetailsTitle.setText(dtBean.getBsTitle());
            mTvApplyDetailsType.setText(dtBean.getGName());
            // Double.valueOf needs a numeric string; Locale.CANADA fixes '.' as the decimal
            // separator, so "50" is shown as "50.00".
            mTvApplyDetailsCashDeposit.setText(String.format("已缴纳报名费：%s", String.format(Locale.CANADA, "%.2f", Double.valueOf(dtBean.getSjMoney()))));
            mTvApplyDetailsPeople.setText(dtBean.getSponsorName());
            mTvApplyDetailsDate.setText(dtBean.getBsBTime());
            mTvApplyDetailsAddress.setText(dtBean.getBsAddress());
            mTvApplyDetailsMoney.setText(String.format("%s元/人", String.format(Locale.CANADA, "%.2f", Double.valueOf(dtBean.getBsMoney()))));
            // Shows the current count over the planned count, e.g. sjNum 12 and jhNum 30 give
            // "12/30人".
            mTvApplyDetailsNum.setText(String.format("%s/%s人", dtBean.getSjNum(), dtBean.getJhNum()));
            mTvApplyDetailsApplyDate.setText(dtBean.getBmETime());
            mTvApplyDetailsIntroduce.setText(dtBean.getBsCon());
            mContractTel = dtBean.getBsTel();
            mTvApplyDetailsContactTel.setText(String.format("联系电话\n%s", mContractTel));
        }
    }

    @Override
    public void applyPayChannelSuccess(ApplyPayChannelBean bean) {
        // Commit is unlocked on any successful channel answer, free or paid, since both paths need
        // it.
        mTvApplyDetailsCommit.setBackgroundResource(R.drawable.main_bg_small_radius);
        mTvApplyDetailsCommit.setClickable(true);
        ApplyPayChannelBean.DataBean data = bean.getData();
        if (data.getSign() == 0) {  // 判断是否是免费报名
            isFreeApply = false;
            mPayChannelNameList = new ArrayList<>();
            if ("0".equals(data.getBs_IsWX())) {  // 获取支持的微信支付
                mPayChannelNameList.add("微信支付");
            }
            if ("0".equals(data.getBs_IsZFB())) {  // 获取支持的支付宝支付
                mPayChannelNameList.add("支付宝支付");
            }
            if (mPayChannelNameList.size() > 0) {
                // If both channels are supported the list is [WeChat, Alipay] and WeChat is
                // preselected; with only Alipay, Alipay is preselected. An empty list leaves the
                // previous choice in place.
                mSelectPayChannelName = mPayChannelNameList.get(0).equals("微信支付") ? "微信支付" : "支付宝支付";
            }
        } else {
            isFreeApply = true;
        }
    }

    @Override
    public void applyPayChannelFail(ApplyPayChannelBean bean) {
        // A failed channel request greys out commit and keeps it unclickable, so the user cannot
        // reach the input popup.
        mTvApplyDetailsCommit.setBackgroundResource(R.drawable.gray_bg_small_radius);
        mTvApplyDetailsCommit.setClickable(false);
    }

    @Override
    public void applyPayWechatPaySuccess(ApplyPayWechatPayBean bean) {
        //微信支付
        WxPayUtils.pay(this, bean.getData());
    }

    @Override
    public void applyPayAliPaySuccess(ApplyPayAliPayBean bean) {
        final String orderInfo = bean.getData().getZfbmess();   // 订单信息
        // Saved before the pay thread starts, so the query in mHandler sends the sign-up number
        // from this response.
        mBmInNum = bean.getData().getBmInNum();
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ApplyDetailsActivity.this);
            // payV2 blocks until the user leaves the Alipay flow, and its result map is posted to
            // mHandler to get back onto the main thread.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The cast holds because the only message sent to this handler comes from payRunnable
            // and carries payV2's result map.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            String resultInfo = payResult.getResultStatus();
            switch (resultInfo) {
                // Every status shows a toast; the popup pointing to the record list follows the
                // server's answer to the query below (applyPayQuerySuccess).
                case "9000":
                    ToastUtils.showToast("订单支付成功");
                    break;
                case "8000":
                    ToastUtils.showToast("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                    break;
                case "4000":
                    ToastUtils.showToast("订单支付失败");
                    break;
                case "5000":
                    ToastUtils.showToast("重复请求");
                    break;
                case "6001":
                    ToastUtils.showToast("用户中途取消");
                    break;
                case "6002":
                    ToastUtils.showToast("网络连接出错");
                    break;
                case "6004":
                    ToastUtils.showToast("支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                    break;
                default:
                    ToastUtils.showToast("其它支付错误");
                    break;
            }
            // The SDK's status is the client's view only; the server is asked about the sign-up too.
            try {
                // The query goes out after every status, cancellations and failures included,
                // using the order number and the stored Alipay sign-up number.
                mApplyPayQueryPresenter.applyPayQuery(mOrderNum, mBmInNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void applyPayQuerySuccess(ApplyPayQueryBean bean) {
        // Only sign 1 shows the popup; any other value leaves the user with just the earlier
        // toast.
        if (bean.getData().getSign() == 1) {
            popPayQuery();
        }
    }

    @Override
    public void applyPayFreeSuccess(ApplyPayFreeBean bean) {
        // A free sign-up skips the pay query and goes straight to the popup.
        popPayQuery();
    }

    /**
     * payChannelNameArray is made from mPayChannelNameList, so the index a click reports also
     * indexes that list.
     */
    public void showPayChannelAlertDialog(final String name, final String tel, final String idCard, String[] payChannelNameArray) {
        // The dialog opens with index 0 checked, so the choice starts there again, not at a pick
        // from a dialog that was cancelled.
        if (mPayChannelNameList.size() > 0) mSelectPayChannelName = mPayChannelNameList.get(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择支付方式");
        builder.setSingleChoiceItems(payChannelNameArray, 0, new DialogInterface.OnClickListener() {  // 设置默认选中的选项，索引从0开始
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the clicked row, e.g. 1 selects Alipay when both channels are offered.
                mSelectPayChannelName = mPayChannelNameList.get(which);
            }
        });
        builder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
            // The dialog is dismissed before the request is sent, so one tap sends at most one pay
            // request.
            if (mPayChannelAlertDialog.isShowing()) mPayChannelAlertDialog.dismiss();
            try {
                // Dispatch matches on the display name, so a channel label must contain "微信" or
                // "支付宝" to send anything; with no channel offered there is none to pay through.
                if (mSelectPayChannelName == null) {
                    ToastUtils.showToast("暂无可用的支付方式");
                } else if (mSelectPayChannelName.contains("微信")) {
                    mApplyPayWechatPayPresenter.applyPayWechatPay(mOrderNum, name, tel, idCard, mIsRead);
                } else if (mSelectPayChannelName.contains("支付宝")) {
                    mApplyPayAliPayPresenter.applyPayAliPay(mOrderNum, name, tel, idCard, mIsRead);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            if (mPayChannelAlertDialog.isShowing()) mPayChannelAlertDialog.dismiss();
        });
        mPayChannelAlertDialog = builder.create();
        mPayChannelAlertDialog.show();
    }

    private void popInputInfo() {
        android.view.View view = getLayoutInflater().inflate(R.layout.pop_input_name_idcard, null);
        EditText etInputName = view.findViewById(R.id.et_input_name);
        EditText etInputTel = view.findViewById(R.id.et_input_tel);
        EditText etInputIdCard = view.findViewById(R.id.et_input_idcard);
        TextView tvInputCancel = view.findViewById(R.id.tv_input_cancel);
        TextView tvInputSure = view.findViewById(R.id.tv_input_sure);

        // Values other than 0 and 1 leave the ID card field as the layout defines it; validation
        // below follows the field's actual visibility.
        if (mIsNeedIdCard == 0) {
            etInputIdCard.setVisibility(android.view.View.GONE);
        } else if (mIsNeedIdCard == 1) {
            etInputIdCard.setVisibility(android.view.View.VISIBLE);
        }

        // The popup is four fifths of the screen width; the multiplication runs first, so 1080 px
        // gives 4320 / 5 = 864 px.
        final PopupWindow pop = PopupWindowUtils.getPop(this, view, DisplayUtils.getScreenWidth(ApplyDetailsActivity.this) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showAtLocation(view, Gravity.CENTER, 0, 0);

        tvInputCancel.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
        });

        tvInputSure.setOnClickListener(v -> {
            String name = etInputName.getText().toString().trim();
            String tel = etInputTel.getText().toString().trim();
            String idCard = etInputIdCard.getText().toString().trim();
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showToast(getString(R.string.input_name));
                return;
            }
            // The phone number must be exactly 11 characters after trimming; its digits are not
            // checked.
            if (StringUtils.isEmpty(tel) || tel.length() != 11) {
                ToastUtils.showToast(getString(R.string.input_tel));
                return;
            }
            // The ID card must be 18 characters, but only while the field is visible; otherwise
            // the trimmed text is sent as it is.
            if (etInputIdCard.getVisibility() == android.view.View.VISIBLE && (StringUtils.isEmpty(idCard) || idCard.length() != 18)) {
                ToastUtils.showToast(getString(R.string.input_idcard));
                return;
            }
            if (pop.isShowing()) pop.dismiss();
            // isFreeApply comes from the channel response, which commit waits for.
            if (isFreeApply) {
                try {
                    mApplyPayFreePresenter.applyPayFree(mOrderNum, name, tel, idCard, mIsRead);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Only the paid path reads mPayChannelNameList, which is built whenever
                // isFreeApply is false.
                showPayChannelAlertDialog(name, tel, idCard, mPayChannelNameList.toArray(new String[0]));
            }
        });
    }

    /**
     * Shows the closing popup after a confirmed or free sign-up, pointing the user to the record
     * list.
     */
    private void popPayQuery() {
        final android.view.View view = getLayoutInflater().inflate(R.layout.pop_common, null);
        TextView tvPopCommonTitle = view.findViewById(R.id.tv_pop_common_title);
        TextView tvPopCommonCancel = view.findViewById(R.id.tv_pop_common_cancel);
        TextView tvPopCommonSure = view.findViewById(R.id.tv_pop_common_sure);

        tvPopCommonTitle.setText("请到我的报名中查询！");

        final PopupWindow pop = PopupWindowUtils.getPop(this, view, DisplayUtils.getScreenWidth(ApplyDetailsActivity.this) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.showAtLocation(view, Gravity.CENTER, 0, 0);

        tvPopCommonCancel.setOnClickListener(v -> {
            if (pop.isShowing()) pop.dismiss();
        });

        tvPopCommonSure.setOnClickListener(v -> {
            // Finishing here means that pressing back from the record list does not return to this
            // details screen.
            if (pop.isShowing()) pop.dismiss();
            startActivity(GameRecordActivity.class);
            finish();
        });
    }

}
