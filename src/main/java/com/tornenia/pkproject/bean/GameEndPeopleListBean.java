package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 比赛结束时可选的获奖人员.
 */
public class GameEndPeopleListBean implements Serializable {

    private static final long serialVersionUID = -2765670983550582840L;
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
     * dt must be present: callers iterate it without a check.
     */
    public static class DataBean implements Serializable {

        private List<DtBean> dt;

        public List<DtBean> getDt() {
            return dt;
        }

        /**
         * Id and pId are ints, as in CommonDetailsBean, and are copied into
         * GamePraiseBean.DataBean.PraisePeopleBean. getPId() describes a property PId under
         * java.beans rules; Gson reads the field pId.
         */
        public static class DtBean implements Serializable {

            private int Id;
            private int pId;
            private String userName;

            public int getId() {
                return Id;
            }

            public int getPId() {
                return pId;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
