package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已提交的实名认证信息.
 */
public class RealnameInfoBean implements Serializable {

    private static final long serialVersionUID = 3953534150356888952L;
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
     * sign 1 means a record exists, and then cardDt holds at least one entry.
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
         * ctype 0 is a personal record, 1 a company one. cImg1 and cImg2 are the ID card
         * images, cImg3 the business licence; getCImg1() reads the field cImg1.
         */
        public static class CardDtBean implements Serializable {

            private int ctype;
            private String userName;
            private String userBodyCard;
            private String comName;
            private String cImg1;
            private String cImg2;
            private String cImg3;

            public int getCtype() {
                return ctype;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserBodyCard() {
                return userBodyCard;
            }

            public String getComName() {
                return comName;
            }

            public String getCImg1() {
                return cImg1;
            }

            public String getCImg2() {
                return cImg2;
            }

            public String getCImg3() {
                return cImg3;
            }
        }
    }
}
