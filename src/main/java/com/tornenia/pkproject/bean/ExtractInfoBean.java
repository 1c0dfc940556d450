package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已绑定的提现账户信息.
 */
public class ExtractInfoBean implements Serializable {

    private static final long serialVersionUID = -6907145164057095462L;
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
     * sign 1 means an account is bound, and then dt holds at least one entry.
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

        /**
         * Every field is a String because each one goes to setText.
         */
        public static class DtBean implements Serializable {

            private String userName;
            private String userBodyCard;
            private String userTel;
            private String userBankType;
            private String userBankCard;
            private String zfbUsers;

            public String getUserName() {
                return userName;
            }

            public String getUserBodyCard() {
                return userBodyCard;
            }

            public String getUserTel() {
                return userTel;
            }

            public String getUserBankType() {
                return userBankType;
            }

            public String getUserBankCard() {
                return userBankCard;
            }

            public String getZfbUsers() {
                return zfbUsers;
            }
        }
    }
}
