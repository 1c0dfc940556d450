package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 报名缴费通道: which pay channels the sign-up of a game offers.
 */
public class ApplyPayChannelBean implements Serializable {

    private static final long serialVersionUID = 7553507098585928485L;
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
     * sign 0 means a paid sign-up, any other value a free one. bs_IsWX and bs_IsZFB are
     * strings, not booleans: "0" means the channel is offered (as in CashDepositChannelBean).
     */
    public static class DataBean implements Serializable {

        private int sign;
        private String bs_IsWX;
        private String bs_IsZFB;

        public int getSign() {
            return sign;
        }

        public String getBs_IsWX() {
            return bs_IsWX;
        }

        public String getBs_IsZFB() {
            return bs_IsZFB;
        }
    }
}
