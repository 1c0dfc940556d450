package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * 免费报名: nothing beyond iserror and errmsg is read.
 */
public class ApplyPayFreeBean implements Serializable {

    /**
     * 申请竞拍->提交支付信息->支付费用为0->不跳转验证/接口->PayFree
     */

    private static final long serialVersionUID = 3783155828969840810L;
    /**
     * iserror is text, not a boolean: "0" is success, and callers compare the string.
     */
    private String iserror;
    private String errmsg;

    public String getIserror() {
        return iserror;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
