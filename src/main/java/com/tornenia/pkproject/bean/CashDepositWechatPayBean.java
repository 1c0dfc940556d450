package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 保证金微信支付: nothing beyond iserror and errmsg is read.
 */
public class CashDepositWechatPayBean implements Serializable {

    private static final long serialVersionUID = 6983885102923041804L;
    /**
     * iserror is text, not a boolean: "0" is success, and callers compare the string.
     */
    private String iserror;
    private String errmsg;

    public String getIserror() {
        return iserror;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
