/*
 * Holds the server's reply for promotion sharing: an iserror status text, an errmsg and a nested
 * DataBean with the share title, body text, base URL and the two codes that go into the link. Only
 * getters exist, so every value comes from the deserialised reply.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 推广分享内容.
 */
public class ShareInfoBean implements Serializable {

    private static final long serialVersionUID = -3332801023218371614L;
    /**
     * iserror is text, not a boolean: "0" is success, and callers compare the string.
     */
    private String iserror;
    private DataBean data;
    private String errmsg;

    /**
     * Compare it as "0".equals(getIserror()), so that a reply with no iserror counts as a failure
     * and does not throw.
     */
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
     * The share link is shareUrl + "?ParentCode=" + parentCode + "&InviterCode=" + inviterCode.
     */
    public static class DataBean implements Serializable {

        /**
         * All five fields are plain Strings, and any of them is null when the reply leaves it out.
         */
        private String shareTitle;
        private String shareCon;
        private String shareUrl;
        private String inviterCode;
        private String parentCode;

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareCon() {
            return shareCon;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getInviterCode() {
            return inviterCode;
        }

        public String getParentCode() {
            return parentCode;
        }
    }
}
