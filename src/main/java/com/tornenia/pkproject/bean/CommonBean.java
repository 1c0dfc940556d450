/*
 * Carries only an error-flag string and an error message; its accessors store and return each
 * value unchanged, with no nested data object.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {

   private static final long serialVersionUID = 8055813354306835861L;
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
