/*
 * Reads a file fully into memory and returns its bytes as single-line Base64 text.
 */
package com.tornenia.pkproject.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class Img2Base64Util {

    /**
     * 文件内容的 Base64（不换行）。
     */
    public static String encodeImage(String filePath) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the stream even when a read throws, and the exception still
        // reaches the caller.
        try (InputStream in = new FileInputStream(filePath)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        // NO_WRAP leaves out line breaks, so the text fits in one request field; for example, 3
        // bytes become 4 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
