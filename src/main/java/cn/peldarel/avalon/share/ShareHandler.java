/*
 * Dispatches a share by target code. The local target opens the in-app user list through
 * MainRouter. Each other known code builds a fresh ShareProxy, gives it the data and calls the
 * matching WeChat or QQ share. The latest proxy is kept in a static field so it can be looked up
 * later.
 */
package cn.peldarel.avalon.share;

import android.content.Context;

import cn.peldarel.avalon.data.Share;
import cn.peldarel.avalon.router.MainRouter;

public class ShareHandler {

    public static ShareProxy proxy;

    /**
     * Returns true for every type, including unknown codes that do nothing, and whether or not the
     * share actually starts.
     */
    public static boolean shareTo(Context context, int type, Share shareData) {
        switch (type) {
            case ShareConfig.SHARE_TO_LOCAL:
                //本地好友
                MainRouter.INSTANCE.userListShare(context, shareData);
                break;
            case ShareConfig.SHARE_TO_PENGYOUQUAN:
                //朋友圈
                proxy = ShareProxy.createManager(context, "");
                proxy.setShareData(shareData);
                proxy.shareToWeiXinTimeLine("");
                break;
            case ShareConfig.SHARE_TO_WEIXIN:
                //微信
                proxy = ShareProxy.createManager(context, "");
                proxy.setShareData(shareData);
                proxy.shareToWeiXin("");
                break;
            case ShareConfig.SHARE_TO_QZONE:
                proxy = ShareProxy.createManager(context, "");
                proxy.setShareData(shareData);
                proxy.shareToQZone(context, "");
                break;
            case ShareConfig.SHARE_TO_QQ:
                proxy = ShareProxy.createManager(context, "");
                proxy.setShareData(shareData);
                proxy.shareToQQ(context, "");
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Null until a non-local share has run; each such share replaces it.
     */
    public static ShareProxy getShareProxy() {

        return proxy;
    }
}
