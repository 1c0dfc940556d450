package com.tornenia.pkproject.bean;

import java.io.Serializable;

/**
 * Declares no fields beyond the serial version, so an instance carries no data of its own.
 */
public class ApplyPayQueryBean implements Serializable {

    /**
     * 申请竞拍->提交支付信息->微信支付->验证支付是否成功-> QueryAPP
     */

    private static final long serialVersionUID = 3844720253429640806L;
}
