/*
 * Validates the card-change form and calls ExtractChangeCardModel only after the bank type, card
 * number and phone all pass, checked in that order. The first failing check toasts and returns.
 * The reply is parsed with Gson, and the view hears of it only when iserror is "0". The errmsg is
 * toasted either way.
 */
package com.tornenia.pkproject.extract_change_card.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.ExtractChangeCardBean;
import com.tornenia.pkproject.extract_change_card.contract.ExtractChangeCardContract;
import com.tornenia.pkproject.extract_change_card.model.ExtractChangeCardModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ExtractChangeCardPresenter implements ExtractChangeCardContract.Presenter {
    private ExtractChangeCardContract.View mView;
    private ExtractChangeCardModel mExtractChangeCardModel;
    private Activity mActivity;

    public ExtractChangeCardPresenter(Activity activity, ExtractChangeCardContract.View view) {
        mView = view;
        mExtractChangeCardModel = new ExtractChangeCardModel(activity);
        mActivity = activity;
    }

    @Override
    public void extractChangeCard(String phoneNumber, String bankType, String idBankCard) throws Exception {
        // A bank selector left on its placeholder text fails the same way as an empty value.
        if (StringUtils.isEmpty(bankType) || bankType.equals(mActivity.getString(R.string.please_select_bank))) {
            ToastUtils.showToast(mActivity.getString(R.string.please_select_bank));
            return;
        }
        // The card number has only a lower bound: 16 characters pass and 15 fail.
        if (StringUtils.isEmpty(idBankCard) || idBankCard.length()<16) {
            ToastUtils.showToast(mActivity.getString(R.string.input_bankcard_num));
            return;
        }
        // The phone must be exactly 11 characters, so both 10 and 12 fail.
        if (StringUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtils.showToast(mActivity.getString(R.string.input_bank_tel));
            return;
        }

        mExtractChangeCardModel.extractChangeCard(phoneNumber, bankType, idBankCard
                ,new ExtractChangeCardContract.IExtractChangeCardCallBack(){
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.i("修改结算卡："+result);
                        ExtractChangeCardBean extractChangeCardBean = new Gson().fromJson(result,ExtractChangeCardBean.class);
                        if ("0".equals(extractChangeCardBean.getIserror())){
                            mView.extractChangeCardSuccess(extractChangeCardBean);
                        }
                        // This toast is shown whether or not iserror was "0".
                        ToastUtils.showToast(extractChangeCardBean.getErrmsg());
                    }
                });
    }
}
