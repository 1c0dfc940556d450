package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 可提现余额与提现手续费.
 */
public class ExtractBalanceBean implements Serializable {

    private static final long serialVersionUID = -158092847045414605L;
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
     * Both amounts are binary doubles; callers format them with two decimals.
     * The field named getMoney is read through getGetMoney().
     */
    public static class DataBean implements Serializable {

        private double getMoney;
        private double poundage;

        public double getGetMoney() {
            return getMoney;
        }

        public double getPoundage() {
            return poundage;
        }
    }
}
