package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 比赛结束凭证图片上传.
 */
public class GameEndUpLoadImgBean implements Serializable {

    private static final long serialVersionUID = -3694891758723939577L;
    /**
     * iserror is text, not a boolean: "0" is success, and callers compare the string.
     */
    private String iserror;
    private DataBean data;
    private String errmsg;

    public String getIserror() {
        return iserror;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * urlImg is the address of the stored image.
     */
    public static class DataBean implements Serializable {

        private String urlImg;

        public String getUrlImg() {
            return urlImg;
        }
    }
}
