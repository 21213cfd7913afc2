// Stand-in for Honor push (com.hihonor.push.sdk.HonorMessageService): the service through which
// Honor push hands the app tokens and messages. No Honor push service exists here, so none arrive.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
