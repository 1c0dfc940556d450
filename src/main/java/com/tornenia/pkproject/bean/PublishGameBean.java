package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 发布比赛.
 */
public class PublishGameBean implements Serializable {

    private static final long serialVersionUID = 2009951776492342013L;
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
     * orderNum is the new game's order, paid for next through the chosen channel.
     */
    public static class DataBean implements Serializable {

        private String orderNum;

        public String getOrderNum() {
            return orderNum;
        }
    }
}
