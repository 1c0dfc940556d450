package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 保证金充值查询
 */

public class CashDepositPayQueryBean implements Serializable {

   /**
    * No fields follow, so an instance carries no state beyond its type.
    */
   private static final long serialVersionUID = -5014226302807115618L;
}
