/*
 * Asks the model for the real-name record and parses the reply with Gson. An iserror of "0" goes
 * to the view, and any other value, null included, shows errmsg as a toast.
 */
package com.tornenia.pkproject.realname_info.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.RealnameInfoBean;
import com.tornenia.pkproject.realname_info.contract.RealnameInfoContract;
import com.tornenia.pkproject.realname_info.model.RealnameInfoModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class RealnameInfoPresenter implements RealnameInfoContract.Presenter {
    private RealnameInfoModel mRealnameInfoModel;
    private RealnameInfoContract.View mView;

    public RealnameInfoPresenter(Activity activity, RealnameInfoContract.View view) {
        mView = view;
        mRealnameInfoModel = new RealnameInfoModel(activity);
    }

    @Override
    public void realnameInfo(boolean isShowLoading) throws Exception {
        // The lambda stands in for IRealnameInfoCallBack, whose single method takes the response
        // string.
        mRealnameInfoModel.realnameInfo(isShowLoading, response -> {
            LogUtils.i("实名信息：" + response);
            RealnameInfoBean realnameInfoBean = new Gson().fromJson(response, RealnameInfoBean.class);
            if ("0".equals(realnameInfoBean.getIserror())) {
                mView.realnameInfoSuccess(realnameInfoBean);
            } else {
                ToastUtils.showToast(realnameInfoBean.getErrmsg());
            }
        });
    }

}
