/*
 * Shows short toasts through the application context that init stores.
 */
package com.tornenia.pkproject.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    /**
     * 由 Application 在启动时调用。
     */
    public static void init(Context context) {
        // Keeps the application context rather than the caller's activity, so the static field
        // holds on to no screen.
        sContext = context.getApplicationContext();
    }

    public static void showToast(String msg) {
        // Before init, or with a null message, the call does nothing.
        if (sContext == null || msg == null) {
            return;
        }
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
