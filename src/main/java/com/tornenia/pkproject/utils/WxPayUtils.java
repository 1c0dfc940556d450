/*
 * Copies the server's WeChat pay parameters into a PayReq and hands it to the WeChat open SDK.
 */
package com.tornenia.pkproject.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tornenia.pkproject.bean.CashDepositWechatPayBean;

public class WxPayUtils {

    /**
     * 把服务器返回的支付参数交给微信 SDK；微信无法接收时提示用户。
     */
    public static void pay(Context context, CashDepositWechatPayBean.DataBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, data.getAppId(), true);
        // The app id is registered before sending so the SDK accepts requests made under it.
        api.registerApp(data.getAppId());
        PayReq req = new PayReq();
        // Each field is copied unchanged, because the server's sign covers these exact values.
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getSign();
        // false means the request never reached WeChat; true says nothing about how the payment
        // ends.
        if (!api.sendReq(req)) {
            ToastUtils.showToast("无法打开微信支付，请确认已安装微信");
        }
    }
}
