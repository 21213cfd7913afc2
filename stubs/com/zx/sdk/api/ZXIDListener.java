// Stand-in for the ZXID device-id SDK (com.zx.sdk.api.ZXIDListener): result of getZXID.
package com.zx.sdk.api;

public interface ZXIDListener {
    void onSuccess(ZXID zxid);

    void onFailed(int code, String msg);
}
