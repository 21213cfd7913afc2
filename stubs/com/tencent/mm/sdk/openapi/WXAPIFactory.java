// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk.openapi.WXAPIFactory). Nothing here talks
// to WeChat: isWXAppInstalled really checks for the WeChat app, the supported API level is 0 when it
// is absent, and sendReq hands nothing to WeChat and answers false.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId) {
        final Context app = context.getApplicationContext();
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public int getWXAppSupportAPI() {
                // This stub answers 0 even when WeChat is installed, whereas the WeChat SDK
                // reports the API level the installed WeChat supports.
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
