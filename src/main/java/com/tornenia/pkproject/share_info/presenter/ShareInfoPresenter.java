/*
 * Asks ShareInfoModel for share info and converts the reply for the view. The lambda logs the raw
 * text and parses it into a ShareInfoBean with Gson. It calls shareInfoSuccess when iserror is "0"
 * and otherwise shows errmsg as a toast.
 */
package com.tornenia.pkproject.share_info.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.ShareInfoBean;
import com.tornenia.pkproject.share_info.contract.ShareInfoContract;
import com.tornenia.pkproject.share_info.model.ShareInfoModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class ShareInfoPresenter implements ShareInfoContract.Presenter {
    private ShareInfoContract.View mView;
    private ShareInfoModel mShareInfoModel;

    public ShareInfoPresenter(Activity activity, ShareInfoContract.View mView) {
        this.mView = mView;
        mShareInfoModel = new ShareInfoModel(activity);
    }


    @Override
    public void shareInfo(boolean loading) throws Exception {
        // The loading flag is passed unchanged to the model, which hands it to its observer.
        mShareInfoModel.shareInfo(loading, resultString -> {

            LogUtils.i("分享信息：" + resultString);

            ShareInfoBean shareInfoBean = new Gson().fromJson(resultString, ShareInfoBean.class);

            if ("0".equals(shareInfoBean.getIserror())) {
                mView.shareInfoSuccess(shareInfoBean);
                return;
            }
            ToastUtils.showToast(shareInfoBean.getErrmsg());
        });
    }
}
