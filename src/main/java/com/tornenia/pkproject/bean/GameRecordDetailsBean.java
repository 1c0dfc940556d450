/*
 * Holds a three-level data structure. The outer object carries an error indicator string, an error
 * message string and one DataBean. The DataBean carries an int, a user code and a list of DtBean
 * records, and each DtBean carries flat scalar and Object fields. No method computes anything:
 * every getter returns its field as stored and every setter overwrites it without validation, so
 * the objects only carry data between whatever fills them and whatever reads them. No call order
 * is required, but until a setter runs, reference fields read as null, ints as 0 and doubles as
 * 0.0. All three classes implement Serializable so the whole graph can go through Java
 * serialization.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/*
  游戏记录详情
 */
public class GameRecordDetailsBean implements Serializable {

    /**
     * Pinning this value keeps earlier serialized forms readable after compatible edits. Only the
     * outer class declares one, so DataBean and DtBean get IDs computed from their own structure.
     * Adding or renaming a field in either changes that ID, and older serialized data then fails
     * to load with InvalidClassException.
     */
    private static final long serialVersionUID = 90824486967549839L;
    /**
     * Kept as text rather than a boolean, so callers decide success by comparing strings; nothing
     * here parses or checks it, and it stays null until set.
     */
    private String iserror;
    /**
     * Single payload object; it is null until setData is called, so readers must check it before
     * walking to the list inside.
     */
    private DataBean data;
    /**
     * Set independently of iserror, so nothing here keeps the message and the indicator consistent
     * with each other.
     */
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
     * Static nested, so it can be created without an outer instance; it groups a user code, an int
     * and the list of detail records.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive, so an unset value and an explicit 0 look the same to readers.
         */
        private int sign;
        private String userCode;
        /**
         * Null until setDt runs; a null list and an empty list are distinct states that readers
         * must both handle.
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
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this bean's contents.
         */
        public List<DtBean> getDt() {
            return dt;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show through this bean.
         */
        public void setDt(List<DtBean> dt) {
            this.dt = dt;
        }

        /**
         * One flat record of the dt list: strings for codes, names, text and times, int flags and
         * counts, double amounts, and several fields typed Object that accept any value.
         */
        public static class DtBean implements Serializable {

            /**
             * The field name is capitalized while the accessors are getId and setId, so anything
             * binding by field name and anything binding by accessor name see different keys.
             */
            private int Id;
            /**
             * The accessors are getZId and setZId; by JavaBean naming rules that gives the
             * property name ZId, not zId, so field-based and accessor-based binding disagree. The
             * same holds for pId and gName.
             */
            private int zId;
            private int pId;
            private String orderNum;
            private String sponsorCode;
            private String sponsorName;
            private String bsAddress;
            private int sjNum;
            private int jhNum;
            private String bsCon;
            private String bsTitle;
            private String gName;
            /**
             * Times are plain strings; no format is enforced or parsed here, so sorting or
             * comparing them depends on whatever format the source supplies.
             */
            private String bmETime;
            private String bsBTime;
            private int suss;
            private String userCode;
            private String userName;
            private String userTel;
            private String userBodyCard;
            /**
             * Amounts use double, which stores binary fractions: for example 0.1 + 0.2 evaluates
             * to 0.30000000000000004, so totals built from bsMoney, bmInMoney, sucessMoney or
             * bzjMoney need rounding before display or equality checks.
             */
            private double bsMoney;
            /**
             * Int flags such as this one default to 0, so a record whose source left the flag out
             * cannot be told apart from one that set it to 0; nothing here limits the values to 0
             * and 1.
             */
            private int isRead;
            private String readUrl;
            /**
             * Typed String, unlike the int counts sjNum and jhNum, so it is stored exactly as
             * given and any arithmetic needs parsing by the caller.
             */
            private String bmInNum;
            private double bmInMoney;
            private int isSucess;
            private String message;
            private double sucessMoney;
            private String sucessDate;
            private int isApply;
            private String applyMan;
            private String applyDate;
            private int isApproval;
            /**
             * Object-typed fields hold whatever value is assigned, so readers need an instanceof
             * check or a cast. Java serialization of this bean throws NotSerializableException if
             * one of them holds a non-Serializable value.
             */
            private Object approvalMan;
            private String approvalDate;
            private int isOpen;
            private Object openMan;
            private Object openDate;
            private int isEnd;
            private Object endMan;
            private Object endDate;
            private int isGet;
            /**
             * Typed Object, unlike the double amount fields, so it reads null rather than 0.0
             * until set. Its accessor is getGetMoney because the field name already starts with
             * get.
             */
            private Object getMoney;
            private Object getMessage;
            /**
             * A String, while the neighbouring openDate and endDate are Object, so similar values
             * need different handling depending on the field.
             */
            private String getDate;
            private int isAccounts;
            private Object accountsMan;
            private String accountsDate;
            private int isDel;
            private String remark;
            private String createMan;
            private String createTime;
            private double bzjMoney;

            public int getZId() {
                return zId;
            }

            public void setZId(int zId) {
                this.zId = zId;
            }

            public String getSponsorName() {
                return sponsorName;
            }

            public void setSponsorName(String sponsorName) {
                this.sponsorName = sponsorName;
            }

            public String getBsAddress() {
                return bsAddress;
            }

            public void setBsAddress(String bsAddress) {
                this.bsAddress = bsAddress;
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

            public String getBsCon() {
                return bsCon;
            }

            public void setBsCon(String bsCon) {
                this.bsCon = bsCon;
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
             * The parameter id and the field Id differ only by case, which Java treats as distinct
             * names, so this assignment updates the field.
             */
            public void setId(int id) {
                this.Id = id;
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

            public double getBsMoney() {
                return bsMoney;
            }

            public void setBsMoney(double bsMoney) {
                this.bsMoney = bsMoney;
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

            public Object getApprovalMan() {
                return approvalMan;
            }

            public void setApprovalMan(Object approvalMan) {
                this.approvalMan = approvalMan;
            }

            public String getApprovalDate() {
                return approvalDate;
            }

            public void setApprovalDate(String approvalDate) {
                this.approvalDate = approvalDate;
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

            public int getIsGet() {
                return isGet;
            }

            public void setIsGet(int isGet) {
                this.isGet = isGet;
            }

            public Object getGetMoney() {
                return getMoney;
            }

            /**
             * Stores any object reference as given, with no conversion to a number.
             */
            public void setGetMoney(Object getMoney) {
                this.getMoney = getMoney;
            }

            public Object getGetMessage() {
                return getMessage;
            }

            public void setGetMessage(Object getMessage) {
                this.getMessage = getMessage;
            }

            public String getGetDate() {
                return getDate;
            }

            public void setGetDate(String getDate) {
                this.getDate = getDate;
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

            /**
             * Returns the stored flag only; this bean does no filtering, so records with any isDel
             * value reach readers unchanged.
             */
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

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getBzjMoney() {
                return bzjMoney;
            }

            /**
             * Accepts any double, including negatives, NaN or infinity; no range is enforced here
             * or in the other amount setters.
             */
            public void setBzjMoney(double bzjMoney) {
                this.bzjMoney = bzjMoney;
            }
        }
    }
}
