// Stand-in for the unserved HeyTap (OPPO push) SDK's com.heytap.mcssdk.utils.LogUtil: forwards to
// android.util.Log under the tag "mcssdk".
package com.heytap.mcssdk.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "mcssdk";

    private LogUtil() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
