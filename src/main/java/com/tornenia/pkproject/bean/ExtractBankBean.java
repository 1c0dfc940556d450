package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现银行列表.
 */
public class ExtractBankBean implements Serializable {

    private static final long serialVersionUID = 2806351219169253942L;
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
     * dt must be present (an empty list, not null): callers iterate it without a check.
     */
    public static class DataBean implements Serializable {

        private List<DtBean> dt;

        public List<DtBean> getDt() {
            return dt;
        }

        public static class DtBean implements Serializable {

            private String bankName;

            public String getBankName() {
                return bankName;
            }
        }
    }
}
