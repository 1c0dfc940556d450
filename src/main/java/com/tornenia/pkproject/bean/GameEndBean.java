package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 比赛结束: nothing beyond iserror and errmsg is read.
 */
public class GameEndBean implements Serializable {

    private static final long serialVersionUID = -1872082665712176084L;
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
