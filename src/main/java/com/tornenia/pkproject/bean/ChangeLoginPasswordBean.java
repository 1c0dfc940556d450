/*
 * Carries just two strings, an error flag and an error message, each stored and returned unchanged
 * by its getter and setter, with no data part.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

public class ChangeLoginPasswordBean implements Serializable {

   private static final long serialVersionUID = -3034148380173223945L;
   private String iserror;
   private String errmsg;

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
}
