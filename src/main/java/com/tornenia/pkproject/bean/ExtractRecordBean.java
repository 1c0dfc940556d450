package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录.
 */
public class ExtractRecordBean implements Serializable {

    private static final long serialVersionUID = -776448854689784673L;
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
     * Only sign 1 replaces the list; cardDt must then not be null.
     */
    public static class DataBean implements Serializable {

        private int sign;
        private List<CardDtBean> cardDt;

        public int getSign() {
            return sign;
        }

        public List<CardDtBean> getCardDt() {
            return cardDt;
        }

        /**
         * The field named getMoney is read through getGetMoney().
         */
        public static class CardDtBean implements Serializable {

            private String userType;
            private String applyDate;
            private double getMoney;

            public String getUserType() {
                return userType;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public double getGetMoney() {
                return getMoney;
            }
        }
    }
}
