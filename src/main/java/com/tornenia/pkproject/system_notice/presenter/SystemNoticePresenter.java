/*
 * Asks the model for the system notices and turns the JSON text it returns into a SystemNoticeBean
 * for the view. The constructor builds its own SystemNoticeModel from the activity. The callback
 * is delivered on the main thread, so it can call the view and show toasts directly.
 */
package com.tornenia.pkproject.system_notice.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.SystemNoticeBean;
import com.tornenia.pkproject.system_notice.contract.SystemNoticeContract;
import com.tornenia.pkproject.system_notice.model.SystemNoticeModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class SystemNoticePresenter implements SystemNoticeContract.Presenter {
    private SystemNoticeModel mSystemNoticeModel;
    private SystemNoticeContract.View mView;

    public SystemNoticePresenter(Activity activity, SystemNoticeContract.View view) {
        mView = view;
        mSystemNoticeModel = new SystemNoticeModel(activity);
    }

    @Override
    public void systemNotice(boolean isShowDialog) throws Exception {
        // The lambda is the ISystemNoticeCallBack and runs only when the model's observer reports
        // success; isShowDialog only decides whether a progress dialog shows.
        mSystemNoticeModel.systemNotice(isShowDialog, result -> {
            LogUtils.i("系统公告：" + result);
            // The result must be JSON that maps onto SystemNoticeBean.
            SystemNoticeBean systemNoticeBean = new Gson().fromJson(result, SystemNoticeBean.class);
            // Only an iserror of "0" reaches the view. Any other value, null included, shows
            // errmsg as a toast.
            if ("0".equals(systemNoticeBean.getIserror())) {
                // The view gets the whole bean, sign and dt included, and decides how to fill its
                // rows.
                mView.systemNoticeSuccess(systemNoticeBean);
            } else {
                // ToastUtils ignores a null message, so a failure without errmsg shows nothing.
                ToastUtils.showToast(systemNoticeBean.getErrmsg());
            }
        });
    }
}
