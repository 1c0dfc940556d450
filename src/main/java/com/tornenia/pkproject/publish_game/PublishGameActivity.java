/*
 * Runs a form for publishing a match and paying its deposit. doBusiness preloads game types and
 * pay channels through presenters, and the *Success callbacks fill the lists the pickers show.
 * Picking a type copies that type's deposit, fee and people limits into fields that later texts
 * and the publish call read. The publish button sends the form; its success opens a channel dialog
 * whose choice requests WeChat or Alipay pay data for the returned order number. An Alipay result
 * comes back from a worker thread through mHandler, which reports the status and asks the server
 * about the order. A paid order sets result code 2 and closes the page.
 */
package com.tornenia.pkproject.publish_game;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tornenia.pkproject.PayAgreementActivity;
import com.tornenia.pkproject.PayResult;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.CashDepositAliPayBean;
import com.tornenia.pkproject.bean.CashDepositChannelBean;
import com.tornenia.pkproject.bean.CashDepositPayQueryBean;
import com.tornenia.pkproject.bean.CashDepositWechatPayBean;
import com.tornenia.pkproject.bean.GameTypeBean;
import com.tornenia.pkproject.bean.PublishGameBean;
import com.tornenia.pkproject.cash_deposit_ali_pay.contract.CashDepositAliPayContract;
import com.tornenia.pkproject.cash_deposit_ali_pay.presenter.CashDepositAliPayPresenter;
import com.tornenia.pkproject.cash_deposit_channel.contract.CashDepositChannelContract;
import com.tornenia.pkproject.cash_deposit_channel.presenter.CashDepositChannelPresenter;
import com.tornenia.pkproject.cash_deposit_pay_query.contract.CashDepositPayQueryContract;
import com.tornenia.pkproject.cash_deposit_pay_query.presenter.CashDepositPayQueryPresenter;
import com.tornenia.pkproject.cash_deposit_wechat_pay.contract.CashDepositWechatPayContract;
import com.tornenia.pkproject.cash_deposit_wechat_pay.presenter.CashDepositWechatPayPresenter;
import com.tornenia.pkproject.game_type.contract.GameTypeContract;
import com.tornenia.pkproject.game_type.presenter.GameTypePresenter;
import com.tornenia.pkproject.publish_game.contract.PublishGameContract;
import com.tornenia.pkproject.publish_game.presenter.PublishGamePresenter;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;
import com.tornenia.pkproject.utils.WxPayUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements six presenter View contracts; each *Success callback below is the answer to a
 * presenter created in initData, called with this activity as its view.
 */
