/*
 * Describes, as plain data with no behaviour, a result made of an iserror string, an errmsg string
 * and a DataBean payload. The payload holds a sign, a userCode and three lists of BannerDTBean,
 * TypeDTBean and ProDTBean rows. The accessors only read or write a field directly, so nothing
 * here validates, copies or derives a value: unset references stay null and unset numbers stay 0.
 * Every class implements Serializable, so an instance serializes only if each list and
 * Object-typed field it holds refers to serializable values at that moment.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyListBean implements Serializable {

    /**
     * Declared explicitly, so Java serialization reads back a stored ApplyListBean only while this
     * value matches the one it was written with; changing it makes earlier stored data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1207167617985052070L;
    /**
     * Kept as a String rather than a boolean or number, so callers decide success by comparing
     * text; when it was never set it is null, not false.
     */
    private String iserror;
    private String errmsg;
    /**
     * Null until setData is called, so a chain such as getData().getProDT() needs a null check at
     * each level.
     */
    private DataBean data;

    public String getIserror() {
        return iserror;
    }

    public void setIserror(String iserror) {
        this.iserror = iserror;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference itself, so later changes made to that DataBean through any other
     * reference show up here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing ApplyListBean. It and the row
     * classes below declare no serialVersionUID, so the JVM computes one from each class's
     * structure; adding or removing fields or non-private methods changes that id and makes data
     * serialized before the change unreadable.
     */
    public static class DataBean implements Serializable {

        /**
         * A primitive int, so a sign that was never set reads 0 and cannot be told apart from an
         * explicit 0.
         */
        private int sign;
        private String userCode;
        /**
         * Each list reference is stored and returned as is, with no copy and no replacement of
         * null by an empty list; null means no list was set. The list implementation and its
         * elements must be Serializable for the enclosing bean to serialize.
         */
        private List<BannerDTBean> bannerDT;
        private List<TypeDTBean> typeDT;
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

        /**
         * Returns the stored list itself, so adding or removing rows through the result changes
         * this DataBean.
         */
        public List<BannerDTBean> getBannerDT() {
            return bannerDT;
        }

        public void setBannerDT(List<BannerDTBean> bannerDT) {
            this.bannerDT = bannerDT;
        }

        public List<TypeDTBean> getTypeDT() {
            return typeDT;
        }

        public void setTypeDT(List<TypeDTBean> typeDT) {
            this.typeDT = typeDT;
        }

        public List<ProDTBean> getProDT() {
            return proDT;
        }

        public void setProDT(List<ProDTBean> proDT) {
            this.proDT = proDT;
        }

        /**
         * One bannerDT row: an int id and four strings, title, tcon, image and url, kept exactly
         * as given with no format check.
         */
        public static class BannerDTBean implements Serializable {

            /**
             * Defaults to 0, so an id that was never set looks the same as an id of 0.
             */
            private int id;
            private String title;
            private String tcon;
            private String image;
            private String url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTcon() {
                return tcon;
            }

            public void setTcon(String tcon) {
                this.tcon = tcon;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One typeDT row. Its fields form minimum/maximum pairs (numMin/numMax and the three
         * MinMoney/MaxMoney pairs) plus int flags, remark and create fields. Each is stored
         * independently, and no relation between the two halves of a pair is enforced.
         */
        public static class TypeDTBean implements Serializable {

            /**
             * Capitalised field behind a getId/setId pair: JavaBeans introspection reports the
             * property as id, while anything that maps by field name sees Id, so the two styles of
             * mapping expect different keys.
             */
            private int Id;
            private String gCode;
            private String gName;
            private String bImg;
            private String sImg;
            /**
             * Nothing checks that numMin is at most numMax; a reversed pair is stored as given.
             */
            private int numMin;
            private int numMax;
            /**
             * Money is held as binary double, so decimal amounts are approximate: 0.1 + 0.2
             * evaluates to 0.30000000000000004, and an exact equality test of that sum against 0.3
             * fails.
             */
            private double bzMinMoney;
            private double bzMaxMoney;
            private double bmMinMoney;
            private double bmMaxMoney;
            private double ptMinMoney;
            private double ptMaxMoney;
            /**
             * Capitalised like Id. setSort's parameter has the same name, which is why that setter
             * has to write this.Sort.
             */
            private int Sort;
            /**
             * isOk and isDel are ints, not booleans, so any integer is accepted and the meaning of
             * each value is left to callers.
             */
            private int isOk;
            private int isDel;
            /**
             * remark and createMan are typed Object, so any value is accepted without a type
             * check. Readers must test the runtime type before casting, and a non-serializable
             * value here makes serializing the whole bean throw NotSerializableException.
             */
            private Object remark;
            private Object createMan;
            /**
             * Raw text; no date parsing or format check happens here.
             */
            private String createTime;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            /**
             * The accessors are named GCode while the field is gCode. JavaBeans introspection
             * leaves a name whose first two letters are capitals unchanged, so it reports the
             * property as GCode, not gCode; GName, BImg and SImg behave the same way.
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

            /**
             * The parameter hides the field, so this.Sort is required; without it the assignment
             * would copy the parameter onto itself and leave the field unchanged.
             */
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

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * One proDT row and the widest record here. It holds codes and display strings, bm and bs
         * times as strings, counts and money amounts, and groups of int flags, each followed by
         * man/date fields (apply, approval, accounts, open, end). Every setter works on its own
         * field, so a flag is not tied to its man or date values and any combination can be
         * stored.
         */
        public static class ProDTBean implements Serializable {

            private int Id;
            private String orderNum;
            private String sponsorCode;
            /**
             * Typed Object here but String in ApplyListDetailsBean.DtBean, so code that moves a
             * sponsor name between the two must convert it, and a non-string value here has no
             * counterpart there.
             */
            private Object sponsorName;
            private String gCode;
            private String gName;
            private String sImg;
            /**
             * A double like the other money fields, with the same binary rounding, so a sum such
             * as bzjMoney plus bsMoney can differ from the decimal total in its last digits.
             */
            private double bzjMoney;
            private String bsTitle;
            private String bsCon;
            /**
             * bmBTime, bmETime, bsBTime and bsETime are unparsed strings, so nothing ensures a
             * start comes before its end. Comparing them as text matches time order only when
             * every value uses the same fixed-width format.
             */
            private String bmBTime;
            private String bmETime;
            private String bsBTime;
            private String bsETime;
            /**
             * Unlike the time fields, bsDate is a double, so it holds a number rather than text
             * and defaults to 0.0.
             */
            private double bsDate;
            private String bsAddress;
            private int bsType;
            private String bsTName;
            private double bsMoney;
            /**
             * jhNum, sjNum and qdNum are ints, while jhMoney and sjMoney are doubles. Each is
             * stored on its own, so no relation between a count and an amount is computed or
             * checked.
             */
            private int jhNum;
            private double jhMoney;
            private int sjNum;
            private double sjMoney;
            private int qdNum;
            private String bsTel;
            private Object bsUrl;
            /**
             * isBodyCard, isFull and isRead are ints, so values other than 0 and 1 pass through
             * unchanged.
             */
            private int isBodyCard;
            private int isFull;
            private int isRead;
            private Object readUrl;
            /**
             * The accessors keep this exact spelling (getIsSucess, getSucessDate), and key-based
             * mapping depends on it. Renaming only the field or only its accessors makes
             * field-name and accessor-name mapping disagree.
             */
            private int isSucess;
            private Object message;
            private Object sucessDate;
            /**
             * applyMan, applyDate, approvalMan and approvalDate are Strings, but the accounts,
             * open and end man/date fields are Object. Those Object fields may hold non-string
             * values and need a type check before casting.
             */
            private int isApply;
            private String applyMan;
            private String applyDate;
            private int isApproval;
            private String approvalMan;
            private String approvalDate;
            private int isAccounts;
            private Object accountsMan;
            private Object accountsDate;
            private int isOpen;
            private Object openMan;
            private Object openDate;
            private int isEnd;
            /**
             * Four separate Object slots with no order or fill rule between them; each may be null
             * on its own.
             */
            private Object endRemark;
            private Object endRemark1;
            private Object endRemark2;
            private Object endRemark3;
            private Object endMan;
            private Object endDate;
            /**
             * Hidden by setSort's same-named parameter, as in TypeDTBean, so that setter must
             * write this.Sort.
             */
            private int Sort;
            private int isDel;
            private Object remark;
            private Object createMan;
            private String createTime;

            public int getId() {
                return Id;
            }

            /**
             * The parameter id differs in case from the field Id, so the bare assignment writes
             * the field.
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

            public Object getSponsorName() {
                return sponsorName;
            }

            public void setSponsorName(Object sponsorName) {
                this.sponsorName = sponsorName;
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

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public Object getReadUrl() {
                return readUrl;
            }

            public void setReadUrl(Object readUrl) {
                this.readUrl = readUrl;
            }

            public int getIsSucess() {
                return isSucess;
            }

            public void setIsSucess(int isSucess) {
                this.isSucess = isSucess;
            }

            public Object getMessage() {
                return message;
            }

            public void setMessage(Object message) {
                this.message = message;
            }

            public Object getSucessDate() {
                return sucessDate;
            }

            public void setSucessDate(Object sucessDate) {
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

            public int getSort() {
                return Sort;
            }

            /**
             * Writes through this.Sort because the parameter has the same name as the field.
             */
            public void setSort(int Sort) {
                this.Sort = Sort;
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

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
