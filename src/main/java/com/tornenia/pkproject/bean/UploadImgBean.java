package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 实名认证图片上传.
 */
public class UploadImgBean implements Serializable {

    private static final long serialVersionUID = 5207602715383977941L;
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
     * urlImg is the address of the stored image, sent back later as cImg1..cImg3.
     */
    public static class DataBean implements Serializable {

        private String urlImg;

        public String getUrlImg() {
            return urlImg;
        }
    }
}
