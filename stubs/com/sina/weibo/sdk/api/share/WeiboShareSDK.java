// Stand-in for the legacy Weibo share API (api.share.WeiboShareSDK). Nothing here talks to Weibo:
// isWeiboAppInstalled really checks for the Weibo app, and a share request is not sent (false).
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class WeiboShareSDK {

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        final Context app = context.getApplicationContext();
        return new IWeiboShareAPI() {
            @Override
            public boolean isWeiboAppInstalled() {
                return WBAPIFactory.isWeiboInstalled(app);
            }

            @Override
            public boolean isWeiboAppSupportAPI() {
                return false;
            }

            @Override
            public boolean registerApp() {
                return isWeiboAppInstalled();
            }

            @Override
            public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
                // Nothing is sent and false comes back, where the SDK hands the request to the
                // Weibo app.
                return false;
            }

            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
                return false;
            }
        };
    }
}
