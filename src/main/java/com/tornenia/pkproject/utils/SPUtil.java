/*
 * Keeps key-value pairs in one private SharedPreferences file and stores every value as a string.
 */
package com.tornenia.pkproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornenia.pkproject.base.Contant;

/**
 * 保存在 Contant.DATA_CACHE 中的键值；取不到时返回默认值。
 */
public class SPUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(Contant.DATA_CACHE, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        // Any value is saved as its String.valueOf text, so an int 5 reads back as "5" and a null
        // reads back as "null".
        sp(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // Returns a String, or null only when the key is missing and the default is null, never
        // the default's original type.
        return sp(context).getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static void clear(Context context) {
        // apply writes to disk in the background; the values in memory are already cleared when it
        // returns.
        sp(context).edit().clear().apply();
    }
}
