/*
 * Callback that receives a gift Bitmap through onResponse, or an onStop notice.
 */
package cn.peldarel.avalon.gift;

import android.graphics.Bitmap;

public interface IGiftCallback {
    public void onResponse(Bitmap bitmap);

    public void onStop();
}
