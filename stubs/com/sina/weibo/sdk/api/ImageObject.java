// Stand-in for the Weibo SDK (com.sina.weibo.sdk.api.ImageObject): an image to share, as bytes or a
// path. Has both the current setImageData(Bitmap) and the legacy setImageObject(Bitmap).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject extends BaseMediaObject {
    public byte[] imageData;
    public String imagePath;

    public void setImageData(Bitmap bitmap) {
        imageData = bitmap == null ? null : toJpeg(bitmap, 85);
    }

    public void setImageObject(Bitmap bitmap) {
        setImageData(bitmap);
    }
}
