/*
 * Turns the model's raw response for a company real-name submission into a RealnameCompanyBean
 * with Gson and routes it. RealnameCompanyModel makes the request and calls back on the main
 * thread, so the view call or toast below runs there.
 */
package com.tornenia.pkproject.realname_company.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.RealnameCompanyBean;
import com.tornenia.pkproject.realname_company.contract.RealnameCompanyContract;
import com.tornenia.pkproject.realname_company.model.RealnameCompanyModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

/**
 * Passes the form fields to the model unchanged; an iserror of "0" reaches mView, any other value
 * shows errmsg as a toast.
 */
public class RealnameCompanyPresenter implements RealnameCompanyContract.Presenter {
    private RealnameCompanyContract.View mView;
    private RealnameCompanyModel mRealnameCompanyModel;

    public RealnameCompanyPresenter(Activity activity, RealnameCompanyContract.View view) {
        mView = view;
        mRealnameCompanyModel = new RealnameCompanyModel(activity);

    }

    @Override
    public void realnameCompany(String userName, String
            userBodyCard, String comName,
                                String cim1, String cim2, String cim3) throws Exception {
        // An exception thrown while the model builds the request is not caught here and passes up
        // to the caller.
        mRealnameCompanyModel.realnameCompany(userName, userBodyCard, comName, cim1, cim2, cim3,
                new RealnameCompanyContract.IRealnameCompanyCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.i("企业实名："+response);
                        // A new Gson instance is made for each response.
                        RealnameCompanyBean realnameCompanyBean = new Gson().fromJson(response, RealnameCompanyBean.class);
                        // Comparing from the literal side means a null iserror does not throw; it
                        // takes the toast branch like any other non-"0" value.
                        if ("0".equals(realnameCompanyBean.getIserror())) {
                            mView.realnameCompanySuccess(realnameCompanyBean);
                        } else {
                            ToastUtils.showToast(realnameCompanyBean.getErrmsg());
                        }
                    }
                });
    }
}
