package cn.peldarel.avalon.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.avalon.PackageInfoMananger;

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
        api = WXAPIFactory.createWXAPI(this, PackageInfoMananger.getInst().getStringMeta("WX_ID"), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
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
        if (sWxCallback != null) {
            sWxCallback.onResp(resp);
        }
        finish();
    }
}
