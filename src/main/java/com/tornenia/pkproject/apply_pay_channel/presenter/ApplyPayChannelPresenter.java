/*
 * Bridges the channel view and model by building its own model from the Activity, forwarding each
 * request and turning the response text into an ApplyPayChannelBean with Gson. An iserror of "0"
 * goes to applyPayChannelSuccess, while any other value, including null, goes to
 * applyPayChannelFail and also shows errmsg as a toast.
 */
package com.tornenia.pkproject.apply_pay_channel.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.apply_pay_channel.contract.ApplyPayChannelContract;
import com.tornenia.pkproject.apply_pay_channel.model.ApplyPayChannelModel;
import com.tornenia.pkproject.bean.ApplyPayChannelBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * @ClassName: ApplyPayChannelPresenter
 * @Package com.tornenia.pkproject.apply_pay_channel.presenter
 * @Description: 报名缴费通道申请
 */
public class ApplyPayChannelPresenter implements ApplyPayChannelContract.Presenter {

    private ApplyPayChannelContract.View mView;

    private ApplyPayChannelModel mApplyPayChannelModel;

    public ApplyPayChannelPresenter(Activity activity,
                                    ApplyPayChannelContract.View view){
        this.mView = view;
        mApplyPayChannelModel = new ApplyPayChannelModel(activity);
    }

    @Override
    public void applyPayChannel(boolean isShow,
                                String orderNum,
                                int ctype) throws Exception {
        // The lambda runs later on the main thread, after this method has already returned, so
        // mView must still be usable at that point.
        mApplyPayChannelModel.applyPayChannel(isShow, orderNum, ctype, (String response) -> {
            LogUtils.i("报名缴费通道："+response);
            ApplyPayChannelBean bean = new Gson().fromJson(response,ApplyPayChannelBean.class);
            if ("0".equals(bean.getIserror())){
                mView.applyPayChannelSuccess(bean);
            }else {
                // Unlike the free and query presenters, a failure here reaches the view first and
                // then the toast is shown.
                mView.applyPayChannelFail(bean);
                ToastUtils.showToast(bean.getErrmsg());
            }
        });
    }
}
