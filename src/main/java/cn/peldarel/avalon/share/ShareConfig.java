/*
 * Share target codes that ShareHandler.shareTo switches on; only SHARE_TO_LOCAL goes to the in-app
 * user list.
 */
package cn.peldarel.avalon.share;

public class ShareConfig {

    public static final int SHARE_TO_LOCAL = 1; //分享到本地，用户列表
    public static final int SHARE_TO_WEIXIN=2;
    public static final int SHARE_TO_PENGYOUQUAN=3;
    public static final int SHARE_TO_QQ = 4;
    public static final int SHARE_TO_QZONE = 5;
}
