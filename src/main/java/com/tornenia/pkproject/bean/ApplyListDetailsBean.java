/*
 * Describes a result made of an iserror string, an errmsg string and a DataBean whose dt list
 * holds DtBean rows. The accessors only read or write fields directly, with no validation or
 * copying, so unset references stay null and unset numbers stay 0. DtBean repeats many ProDTBean
 * field names from ApplyListBean but types sponsorName as String, so rows cannot move between the
 * two without converting that field.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyListDetailsBean implements Serializable {

    /**
     * 已报名的商品列表
     */

    private static final long serialVersionUID = 5985093622651796329L;
    /**
     * A String, so success or failure is decided by comparing text; null when never set.
     */
    private String iserror;
    /**
     * Null until set, so both data and data.getDt() need null checks before any row is read.
     */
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

    /**
     * Static nested, so it needs no enclosing instance. It declares no serialVersionUID, so its id
     * is computed from its fields and non-private methods and changes whenever they change.
     */
    public static class DataBean implements Serializable {

        private int sign;
        private String userCode;
        /**
         * Stored and returned as the same reference with no copy. It must be a serializable List
         * with serializable elements for the bean to serialize.
         */
        private List<DtBean> dt;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        /**
         * Callers get the live list, so sorting or filtering it in place changes this DataBean.
         */
        public List<DtBean> getDt() {
            return dt;
        }

        public void setDt(List<DtBean> dt) {
            this.dt = dt;
        }

        /**
         * One dt row: strings for text and times, ints for counts and flags, and doubles for
         * bsDate and money. No field depends on another, so the setters can be called in any
         * order.
         */
        public static class DtBean implements Serializable {

            /**
             * Capital-I field: mapping by field name sees Id, while JavaBeans introspection of
             * getId reports id.
             */
            private int Id;
            private String gCode;
            private String gName;
            private String sImg;
            private String bsTitle;
            private String bsCon;
            private String bsBTime;
            private String bsETime;
            /**
             * A double, unlike the string time fields bsBTime and bsETime; defaults to 0.0.
             */
            private double bsDate;
            private String bsAddress;
            private int bsType;
            private String bsTName;
            private String bsTel;
            private String sponsorCode;
            /**
             * String here but Object in ProDTBean, so values copied from there need a conversion.
             */
            private String sponsorName;
            private String orderNum;
            private int isFull;
            private int isRead;
            private String bmETime;
            private int jhNum;
            private double jhMoney;
            private int sjNum;
            private double sjMoney;
            /**
             * Binary doubles: adding amounts such as 0.1 and 0.2 gives 0.30000000000000004, so an
             * exact equality test between totals can fail.
             */
            private double bsMoney;
            private double bzjMoney;
            private int isBodyCard;

            public int getId() {
                return Id;
            }

            /**
             * The parameter hides the field, so this.Id is needed to store it.
             */
            public void setId(int Id) {
                this.Id = Id;
            }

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

            public String getSImg() {
                return sImg;
            }

            public void setSImg(String sImg) {
                this.sImg = sImg;
            }

            public String getBsTitle() {
                return bsTitle;
            }

            public void setBsTitle(String bsTitle) {
                this.bsTitle = bsTitle;
            }

            public String getBsCon() {
                return bsCon;
            }

            public void setBsCon(String bsCon) {
                this.bsCon = bsCon;
            }

            public String getBsBTime() {
                return bsBTime;
            }

            public void setBsBTime(String bsBTime) {
                this.bsBTime = bsBTime;
            }

            public String getBsETime() {
                return bsETime;
            }

            public void setBsETime(String bsETime) {
                this.bsETime = bsETime;
            }

            public double getBsDate() {
                return bsDate;
            }

            public void setBsDate(double bsDate) {
                this.bsDate = bsDate;
            }

            public String getBsAddress() {
                return bsAddress;
            }

            public void setBsAddress(String bsAddress) {
                this.bsAddress = bsAddress;
            }

            public int getBsType() {
                return bsType;
            }

            public void setBsType(int bsType) {
                this.bsType = bsType;
            }

            public String getBsTName() {
                return bsTName;
            }

            public void setBsTName(String bsTName) {
                this.bsTName = bsTName;
            }

            public String getBsTel() {
                return bsTel;
            }

            public void setBsTel(String bsTel) {
                this.bsTel = bsTel;
            }

            public String getSponsorCode() {
                return sponsorCode;
            }

            public void setSponsorCode(String sponsorCode) {
                this.sponsorCode = sponsorCode;
            }

            public String getSponsorName() {
                return sponsorName;
            }

            public void setSponsorName(String sponsorName) {
                this.sponsorName = sponsorName;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public int getIsFull() {
                return isFull;
            }

            public void setIsFull(int isFull) {
                this.isFull = isFull;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getBmETime() {
                return bmETime;
            }

            public void setBmETime(String bmETime) {
                this.bmETime = bmETime;
            }

            public int getJhNum() {
                return jhNum;
            }

            public void setJhNum(int jhNum) {
                this.jhNum = jhNum;
            }

            public double getJhMoney() {
                return jhMoney;
            }

            public void setJhMoney(double jhMoney) {
                this.jhMoney = jhMoney;
            }

            public int getSjNum() {
                return sjNum;
            }

            public void setSjNum(int sjNum) {
                this.sjNum = sjNum;
            }

            public double getSjMoney() {
                return sjMoney;
            }

            public void setSjMoney(double sjMoney) {
                this.sjMoney = sjMoney;
            }

            public double getBsMoney() {
                return bsMoney;
            }

            public void setBsMoney(double bsMoney) {
                this.bsMoney = bsMoney;
            }

            public double getBzjMoney() {
                return bzjMoney;
            }

            public void setBzjMoney(double bzjMoney) {
                this.bzjMoney = bzjMoney;
            }

            public int getIsBodyCard() {
                return isBodyCard;
            }

            public void setIsBodyCard(int isBodyCard) {
                this.isBodyCard = isBodyCard;
            }
        }
    }
}
