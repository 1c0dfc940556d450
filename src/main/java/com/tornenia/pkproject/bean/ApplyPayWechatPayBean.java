package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 报名缴费微信支付: data holds the fields of the WeChat SDK's pay request, as for the deposit.
 */
public class ApplyPayWechatPayBean implements Serializable {

    private static final long serialVersionUID = -7459671235719589202L;
    /**
     * iserror is text, not a boolean: "0" is success, and callers compare the string.
     */
    private String iserror;
    private String errmsg;
    private CashDepositWechatPayBean.DataBean data;

    public String getIserror() {
        return iserror;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public CashDepositWechatPayBean.DataBean getData() {
        return data;
    }
}
