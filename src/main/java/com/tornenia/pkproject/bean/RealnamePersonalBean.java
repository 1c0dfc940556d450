package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 个人实名认证提交: nothing beyond iserror and errmsg is read.
 */
public class RealnamePersonalBean implements Serializable {

    private static final long serialVersionUID = 7976412956960638048L;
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
