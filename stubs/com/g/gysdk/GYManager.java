// Stand-in for the GeYan one-tap login SDK (com.g.gysdk.GYManager). There is no carrier network
// here: init succeeds, but pre-login and one-tap login report failure, so no phone number and no
// token are ever handed back and the app falls back to its other sign-in ways.
package com.g.gysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GYManager {

    public static final int CODE_NO_CARRIER = -20001;

    public static class PreLoginResult {
        public String getPrivacyName() {
            return null;
        }

        public String getPrivacyUrl() {
            return null;
        }

        public String getNumber() {
            return null;
        }
    }

    private static final GYManager INSTANCE = new GYManager();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private boolean mDebug;
    private String mChannel;
    private boolean mInited;

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    public void init(GyConfig config) {
        mInited = true;
        if (config != null && config.callBack != null) {
            mMain.post(() -> config.callBack.onSuccess(new GYResponse(0, "init", null)));
        }
    }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        fail(callBack, mInited ? "no carrier network for one-tap login" : "not initialised");
    }

    public void eAccountLogin(EloginActivityParam param, int timeout, GyCallBack callBack) {
        fail(callBack, "no pre-login result");
    }

    public PreLoginResult getPreLoginResult() {
        return null;
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    private void fail(GyCallBack callBack, String message) {
        if (callBack != null) {
            mMain.post(() -> callBack.onFailed(new GYResponse(CODE_NO_CARRIER, message, null)));
        }
    }
}
