/*
 * Asks MyAccountModel for account data and parses the returned JSON into a MyAccountBean with
 * Gson. It passes the bean to the view when iserror is "0" and otherwise shows errmsg as a toast.
 */
package com.tornenia.pkproject.my_account.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.MyAccountBean;
import com.tornenia.pkproject.my_account.contract.MyAccountContract;
import com.tornenia.pkproject.my_account.model.MyAccountModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class MyAccountPresenter implements MyAccountContract.Presenter {
    private MyAccountContract.View mView;
    private MyAccountModel mMyAccountModel;

    public MyAccountPresenter(Activity activity, MyAccountContract.View view) {
        mView = view;
        mMyAccountModel = new MyAccountModel(activity);
    }

    @Override
    public void myAccount(boolean isShowProgressDialog) throws Exception {
        // The callback interface has a single method, so a lambda serves as the
        // IMyAccountCallBack. The progress-dialog flag is passed through untouched.
        mMyAccountModel.myAccount(isShowProgressDialog, resultStr -> {
            LogUtils.i("我的账号："+resultStr);
            MyAccountBean myAccountBean = new Gson().fromJson(resultStr, MyAccountBean.class);
            // A null iserror fails this check and falls through to the toast.
            if ("0".equals(myAccountBean.getIserror())){
                mView.myAccountSuccess(myAccountBean);
            }else {
                ToastUtils.showToast(myAccountBean.getErrmsg());
            }
        });
    }
}
