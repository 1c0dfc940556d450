/*
 * Sends one real-name image through the model and turns the JSON reply into an UploadImgBean for
 * the view. The constructor builds its own UploadImgModel from the activity. The reply arrives on
 * the main thread, so the view and toast calls need no thread switch.
 */
package com.tornenia.pkproject.upload_img.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.UploadImgBean;
import com.tornenia.pkproject.upload_img.contract.UploadImgContract;
import com.tornenia.pkproject.upload_img.model.UploadImgModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class UploadImgPresenter implements UploadImgContract.Presenter {
    private UploadImgModel mUploadImgModel;
    private UploadImgContract.View mView;

    public UploadImgPresenter(Activity activity, UploadImgContract.View view) {
        mView = view;
        mUploadImgModel = new UploadImgModel(activity);
    }

    @Override
    public void uploadImg(int uploadType, String fileName, String base64Data) throws Exception {
        // The three arguments pass through unchanged; the model adds the stored userCode and sends
        // uploadType as sign.
        mUploadImgModel.uploadImg(uploadType, fileName, base64Data, result -> {
            LogUtils.i("上传图片：" + result);
            // The result must be JSON that maps onto UploadImgBean.
            UploadImgBean uploadImgBean = new Gson().fromJson(result, UploadImgBean.class);
            // Only an iserror of "0" reaches the view. Any other value, null included, shows
            // errmsg as a toast.
            if ("0".equals(uploadImgBean.getIserror())) {
                // Only this path gives the view the bean, whose data carries urlImg.
                mView.uploadImgSuccess(uploadImgBean);
            } else {
                // A null errmsg is skipped by ToastUtils, so the user then sees no message.
                ToastUtils.showToast(uploadImgBean.getErrmsg());
            }
        });
    }
}
