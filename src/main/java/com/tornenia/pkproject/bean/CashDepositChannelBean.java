/*
 * Holds an error-flag string, an error message and a nested DataBean, with plain getters and
 * setters that store and return each field exactly as given.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

public class CashDepositChannelBean implements Serializable {

   private static final long serialVersionUID = 8535111857482475661L;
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
    * Declares no serialVersionUID, so Java serialization uses one computed from the class shape;
    * adding, removing or retyping a field changes it and older serialized copies stop loading.
    */
   public static class DataBean implements Serializable {
      /**
       * Both flags are kept as strings rather than booleans, and nothing here checks their
       * content.
       */
      private String bs_IsWX;
      private String bs_IsZFB;
      // 单位 1:元  0：金贝
      private int bs_IsJY;

      public String getBs_IsWX() {
         return bs_IsWX;
      }

      public void setBs_IsWX(String bs_IsWX) {
         this.bs_IsWX = bs_IsWX;
      }

      public String getBs_IsZFB() {
         return bs_IsZFB;
      }

      public void setBs_IsZFB(String bs_IsZFB) {
         this.bs_IsZFB = bs_IsZFB;
      }

      public int getBs_IsJY() {
         return bs_IsJY;
      }

      public void setBs_IsJY(int bs_IsJY) {
         this.bs_IsJY = bs_IsJY;
      }
   }
}
