package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 比赛签到.
 */
public class GameSignInBean implements Serializable {

    private static final long serialVersionUID = -6120373630236679771L;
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
     * message is shown in the sign-in popup.
     */
    public static class DataBean implements Serializable {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
