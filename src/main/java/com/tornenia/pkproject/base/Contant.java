/*
 * Holds app-wide constants: keys and passwords used by the networking and encryption helpers, plus
 * names under which values are kept in preferences.
 */
package com.tornenia.pkproject.base;

public class Contant {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    static String SIGNFLAG = "0";
    public static String logger = "pk_project";
    public static final String AES_KEY = "YOUR_AES_KEY";
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCMeLGDL/XwPulQfBx85ZtP9YETrWYgfEoh7jo4BpcdrV6BxFa1j2wa7cRNLfroBYHtqH9O0beCefmEiucZDtg9IJwfVTQb/aprXAXUrKFiKZdZ9dDkvEvq1CQqxvc98X3o6QVEhi8TseGIcshxYHDVz0w3c1J995Q2PPYnb8g5UwIDAQAB";
    /**
     * Appended to the decrypted JSON before MD5 hashing in BaseObserver; client and server must
     * share this value or every signature check fails.
     */
    public static final String MD5_KEY = "YOUR_MD5_KEY";
    public static final String SMS_PWD = "YOUR_SMS_PASSWORD";

    public static final String DATA_CACHE = "YFSJ_DATA";

    public static final String LOGIN_TEL = "loginTel";
    public static final String LOGIN_PASSWORD = "loginPassword";
    public static final String USER_CODE = "userCode";
    public static final String INVITER_CODE = "inviterCode";


    public static final String USER_TEL = "userTel";
}
