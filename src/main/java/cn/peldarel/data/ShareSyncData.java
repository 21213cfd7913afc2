/*
 * Serializable share request holding image and page URLs, an optional bitmap and per-target
 * description texts.
 */
package cn.peldarel.data;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ShareSyncData implements Serializable {


    private static final long serialVersionUID = 2627132513119942577L;

    public static class ShareDescData implements Serializable{
        private static final long serialVersionUID = 8848397156168601526L;
        public String weixin;
        public String weixinContent;
        public String moments;
        public String weibo;
        public String qq;
        public String qzone;
        public String common; // 当没有设置其他type时，用通用的描述
        public String bbid;
    }

    public String shareImgUrl;

    public String url;

    public boolean mHasImg = true;
    public String SourUrl;
    public Bitmap shareBitmap; // 分享图片

    public ShareDescData shareDesc;
    /**
     * The default constructor always creates a description holder, so shareDesc starts non-null.
     */
    public ShareSyncData() {
        shareDesc = new ShareDescData();
    }

    /**
     * Copies only shareDesc and url. The shareDesc reference is shared, so edits through either
     * object show in both, and every other field keeps its default, with mHasImg true.
     */
    public ShareSyncData(ShareSyncData data) {
        shareDesc = data.shareDesc;
        url = data.url;
    }

}
