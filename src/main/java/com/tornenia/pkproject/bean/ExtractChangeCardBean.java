/*
 * Another two-field holder for an error flag and message; its fixed serialVersionUID means adding
 * a field does not by itself break older serialized copies.
 */
package com.tornenia.pkproject.bean;

import java.io.Serializable;

public class ExtractChangeCardBean implements Serializable {

   private static final long serialVersionUID = 7242105392211823798L;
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
