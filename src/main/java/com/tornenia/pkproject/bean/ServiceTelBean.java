package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 客服电话.
 */
public class ServiceTelBean implements Serializable {

    private static final long serialVersionUID = 8606986518227412831L;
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

    public static class DataBean implements Serializable {

        private String tel;

        public String getTel() {
            return tel;
        }
    }
}
