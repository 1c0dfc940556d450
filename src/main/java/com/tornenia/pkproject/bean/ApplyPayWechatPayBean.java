package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 报名缴费微信支付: nothing beyond iserror and errmsg is read.
 */
public class ApplyPayWechatPayBean implements Serializable {

    private static final long serialVersionUID = -7459671235719589202L;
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
