/*
 * Writes info-level log lines, under Contant.logger unless a tag is given.
 */
package com.tornenia.pkproject.utils;

import android.util.Log;

import com.tornenia.pkproject.base.Contant;

public class LogUtils {

    public static void i(String msg) {
        i(Contant.logger, msg);
    }

    public static void i(String tag, String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.i(tag, String.valueOf(msg));
    }
}
