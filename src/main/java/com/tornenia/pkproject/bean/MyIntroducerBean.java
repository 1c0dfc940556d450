package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的推广 (下线列表).
 */
public class MyIntroducerBean implements Serializable {

    private static final long serialVersionUID = -2572024171614735723L;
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
     * Only sign 1 replaces the list; dt must then not be null.
     */
    public static class DataBean implements Serializable {

        private int sign;
        private List<DtBean> dt;

        public int getSign() {
            return sign;
        }

        public List<DtBean> getDt() {
            return dt;
        }

        public static class DtBean implements Serializable {

            private String userName;
            private String userTel;

            public String getUserName() {
                return userName;
            }

            public String getUserTel() {
                return userTel;
            }
        }
    }
}
