/*
 * Holds the reply to a deposit WeChat payment request: iserror and errmsg report the outcome, and
 * data carries the fields of the SDK's pay request. ApplyPayWechatPayBean reuses DataBean, so
 * changing its fields changes both replies.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 保证金微信支付: data holds the fields of the WeChat SDK's pay request.
 */
public class CashDepositWechatPayBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 6983885102923041804L;
    /**
     * iserror is text, not a boolean: "0" is success, and callers compare the string.
     */
    private String iserror;
    private String errmsg;
    private DataBean data;

    public String getIserror() {
        return iserror;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * There are only getters, so app code never sets these fields. Every value, timeStamp
     * included, is a String and is passed on as read.
     */
    public static class DataBean implements Serializable {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
