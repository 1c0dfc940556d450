/*
 * Connects the "my publish" view to its model. The constructor builds a MyPublishModel from the
 * activity, and myPublish forwards the progress flag to it with a callback. That callback parses
 * the returned JSON with Gson into a MyPublishBean. It passes the bean to the view when iserror is
 * "0" and otherwise shows errmsg as a toast.
 */
package com.tornenia.pkproject.my_publish.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.MyPublishBean;
import com.tornenia.pkproject.my_publish.contract.MyPublishContract;
import com.tornenia.pkproject.my_publish.model.MyPublishModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class MyPublishPresenter implements MyPublishContract.Presenter {

    private MyPublishContract.View mView;

    private MyPublishModel mMyPublishModel;

    public MyPublishPresenter(Activity activity, MyPublishContract.View view) {
        mView = view;
        mMyPublishModel = new MyPublishModel(activity);
    }

    /**
     * V层调用，通知Model去请求网络
     *
     * @param showProgress
     * @throws Exception
     */
    @Override
    public void myPublish(boolean showProgress) throws Exception {
                mMyPublishModel.myPublish(showProgress, json -> {
                    //Model层返回的数据
                    LogUtils.i("我的发布：" + json);
                    MyPublishBean myPublishBean = new Gson().fromJson(json, MyPublishBean.class);
                    // The literal is the receiver, so a null iserror takes the toast branch
                    // instead of throwing.
                    if (("0").equals(myPublishBean.getIserror())) {
                        //返回给V层
                        mView.myPublishSuccess(myPublishBean);
                    } else {
                        ToastUtils.showToast(myPublishBean.getErrmsg());
                    }
                });

    }
}
