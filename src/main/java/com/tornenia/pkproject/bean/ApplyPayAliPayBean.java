/*
 * Describes a result made of an iserror string, an errmsg string and a DataBean of four strings:
 * orderNum, bmInNum, userCode and zfbmess. The accessors only read or write fields, so none of the
 * strings is checked or formatted here, and each stays null until set.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

public class ApplyPayAliPayBean implements Serializable {

    /**
     * 申请竞拍->提交支付信息->支付宝支付->验证支付是否成功-返回串
     */

    private static final long serialVersionUID = 1628903795777006658L;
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
     * Static nested with no declared serialVersionUID, so its serialized id follows its current
     * fields and methods.
     */
    public static class DataBean implements Serializable {

        private String orderNum;
        private String bmInNum;
        private String userCode;
        /**
         * Held as an opaque string; nothing here parses or checks its content.
         */
        private String zfbmess;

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

        public String getBmInNum() {
            return bmInNum;
        }

        public void setBmInNum(String bmInNum) {
            this.bmInNum = bmInNum;
        }
    }
}
