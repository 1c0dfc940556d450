/*
 * Checks the entered withdrawal amount, rejecting empty or non-positive values with a toast, and
 * otherwise asks ExtractModel to send it. The model's raw response is parsed with Gson into
 * ExtractBean. An iserror of "0" is reported to the view as success, and errmsg is shown as a
 * toast for every parsed response.
 */
package com.tornenia.pkproject.extract.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.ExtractBean;
import com.tornenia.pkproject.extract.contract.ExtractContract;
import com.tornenia.pkproject.extract.model.ExtractModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.StringUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ExtractPresenter implements ExtractContract.Presenter {

    private ExtractContract.View mView;
    private ExtractModel mExtractModel;
    private Activity mActivity;

    public ExtractPresenter(Activity activity, ExtractContract.View view) {
        this.mView = view;
        this.mExtractModel = new ExtractModel(activity);
        this.mActivity = activity;
    }

    @Override
    public void extract(String extract_money) throws Exception {
        //校验提现金额
        if (StringUtils.isEmpty(extract_money)) {
            ToastUtils.showToast(mActivity.getString(R.string.input_extract_money));
            return;
        }

        // parseDouble throws NumberFormatException for text such as "abc", and that exception
        // propagates out of extract; "0" and "0.00" are rejected here.
        if (Double.parseDouble(extract_money) <= 0) {
            ToastUtils.showToast(mActivity.getString(R.string.input_extract_money));
            return;
        }

        mExtractModel.extract(extract_money, response -> {
            LogUtils.i("提现：" + response);
            ExtractBean extractBean = new Gson().fromJson(response, ExtractBean.class);
            if ("0".equals(extractBean.getIserror())) {
                //提现成功
                mView.extractSuccess(extractBean);
            }
            ToastUtils.showToast(extractBean.getErrmsg());
        });
    }
}
