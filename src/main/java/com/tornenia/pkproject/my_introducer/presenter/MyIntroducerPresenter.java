/*
 * Requests the user's introducer through the model, passing showBuffer straight through, and
 * receives the raw JSON reply in the callback. The reply is parsed with Gson into
 * MyIntroducerBean, and then either handed to the view or shown as a toast.
 */
package com.tornenia.pkproject.my_introducer.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.MyIntroducerBean;
import com.tornenia.pkproject.my_introducer.contract.MyIntroducerContract;
import com.tornenia.pkproject.my_introducer.model.MyIntroducerModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class MyIntroducerPresenter implements MyIntroducerContract.Presenter {
  private MyIntroducerContract.View mView;
  private MyIntroducerModel mMyIntroducerModel;

  public MyIntroducerPresenter(Activity activity, MyIntroducerContract.View view) {
    this.mView = view;
    mMyIntroducerModel = new MyIntroducerModel(activity);
  }

  @Override
  public void myIntroducer(boolean showBuffer) throws Exception {
    mMyIntroducerModel.myIntroducer(showBuffer, new MyIntroducerContract.IMyIntroducerCallBack() {
      @Override
      public void onSuccess(String result) {
        LogUtils.i("我的介绍人：" + result);
        MyIntroducerBean myIntroducerBean = new Gson().fromJson(result, MyIntroducerBean.class);
        // Only an iserror of exactly "0" counts as success. Any other value, including null, shows
        // errmsg as a toast, and the view is not called.
        if ("0".equals(myIntroducerBean.getIserror())) {
          mView.myIntroducerSuccess(myIntroducerBean);
        } else {
          ToastUtils.showToast(myIntroducerBean.getErrmsg());
        }
      }
    });

  }
}
