/*
 * Holds an error-flag string, an error message and a DataBean whose user code, int sign and list
 * of CardDtBean rows are filled through plain setters and read back through getters. Nothing
 * converts or validates values, and the list is shared by reference with whoever sets or reads it.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收益表
 */

public class EarningsListBean implements Serializable {

   private static final long serialVersionUID = -6539318158212626592L;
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
    * The nested classes declare no serialVersionUID, so their serialized form depends on the
    * JVM-computed value, which changes whenever their fields change.
    */
   public static class DataBean implements Serializable {

      private String userCode;
      /**
       * Primitive int: when no value is supplied it stays 0, which cannot be told apart from a
       * supplied 0.
       */
      private int sign;
      private List<CardDtBean> cardDt;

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
       * Returns the stored list itself, not a copy, and may be null if setCardDt was never called;
       * adding to the returned list changes this bean.
       */
      public List<CardDtBean> getCardDt() {
         return cardDt;
      }

      public void setCardDt(List<CardDtBean> cardDt) {
         this.cardDt = cardDt;
      }

      public static class CardDtBean implements Serializable {

         /**
          * Date-like fields here, dDay and getDate, are raw strings; nothing here parses or orders
          * them.
          */
         private String orderNum;
         private String bsTitle;
         private String userName;
         private String userTel;
         private String bmInNum;
         private double bmInMoney;
         /**
          * getTypeName and getType are independent fields; nothing here keeps the name consistent
          * with the int code.
          */
         private String getTypeName;
         private int getType;
         private String dDay;
         private String getCode;
         /**
          * Here getMoney is a double, unlike the Object-typed field of the same name in
          * CommonDetailsBean.BmDtBean.
          */
         private double getMoney;
         private String getDate;

         public String getOrderNum() {
            return orderNum;
         }

         public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
         }

         public String getBsTitle() {
            return bsTitle;
         }

         public void setBsTitle(String bsTitle) {
            this.bsTitle = bsTitle;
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

         public String getGetTypeName() {
            return getTypeName;
         }

         public void setGetTypeName(String getTypeName) {
            this.getTypeName = getTypeName;
         }

         public int getGetType() {
            return getType;
         }

         public void setGetType(int getType) {
            this.getType = getType;
         }

         /**
          * Under JavaBeans rules this pair defines a property named DDay, not dDay, because a name
          * whose first two letters are capitals keeps its case.
          */
         public String getDDay() {
            return dDay;
         }

         public void setDDay(String dDay) {
            this.dDay = dDay;
         }

         public String getGetCode() {
            return getCode;
         }

         public void setGetCode(String getCode) {
            this.getCode = getCode;
         }

         public double getGetMoney() {
            return getMoney;
         }

         public void setGetMoney(double getMoney) {
            this.getMoney = getMoney;
         }

         public String getGetDate() {
            return getDate;
         }

         public void setGetDate(String getDate) {
            this.getDate = getDate;
         }
      }
   }
}
