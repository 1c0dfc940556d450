package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 企业实名认证提交: only iserror and errmsg are read.
 */
public class RealnameCompanyBean implements Serializable {
    private static final long serialVersionUID = -3024688652587217605L;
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
