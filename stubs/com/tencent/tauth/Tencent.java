// Stand-in for QQ connect (com.tencent.tauth.Tencent). Nothing here talks to QQ: isQQInstalled
// really checks whether the QQ app is installed, and sign-in and share report an error to their
// listener (QQ is not reachable from this build), never a token or a success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    public static final int ERROR_UNAVAILABLE = -6;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String mAppId;
    private final Context mContext;
    private final String mAuthorities;

    private Tencent(String appId, Context context, String authorities) {
        mAppId = appId;
        mContext = context.getApplicationContext();
        mAuthorities = authorities;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context, null);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context, authorities);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        fail(listener, "QQ sign-in is not available in this build");
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        fail(listener, "QQ share is not available in this build");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        fail(listener, "Qzone share is not available in this build");
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        fail(listener, "Qzone publish is not available in this build");
    }

    /** No QQ screen was opened, so there is never a result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    private static void fail(IUiListener listener, String message) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onError(new UiError(ERROR_UNAVAILABLE, message, null)));
        }
    }
}
