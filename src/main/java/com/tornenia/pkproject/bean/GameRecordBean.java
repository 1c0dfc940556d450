/*
 * Holds a record query reply in the same envelope shape as GameQueryBean: a String error flag and
 * message around one DataBean. The DataBean carries a user code, an int sign and a list of DtBean
 * rows. Each DtBean is one flat record of ids, user and contact text, amounts, int status flags
 * and their dates and handlers, several of them typed Object. Every accessor only stores or
 * returns its field, so the tree is filled and read top-down with no derived values. All three
 * classes are Serializable, so the tree travels as one object graph.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

public class GameRecordBean implements Serializable {

    /**
     * Error flag as text, independent of errmsg and null until set.
     */
    private String iserror;
    /**
     * Payload node, returned by reference and null until setData runs, so any chained read through
     * it needs a null check first.
     */
    private DataBean data;
    private String errmsg;

    /**
     * Fixed stream version for the outer class only; changing it stops old serialized instances
     * from reading back. The nested classes declare none, so theirs is derived from their members
     * and shifts whenever a field is added or removed.
     */
    private static final long serialVersionUID = 3229870648227463639L;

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
         * sign is a plain int that defaults to 0; the bean gives it no meaning and checks no
         * range.
         */
        private int sign;
        /**
         * Row list, stored and returned by reference; getDt returns null until set, so iterating
         * it needs a null check first.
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
         * One record row, GameRecordBean.DataBean.DtBean. It shares many field names with
         * GameQueryBean.DataBean.DtBean but is a separate class, so values move between the two
         * only by copying field by field.
         */
        public static class DtBean implements Serializable {

            private int Id;
            /**
             * pId and zId follow the gCode pattern: getPId and getZId give the introspected
             * property names PId and ZId, not pId and zId.
             */
            private int pId;
            private int zId;
            private String orderNum;
            private String sponsorCode;
            private String sponsorName;
            /**
             * The row carries its own userCode alongside DataBean.userCode; each is set
             * separately, and nothing keeps the two equal.
             */
            private String userCode;
            private String userName;
            private String userTel;
            private String userBodyCard;
            private int sjNum;
            private int jhNum;
            private String bsTitle;
            private String gName;
            private String bsAddress;
            private String bsBTime;
            private String bmETime;
            private String bsCon;
            private double bsMoney;
            /**
             * bmInNum is a String while sjNum and jhNum are int, so it is kept as text and never
             * summed or compared numerically here.
             */
            private String bmInNum;
            /**
             * bmInMoney, bsMoney and sucessMoney are double and read as 0.0 when never set.
             */
            private double bmInMoney;
            private int isRead;
            private String readUrl;
            private int isApply;
            private String applyDate;
            private String applyMan;
            private int isApproval;
            /**
             * approvalDate and approvalMan are Object here, whereas applyDate and applyMan are
             * String, so reading them needs an instanceof check before any cast.
             */
            private Object approvalDate;
            private Object approvalMan;
            private int isAccounts;
            private String accountsDate;
            private Object accountsMan;
            private int isOpen;
            private Object openDate;
            private Object openMan;
            private int isSucess;
            private String message;
            private double sucessMoney;
            private String sucessDate;
            private int isEnd;
            private Object endDate;
            private Object endMan;
            private int isDel;
            private String remark;
            private String createMan;
            private String createTime;
            /**
             * suss is a separate int from isSucess; each has its own accessors, and neither is
             * derived from the other.
             */
            private int suss;
            private int isGet;
            /**
             * Field names that start with get produce doubled accessor names. This field is read
             * with getGetMessage, while getMessage returns the String field message, so the two
             * must not be confused.
             */
            private Object getMessage;
            private String getDate;
            /**
             * Object like getMessage, reached through getGetMoney. Any non-serializable value
             * stored here makes serializing the bean throw NotSerializableException.
             */
            private Object getMoney;

            /**
             * Accessors do not follow field order: those for zId, sjNum, jhNum, isGet, getMoney,
             * getDate, getMessage and suss come first, ahead of Id.
             */
            public int getZId() {
                return zId;
            }

            public void setZId(int zId) {
                this.zId = zId;
            }

            public int getSjNum() {
                return sjNum;
            }

            public void setSjNum(int sjNum) {
                this.sjNum = sjNum;
            }

            public int getJhNum() {
                return jhNum;
            }

            public void setJhNum(int jhNum) {
                this.jhNum = jhNum;
            }

            public int getIsGet() {
                return isGet;
            }

            public void setIsGet(int isGet) {
                this.isGet = isGet;
            }

            /**
             * Returns the Object field getMoney as stored; it is not computed from the double
             * amount fields.
             */
            public Object getGetMoney() {
                return getMoney;
            }

            public void setGetMoney(Object getMoney) {
                this.getMoney = getMoney;
            }

            /**
             * Reads the String field getDate through a doubled name; the class has no plain
             * getDate() method.
             */
            public String getGetDate() {
                return getDate;
            }

            public void setGetDate(String getDate) {
                this.getDate = getDate;
            }

            /**
             * Returns the Object field getMessage; the String text of field message is read
             * through getMessage() instead.
             */
            public Object getGetMessage() {
                return getMessage;
            }

            public void setGetMessage(Object getMessage) {
                this.getMessage = getMessage;
            }

            public int getSuss() {
                return suss;
            }

            public void setSuss(int suss) {
                this.suss = suss;
            }

            public int getId() {
                return Id;
            }

            /**
             * The parameter shadows the capitalised field Id, so this.Id is required to write the
             * field.
             */
            public void setId(int Id) {
                this.Id = Id;
            }

            public int getPId() {
                return pId;
            }

            public void setPId(int pId) {
                this.pId = pId;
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

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserTel() {
                return userTel;
            }

            public void setUserTel(String userTel) {
                this.userTel = userTel;
            }

            public String getUserBodyCard() {
                return userBodyCard;
            }

            public void setUserBodyCard(String userBodyCard) {
                this.userBodyCard = userBodyCard;
            }

            public String getBsTitle() {
                return bsTitle;
            }

            public void setBsTitle(String bsTitle) {
                this.bsTitle = bsTitle;
            }

            public String getGName() {
                return gName;
            }

            public void setGName(String gName) {
                this.gName = gName;
            }

            public String getBsAddress() {
                return bsAddress;
            }

            public void setBsAddress(String bsAddress) {
                this.bsAddress = bsAddress;
            }

            public String getBsBTime() {
                return bsBTime;
            }

            public void setBsBTime(String bsBTime) {
                this.bsBTime = bsBTime;
            }

            public String getBmETime() {
                return bmETime;
            }

            public void setBmETime(String bmETime) {
                this.bmETime = bmETime;
            }

            public String getBsCon() {
                return bsCon;
            }

            public void setBsCon(String bsCon) {
                this.bsCon = bsCon;
            }

            public double getBsMoney() {
                return bsMoney;
            }

            public void setBsMoney(double bsMoney) {
                this.bsMoney = bsMoney;
            }

            public String getBmInNum() {
                return bmInNum;
            }

            public void setBmInNum(String bmInNum) {
                this.bmInNum = bmInNum;
            }

            public double getBmInMoney() {
                return bmInMoney;
            }

            public void setBmInMoney(double bmInMoney) {
                this.bmInMoney = bmInMoney;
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

            public int getIsApply() {
                return isApply;
            }

            public void setIsApply(int isApply) {
                this.isApply = isApply;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public String getApplyMan() {
                return applyMan;
            }

            public void setApplyMan(String applyMan) {
                this.applyMan = applyMan;
            }

            public int getIsApproval() {
                return isApproval;
            }

            public void setIsApproval(int isApproval) {
                this.isApproval = isApproval;
            }

            public Object getApprovalDate() {
                return approvalDate;
            }

            public void setApprovalDate(Object approvalDate) {
                this.approvalDate = approvalDate;
            }

            public Object getApprovalMan() {
                return approvalMan;
            }

            public void setApprovalMan(Object approvalMan) {
                this.approvalMan = approvalMan;
            }

            public int getIsAccounts() {
                return isAccounts;
            }

            public void setIsAccounts(int isAccounts) {
                this.isAccounts = isAccounts;
            }

            public String getAccountsDate() {
                return accountsDate;
            }

            public void setAccountsDate(String accountsDate) {
                this.accountsDate = accountsDate;
            }

            public Object getAccountsMan() {
                return accountsMan;
            }

            public void setAccountsMan(Object accountsMan) {
                this.accountsMan = accountsMan;
            }

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public Object getOpenDate() {
                return openDate;
            }

            public void setOpenDate(Object openDate) {
                this.openDate = openDate;
            }

            public Object getOpenMan() {
                return openMan;
            }

            public void setOpenMan(Object openMan) {
                this.openMan = openMan;
            }

            public int getIsSucess() {
                return isSucess;
            }

            public void setIsSucess(int isSucess) {
                this.isSucess = isSucess;
            }

            /**
             * Returns field message, not field getMessage, whose accessor is getGetMessage.
             */
            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public double getSucessMoney() {
                return sucessMoney;
            }

            public void setSucessMoney(double sucessMoney) {
                this.sucessMoney = sucessMoney;
            }

            public String getSucessDate() {
                return sucessDate;
            }

            public void setSucessDate(String sucessDate) {
                this.sucessDate = sucessDate;
            }

            public int getIsEnd() {
                return isEnd;
            }

            public void setIsEnd(int isEnd) {
                this.isEnd = isEnd;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public Object getEndMan() {
                return endMan;
            }

            public void setEndMan(Object endMan) {
                this.endMan = endMan;
            }

            public int getIsDel() {
                return isDel;
            }

            /**
             * isDel is stored as given; no accessor in this bean filters rows by it.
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
             * Like every setter here, stores the value unchecked, so null or empty text is kept as
             * given.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
