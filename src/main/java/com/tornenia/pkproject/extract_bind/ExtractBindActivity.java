/*
 * Screen for entering or editing withdrawal account details: name, ID card, bank, card number,
 * phone and Alipay account. On start it requests the saved details with isProgress true and the
 * bank list with isProgress false. If details already exist, it fills the form, locks the identity
 * fields and relabels the button to "修改". The button's label then decides what the commit click
 * sends: a full bind, or only phone, bank and card number for a change. Either success closes the
 * screen.
 */
package com.tornenia.pkproject.extract_bind;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.base.BaseActivity;
import com.tornenia.pkproject.bean.ExtractBankBean;
import com.tornenia.pkproject.bean.ExtractBindBean;
import com.tornenia.pkproject.bean.ExtractChangeCardBean;
import com.tornenia.pkproject.bean.ExtractInfoBean;
import com.tornenia.pkproject.extract_bank.contract.ExtractBankContract;
import com.tornenia.pkproject.extract_bank.presenter.ExtractBankPresenter;
import com.tornenia.pkproject.extract_bind.contract.ExtractBindContract;
import com.tornenia.pkproject.extract_bind.presenter.ExtractBindPresenter;
import com.tornenia.pkproject.extract_change_card.contract.ExtractChangeCardContract;
import com.tornenia.pkproject.extract_change_card.presenter.ExtractChangeCardPresenter;
import com.tornenia.pkproject.extract_info.contract.ExtractInfoContract;
import com.tornenia.pkproject.extract_info.presenter.ExtractInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class ExtractBindActivity extends BaseActivity implements
        ExtractChangeCardContract.View, ExtractInfoContract.View, ExtractBindContract.View, ExtractBankContract.View {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private EditText mEtExtractBindName, mEtExtractBindIdcard, mEtExtractBindCardnum, mEtExtractBindTel;
    private TextView mTvExtractBindSelectBank;
    private EditText mEtExtractBindAlipayAccount;
    private Button mBtnExtractBindCommit;

    /**
     * Built once in initOptionsPicker and reused; its items are reset from mBankList each time it
     * is opened.
     */
    private OptionsPickerView<String> mOptionsPickerView;//选择银行
    /**
     * Holds bank names in server order; it stays empty until extractBankSuccess adds names, and
     * the bank click treats empty as "load again".
     */
    private List<String> mBankList;
    private ExtractBankPresenter mExtractBankPresenter;
    private ExtractBindPresenter mExtractBindPresenter;
    private ExtractInfoPresenter mExtractInfoPresenter;
    private ExtractChangeCardPresenter mExtractChangeCardPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_extract_bind;
    }

    @Override
    public void initView(View view) {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mEtExtractBindName = findViewById(R.id.et_extract_bind_name);
        mEtExtractBindIdcard = findViewById(R.id.et_extract_bind_idcard);
        mTvExtractBindSelectBank = findViewById(R.id.tv_extract_bind_select_bank);
        mEtExtractBindCardnum = findViewById(R.id.et_extract_bind_cardnum);
        mEtExtractBindTel = findViewById(R.id.et_extract_bind_tel);
        mEtExtractBindAlipayAccount = findViewById(R.id.et_extract_bind_alipay_account);
        mBtnExtractBindCommit = findViewById(R.id.btn_extract_bind_commit);
    }

    @Override
    public void initData() {
        mTvTitle.setText(getString(R.string.realname));

        // Each presenter gets this activity both as context and as its view, which is why the
        // class implements all four View interfaces.
        mExtractBankPresenter = new ExtractBankPresenter(this, this);
        mExtractBindPresenter = new ExtractBindPresenter(this, this);
        mExtractInfoPresenter = new ExtractInfoPresenter(this, this);
        mExtractChangeCardPresenter = new ExtractChangeCardPresenter(this, this);

        // Created here so the bank click and extractBankSuccess always have a list to read and
        // clear.
        mBankList = new ArrayList<>();

        initOptionsPicker();
    }

    @Override
    public void setListener() {
        mImgBack.setOnClickListener(this);
        mTvExtractBindSelectBank.setOnClickListener(this);
        mBtnExtractBindCommit.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_extract_bind_select_bank://选择银行
                // With no banks loaded, a tap requests the list with isProgress true and returns
                // without opening the picker, so the user taps again once it has arrived.
                if (mBankList.size() == 0) {
                    try {
                        mExtractBankPresenter.extractBank(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // The items are set on every open, so a list reloaded by extractBankSuccess
                // appears the next time the picker is shown.
                mOptionsPickerView.setTitleText("选择银行");
                mOptionsPickerView.setPicker(mBankList);
                mOptionsPickerView.show();
                break;
            case R.id.btn_extract_bind_commit://提交
                try {
                    // The button label acts as the mode flag: "提交" sends a new bind, "修改" sends a
                    // change, and any other label makes the click do nothing.
                    if (mBtnExtractBindCommit.getText().toString().trim().equals("提交")) {
                        // The bank sent is the text of the select-bank view, which holds either
                        // the name last picked or the saved bank type.
                        mExtractBindPresenter.extractBind(mEtExtractBindName.getText().toString().trim(),
                                mEtExtractBindTel.getText().toString().trim(),
                                mEtExtractBindIdcard.getText().toString().trim(),
                                mTvExtractBindSelectBank.getText().toString().trim(),
                                mEtExtractBindCardnum.getText().toString().trim(),
                                mEtExtractBindAlipayAccount.getText().toString().trim());
                    } else if (mBtnExtractBindCommit.getText().toString().trim().equals("修改")) {
                        // Change mode sends only phone, bank and card number; name, ID card and
                        // Alipay account are locked in this mode and are not resent.
                        mExtractChangeCardPresenter.extractChangeCard(mEtExtractBindTel.getText().toString().trim(),
                                mTvExtractBindSelectBank.getText().toString().trim(),
                                mEtExtractBindCardnum.getText().toString().trim());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        try {
            // Both requests start here, so the bank list can already be loaded by the first tap on
            // the bank field; if either call throws, the stack trace is printed and the screen
            // stays open.
            mExtractInfoPresenter.extractInfo(true);
            mExtractBankPresenter.extractBank(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void extractBankSuccess(ExtractBankBean extractBankBean) {
        // Cleared first so a repeat load replaces the list; two loads of three banks each leave
        // three names, not six.
        mBankList.clear();
        // Names are appended in dt order, which keeps picker index i matching dt entry i.
        for (int i = 0; i < extractBankBean.getData().getDt().size(); i++) {
            mBankList.add(extractBankBean.getData().getDt().get(i).getBankName());
        }
    }

    @Override
    public void extractBindSuccess(ExtractBindBean extractBindBean) {
        finish();
    }

    @Override
    public void extractInfoSuccess(ExtractInfoBean extractInfoBean) {
        // Only when sign is 1 is the first dt entry used to fill the form; any other sign leaves
        // the fields empty and the button label unchanged.
        if (extractInfoBean.getData().getSign() == 1) {
            ExtractInfoBean.DataBean.DtBean dtBean = extractInfoBean.getData().getDt().get(0);

            mEtExtractBindName.setText(dtBean.getUserName());
            // Name, ID card and Alipay account become read-only, while phone, bank and card number
            // stay editable for a change.
            mEtExtractBindName.setEnabled(false);
            mEtExtractBindIdcard.setText(dtBean.getUserBodyCard());
            mEtExtractBindIdcard.setEnabled(false);
            mEtExtractBindTel.setText(dtBean.getUserTel());
            mTvExtractBindSelectBank.setText(dtBean.getUserBankType());
            mEtExtractBindCardnum.setText(dtBean.getUserBankCard());
            mEtExtractBindAlipayAccount.setText(dtBean.getZfbUsers());
            mEtExtractBindAlipayAccount.setEnabled(false);
            // This label switch is what sends the next commit click down the change branch in
            // widgetClick.
            mBtnExtractBindCommit.setText("修改");
        }
    }

    @Override
    public void extractChangeCardSuccess(ExtractChangeCardBean extractChangeCardBean) {
        finish();
    }

    /**
     * Only the first wheel level is used; the selection starts at index 0 and the wheels do not
     * wrap around.
     */
    private void initOptionsPicker() {
        mOptionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 indexes mBankList directly, because the picker's items were set from that
            // same list when it was opened.
            mTvExtractBindSelectBank.setText(mBankList.get(options1));
        })
                .setSubmitText(getString(R.string.sure))
                .setCancelText(getString(R.string.cancel))
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleColor(ContextCompat.getColor(this, R.color.mainColor))
                .setSubmitColor(ContextCompat.getColor(this, R.color.mainColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.grayColor_6))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .isRestoreItem(true)
                .build();
    }
}
