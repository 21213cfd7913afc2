// Stand-in for the GeTui push SDK (com.igexin.sdk.PushService): the SDK's background service. No
// GeTui connection exists here, so it only starts and stops.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
