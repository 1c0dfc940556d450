package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * Declares no fields, so an instance carries no data; only its type tells the receiver anything.
 */
public class ApplyPayFreeBean implements Serializable {

    /**
     * 申请竞拍->提交支付信息->支付费用为0->不跳转验证/接口->PayFree
     */

    private static final long serialVersionUID = 3783155828969840810L;
}
