package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 我的账户.
 */
public class MyAccountBean implements Serializable {

    private static final long serialVersionUID = 6890707648131396650L;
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
     * fbNum is the number of games published, cjNum the number joined, myM the balance.
     */
    public static class DataBean implements Serializable {

        private int fbNum;
        private int cjNum;
        private double myM;
        private String userName;
        private String userTel;

        public int getFbNum() {
            return fbNum;
        }

        public int getCjNum() {
            return cjNum;
        }

        public double getMyM() {
            return myM;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserTel() {
            return userTel;
        }
    }
}
