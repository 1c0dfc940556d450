/*
 * Holds a response shaped as an envelope: a text flag iserror, a message errmsg and a payload
 * data. The payload DataBean carries a userCode, an integer sign and the list proDT, whose
 * ProDTBean rows are flat records of strings, numbers and untyped Object values. Nothing here
 * computes or validates anything. Each getter returns the stored field as it is and each setter
 * overwrites it, so null, empty or out-of-range values pass through unchanged. The levels are
 * linked only by reference, so a caller reaching a row through getData().getProDT() must test for
 * null at each step when a level was never set.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

public class MyPublishBean implements Serializable {
    /**
     * Fixed for the outer class only, so its serialized form stays readable while this value is
     * unchanged. DataBean and ProDTBean declare none, so Java computes theirs from their members.
     */
    private static final long serialVersionUID = -212140256747870083L;

    /**
     * Kept as String rather than boolean or int, so callers compare text. An absent value stays
     * null and has no default.
     */
    private String iserror;
    /**
     * Null until set. getData() never creates an empty DataBean, so code that descends into it
     * must check for null first.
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
     * Static nested, so it can be created without an enclosing MyPublishBean. It declares no
     * serialVersionUID, so adding, removing or retyping a member changes the computed one, and
     * copies serialized before the change can no longer be read.
     */
    public static class DataBean implements Serializable {
        private String userCode;
        /**
         * Primitive int, so a sign that was never set reads 0 and cannot be told apart from an
         * explicit 0.
         */
        private int sign;
        /**
         * Stored by reference: setProDT keeps the caller's list and getProDT hands back that same
         * list, so changes made through either side show up in both. The list is null when unset,
         * not empty.
         */
        private List<ProDTBean> proDT;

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

        public List<ProDTBean> getProDT() {
            return proDT;
        }

        public void setProDT(List<ProDTBean> proDT) {
            this.proDT = proDT;
        }

        /**
         * One row of proDT. Text and time members are String. Counts and amounts are int or
         * double, which read 0 or 0.0 when unset. Several members are typed Object, so their
         * runtime type is whatever was stored. Serializing a row needs each non-null Object member
         * to hold a Serializable value at that moment, otherwise writeObject throws
         * NotSerializableException.
         */
        public static class ProDTBean implements Serializable {
            /**
             * The field name starts with a capital, while getId and setId form the bean property
             * id. Binding by field name sees Id and binding by accessors sees id, so the two
             * differ in case.
             */
            private int Id;
            private String orderNum;
            private String sponsorCode;
            private String sponsorName;
            private String gCode;
            private String gName;
            private String bmBTime;
            private String bmETime;
            private String bsBTime;
            private String bsETime;
            /**
             * A double, unlike the String time members around it, so any conversion to a date is
             * left to callers.
             */
            private double bsDate;
            private String bsAddress;
            private int bsType;
            private String bsTName;
            /**
             * Amounts are binary doubles, so a value such as 0.1 is not held exactly, and sums of
             * bsMoney, jhMoney or sjMoney can show rounding digits unless callers round them.
             */
            private double bsMoney;
            private int jhNum;
            private double jhMoney;
            private int sjNum;
            private double sjMoney;
            private int qdNum;
            private String bsTel;
            private int isBodyCard;
            private int isFull;
            private int isRead;
            private int isSucess;
            private int isApply;
            private int isApproval;
            private int isAccounts;
            private int isOpen;
            private int isEnd;
            /**
             * sImg and bsTitle are read through getSImg() and getBsTitle(). bzjMoney and bsCon have
             * no getter or setter in this class; only field-based binding reaches them.
             */
            private String sImg;
            private double bzjMoney;
            private String bsTitle;
            private String bsCon;
            private String bsUrl;
            private String sucessDate;
            private String readUrl;
            private String message;
            private String applyMan;
            private String applyDate;
            /**
             * Typed Object, like the other approval, accounts, open and end members below. Callers
             * must check the value with instanceof before casting, because a wrong cast throws
             * ClassCastException.
             */
            private Object approvalMan;
            private Object approvalDate;
            private Object accountsMan;
            private Object accountsDate;
            private Object openMan;
            private Object openDate;
            /**
             * endRemark through endRemark3 are four separate strings rather than a list. Each has
             * its own accessor pair, and none is derived from another.
             */
            private String endRemark;
            private String endRemark1;
            private String endRemark2;
            private String endRemark3;
            private Object endMan;
            private Object endDate;
            /**
             * Capitalized like Id. getSort and setSort form the property sort, while the field
             * itself is named Sort.
             */
            private int Sort;
            private int isDel;
            private String remark;
            private String createMan;
            private String createTime;

            public int getId() {
                return Id;
            }

            /**
             * The parameter is the lowercase id, a name distinct from the field Id, so the
             * assignment reaches the field without this.
             */
            public void setId(int id) {
                Id = id;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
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
             * Both letters after get are capitals, so introspection keeps the property name GCode,
             * while the field is gCode.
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

            /**
             * Returns the raw double. No date conversion or range check happens here.
             */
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

            /**
             * Introspection lowercases only the first letter of BsTName, giving the property
             * bsTName, which matches the field.
             */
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

            /**
             * Introspection keeps the two leading capitals, so this forms property SImg; Gson reads
             * the field sImg.
             */
            public String getSImg() {
                return sImg;
            }

            public String getBsTitle() {
                return bsTitle;
            }

            public String getBsTel() {
                return bsTel;
            }

            public void setBsTel(String bsTel) {
                this.bsTel = bsTel;
            }

            public String getBsUrl() {
                return bsUrl;
            }

            public void setBsUrl(String bsUrl) {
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

            /**
             * Returns Object as stored. A null result means the value was never set or was set to
             * null; the two cases cannot be told apart.
             */
            public Object getApprovalMan() {
                return approvalMan;
            }

            public void setApprovalMan(Object approvalMan) {
                this.approvalMan = approvalMan;
            }

            public Object getApprovalDate() {
                return approvalDate;
            }

            public void setApprovalDate(Object approvalDate) {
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

            public Object getAccountsDate() {
                return accountsDate;
            }

            public void setAccountsDate(Object accountsDate) {
                this.accountsDate = accountsDate;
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

            public String getEndRemark() {
                return endRemark;
            }

            public void setEndRemark(String endRemark) {
                this.endRemark = endRemark;
            }

            public String getEndRemark1() {
                return endRemark1;
            }

            public void setEndRemark1(String endRemark1) {
                this.endRemark1 = endRemark1;
            }

            public String getEndRemark2() {
                return endRemark2;
            }

            public void setEndRemark2(String endRemark2) {
                this.endRemark2 = endRemark2;
            }

            public String getEndRemark3() {
                return endRemark3;
            }

            public void setEndRemark3(String endRemark3) {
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

            public int getSort() {
                return Sort;
            }

            /**
             * Here the parameter shares the field's name Sort, so this is required. Without it the
             * assignment would only rewrite the parameter and the field would stay 0.
             */
            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getIsDel() {
                return isDel;
            }

            /**
             * Any int is accepted, and no range is checked.
             */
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
             * Like the other time members, the value is kept as the raw string given, and its
             * format is never checked.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
