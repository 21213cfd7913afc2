// Stand-in for the Weibo SDK (com.sina.weibo.sdk.openapi.WBAPIFactory), covering the current
// openapi and, through WeiboShareSDK, the legacy share API. Nothing here talks to Weibo:
// registerApp succeeds locally, isWBAppInstalled really checks for the Weibo app, sign-in reports an
// error (no token is ever handed back), and a share is reported as failed when its result is asked for.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {

    public static final int ERROR_UNAVAILABLE = -1;
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    public static boolean isWeiboInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static IWBAPI createWBAPI(Context context) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        return new IWBAPI() {
            private boolean shareUnanswered;

            @Override
            public void registerApp(Context ctx, AuthInfo authInfo, SdkListener listener) {
                if (listener != null) {
                    main.post(listener::onInitSuccess);
                }
            }

            @Override
            public boolean isWBAppInstalled() {
                return isWeiboInstalled(app);
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                // Never starts a sign-in: the listener always gets an error on the main thread,
                // where the SDK opens Weibo sign-in and returns a token.
                if (listener != null) {
                    main.post(() -> listener.onError(
                            new UiError(ERROR_UNAVAILABLE, "Weibo sign-in is not available in this build", null)));
                }
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                // Only marks a share as pending and sends nothing; the next doResultIntent with a
                // callback reports one error, unlike the SDK, which opens Weibo.
                shareUnanswered = true;
            }

            @Override
            public void doResultIntent(Intent intent, WbShareCallback callback) {
                if (shareUnanswered && callback != null) {
                    shareUnanswered = false;
                    callback.onError(new UiError(ERROR_UNAVAILABLE, "Weibo share is not available in this build", null));
                }
            }
        };
    }
}
