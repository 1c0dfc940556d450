/*
 * Links the earnings-list view to a model built from the same activity. After asking the model for
 * data, it parses the returned JSON with Gson. It then either passes the bean to the view or shows
 * the server's error message as a toast.
 */
package com.tornenia.pkproject.earnings_list.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.EarningsListBean;
import com.tornenia.pkproject.earnings_list.contract.EarningsListContract;
import com.tornenia.pkproject.earnings_list.model.EarningsListModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class EarningsListPresenter implements EarningsListContract.Presenter {
    private EarningsListContract.View mView;
    private EarningsListModel mEarningsListModel;

    public EarningsListPresenter(Activity activity,EarningsListContract.View view) {
        mView = view;
        mEarningsListModel = new EarningsListModel(activity);
    }

    @Override
    public void earningsList(boolean isShowLoading) throws Exception {
        mEarningsListModel.earningsList(isShowLoading, s -> {
            LogUtils.i("收益列表："+s);
            EarningsListBean earningsListBean = new Gson().fromJson(s, EarningsListBean.class);
            // Only the exact string "0" in iserror counts as success, and any other value,
            // including null, takes the toast branch.
            if("0".equals(earningsListBean.getIserror())){
                mView.earningsListSuccess(earningsListBean);
            }else{
                ToastUtils.showToast(earningsListBean.getErrmsg());
            }
        });
    }
}
