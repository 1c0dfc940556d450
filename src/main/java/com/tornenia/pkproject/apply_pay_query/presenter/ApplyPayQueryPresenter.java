/*
 * Connects the payment-query view to its model by building the model from the Activity and
 * forwarding orderNum and bmInNum. Each response text is parsed into an ApplyPayQueryBean with
 * Gson before the presenter decides what the view sees.
 */
package com.tornenia.pkproject.apply_pay_query.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.apply_pay_query.contract.ApplyPayQueryContract;
import com.tornenia.pkproject.apply_pay_query.model.ApplyPayQueryModel;
import com.tornenia.pkproject.bean.ApplyPayQueryBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * @ClassName: ApplyPayQueryPresenter
 * @Package com.tornenia.pkproject.apply_pay_query.presenter
 * @Description: 报名缴费查询
 */
public class ApplyPayQueryPresenter implements ApplyPayQueryContract.Presenter {

    private ApplyPayQueryContract.View mView;

    private ApplyPayQueryModel mApplyPayQueryModel;

    /**
     * The model keeps the Activity passed in here, both for reading userCode and for BaseObserver.
     */
    public ApplyPayQueryPresenter(Activity activity, ApplyPayQueryContract.View view) {
        this.mView = view;
        mApplyPayQueryModel = new ApplyPayQueryModel(activity);
    }

    @Override
    public void applyPayQuery(String orderNum, String bmInNum) throws Exception {
        // The result arrives on the main thread; only iserror "0" reaches the view, any other value
        // shows errmsg as a toast.
        mApplyPayQueryModel.applyPayQuery(orderNum, bmInNum, new ApplyPayQueryContract.IApplyPayQueryCallBack() {
            @Override
            public void onSuccess(String result) {
                // The raw response is logged before parsing, so it appears even when the bean
                // turns out to carry an error.
                LogUtils.i("报名缴费查询："+result);
                ApplyPayQueryBean bean = new Gson().fromJson(result, ApplyPayQueryBean.class);
                // A null iserror fails this check without throwing, because equals is called on
                // the literal.
                if ("0".equals(bean.getIserror())) {
                    mView.applyPayQuerySuccess(bean);
                } else {
                    ToastUtils.showToast(bean.getErrmsg());
                }
            }
        });
    }
}
