/*
 * Declares the callback type that receives SDK responses, and forwards a callback to
 * WXEntryActivity's static setter.
 */
package cn.peldarel.avalon.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXEntryFactoryActivity {
    public interface IWxCallback {
        void onResp(BaseResp resp);
    }

    public static void setWxCallback(IWxCallback iWxCallback) {
        WXEntryActivity.setWxCallback(iWxCallback);
    }
}
