/*
 * Exposes iserror, errmsg and a DataBean of orderNum and sign through getters only. With no
 * setters, fields are filled only by field-level writes such as deserialization.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 报名缴费查询: data.sign 1 means the sign-up's payment is complete.
 */
public class ApplyPayQueryBean implements Serializable {

    /**
     * 申请竞拍->提交支付信息->微信支付->验证支付是否成功-> QueryAPP
     */

    private static final long serialVersionUID = 3844720253429640806L;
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

    public static class DataBean implements Serializable {
        private String orderNum;
        /**
         * A primitive, so a sign that was never set reads 0.
         */
        private int sign;

        public String getOrderNum() {
            return orderNum;
        }

        public int getSign() {
            return sign;
        }
    }
}
