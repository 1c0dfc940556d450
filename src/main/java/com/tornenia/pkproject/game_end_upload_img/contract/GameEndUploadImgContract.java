package com.tornenia.pkproject.game_end_upload_img.contract;

import com.tornenia.pkproject.bean.GameEndUpLoadImgBean;

public interface GameEndUploadImgContract {
    interface Model {
        /**
         * sign is an int while tData is passed as a String; the raw reply goes to the callback
         * for the presenter to parse.
         */
        void gameEndUploadImg(String endRemarks, String orderNum, int sign, String fileName, String tData, IGameEndUploadImgCallBack gameEndUploadImgCallBack) throws Exception;
    }

    interface View {
        void gameEndUploadImgSuccess(GameEndUpLoadImgBean bean);
    }

    interface Presenter {
        void gameEndUploadImg(String endRemarks, String orderNum, int sign, String fileName, String tData) throws Exception;
    }

    interface IGameEndUploadImgCallBack {
        void onSuccess(String s);
    }
}
