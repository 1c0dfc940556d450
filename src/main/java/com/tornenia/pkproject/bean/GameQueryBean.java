/*
 * Holds a query reply as a three-level tree of plain mutable objects. The outer envelope carries
 * an error flag and an error message as text, plus one DataBean. The DataBean carries a user code
 * and a list of DtBean rows, and each DtBean row carries one record's flat fields. No method
 * computes anything: every getter returns its field as stored and every setter overwrites it, so a
 * caller fills the tree top-down and reads it back the same way. All three classes implement
 * Serializable, so the whole tree, including the row list and any value in an Object field, is
 * written as one object graph.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description:活动查询
 */
public class GameQueryBean implements Serializable{

    /**
     * Error flag kept as a String rather than a boolean, so it holds any text and is null until
     * set.
     */
    private String iserror;
    /**
     * Payload node, null until setData is called, so getData().getDt() throws NullPointerException
     * on a bean whose data was never set.
     */
    private DataBean data;
    /**
     * Error text paired with iserror; nothing in the bean ties the two together, so each is set
     * and read on its own.
     */
    private String errmsg;

    /**
     * Fixed stream version for the outer class only; changing it makes instances written with the
     * old value fail to read back with InvalidClassException. The nested classes declare none, so
     * the runtime derives theirs from their members, and adding or removing a field there changes
     * their stream version.
     */
    private static final long serialVersionUID = 3377583632384007869L;

    public String getIserror() {
        return iserror;
    }

