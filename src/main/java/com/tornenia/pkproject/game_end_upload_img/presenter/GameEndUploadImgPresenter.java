/*
 * Connects the upload screen to its model. Upload fields pass through unchanged, and the JSON
 * string that comes back is parsed with Gson into GameEndUpLoadImgBean. The view gets the bean
 * when getIserror() is "0"; otherwise getErrmsg() is shown as a toast and the view is not called.
 */
package com.tornenia.pkproject.game_end_upload_img.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.tornenia.pkproject.bean.GameEndUpLoadImgBean;
import com.tornenia.pkproject.game_end_upload_img.contract.GameEndUploadImgContract;
import com.tornenia.pkproject.game_end_upload_img.model.GameEndUploadImgModel;
import com.tornenia.pkproject.utils.LogUtils;
import com.tornenia.pkproject.utils.ToastUtils;

public class GameEndUploadImgPresenter implements GameEndUploadImgContract.Presenter {

    private GameEndUploadImgContract.View mView;
    private GameEndUploadImgModel mGameEndUploadImgModel;

    public GameEndUploadImgPresenter(Activity activity, GameEndUploadImgContract.View view) {
        this.mView = view;
        this.mGameEndUploadImgModel = new GameEndUploadImgModel(activity);
    }

    @Override
    public void gameEndUploadImg(String endRemarks, String orderNumber, int sign, String fileName, String tData) throws Exception {
        // The lambda runs on the main thread, because the model observes on
        // AndroidSchedulers.mainThread().
        mGameEndUploadImgModel.gameEndUploadImg(endRemarks, orderNumber, sign, fileName, tData, result -> {
            LogUtils.i("比赛结束上传照片：" + result);
            GameEndUpLoadImgBean gameEndUpLoadImgBean = new Gson().fromJson(result, GameEndUpLoadImgBean.class);
            // Comparing from the constant side sends a null getIserror() to the error branch
            // instead of throwing.
            if ("0".equals(gameEndUpLoadImgBean.getIserror())) {
                mView.gameEndUploadImgSuccess(gameEndUpLoadImgBean);
            } else {
                ToastUtils.showToast(gameEndUpLoadImgBean.getErrmsg());
            }
        });

    }
}
