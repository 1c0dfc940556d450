/*
 * Holds an error-flag string, an error message and a DataBean with an order number and an int
 * sign, all exposed read-only.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 保证金充值查询
 */

public class CashDepositPayQueryBean implements Serializable {

   private static final long serialVersionUID = -5014226302807115618L;
   private String iserror;
   private String errmsg;
   private DataBean data;

   /**
    * No setters exist, so Java code cannot assign these fields; they stay null or 0 unless filled
    * through reflection or deserialization.
    */
   public String getIserror() {
      return iserror;
   }

   public String getErrmsg() {
      return errmsg;
   }

   public DataBean getData() {
      return data;
   }

   /**
    * sign 1: the order is paid.
    */
   public static class DataBean implements Serializable {
      private String orderNum;
      private int sign;

      public String getOrderNum() {
         return orderNum;
      }

      public int getSign() {
         return sign;
      }
   }
}
