// Stand-in for the GeTui push SDK (com.igexin.sdk.GTIntentService): the service through which the
// SDK hands the app its client id and messages. No GeTui connection exists here, so none arrive.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stops at once and delivers nothing to the callbacks above. GeTui's GTIntentService reads
        // each intent and calls the matching receive method.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
