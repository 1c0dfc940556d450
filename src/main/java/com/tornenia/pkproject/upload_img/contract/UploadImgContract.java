package com.tornenia.pkproject.upload_img.contract;

import com.tornenia.pkproject.bean.UploadImgBean;

/**
 * MVP pieces for uploading a real-name image. uploadType is the slot (1 and 2 the ID card sides,
 * 3 the business licence) and goes to the server as sign; base64Data is the image as Base64 text.
 */
public interface UploadImgContract {
    interface IUploadImgCallBack {
        void onSuccess(String result);
    }

    interface Model {
        void uploadImg(int uploadType, String fileName, String base64Data, IUploadImgCallBack uploadImgCallBack) throws Exception;
    }

    interface View {
        void uploadImgSuccess(UploadImgBean uploadImgBean);
    }

    interface Presenter {
        void uploadImg(int uploadType, String fileName, String base64Data) throws Exception;
    }
}