public class PublishGameActivity extends BaseActivity implements
        CashDepositWechatPayContract.View, CashDepositAliPayContract.View,
        GameTypeContract.View, CashDepositChannelContract.View,
        PublishGameContract.View, CashDepositPayQueryContract.View {

    private ImageView mImgBack;

    private TextView mTvTitle;

    private EditText mEtPublishGameTitle, mEtPublishGameAddress, mEtPublishGameCostSelect, mEtPublishGameTel, mEtPublishGameDetailsInfo;

    private TextView mTvPublishGameTypeSelect, mTvPublishGamePeopleSelect, mTvPublishGameCutDateSelect,
            mTvPublishGameDateSelect, mTvPublishGamePayTypeSelect, mTvPublishGameAutoCancelSelect,
            mTvPublishGameNeedIdcardSelect, mTvPublishGameCostDetails, mTvAgreement, mTvPayAgreement;

    private LinearLayout mLlAgreement;

    private CheckBox mCbAgreement;

    private Button  mBtnPublishGamePay;

    /**
     * A single options picker serves the type, people, pay type, auto-cancel and ID-card choices;
     * its select callback branches on mOptionsPickerViewPosition.
     */
    private OptionsPickerView mOptionsPickerView;

    private TimePickerView mTimePickerView;

    /**
     * Options modes are 0 type, 1 people, 2 pay type, 4 auto cancel and 5 ID card; time modes are
     * 0 deadline and 1 match time. Each click sets the mode just before show(), so the callback
     * fills the field of the picker opened last.
     */
    private int mOptionsPickerViewPosition = 0, mTimePickerViewPosition = 0;

    /**
     * Type names come from the server, people counts are built from the chosen type's range, and
     * the pay type and yes/no lists are fixed in initData; mAutoCancelList serves both yes/no
     * pickers.
     */
    private List<String> mGameTypeList, mGamePeopleNumList, mPayTypeList, mAutoCancelList;

    /**
     * Index-aligned with mGameTypeList because gameTypeSuccess builds both in one loop, so the
     * type picker's options1 indexes either list.
     */
    private List<GameTypeBean.DataBean.TypeDtBean> mTypeDtBeans;

    private GameTypePresenter mGameTypePresenter;

    private CashDepositChannelPresenter mCashDepositChannelPresenter;

    private PublishGamePresenter mPublishGamePresenter;

    private CashDepositWechatPayPresenter mCashDepositWechatPayPresenter;

    private CashDepositAliPayPresenter mCashDepositAliPayPresenter;

    private CashDepositPayQueryPresenter mCashDepositPayQueryPresenter;

    /**
     * The order being paid through Alipay, asked about once the SDK has answered.
     */
    private String mPayOrderNum;

    /**
     * The first three are copied from the chosen type and passed to publishGame, staying null
     * until a type is picked; mApplyMoney holds the last non-empty fee text.
     */
    private String mGCode, mGName, mSImg, mApplyMoney;

    /**
     * Filled from the chosen type in picker case 0; until then they stay 0.0, so the deposit texts
     * would read "0.0".
     */
    private double mCashDepositMinMoney, mCashDepositMaxMoney, mApplyMoneyMinMoney, mApplyMoneyMaxMoney;

    private int mApplyPeopleMinNum, mApplyPeopleMaxNum;

    /**
     * Channel name the pay dialog has selected; matched by contains("微信") or contains("支付宝") when
     * paying.
     */
    private String mSelectPayChannelName;

    /**
     * Null until cashDepositChannelSuccess runs; the publish button treats null or empty as a
     * reason to reload channels instead of publishing.
     */
    private List<String> mPayChannelNameList;

    /**
     * Kept so the dialog's own button listeners can dismiss it.
     */
    private AlertDialog mPayChannelAlertDialog;

    private static final int PUBLISH_GAME_RESULT_CODE = 2;

    private String mApplyCashDeposit;

    /**
     * initData and setListener dereference these view fields, so this lookup has to have run
     * before them.
     */
    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mEtPublishGameTitle = findViewById(R.id.et_publish_game_title);
        mTvPublishGameTypeSelect = findViewById(R.id.tv_publish_game_type_select);
        mTvPublishGamePeopleSelect = findViewById(R.id.tv_publish_game_people_select);
        mTvPublishGameCutDateSelect = findViewById(R.id.tv_publish_game_cut_date_select);
        mTvPublishGameDateSelect = findViewById(R.id.tv_publish_game_date_select);
        mEtPublishGameAddress = findViewById(R.id.et_publish_game_address);
        mTvPublishGamePayTypeSelect = findViewById(R.id.tv_publish_game_pay_type_select);
        mEtPublishGameCostSelect = findViewById(R.id.et_publish_game_cost_select);
        mEtPublishGameTel = findViewById(R.id.et_publish_game_tel);
        mTvPublishGameAutoCancelSelect = findViewById(R.id.tv_publish_game_auto_cancel_select);
        mTvPublishGameNeedIdcardSelect = findViewById(R.id.tv_publish_game_need_idcard_select);
        mEtPublishGameDetailsInfo = findViewById(R.id.et_publish_game_details_info);
        mLlAgreement = findViewById(R.id.ll_agreement);
        mCbAgreement = findViewById(R.id.cb_agreement);
        mTvAgreement = findViewById(R.id.tv_agreement);
        mBtnPublishGamePay = findViewById(R.id.btn_publish_game_pay);
        mTvPublishGameCostDetails = findViewById(R.id.tv_publish_game_cost_details);
        mTvPayAgreement = findViewById(R.id.tv_pay_agreement);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_publish_game;
    }

    @Override
    public void initData() {
        mTvTitle.setText("发布比赛");
        mGameTypeList = new ArrayList<>();
        mPayTypeList = new ArrayList<>();
        // These literal texts are compared by value in cashDeposit, the fee watcher and the
        // publish call, so they must stay identical to those comparisons.
        mPayTypeList.add("报名者交付");
        mPayTypeList.add("发布者承担");
        mAutoCancelList = new ArrayList<>();
        // The publish call turns the label "是" into true and any other text into false.
        mAutoCancelList.add("是");
        mAutoCancelList.add("否");
        // Both date labels start at the current minute, in the same pattern the time picker
        // writes, so the text sent to publishGame has one format whether or not a date is picked.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        mTvPublishGameCutDateSelect.setText(dateFormat.format(curDate));
        mTvPublishGameDateSelect.setText(dateFormat.format(curDate));
        mGameTypePresenter = new GameTypePresenter(this, this);
        mCashDepositChannelPresenter = new CashDepositChannelPresenter(this, this);
        mPublishGamePresenter = new PublishGamePresenter(this, this);
        mCashDepositWechatPayPresenter = new CashDepositWechatPayPresenter(this, this);
        mCashDepositAliPayPresenter = new CashDepositAliPayPresenter(this, this);
        mCashDepositPayQueryPresenter = new CashDepositPayQueryPresenter(this, this);
        // Each picker is built once; the clicks later swap only its title and, for options, its
        // data.
        initOptionsPicker();
        initTimePickerView();
        //报名费用输入监听
        mEtPublishGameCostSelect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field leaves mApplyMoney at its previous value, which picker case 2
                // still shows.
                if (!StringUtils.isEmpty(String.valueOf(s))) {
                    mApplyMoney = String.valueOf(s);
                }
                // Any other label text, including one before a pay type is picked, takes the
                // maximum deposit.
                if (mTvPublishGamePayTypeSelect.getText().toString().trim().equals("报名者交付")) {
                    mTvPublishGameCostDetails.setText(String.format("保证金%s元，报名费%s元", mCashDepositMinMoney, s));
                } else {
                    mTvPublishGameCostDetails.setText(String.format("保证金%s元，报名费%s元", mCashDepositMaxMoney, s));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
        mTvPublishGameTypeSelect.setOnClickListener(this);
        mTvPublishGamePeopleSelect.setOnClickListener(this);
        mTvPublishGameCutDateSelect.setOnClickListener(this);
        mTvPublishGameDateSelect.setOnClickListener(this);
        mTvPublishGamePayTypeSelect.setOnClickListener(this);
        mTvPublishGameAutoCancelSelect.setOnClickListener(this);
        mTvPublishGameNeedIdcardSelect.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
        mBtnPublishGamePay.setOnClickListener(this);
        mTvPayAgreement.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;
            case R.id.tv_publish_game_type_select:
                //比赛类型选择
                if (mGameTypeList.size() == 0) {
                    try {
                        mGameTypePresenter.gameType(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                mOptionsPickerViewPosition = 0;
                mOptionsPickerView.setTitleText("选择分类");
                mOptionsPickerView.setPicker(mGameTypeList);
                mOptionsPickerView.show();
                break;
            case R.id.tv_publish_game_people_select:
                //比赛人数选择
                if (mGamePeopleNumList == null || mGamePeopleNumList.size() == 0) {
                    ToastUtils.showToast("请选择比赛类型");
                    return;
                }
                mOptionsPickerViewPosition = 1;
                mOptionsPickerView.setTitleText("选择人数");
                mOptionsPickerView.setPicker(mGamePeopleNumList);
                mOptionsPickerView.show();
                break;
            case R.id.tv_publish_game_cut_date_select:
                //报名截止时间选择
                mTimePickerViewPosition = 0;
                mTimePickerView.setTitleText("选择报名截止时间");
                mTimePickerView.show();
                break;
            case R.id.tv_publish_game_date_select:
                //比赛时间选择
                mTimePickerViewPosition = 1;
                mTimePickerView.setTitleText("选择比赛时间");
                mTimePickerView.show();
                break;
            case R.id.tv_publish_game_pay_type_select:
                //缴费方式
                mOptionsPickerViewPosition = 2;
                mOptionsPickerView.setTitleText("选择报名缴费方式");
                mOptionsPickerView.setPicker(mPayTypeList);
                mOptionsPickerView.show();
                break;
            case R.id.tv_publish_game_auto_cancel_select:
                //是否自动取消选择
                mOptionsPickerViewPosition = 4;
                mOptionsPickerView.setTitleText("选择是否自动取消");
                mOptionsPickerView.setPicker(mAutoCancelList);
                mOptionsPickerView.show();
                break;
            case R.id.tv_publish_game_need_idcard_select:
                //是否需要身份证选择
                mOptionsPickerViewPosition = 5;
                mOptionsPickerView.setTitleText("选择是否需要身份证");
                mOptionsPickerView.setPicker(mAutoCancelList);
                mOptionsPickerView.show();
                break;
            case R.id.btn_publish_game_pay:
                //发布&缴费
                if (mPayChannelNameList == null || mPayChannelNameList.size() == 0) {
                    try {
                        mCashDepositChannelPresenter.cashDepositChannel(true,2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                try {
                    // Sends the deposit from cashDeposit, the pay type as "0" for "报名者交付" and "1"
                    // otherwise, the fee range of the chosen type and the two yes/no labels as
                    // booleans.
                    mPublishGamePresenter.publishGame(
                            mEtPublishGameTitle.getText().toString().trim(),
                            mGCode,
                            mGName,
                            mSImg,
                            String.valueOf(cashDeposit()),
                            mTvPublishGamePeopleSelect.getText().toString().trim(),
                            mTvPublishGameCutDateSelect.getText().toString().trim(),
                            mTvPublishGameDateSelect.getText().toString().trim(),
                            mEtPublishGameAddress.getText().toString().trim(),
                            mTvPublishGamePayTypeSelect.getText().toString().trim().equals("报名者交付") ? "0" : "1",
                            mTvPublishGamePayTypeSelect.getText().toString().trim(),
                            mEtPublishGameCostSelect.getText().toString().trim(),
                            mApplyMoneyMinMoney,
                            mApplyMoneyMaxMoney,
                            mEtPublishGameTel.getText().toString().trim(),
                            mTvPublishGameNeedIdcardSelect.getText().toString().trim().equals("是") ? true : false,
                            mTvPublishGameAutoCancelSelect.getText().toString().trim().equals("是") ? true : false,
                            mCbAgreement.isChecked(),
                            mEtPublishGameDetailsInfo.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_agreement:
                //协议选择
                ToastUtils.showToast("暂无协议");
                break;
            case R.id.tv_pay_agreement:
                //查看缴费协议
                startActivity(PayAgreementActivity.class);
                break;
        }
    }

    /**
     * Preloads with false where the click paths pass true. Both calls share one try, so a throw
     * from the type request skips the channel request.
     */
    @Override
    public void doBusiness(Context mContext) {
        try {
            mGameTypePresenter.gameType(false);
            mCashDepositChannelPresenter.cashDepositChannel(false,2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gameTypeSuccess(GameTypeBean gameTypeBean) {
        // Clearing first keeps a reload from appending duplicate names; the replaced mTypeDtBeans
        // keeps the two lists aligned.
        mTypeDtBeans = gameTypeBean.getData().getTypeDt();
        mGameTypeList.clear();
        for (int i = 0; i < mTypeDtBeans.size(); i++) {
            mGameTypeList.add(mTypeDtBeans.get(i).getGName());
        }
    }

    @Override
    public void cashDepositChannelSuccess(CashDepositChannelBean cashDepositChannelBean) {
        // A flag of "0" means the channel is offered. WeChat is added first, so with both flags
        // "0" the list is ["微信支付", "支付宝支付"] and WeChat becomes the default.
        CashDepositChannelBean.DataBean dataBean = cashDepositChannelBean.getData();
        mPayChannelNameList = new ArrayList<>();
        if ("0".equals(dataBean.getBs_IsWX())) mPayChannelNameList.add("微信支付");
        if ("0".equals(dataBean.getBs_IsZFB())) mPayChannelNameList.add("支付宝支付");
        if (mPayChannelNameList.size() > 0)
            mSelectPayChannelName = mPayChannelNameList.get(0).equals("微信支付") ? "微信支付" : "支付宝支付";
    }

    @Override
    public void publishGameSuccess(PublishGameBean publishGameBean) {
        // Reset to the first entry because the dialog below preselects item 0; without it, a
        // choice left from an earlier dialog would be used while the first radio button shows as
        // checked.
        if (mPayChannelNameList.size() > 0)
            mSelectPayChannelName = mPayChannelNameList.get(0).equals("微信支付") ? "微信支付" : "支付宝支付";
        // The order number from the publish response is what the chosen channel is asked to pay.
        showPayChannelAlertDialog(mPayChannelNameList.toArray(new String[0]), publishGameBean.getData().getOrderNum());
    }

    /**
     * The deposit of the chosen pay type: the minimum for "报名者交付", the maximum otherwise.
     */
    private double cashDeposit() {
        // Example: min 50.0 and max 100.0 give 50.0 for "报名者交付" and 100.0 for any other label
        // text.
        return mTvPublishGamePayTypeSelect.getText().toString().trim().equals("报名者交付") ? mCashDepositMinMoney : mCashDepositMaxMoney;
    }

    @Override
    public void cashDepositWechatPaySuccess(CashDepositWechatPayBean cashDepositWechatPayBean) {
        //微信支付
        WxPayUtils.pay(this, cashDepositWechatPayBean.getData());
    }

    @Override
    public void cashDepositPayQuerySuccess(CashDepositPayQueryBean cashDepositPayQueryBean) {
        // The server's word on the order: once it is paid the form closes as on "9000".
        if (cashDepositPayQueryBean.getData().getSign() == 1 && !isFinishing()) {
            ToastUtils.showToast("订单支付成功，审核中");
            setResult(PUBLISH_GAME_RESULT_CODE, new Intent());
            finish();
        }
    }

    @Override
    public void cashDepositAliPaySuccess(CashDepositAliPayBean cashDepositAliPayBean) {
        //支付宝支付
        final String orderInfo = cashDepositAliPayBean.getData().getZfbmess();
        // Stored before the thread starts, so the query in mHandler asks about this order.
        mPayOrderNum = cashDepositAliPayBean.getData().getOrderNum();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until Alipay returns, so it runs on its own thread; the result map
                // is posted to mHandler, where the toasts and finish() run.
                PayTask alipay = new PayTask(PublishGameActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // A new thread is started for each payment and is never joined; its only output is the
        // message.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void initOptionsPicker() {
        // Uses options1 only, since each list given to setPicker is a single column.
        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (mOptionsPickerViewPosition) {
                    case 0:
                        //比赛分类
                        mGCode = mTypeDtBeans.get(options1).getGCode();
                        mGName = mTypeDtBeans.get(options1).getGName();
                        mSImg = mTypeDtBeans.get(options1).getSImg();
                        mCashDepositMinMoney = mTypeDtBeans.get(options1).getBzMinMoney();
                        mCashDepositMaxMoney = mTypeDtBeans.get(options1).getBzMaxMoney();
                        mApplyPeopleMinNum = mTypeDtBeans.get(options1).getNumMin();
                        mApplyPeopleMaxNum = mTypeDtBeans.get(options1).getNumMax();
                        mApplyMoneyMinMoney = mTypeDtBeans.get(options1).getBmMinMoney();
                        mApplyMoneyMaxMoney = mTypeDtBeans.get(options1).getBmMaxMoney();
                        mTvPublishGameTypeSelect.setText(mGameTypeList.get(options1));
                        // Inclusive range: min 2 and max 4 give "2", "3", "4". The label is reset
                        // because a count picked earlier may fall outside the new range.
                        mGamePeopleNumList = new ArrayList<>();
                        for (int i = mTypeDtBeans.get(options1).getNumMin(); i <= mTypeDtBeans.get(options1).getNumMax(); i++) {
                            mGamePeopleNumList.add(String.valueOf(i));
                        }
                        mTvPublishGamePeopleSelect.setText("请选择人数");
                        // Two decimals each: 10 and 200 give the hint "请输入报名费10.00-200.00元".
                        mEtPublishGameCostSelect.setHint("请输入报名费" + String.format("%.2f", mApplyMoneyMinMoney)
                                + "-" + String.format("%.2f", mApplyMoneyMaxMoney) + "元");
                        // cashDeposit reads the current pay type label, so the shown deposit fits
                        // the pay type picked before the type.
                        mBtnPublishGamePay.setText(String.format("发布并交纳保证金%s元", cashDeposit()));
                        mTvPublishGameCostDetails.setText(String.format("保证金%s元", cashDeposit()));
                        break;
                    case 1:
                        //比赛人数选择
                        mTvPublishGamePeopleSelect.setText(mGamePeopleNumList.get(options1));
                        break;
                    case 2:
                        //缴费方式
                        String data = mPayTypeList.get(options1);
                        mBtnPublishGamePay.setText(String.format("发布并交纳保证金额%s元",
                                data.equals("报名者交付") ? mCashDepositMinMoney : mCashDepositMaxMoney));
                        // mApplyMoney stays null until a fee is typed, so only the deposit is
                        // shown then.
                        if (StringUtils.isEmpty(mApplyMoney)) {
                            mTvPublishGameCostDetails.setText(String.format("保证金%s元",
                                    data.equals("报名者交付") ? mCashDepositMinMoney : mCashDepositMaxMoney));
                        } else {
                            mTvPublishGameCostDetails.setText(String.format("保证金%s元，报名费%s元",
                                    data.equals("报名者交付") ? mCashDepositMinMoney : mCashDepositMaxMoney, mApplyMoney));
                        }
                        mTvPublishGamePayTypeSelect.setText(mPayTypeList.get(options1));
                        // This later text replaces the one set above with the same amount, so this
                        // wording is what stays on the button.
                        mBtnPublishGamePay.setText(String.format("发布并交纳保证金%s元",
                                mPayTypeList.get(options1).equals("报名者交付") ? mCashDepositMinMoney : mCashDepositMaxMoney));
                        break;
                    case 4:
                        //是否自动取消
                        mTvPublishGameAutoCancelSelect.setText(mAutoCancelList.get(options1));
                        break;
                    case 5:
                        //是否需要身份证
                        mTvPublishGameNeedIdcardSelect.setText(mAutoCancelList.get(options1));
                        break;
                }
            }
        }).setSubmitText(getString(R.string.sure)).setCancelText(getString(R.string.cancel)).setSubCalSize(16)
                .setTitleSize(18).setTitleColor(ContextCompat.getColor(this, R.color.mainColor))
                .setSubmitColor(ContextCompat.getColor(this, R.color.mainColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.grayColor_6))
                .setContentTextSize(18).isCenterLabel(false).setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0).isRestoreItem(true).build();
    }

    private void initTimePickerView() {
        // Shows year, month, day, hour and minute but no seconds, matching the "yyyy-MM-dd HH:mm"
        // pattern the callback writes.
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (mTimePickerViewPosition) {
                    case 0:
                        //报名截止时间选择
                        mTvPublishGameCutDateSelect.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
                        break;
                    case 1:
                        //比赛时间选择
                        mTvPublishGameDateSelect.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel)).setSubCalSize(16).setTitleSize(18)
                .setTitleColor(ContextCompat.getColor(this, R.color.mainColor))
                .setSubmitColor(ContextCompat.getColor(this, R.color.mainColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.grayColor_6))
                .setContentTextSize(18).isCenterLabel(false).build();
    }

    /**
     * Created without a looper while the activity is constructed on the main thread, so
     * handleMessage runs on that thread and not on the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by payV2; PayResult reads its status code.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            switch (resultStatus) {
                case "9000":
                    // resultStatus 为9000则代表支付成功
                    ToastUtils.showToast("订单支付成功，审核中");
                    Intent intent = new Intent();
                    // Only a completed payment returns PUBLISH_GAME_RESULT_CODE (2) to the caller
                    // and closes the page. Every other status leaves the form open until the
                    // server reports the order paid (cashDepositPayQuerySuccess).
                    setResult(PUBLISH_GAME_RESULT_CODE, intent);
                    finish();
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
            // The SDK's status is the client's view only; the server is asked about the order too.
            try {
                // Runs for every status, including "9000"; the isFinishing() check in
                // cashDepositPayQuerySuccess handles the case where the page has already closed.
                mCashDepositPayQueryPresenter.cashDepositPayQuery(mPayOrderNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The item names come from mPayChannelNameList, and the listeners capture orderNum so the
     * chosen channel pays that order.
     */
    public void showPayChannelAlertDialog(String[] single, String orderNum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择支付方式");
        // Item 0 is preselected, which matches the value publishGameSuccess sets just before this
        // call.
        builder.setSingleChoiceItems(single, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes mPayChannelNameList directly because the items were built from
                // that list in the same order.
                mSelectPayChannelName = mPayChannelNameList.get(which);
            }
        });
        builder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
            // The field is assigned before show(), so it is set by the time either button can
            // fire.
            if (mPayChannelAlertDialog.isShowing()) {
                mPayChannelAlertDialog.dismiss();
            }
            try {
                // A name matching neither channel starts no payment, and the dialog is still
                // dismissed.
                if (mSelectPayChannelName.contains("微信")) {
                    mCashDepositWechatPayPresenter.cashDepositWechatPay(orderNum);
                } else if (mSelectPayChannelName.contains("支付宝")) {
                    mCashDepositAliPayPresenter.cashDepositAliPay(orderNum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            if (mPayChannelAlertDialog.isShowing()) {
                mPayChannelAlertDialog.dismiss();
            }
        });
        // A new dialog is built on each call, and the field then points to the latest one.
        mPayChannelAlertDialog = builder.create();
        mPayChannelAlertDialog.show();
    }

}
