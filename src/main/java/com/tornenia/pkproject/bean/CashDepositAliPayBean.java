/*
 * Describes a result made of an iserror string, an errmsg string and a DataBean of four strings:
 * orderNum, userCode, zfbmess and bzjInNum. It matches ApplyPayAliPayBean except that bzjInNum
 * takes the place of bmInNum, so code handling both must read that number through different
 * getters.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

public class CashDepositAliPayBean implements Serializable {

    /**
     * 充值记录->提交支付信息->支付宝支付->验证支付是否成功-返回串
     */

    private static final long serialVersionUID = 6780199680241602885L;
    private String iserror;
    private DataBean data;
    private String errmsg;

    public String getIserror() {
        return iserror;
    }

    public void setIserror(String iserror) {
        this.iserror = iserror;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Static nested with no declared serialVersionUID, so its computed id changes whenever its
     * fields or methods change.
     */
    public static class DataBean implements Serializable {

        private String orderNum;
        private String userCode;
        private String zfbmess;
        /**
         * A plain string stored as given; null until setBzjInNum is called.
         */
        private String bzjInNum;

        public String getZfbmess() {
            return zfbmess;
        }

        public void setZfbmess(String zfbmess) {
            this.zfbmess = zfbmess;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getBzjInNum() {
            return bzjInNum;
        }

        public void setBzjInNum(String bzjInNum) {
            this.bzjInNum = bzjInNum;
        }
    }
}