    public void setIserror(String iserror) {
        this.iserror = iserror;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it show up in this
     * bean.
     */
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
     * Static nested class, so it needs no enclosing GameQueryBean instance and can be built and
     * serialized on its own as GameQueryBean.DataBean.
     */
    public static class DataBean implements Serializable {

        private String userCode;
        /**
         * Row list, null until set; an empty list is kept as empty. Serializing the bean needs the
         * list implementation itself to be serializable, as ArrayList is.
         */
        private List<DtBean> dt;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        /**
         * Hands out the stored list reference, so adding or removing rows through it changes this
         * bean's list directly.
         */
        public List<DtBean> getDt() {
            return dt;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes the caller makes to that
         * list are seen through getDt.
         */
        public void setDt(List<DtBean> dt) {
            this.dt = dt;
        }

        /**
         * One row of the reply, static and nested inside DataBean, so other code refers to it as
         * GameQueryBean.DataBean.DtBean.
         */
        public static class DtBean implements Serializable {

            /**
             * The field name starts with a capital letter but its accessors are getId and setId.
             * Code that matches by field name sees Id, while JavaBean introspection of the
             * accessors sees the property id.
             */
            private int Id;
            private String orderNum;
            private String orderShort;
            private String sponsorCode;
            private String sponsorName;
            private String gCode;
            private String gName;
            private String sImg;
            /**
             * Money amounts here and in bsMoney, jhMoney and sjMoney are double, so an unset value
             * reads as 0.0 and cannot be told apart from a stored zero.
             */
            private double bzjMoney;
            private String bsTitle;
            private String bsCon;
            private String bmBTime;
            private String bmETime;
            private String bsBTime;
            private String bsETime;
            /**
             * bsDate is a double, unlike the neighbouring time fields, which are Strings; it reads
             * as 0.0 until set.
             */
            private double bsDate;
            private String bsAddress;
            /**
             * A plain int code; the class defines no allowed values, so any int is accepted, and 0
             * means either unset or a stored zero.
             */
            private int bsType;
            private String bsTName;
            private double bsMoney;
            /**
             * Counts here and in sjNum and qdNum are int and default to 0 when never set.
             */
            private int jhNum;
            private double jhMoney;
            private int sjNum;
            private double sjMoney;
            private int qdNum;
            private String bsTel;
            /**
             * Typed Object, so it takes any value. A reader must check with instanceof before
             * casting, and a non-serializable value makes writing the bean throw
             * NotSerializableException.
             */
            private Object bsUrl;
            /**
             * The is* fields are int, not boolean; their setters take any int, so nothing here
             * limits them to 0 and 1.
             */
            private int isBodyCard;
            private int isFull;
            private int isOpen;
            /**
             * openMan and openDate, like the other Object fields below, are null until set. These
             * date-like values are untyped, while applyDate, approvalDate, sucessDate and
             * accountsDate are Strings.
             */
            private Object openMan;
            private Object openDate;
            private int isEnd;
            /**
             * Four separate remark slots, endRemark through endRemark3, each with its own accessor
             * pair; nothing fills one from another.
             */
            private Object endRemark;
            private Object endRemark1;
            private Object endRemark2;
            private Object endRemark3;
            private Object endMan;
            private Object endDate;
            private int isRead;
            private String readUrl;
            private int isSucess;
            private String message;
            private String sucessDate;
            private int isApply;
            private String applyMan;
            private String applyDate;
            private int isApproval;
            private String approvalMan;
            private String approvalDate;
            private int isAccounts;
            private Object accountsMan;
            private String accountsDate;
            /**
             * Capitalised field like Id, reached through getSort and setSort; introspection
             * reports it as the property sort.
             */
            private int Sort;
            /**
             * isDel is only a stored int; no accessor filters rows by it, so rows with any value
             * come back from getDt.
             */
            private int isDel;
            private String remark;
            private String createMan;
            private String createTime;

            public int getId() {
                return Id;
            }

            /**
             * The parameter has the same name as the field, so this.Id is needed to write the
             * field instead of reassigning the parameter.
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
             * getGCode serves field gCode. JavaBean introspection derives the property name GCode
             * from this getter, not gCode, because the name's first two letters are both capitals.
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

            /**
             * Same naming case as getGCode: introspection reports this pair as property SImg,
             * while the field is sImg.
             */
            public String getSImg() {
                return sImg;
            }

            public void setSImg(String sImg) {
                this.sImg = sImg;
            }

            public double getBzjMoney() {
                return bzjMoney;
            }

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

            public String getBmBTime() {
                return bmBTime;
            }

            public void setBmBTime(String bmBTime) {
                this.bmBTime = bmBTime;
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

            public int getQdNum() {
                return qdNum;
            }

            public void setQdNum(int qdNum) {
                this.qdNum = qdNum;
            }

            public String getBsTel() {
                return bsTel;
            }

            public void setBsTel(String bsTel) {
                this.bsTel = bsTel;
            }

            /**
             * Returns whatever object was stored, with no type guarantee, so the caller decides
             * how to read it.
             */
            public Object getBsUrl() {
                return bsUrl;
            }

            public void setBsUrl(Object bsUrl) {
                this.bsUrl = bsUrl;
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

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public Object getOpenMan() {
                return openMan;
            }

            public void setOpenMan(Object openMan) {
                this.openMan = openMan;
            }

            public Object getOpenDate() {
                return openDate;
            }

            public void setOpenDate(Object openDate) {
                this.openDate = openDate;
            }

            public int getIsEnd() {
                return isEnd;
            }

            public void setIsEnd(int isEnd) {
                this.isEnd = isEnd;
            }

            public Object getEndRemark() {
                return endRemark;
            }

            public void setEndRemark(Object endRemark) {
                this.endRemark = endRemark;
            }

            public Object getEndRemark1() {
                return endRemark1;
            }

            public void setEndRemark1(Object endRemark1) {
                this.endRemark1 = endRemark1;
            }

            public Object getEndRemark2() {
                return endRemark2;
            }

            public void setEndRemark2(Object endRemark2) {
                this.endRemark2 = endRemark2;
            }

            public Object getEndRemark3() {
                return endRemark3;
            }

            public void setEndRemark3(Object endRemark3) {
                this.endRemark3 = endRemark3;
            }

            public Object getEndMan() {
                return endMan;
            }

            public void setEndMan(Object endMan) {
                this.endMan = endMan;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getReadUrl() {
                return readUrl;
            }

            public void setReadUrl(String readUrl) {
                this.readUrl = readUrl;
            }

            public int getIsSucess() {
                return isSucess;
            }

            public void setIsSucess(int isSucess) {
                this.isSucess = isSucess;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getSucessDate() {
                return sucessDate;
            }

            public void setSucessDate(String sucessDate) {
                this.sucessDate = sucessDate;
            }

            public int getIsApply() {
                return isApply;
            }

            public void setIsApply(int isApply) {
                this.isApply = isApply;
            }

            public String getApplyMan() {
                return applyMan;
            }

            public void setApplyMan(String applyMan) {
                this.applyMan = applyMan;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public int getIsApproval() {
                return isApproval;
            }

            public void setIsApproval(int isApproval) {
                this.isApproval = isApproval;
            }

            public String getApprovalMan() {
                return approvalMan;
            }

            public void setApprovalMan(String approvalMan) {
                this.approvalMan = approvalMan;
            }

            public String getApprovalDate() {
                return approvalDate;
            }

            public void setApprovalDate(String approvalDate) {
                this.approvalDate = approvalDate;
            }

            public int getIsAccounts() {
                return isAccounts;
            }

            public void setIsAccounts(int isAccounts) {
                this.isAccounts = isAccounts;
            }

            public Object getAccountsMan() {
                return accountsMan;
            }

            public void setAccountsMan(Object accountsMan) {
                this.accountsMan = accountsMan;
            }

            public String getAccountsDate() {
                return accountsDate;
            }

            public void setAccountsDate(String accountsDate) {
                this.accountsDate = accountsDate;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateMan() {
                return createMan;
            }

            public void setCreateMan(String createMan) {
                this.createMan = createMan;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Like every setter here, stores the value without checking it, so null and empty text
             * are kept as given.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
