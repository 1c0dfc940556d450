/*
 * Holds a three-level structure. The outer object has an error indicator string, an error message
 * string and one DataBean. The DataBean has a user code and a list of TypeDtBean entries, each
 * with codes, names, two image strings, paired min and max ints and doubles, sort and flag ints,
 * and two Object fields. Getters return fields as stored and setters overwrite them with no
 * checks, and all three classes implement Serializable.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏类型
 */

public class GameTypeBean implements Serializable {

    /**
     * Declared only on the outer class; DataBean and TypeDtBean use computed IDs that change
     * whenever their fields change.
     */
    private static final long serialVersionUID = -5708141277638466245L;
    /**
     * Error indicator kept as text; callers compare it as a string, and it is null until set.
     */
    private String iserror;
    private DataBean data;
    private String errmsg;

    public String getIserror() {
        return iserror;
    }

    public void setIserror(String iserror) {
        this.iserror = iserror;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public static class DataBean implements Serializable {

        private String userCode;
        /**
         * Stored and returned by reference with no copy, so changes made through the setter's
         * argument or the getter's result alter this bean's list.
         */
        private List<TypeDtBean> typeDt;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public List<TypeDtBean> getTypeDt() {
            return typeDt;
        }

        public void setTypeDt(List<TypeDtBean> typeDt) {
            this.typeDt = typeDt;
        }

        /**
         * Each entry's values come only from setters; nothing relates one entry to another or
         * checks them.
         */
        public static class TypeDtBean implements Serializable {
            private int Id;
            private String gCode;
            private String gName;
            private String bImg;
            private String sImg;
            /**
             * Min and max are set independently, so nothing guarantees numMin <= numMax. With
             * numMin 5 and numMax 2, a reader's check x >= 5 && x <= 2 accepts no value. The
             * double min and max pairs below behave the same.
             */
            private int numMin;
            private int numMax;
            private double bzMinMoney;
            private double bzMaxMoney;
            private double bmMinMoney;
            private double bmMaxMoney;
            private double ptMinMoney;
            private double ptMaxMoney;
            /**
             * The capitalized field is read by getSort and written by setSort; the setter's
             * parameter also has the name Sort, so this.Sort is needed to reach the field.
             */
            private int Sort;
            /**
             * Ints default to 0 and accept any value; nothing limits isOk or isDel to 0 and 1.
             */
            private int isOk;
            private int isDel;
            /**
             * Object-typed, unlike the String createTime, so readers must check the runtime type.
             * Serialization fails with NotSerializableException if a non-Serializable value is
             * stored.
             */
            private Object remark;
            private Object createMan;
            private String createTime;

            /**
             * The field is capitalized as Id, so binding by field name uses Id while the accessor
             * gives the property id.
             */
            public int getId() {
                return Id;
            }

            public void setId(int id) {
                this.Id = id;
            }

            /**
             * By JavaBean naming, getGCode yields the property GCode, not gCode; bImg and sImg
             * behave the same.
             */
            public String getGCode() {
                return gCode;
            }

            public void setGCode(String gCode) {
                this.gCode = gCode;
            }

            public String getGName() {
                return gName;
            }

            public void setGName(String gName) {
                this.gName = gName;
            }

            public String getBImg() {
                return bImg;
            }

            public void setBImg(String bImg) {
                this.bImg = bImg;
            }

            public String getSImg() {
                return sImg;
            }

            public void setSImg(String sImg) {
                this.sImg = sImg;
            }

            public int getNumMin() {
                return numMin;
            }

            public void setNumMin(int numMin) {
                this.numMin = numMin;
            }

            public int getNumMax() {
                return numMax;
            }

            public void setNumMax(int numMax) {
                this.numMax = numMax;
            }

            public double getBzMinMoney() {
                return bzMinMoney;
            }

            public void setBzMinMoney(double bzMinMoney) {
                this.bzMinMoney = bzMinMoney;
            }

            public double getBzMaxMoney() {
                return bzMaxMoney;
            }

            public void setBzMaxMoney(double bzMaxMoney) {
                this.bzMaxMoney = bzMaxMoney;
            }

            public double getBmMinMoney() {
                return bmMinMoney;
            }

            public void setBmMinMoney(double bmMinMoney) {
                this.bmMinMoney = bmMinMoney;
            }

            public double getBmMaxMoney() {
                return bmMaxMoney;
            }

            public void setBmMaxMoney(double bmMaxMoney) {
                this.bmMaxMoney = bmMaxMoney;
            }

            public double getPtMinMoney() {
                return ptMinMoney;
            }

            public void setPtMinMoney(double ptMinMoney) {
                this.ptMinMoney = ptMinMoney;
            }

            public double getPtMaxMoney() {
                return ptMaxMoney;
            }

            public void setPtMaxMoney(double ptMaxMoney) {
                this.ptMaxMoney = ptMaxMoney;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getIsOk() {
                return isOk;
            }

            public void setIsOk(int isOk) {
                this.isOk = isOk;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getCreateMan() {
                return createMan;
            }

            public void setCreateMan(Object createMan) {
                this.createMan = createMan;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Stores the string as given; no date format is checked or parsed.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
