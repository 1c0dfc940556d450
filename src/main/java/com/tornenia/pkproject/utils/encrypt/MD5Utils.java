/*
 * Returns the MD5 of a string's UTF-8 bytes as 32 lowercase hex characters; failures come back as
 * unchecked exceptions.
 */
package com.tornenia.pkproject.utils.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {

    /**
     * UTF-8 字节的小写十六进制 MD5。
     */
    public static String encodeMD52(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking gives a value from 0 to 255, so %02x always writes two digits; for
                // example, 10 becomes 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
