// Stand-in for the Weibo SDK (com.sina.weibo.sdk.api.BaseMediaObject): the fields every shared
// object has, including the legacy setThumbImage(Bitmap).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public abstract class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public String schema;
    public byte[] thumbData;

    public void setThumbImage(Bitmap bitmap) {
        thumbData = bitmap == null ? null : toJpeg(bitmap, 85);
    }

    static byte[] toJpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
