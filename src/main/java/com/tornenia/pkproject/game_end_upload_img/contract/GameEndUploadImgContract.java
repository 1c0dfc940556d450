package com.tornenia.pkproject.game_end_upload_img.contract;

import com.tornenia.pkproject.bean.GameEndUpLoadImgBean;

public interface GameEndUploadImgContract {
    interface Model {
        /**
         * imgType is an int while date is passed as a String; the raw reply goes to the callback
         * for the presenter to parse.
         */
        void gameEndUploadImg(String orderNum, String imgUrl, int imgType, String date, String strGroup, IGameEndUploadImgCallBack iCheckAppVersionCallBack) throws Exception;
    }

    interface View {
        void gameEndUploadImgSuccess(GameEndUpLoadImgBean bean);
    }

    interface Presenter {
        void gameEndUploadImg(String orderNum, String imgUrl, int imgType, String date, String strGroup) throws Exception;
    }

    interface IGameEndUploadImgCallBack {
        void onSuccess(String s);
    }
}
