/*
 * Withdrawal screen: it shows the withdrawable balance and fee, lists past withdrawal records, and
 * submits an entered amount. Three presenters, each given this activity as its view, fetch the
 * balance, load the records and send the withdrawal. Their results come back through
 * extractBalance, extractRecordSuccess and extractSuccess. The formatted balance kept in
 * mExtractBalance feeds the fill-all button. The amount kept in mExtractMoney at commit time is
 * read again on success to post an ExtractSuccessEvent before the screen closes.
 */
package com.tornenia.pkproject.extract;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.adapter.ExtractRecordAdapter;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.ExtractBalanceBean;
import com.tornenia.pkproject.bean.ExtractBean;
import com.tornenia.pkproject.bean.ExtractRecordBean;
import com.tornenia.pkproject.event.ExtractSuccessEvent;
import com.tornenia.pkproject.extract.contract.ExtractContract;
import com.tornenia.pkproject.extract.presenter.ExtractPresenter;
import com.tornenia.pkproject.extract_balance.contract.ExtractBalanceContract;
import com.tornenia.pkproject.extract_balance.presenter.ExtractBalancePresenter;
import com.tornenia.pkproject.extract_record.contract.ExtractRecordContract;
import com.tornenia.pkproject.extract_record.presenter.ExtractRecordPresenter;
import com.tornenia.pkproject.utils.DecimalDigitsInputFilterUtils;
import com.tornenia.pkproject.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现
 */
public class ExtractActivity extends BaseActivity
        implements ExtractContract.View, ExtractRecordContract.View, ExtractBalanceContract.View {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private EditText mEtExtractInputMoney;
    private TextView mTvExtractAllExtract;
    private TextView mTvExtractMax;
    private TextView mTvExtractFee;
    private Button mBtnExtractCommit;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private ExtractBalancePresenter mExtractBalancePresenter;
    private ExtractRecordPresenter mExtractRecordPresenter;
    private ExtractPresenter mExtractPresenter;

    private List<ExtractRecordBean.DataBean.CardDtBean> mCardDtBeans;
    private ExtractRecordAdapter mExtractRecordAdapter;

    /**
     * Two-decimal string set by extractBalance; it stays null until the first balance response, so
     * before then the fill-all button has nothing to copy.
     */
    private String mExtractBalance;//可提现余额
    private String mExtractMoney;//提现金额

    @Override
    public int bindLayout() {
        return R.layout.activity_extract;
    }

    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mEtExtractInputMoney = findViewById(R.id.et_extract_input_money);
        mTvExtractAllExtract = findViewById(R.id.tv_extract_all_extract);
        mTvExtractMax = findViewById(R.id.tv_extract_max);
        mTvExtractFee = findViewById(R.id.tv_extract_fee);
        mBtnExtractCommit = findViewById(R.id.btn_extract_commit);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        mTvTitle.setText(R.string.extract);

        mExtractBalancePresenter = new ExtractBalancePresenter(ExtractActivity.this, this);
        mExtractRecordPresenter = new ExtractRecordPresenter(ExtractActivity.this, this);
        mExtractPresenter = new ExtractPresenter(ExtractActivity.this, this);

        // The length cap counts the decimal point, so 1234567.89 fits in 10 characters but
        // 12345678.90 does not.
        mEtExtractInputMoney.setFilters(new InputFilter[]{
                new DecimalDigitsInputFilterUtils(2),//金额小数点后两位限制
                new InputFilter.LengthFilter(10)//输入字符数量限制
        });

        mCardDtBeans = new ArrayList<>();
        mExtractRecordAdapter = new ExtractRecordAdapter(ExtractActivity.this, mCardDtBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ExtractActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mExtractRecordAdapter);
        mRecyclerView.setLayoutManager(layoutManager);

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                // Pull-to-refresh reloads only the record list, not the balance; it passes false
                // where the first load in doBusiness passes true.
                mExtractRecordPresenter.extractRecord(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //不允许上拉加载
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setListener() {
        // The activity itself is the listener for all three views, and widgetClick tells them
        // apart by id.
        mImgBack.setOnClickListener(this);
        mTvExtractAllExtract.setOnClickListener(this);
        mBtnExtractCommit.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_extract_all_extract:
                // Copies the balance, e.g. 120.50, into the field. The cursor moves to the end
                // only when there is text, because setSelection past the text length is out of
                // range.
                mEtExtractInputMoney.setText(mExtractBalance);
                if (!StringUtils.isEmpty(mExtractBalance)) {
                    mEtExtractInputMoney.setSelection(mExtractBalance.length());
                }
                break;
            case R.id.btn_extract_commit:
                try {
                    // The trimmed text is stored before the request so extractSuccess can report
                    // the amount. Non-numeric text makes the presenter's parseDouble throw, and
                    // that exception lands in the catch below.
                    mExtractMoney = mEtExtractInputMoney.getText().toString().trim();
                    mExtractPresenter.extract(mExtractMoney);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            // Both requests are only started here, and false is passed as isShowLoading for the
            // balance. They share one try, so an exception from the balance call skips the record
            // request.
            mExtractBalancePresenter.extractBalance(false);
            mExtractRecordPresenter.extractRecord(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both amounts are formatted to two decimals with Locale.CANADA, which uses a dot, so 12.5
     * becomes 12.50. That dotted form is what the fill-all button copies and what
     * Double.parseDouble later reads back.
     */
    @Override
    public void extractBalance(ExtractBalanceBean balanceBean) {
        //可提现余额
        mExtractBalance = String.format(Locale.CANADA, "%.2f", Double.valueOf(balanceBean.getData().getGetMoney()));
        mTvExtractMax.setText(String.format("最多可提%s元", mExtractBalance));

        //提现手续费
        mTvExtractFee.setText(String.format("提现手续费%s元", String.format(Locale.CANADA, "%.2f", Double.valueOf(balanceBean.getData().getPoundage()))));
    }

    @Override
    public void extractRecordSuccess(ExtractRecordBean extractRecordBean) {
        // Rows are replaced only when sign is 1, but finishRefresh still runs, so the refresh
        // spinner stops either way.
        if (extractRecordBean.getData().getSign() == 1) {
            mCardDtBeans.clear();
            mCardDtBeans.addAll(extractRecordBean.getData().getCardDt());
            mExtractRecordAdapter.notifyDataSetChanged();
        }
        mRefreshLayout.finishRefresh();
    }

    /**
     * Reached when the presenter sees iserror "0"; the amount stored at commit is parsed into the
     * event's double, then the screen closes.
     */
    @Override
    public void extractSuccess(ExtractBean extractBean) {
        //发送事件
        EventBus.getDefault().post(new ExtractSuccessEvent(Double.parseDouble(mExtractMoney)));
        //提现成功，返回上一页
        finish();
    }
}
