package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 系统公告.
 */
public class SystemNoticeBean implements Serializable {

    private static final long serialVersionUID = 8438801622418779417L;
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
     * Unlike the other lists, the notice screen replaces its rows when sign is 0; dt must then
     * not be null.
     */
    public static class DataBean implements Serializable {

        private int sign;
        private List<DtBean> dt;

        public int getSign() {
            return sign;
        }

        public List<DtBean> getDt() {
            return dt;
        }

        /**
         * All three are Strings because each one goes to setText.
         */
        public static class DtBean implements Serializable {

            private String title;
            private String createTime;
            private String con;

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCon() {
                return con;
            }
        }
    }
}
