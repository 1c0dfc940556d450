package com.tornenia.pkproject.apply_pay_free.presenter;

import android.app.Activity;

import com.tornenia.pkproject.apply_pay_free.contract.ApplyPayFreeContract;
import com.tornenia.pkproject.apply_pay_free.model.ApplyPayFreeModel;
import com.tornenia.pkproject.utils.LogUtils;

/**
 * @ClassName: ApplyPayFreePresenter
 * @Package com.tornenia.pkproject.apply_pay_free.presenter
 * @Description: 免费报名
 */
public class ApplyPayFreePresenter implements ApplyPayFreeContract.Presenter {

    private ApplyPayFreeContract.View mView;

    private ApplyPayFreeModel mApplyPayFreeModel;

    public ApplyPayFreePresenter(Activity activity,ApplyPayFreeContract.View view){
        this.mView = view;
        // The model keeps the activity to read userCode and to construct its observer.
        mApplyPayFreeModel = new ApplyPayFreeModel(activity);
    }

    @Override
    public void applyPayFree(String orderNum,
                             String userName,
                             String userTel,
                             String userBodyCard,
                             int isRead) throws Exception {

        // The raw result is written to the log on the main thread. It is not parsed here.
        mApplyPayFreeModel.applyPayFree(orderNum, userName, userTel, userBodyCard, isRead, new ApplyPayFreeContract.IApplyPayFreeCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("免费报名："+result);
            }
        });
    }
}
