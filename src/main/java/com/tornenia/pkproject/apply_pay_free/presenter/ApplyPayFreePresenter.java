/*
 * Links the free-registration view to its model by creating the model from the Activity, passing
 * the five form values through and parsing the response text into an ApplyPayFreeBean with Gson.
 * Success calls applyPayFreeSuccess, but a failure is shown only as a toast, so the view hears
 * nothing in that case.
 */
package com.tornenia.pkproject.apply_pay_free.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.apply_pay_free.contract.ApplyPayFreeContract;
import com.tornenia.pkproject.apply_pay_free.model.ApplyPayFreeModel;
import com.tornenia.pkproject.bean.ApplyPayFreeBean;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * @ClassName: ApplyPayFreePresenter
 * @Package com.tornenia.pkproject.apply_pay_free.presenter
 * @Description: 免费报名
 */
public class ApplyPayFreePresenter implements ApplyPayFreeContract.Presenter {

    private ApplyPayFreeContract.View mView;

    private ApplyPayFreeModel mApplyPayFreeModel;

    /**
     * The model is made here and kept for the presenter's life, so every request reuses the same
     * Activity.
     */
    public ApplyPayFreePresenter(Activity activity,ApplyPayFreeContract.View view){
        this.mView = view;
        mApplyPayFreeModel = new ApplyPayFreeModel(activity);
    }

    @Override
    public void applyPayFree(String orderNum,
                             String userName,
                             String userTel,
                             String userBodyCard,
                             int isRead) throws Exception {

        // The result arrives on the main thread; only iserror "0" reaches the view, any other value
        // shows errmsg as a toast.
        mApplyPayFreeModel.applyPayFree(orderNum, userName, userTel, userBodyCard, isRead, new ApplyPayFreeContract.IApplyPayFreeCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("免费报名："+result);
                // A new Gson is made for each response, and a null iserror fails the "0" check and
                // takes the toast path.
                ApplyPayFreeBean bean = new Gson().fromJson(result, ApplyPayFreeBean.class);
                if ("0".equals(bean.getIserror())) {
                    mView.applyPayFreeSuccess(bean);
                } else {
                    ToastUtils.showToast(bean.getErrmsg());
                }
            }
        });
    }
}
