package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 实名认证状态 (可否发布比赛).
 */
public class RealnameStatusBean implements Serializable {

    private static final long serialVersionUID = -278890086618821674L;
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
     * sign 1 allows publishing; 0, 2 and 9 show errmsg in a popup.
     */
    public static class DataBean implements Serializable {

        private int sign;

        public int getSign() {
            return sign;
        }
    }
}
