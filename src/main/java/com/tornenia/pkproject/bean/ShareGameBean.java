/*
 * Holds a response with the same envelope shape as MyPublishBean: a text iserror, an errmsg and a
 * DataBean payload with userCode, sign and a row list, here named dt. The DtBean rows are a
 * narrower record than ProDTBean. They add orderShort and lack bmBTime, qdNum and the status,
 * approval and end members. Every DtBean field has both a getter and a setter. Accessors only
 * store and return values, so nulls and zeros pass through untouched and the list is shared by
 * reference. These nested types are distinct from MyPublishBean's, so moving rows between the two
 * means copying fields one by one.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

public class ShareGameBean implements Serializable {

    /**
     * Covers the outer class only. DataBean and DtBean declare none and rely on values Java
     * computes from their members.
     */
    private static final long serialVersionUID = 470627547498728190L;

    /**
     * Compared as text by callers. It is null when never set.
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

    /**
     * Static nested with the same members as MyPublishBean.DataBean, except that the row list is
     * named dt instead of proDT.
     */
    public static class DataBean implements Serializable {
        private String userCode;
        /**
         * Primitive int, so an unset sign reads 0, the same as an explicit 0.
         */
        private int sign;
        /**
         * Null until set. The setter keeps the caller's list and the getter returns that same
         * list, so both sides see each other's changes.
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

        public List<DtBean> getDt() {
            return dt;
        }

        public void setDt(List<DtBean> dt) {
            this.dt = dt;
        }

        /**
         * A static nested row type, created without an enclosing instance. Its int and double
         * members read 0 or 0.0 when unset, and it declares no serialVersionUID, so member changes
         * alter the computed one.
         */
        public static class DtBean implements Serializable {
            private int Id;
            private String orderNum;
            private String orderShort;
            private String sponsorCode;
            private String sponsorName;
            private String gCode;
            private String gName;
            private String sImg;
            private double bzjMoney;
            private String bsTitle;
            private String bsCon;
            private String bmETime;
            private String bsBTime;
            private String bsETime;
            private double bsDate;
            private String bsAddress;
            private int bsType;
            private String bsTName;
            private double bsMoney;
            private int jhNum;
            private double jhMoney;
            private int sjNum;
            private double sjMoney;
            private String bsTel;
            private int isBodyCard;
            private int isFull;
            private int isRead;

            public int getId() {
                return Id;
            }

            /**
             * Unlike ProDTBean.setId, the parameter here shadows the field Id, so this is what
             * makes the assignment reach the field. The property formed by the accessors is still
             * id.
             */
            public void setId(int Id) {
                this.Id = Id;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getOrderShort() {
                return orderShort;
            }

            public void setOrderShort(String orderShort) {
                this.orderShort = orderShort;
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

            /**
             * With two capitals after get, introspection keeps the property name GCode, while the
             * field is gCode.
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

            public String getSImg() {
                return sImg;
            }

            /**
             * Unlike ProDTBean, sImg has a setter here, so accessor-based binding can write the
             * property SImg as well as read it.
             */
            public void setSImg(String sImg) {
                this.sImg = sImg;
            }

            public double getBzjMoney() {
                return bzjMoney;
            }

            /**
             * bzjMoney is reachable through accessors here, unlike in ProDTBean. As a double, an
             * unset value reads 0.0.
             */
            public void setBzjMoney(double bzjMoney) {
                this.bzjMoney = bzjMoney;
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

            public String getBmETime() {
                return bmETime;
            }

            public void setBmETime(String bmETime) {
                this.bmETime = bmETime;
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

            /**
             * A double, while the time members are String, so no date handling happens in this
             * class.
             */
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

            public double getBsMoney() {
                return bsMoney;
            }

            /**
             * Amounts are binary doubles, so decimals such as 0.1 are approximated and sums can
             * carry rounding digits.
             */
            public void setBsMoney(double bsMoney) {
                this.bsMoney = bsMoney;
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

            public String getBsTel() {
                return bsTel;
            }

            public void setBsTel(String bsTel) {
                this.bsTel = bsTel;
            }

            public int getIsBodyCard() {
                return isBodyCard;
            }

            public void setIsBodyCard(int isBodyCard) {
                this.isBodyCard = isBodyCard;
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

            /**
             * Like isBodyCard and isFull, it accepts any int, and no range is checked.
             */
            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }
        }
    }
}
