package com.tornenia.pkproject.realname_company.presenter;

import android.app.Activity;

import com.tornenia.pkproject.realname_company.contract.RealnameCompanyContract;
import com.tornenia.pkproject.realname_company.model.RealnameCompanyModel;
import com.tornenia.pkproject.utils.LogUtils;

/**
 * Passes the form fields to the model unchanged; the response is only logged and mView is never
 * called.
 */
public class RealnameCompanyPresenter implements RealnameCompanyContract.Presenter {
    private RealnameCompanyContract.View mView;
    private RealnameCompanyModel mRealnameCompanyModel;

    /**
     * The model keeps the Activity for reading the stored userCode and for its observer.
     */
    public RealnameCompanyPresenter(Activity activity, RealnameCompanyContract.View view) {
        mView = view;
        mRealnameCompanyModel = new RealnameCompanyModel(activity);

    }

    @Override
    public void realnameCompany(String userName, String
            userBodyCard, String comName,
                                String cim1, String cim2, String cim3) throws Exception {
        mRealnameCompanyModel.realnameCompany(userName, userBodyCard, comName, cim1, cim2, cim3,
                new RealnameCompanyContract.IRealnameCompanyCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.i("企业实名："+response);
                    }
                });
    }
}
