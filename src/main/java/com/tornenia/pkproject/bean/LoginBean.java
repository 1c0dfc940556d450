package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 登录.
 */
public class LoginBean implements Serializable {

    private static final long serialVersionUID = 7893788405184598860L;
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
     * All three are saved as Strings in the preferences; userCode is what every later request sends.
     */
    public static class DataBean implements Serializable {

        private String userCode;
        private String userTel;
        private String inviterCode;

        public String getUserCode() {
            return userCode;
        }

        public String getUserTel() {
            return userTel;
        }

        public String getInviterCode() {
            return inviterCode;
        }
    }
}
