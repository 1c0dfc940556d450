/*
 * Holds a details payload as nested serializable holders: the outer object carries an error-flag
 * string, an error message and one DataBean, and the DataBean carries a user code, an int sign and
 * three lists of row objects, BsDtBean, BmDtBean and HjDtBean. Every accessor reads or writes a
 * single field with no conversion, validation or copying, so the values are whatever the code
 * filling the bean stored. Lists and nested objects pass by reference between the bean and its
 * callers.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 *     通用明细表
 */

public class CommonDetailsBean implements Serializable {

   /**
    * A fixed serialVersionUID lets fields be added to this outer class without making older
    * serialized copies unreadable, though changing a field's declared type can still break them.
    */
   private static final long serialVersionUID = -1252096810241979568L;
   /**
    * Kept as a String, not a boolean; this class does not interpret or restrict its value.
    */
   private String iserror;
   /**
    * Null until setData is called or the filler supplies it, so a caller reading
    * getData().getBsDt() must handle a null DataBean first.
    */
   private DataBean data;
   private String errmsg;

   public String getIserror() {
      return iserror;
   }

   public void setIserror(String iserror) {
      this.iserror = iserror;
   }

   /**
    * Returns the stored DataBean reference, so changes made to its fields through this result are
    * seen by this object too.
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
    * Nested classes here declare no serialVersionUID, so Java serialization computes one from each
    * class's shape; any field change alters it and older serialized copies stop loading.
    */
   public static class DataBean implements Serializable {

      private String userCode;
      /**
       * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0; this
       * class gives its values no meaning.
       */
      private int sign;
      /**
       * The three lists are independent; this class does not link rows across them, though all
       * three row types carry an orderNum and a sponsorCode field.
       */
      private List<BsDtBean> bsDt;
      private List<BmDtBean> bmDt;
      private List<HjDtBean> hjDt;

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
       * Returns the stored list itself, not a copy; it is null if never set, and adding or
       * removing rows through it changes this bean.
       */
      public List<BsDtBean> getBsDt() {
         return bsDt;
      }

      /**
       * Stores the caller's list reference as is, so later changes the caller makes to that list
       * show up here too.
       */
      public void setBsDt(List<BsDtBean> bsDt) {
         this.bsDt = bsDt;
      }

      public List<BmDtBean> getBmDt() {
         return bmDt;
      }

      public void setBmDt(List<BmDtBean> bmDt) {
         this.bmDt = bmDt;
      }

      public List<HjDtBean> getHjDt() {
         return hjDt;
      }

      public void setHjDt(List<HjDtBean> hjDt) {
         this.hjDt = hjDt;
      }

      /**
       * One row of the bsDt list; its accessors are plain field reads and writes, with two
       * getter/setter pairs each for gCode, gName and sImg.
       */
      public static class BsDtBean implements Serializable {

         /**
          * Under JavaBeans rules getId/setId define a property named id, while the field itself is
          * named Id; the two names differ only in case.
          */
         private int Id;
         private String orderNum;
         private String sponsorCode;
         private String sponsorName;
         /**
          * gCode, gName and sImg each have two accessor pairs, such as getgCode and getGCode, that
          * reach the same field, so a write through either is seen by both.
          */
         private String gCode;
         private String gName;
         private String sImg;
         private String bsTitle;
         private String bsCon;
         /**
          * Money-named fields here are doubles; this class does no rounding, and an absent value
          * reads as 0.0.
          */
         private double bzjMoney;
         private double bsMoney;
         /**
          * The time fields bmETime, bsBTime and bsETime are raw strings; nothing here parses,
          * formats or checks their order.
          */
         private String bmETime;
         private String bsBTime;
         private String bsETime;
         /**
          * Unlike the three time strings above it, bsDate is held as a double.
          */
         private double bsDate;
         private String bsAddress;
         /**
          * bsType is an int code and bsTName a separate string; nothing keeps the two consistent.
          */
         private int bsType;
         private String bsTName;
         /**
          * jhNum/jhMoney and sjNum/sjMoney are int and double pairs stored independently; no
          * method here computes one from another.
          */
         private int jhNum;
         private double jhMoney;
         private int sjNum;
         private double sjMoney;
         private String bsTel;
         /**
          * These four flags are ints, not booleans, and nothing restricts them to 0 or 1; an
          * absent flag reads as 0.
          */
         private int isBodyCard;
         private int isFull;
         private int isRead;
         private int isSucess;
         /**
          * Four separate remark strings; nothing here chooses among them or combines them.
          */
         private String endRemark;
         private String endRemark1;
         private String endRemark2;
         private String endRemark3;

