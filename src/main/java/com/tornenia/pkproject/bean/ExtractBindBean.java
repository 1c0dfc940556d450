package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 绑定提现账户: nothing beyond iserror and errmsg is read.
 */
public class ExtractBindBean implements Serializable {

    private static final long serialVersionUID = -7973436077787560320L;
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
