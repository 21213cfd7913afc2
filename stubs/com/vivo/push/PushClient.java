// Stand-in for vivo push (com.vivo.push.PushClient). The vivo push service is not on this device:
// isSupport is false, turning push on reports state 101 (not supported) and no reg id is given.
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {

    public static final int STATE_NOT_SUPPORTED = 101;
    private static PushClient sInstance;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private PushConfig mConfig;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient();
        }
        return sInstance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null) {
            throw new VivoPushException("PushConfig is null");
        }
        mConfig = config;
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(final IPushActionListener listener) {
        if (listener != null) {
            mMain.post(() -> listener.onStateChanged(STATE_NOT_SUPPORTED));
        }
    }

    public void getRegId(final IPushQueryActionListener listener) {
        if (listener != null) {
            mMain.post(() -> listener.onFail(STATE_NOT_SUPPORTED));
        }
    }
}
