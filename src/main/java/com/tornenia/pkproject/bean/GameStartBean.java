package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 比赛开始: nothing beyond iserror and errmsg is read.
 */
public class GameStartBean implements Serializable {

    private static final long serialVersionUID = 8941522276725922151L;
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