         /**
          * Under JavaBeans rules this pair defines property gCode, while getGCode/setGCode below
          * define property GCode, because a name starting with two capitals keeps its case; both
          * pairs use the same field.
          */
         public String getgCode() {
            return gCode;
         }

         public void setgCode(String gCode) {
            this.gCode = gCode;
         }

         public String getgName() {
            return gName;
         }

         public void setgName(String gName) {
            this.gName = gName;
         }

         public String getsImg() {
            return sImg;
         }

         public void setsImg(String sImg) {
            this.sImg = sImg;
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

         public int getId() {
            return Id;
         }

         public void setId(int Id) {
            this.Id = Id;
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
          * Reads the same gCode field as getgCode, so the property names GCode and gCode return
          * one value.
          */
         public String getGCode() {
            return gCode;
         }

         /**
          * Writes the same field as setgCode; whichever setter runs last decides the stored value.
          */
         public void setGCode(String GCode) {
            this.gCode = GCode;
         }

         public String getGName() {
            return gName;
         }

         public void setGName(String GName) {
            this.gName = GName;
         }

         /**
          * Same sImg field as getsImg above, reached under the property name SImg.
          */
         public String getSImg() {
            return sImg;
         }

         public void setSImg(String SImg) {
            this.sImg = SImg;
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

         public double getBzjMoney() {
            return bzjMoney;
         }

         /**
          * Stores the double unchanged, including negatives or NaN; no check is made.
          */
         public void setBzjMoney(double bzjMoney) {
            this.bzjMoney = bzjMoney;
         }

         public double getBsMoney() {
            return bsMoney;
         }

         public void setBsMoney(double bsMoney) {
            this.bsMoney = bsMoney;
         }

         public String getBmETime() {
            return bmETime;
         }

         public void setBmETime(String bmETime) {
            this.bmETime = bmETime;
         }

         /**
          * Returns the string as stored; any date comparison must parse it first.
          */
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

         /**
          * Returns the raw int; a caller treating it as a yes/no flag must pick which values count
          * as set, since 0 is also the default.
          */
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

         /**
          * Field and accessors keep the spelling isSucess, so any name-based mapping must use that
          * exact spelling.
          */
         public int getIsSucess() {
            return isSucess;
         }

         public void setIsSucess(int isSucess) {
            this.isSucess = isSucess;
         }
      }

      /**
       * One row of the bmDt list; besides identity and money fields it holds groups of an int
       * flag, a man string and a date string for apply, approval, open, end and accounts.
       */
      public static class BmDtBean implements Serializable {

         private int Id;
         /**
          * Under JavaBeans rules getPId/setPId define a property named PId, not pId, because the
          * name after get starts with two capitals.
          */
         private int pId;
         private String orderNum;
         private String sponsorCode;
         private String userCode;
         private String userName;
         private String userTel;
         private String userBodyCard;
         private double bsMoney;
         /**
          * bmInNum is a String while bmInMoney is a double; nothing here derives one from the
          * other.
          */
         private String bmInNum;
         private double bmInMoney;
         private int isSucess;
         private int isRead;
         private String readUrl;
         private String message;
         /**
          * sucessMoney and sucessDate keep the isSucess spelling; sucessDate is a raw string.
          */
         private double sucessMoney;
         private String sucessDate;
         /**
          * Each flag, man and date group is stored field by field; nothing enforces that the man
          * and date are set when the flag is, or cleared when it is not.
          */
         private int isApply;
         private String applyMan;
         private String applyDate;
         private int isApproval;
         private String approvalMan;
         private String approvalDate;
         private int isOpen;
         private String openMan;
         private String openDate;
         private int isEnd;
         private String endMan;
         private String endDate;
         /**
          * isGet pairs with getMoney, getMessage and getDate; because these field names begin with
          * get, their accessors read getGetMoney, getGetMessage and getGetDate.
          */
         private int isGet;
         /**
          * Typed as Object, so any value can be stored; callers must cast what they read, e.g. a
          * stored Integer 5 comes back as Object and needs an Integer cast, and Java serialization
          * of the row fails if the stored value is not Serializable.
          */
         private Object getMoney;
         private Object getMessage;
         private String getDate;
         private int isAccounts;
         private String accountsMan;
         private String accountsDate;
         /**
          * isDel is an int like the other flags; rows carry it, but nothing here filters rows by
          * it.
          */
         private int isDel;
         private String remark;
         private String createMan;
         /**
          * createTime is a raw string; nothing here parses or formats it.
          */
         private String createTime;

         public int getId() {
            return Id;
         }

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

         /**
          * getMessage() returns the message field; the Object field named getMessage is read by
          * getGetMessage() instead.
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

         public int getIsOpen() {
            return isOpen;
         }

         public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
         }

         public String getOpenMan() {
            return openMan;
         }

         public void setOpenMan(String openMan) {
            this.openMan = openMan;
         }

         public String getOpenDate() {
            return openDate;
         }

         public void setOpenDate(String openDate) {
            this.openDate = openDate;
         }

         public int getIsEnd() {
            return isEnd;
         }

         public void setIsEnd(int isEnd) {
            this.isEnd = isEnd;
         }

         public String getEndMan() {
            return endMan;
         }

         public void setEndMan(String endMan) {
            this.endMan = endMan;
         }

         public String getEndDate() {
            return endDate;
         }

         public void setEndDate(String endDate) {
            this.endDate = endDate;
         }

         public int getIsGet() {
            return isGet;
         }

         public void setIsGet(int isGet) {
            this.isGet = isGet;
         }

         /**
          * Returns the Object as stored; unlike the double getMoney in EarningsListBean's
          * CardDtBean, this value may be null or of any type.
          */
         public Object getGetMoney() {
            return getMoney;
         }

         /**
          * Accepts any Object with no type check, so a String and a Double can be stored on
          * different rows of the same list.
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

         public String getAccountsMan() {
            return accountsMan;
         }

         public void setAccountsMan(String accountsMan) {
            this.accountsMan = accountsMan;
         }

         public String getAccountsDate() {
            return accountsDate;
         }

         public void setAccountsDate(String accountsDate) {
            this.accountsDate = accountsDate;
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

         public void setCreateTime(String createTime) {
            this.createTime = createTime;
         }
      }

      /**
       * One row of the hjDt list; it repeats BmDtBean's identity fields (Id, pId, orderNum,
       * sponsorCode and the user fields) and adds jCode, jName, jNum, jMoney, jMess and an isOk
       * flag.
       */
      public static class HjDtBean implements Serializable {

         private int Id;
         private int pId;
         private String orderNum;
         private String sponsorCode;
         private String userCode;
         private String userName;
         private String userTel;
         private String userBodyCard;
         /**
          * Accessors for these fields are getJCode, getJName and similar, which JavaBeans rules
          * read as properties JCode, JName, JNum, JMoney and JMess, not jCode and so on.
          */
         private String jCode;
         private String jName;
         /**
          * jNum is an int and jMoney a double, stored separately; no method multiplies or sums
          * them.
          */
         private int jNum;
         private double jMoney;
         private String jMess;
         /**
          * isOk and isDel are int flags; nothing restricts them to 0 or 1, and an absent value
          * reads as 0.
          */
         private int isOk;
         private int isDel;
         private String remark;
         private String createMan;
         private String createTime;

         public int getId() {
            return Id;
         }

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

         public String getJCode() {
            return jCode;
         }

         public void setJCode(String JCode) {
            this.jCode = JCode;
         }

         public String getJName() {
            return jName;
         }

         public void setJName(String JName) {
            this.jName = JName;
         }

         public int getJNum() {
            return jNum;
         }

         /**
          * Accepts any int, including negatives; there is no range check.
          */
         public void setJNum(int JNum) {
            this.jNum = JNum;
         }

         public double getJMoney() {
            return jMoney;
         }

         /**
          * Stores the double as given, with no rounding; e.g. passing 0.1 + 0.2 stores
          * 0.30000000000000004.
          */
         public void setJMoney(double JMoney) {
            this.jMoney = JMoney;
         }

         public String getJMess() {
            return jMess;
         }

         public void setJMess(String JMess) {
            this.jMess = JMess;
         }

         public int getIsOk() {
            return isOk;
         }

         /**
          * The capitalised parameter names in these setters change nothing: each still assigns its
          * argument to the lower-case field.
          */
         public void setIsOk(int IsOk) {
            this.isOk = IsOk;
         }

         public int getIsDel() {
            return isDel;
         }

         public void setIsDel(int IsDel) {
            this.isDel = IsDel;
         }

         public String getRemark() {
            return remark;
         }

         public void setRemark(String Remark) {
            this.remark = Remark;
         }

         public String getCreateMan() {
            return createMan;
         }

         public void setCreateMan(String CreateMan) {
            this.createMan = CreateMan;
         }

         public String getCreateTime() {
            return createTime;
         }

         /**
          * createTime is stored as the raw string passed in; nothing here checks its format.
          */
         public void setCreateTime(String CreateTime) {
            this.createTime = CreateTime;
         }
      }
   }
}
