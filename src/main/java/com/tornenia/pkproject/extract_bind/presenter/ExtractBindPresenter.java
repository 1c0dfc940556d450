/*
 * Checks the card-binding fields in a fixed order and calls ExtractBindModel only when every check
 * passes. The first failed check shows its own toast and returns. The reply is parsed with Gson
 * into ExtractBindBean, and the view is told only when iserror is "0". The server's errmsg is
 * toasted in either case.
 */
package com.tornenia.pkproject.extract_bind.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.ExtractBindBean;
import com.tornenia.pkproject.extract_bind.contract.ExtractBindContract;
import com.tornenia.pkproject.extract_bind.model.ExtractBindModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ExtractBindPresenter implements ExtractBindContract.Presenter {
    private ExtractBindContract.View mView;
    private ExtractBindModel mExtractBindModel;
    /**
     * Supplies the string resources for the toasts and the placeholder text used to detect an
     * unselected bank.
     */
    private Activity mActivity;

    public ExtractBindPresenter(Activity activity, ExtractBindContract.View view) {
        mView = view;
        mExtractBindModel = new ExtractBindModel(activity);
        mActivity = activity;
    }

    @Override
    public void extractBind(String name
            , String tel
            , String idCard
            , String bankType
            , String bankCard
            , String alipayAccount) throws Exception {
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast(mActivity.getString(R.string.input_name));
            return;
        }
        // The ID card must be exactly 18 characters, so a 17-character entry fails here. Only the
        // length is checked, not the characters.
        if (StringUtils.isEmpty(idCard) || idCard.length() != 18) {
            ToastUtils.showToast(mActivity.getString(R.string.input_idcard));
            return;
        }
        // If the selector still shows its placeholder text, please_select_bank, the bank counts as
        // unselected, the same as an empty value.
        if (StringUtils.isEmpty(bankType) || bankType.equals(mActivity.getString(R.string.please_select_bank))) {
            ToastUtils.showToast(mActivity.getString(R.string.please_select_bank));
            return;
        }
        // The card number has only a lower bound. A 19-digit number passes and a 15-digit one
        // fails.
        if (StringUtils.isEmpty(bankCard) || bankCard.length()<16) {
            ToastUtils.showToast(mActivity.getString(R.string.input_bankcard_num));
            return;
        }
        if (StringUtils.isEmpty(tel) || tel.length() != 11) {
            ToastUtils.showToast(mActivity.getString(R.string.input_bank_tel));
            return;
        }

        if (StringUtils.isEmpty(alipayAccount)){
            ToastUtils.showToast(mActivity.getString(R.string.input_alipay_account));
            return;
        }

        mExtractBindModel.extractBind(name, tel, idCard, bankType, bankCard, alipayAccount,
                new ExtractBindContract.IExtractBindCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.i("提现绑卡："+result);
                        ExtractBindBean extractBindBean = new Gson().fromJson(result, ExtractBindBean.class);
                        if ("0".equals(extractBindBean.getIserror())){
                            mView.extractBindSuccess(extractBindBean);
                        }
                        // This runs after the success branch as well, so a successful bind both
                        // notifies the view and shows errmsg.
                        ToastUtils.showToast(extractBindBean.getErrmsg());
                    }
                });
    }
}
