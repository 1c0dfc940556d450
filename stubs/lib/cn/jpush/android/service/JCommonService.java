// Stand-in for the unserved JPush SDK's cn.jpush.android.service.JCommonService: a plain Service
// that does nothing (no push connection); the app's MyJPushService extends it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
