/*
 * Generates random 16-character keys from 62 letters and digits with SecureRandom.
 */
package com.tornenia.pkproject.utils.encrypt;

import java.security.SecureRandom;

public class AESKeyUtis {
    private static final String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 每次请求生成新的 16 位 AES 密钥（同时作为 iv）。
     */
    public static String getAESKeyString() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            // Each character is an independent uniform pick from CHARS, so the key's text is also
            // its 16 bytes in ASCII.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
