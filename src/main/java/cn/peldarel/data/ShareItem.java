/*
 * Plain mutable holder with public fields and no logic; fields a caller leaves unset stay null or
 * 0.
 */
package cn.peldarel.data;

import android.graphics.Bitmap;

/**
 * What to share through the legacy share proxy: the share type, a text, a link, a picture (by URL,
 * by file path or as a bitmap).
 */
public class ShareItem {
    public int type;
    public String text;
    public String link;
    public String picUrl;
    public String filepath;
    public Bitmap bm;
}
