package com.tornenia.pkproject.base;

/**
 * 服务器返回的外层数据：flag 为 Contant.SIGNFLAG 时成功，data 为 AES 加密后的 json，sign 为其签名。
 */
public class BaseEntry<T> {
    private String flag;
    private String data;
    private String sign;

    public boolean isSuccess() {
        return Contant.SIGNFLAG.equals(flag);
    }

    public String getData() {
        return data;
    }

    public String getSign() {
        return sign;
    }
}
