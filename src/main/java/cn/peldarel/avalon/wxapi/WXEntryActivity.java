/*
 * onCreate builds an IWXAPI with the app id from the manifest and passes the launching intent to
 * handle, and onNewIntent does the same for any later intent. The SDK then calls onReq or onResp,
 * and both end the activity, so it lives for one answer only. sWxCallback is static, so it must be
 * set before WeChat comes back, and it holds whatever callback was set last.
 */
package cn.peldarel.avalon.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The class WeChat opens with a sign-in or share answer (<package>.wxapi.WXEntryActivity). It
 * hands the answer to the callback set through WXEntryFactoryActivity.setWxCallback, then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static WXEntryFactoryActivity.IWxCallback sWxCallback;

    private IWXAPI api;

    public static void setWxCallback(WXEntryFactoryActivity.IWxCallback callback) {
        sWxCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, wxAppId(), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        handle(intent);
    }

    /** The WeChat app id, from the manifest meta-data WX_ID (as the sign-in config reads it). */
    private String wxAppId() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle or key gives a null app id.
            return info.metaData == null ? null : info.metaData.getString("WX_ID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private void handle(Intent intent) {
        // handleIntent answers false for an intent that carries no WeChat answer
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // With no callback set the answer is dropped, but the activity still closes.
        if (sWxCallback != null) {
            sWxCallback.onResp(resp);
        }
        finish();
    }
}
