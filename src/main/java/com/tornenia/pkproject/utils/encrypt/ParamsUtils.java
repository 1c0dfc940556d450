/*
 * Builds an encrypted request body. The params map becomes JSON once, and that same JSON is
 * AES-encrypted into data and hashed with MD5_KEY into sign. The AES key itself is RSA-encrypted
 * under the server's public key into key.
 */
package com.tornenia.pkproject.utils.encrypt;

import android.util.Base64;

import com.google.gson.Gson;
import com.tornenia.pkproject.base.Contant;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * 请求参数：data 为参数 json 的 AES 密文，key 为用服务器公钥（系统属性 pk.publicKey，默认
 * Contant.PUBLIC_KEY）RSA 加密的 AES 密钥，sign 为 json + MD5_KEY 的 MD5。
 */
public class ParamsUtils {

    public static HashMap<String, Object> getParamsMap(String aesKey, Map<String, Object> params) throws Exception {
        String json = new Gson().toJson(params);
        // A pk.publicKey system property overrides the built-in key; either one must be Base64 of
        // an X.509-encoded RSA public key.
        byte[] keyBytes = Base64.decode(System.getProperty("pk.publicKey", Contant.PUBLIC_KEY), Base64.NO_WRAP);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        HashMap<String, Object> map = new HashMap<>();
        // aesKey serves as both key and IV, so it must be 16 UTF-8 bytes; otherwise encrypt
        // returns null and data is null.
        map.put("data", AESUtils.encrypt(json, aesKey, aesKey));
        map.put("key", Base64.encodeToString(cipher.doFinal(aesKey.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
        map.put("sign", MD5Utils.encodeMD52(json + Contant.MD5_KEY));
        return map;
    }
}
