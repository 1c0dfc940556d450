// Stand-in for the unserved JPush SDK's cn.jpush.android.api.JPushInterface: there is no push service here, so init does nothing.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
    }
}
