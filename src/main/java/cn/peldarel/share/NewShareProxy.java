/*
 * Shares a ShareItem to WeChat chat or timeline, Weibo, QQ and QZone. The constructor runs init,
 * which reads app ids from the build config and registers with each SDK. Each share method checks
 * that the target app is installed, builds that SDK's message from the item's text, link, picture
 * url, file path and bitmap, logs an analytics event and sends it. The Weibo API and
 * WX_FRIEND_SUPPORT are static, so the most recent registration is shared by all instances. Hosts
 * must forward activity results and new intents to handleResult and handleNewIntent so that QQ and
 * Weibo responses are delivered.
 */
package cn.peldarel.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.base.R;
import cn.peldarel.base.manager.ConfigManager;
import cn.peldarel.data.BuildConfigInfo;
import cn.peldarel.data.ShareItem;
import cn.peldarel.utils.BdBitmapHelper;
import cn.peldarel.utils.BdLog;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.CloseUtil;
import cn.peldarel.utils.StringHelper;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 分享 wechat weibo qqzone qq
 */
public class NewShareProxy {

    /**
     * Receives QQ and QZone share results; stays null when the one-argument constructor is used.
     */
    private IUiListener mQQUiListener;

    /**
     * Rewritten by every successful regWX; shareCommonWeiXin reads it to allow or refuse timeline
     * shares.
     */
    public static boolean WX_FRIEND_SUPPORT = true; // 微信朋友圈是否支持

    private Tencent mTencent = null;

    private Activity mContext;

    /**
     * Static, so each new instance's regWeiBo replaces the object that all instances use.
     */
    private static IWeiboShareAPI mWeiboShareAPI = null;

    private IWXAPI mWXApi;

    private BuildConfigInfo mBuildConfigInfo;

    /**
     * Lets a host expose its proxy instance to other code.
     */
    public interface IShareMangerProvider {
        NewShareProxy getShareMananger();
    }


    public NewShareProxy(Activity baseActivity) {
        mContext = baseActivity;
        init();
    }

    public NewShareProxy(Activity baseActivity, IUiListener listener) {
        mContext = baseActivity;
        mQQUiListener = listener;
        init();
    }

    /**
     * mBuildConfigInfo must be set first, because each registration reads its app id or key from
     * it.
     */
    public void init() {
        mBuildConfigInfo = ConfigManager.getInst().getBuildConfigInfo();
        regWX();
        regQQ();
        regWeiBo();
    }

    public void handleNewIntent(Intent intent) {
        if (intent == null) {
            BdLog.e("handleNewIntent intent null!");
            return;
        }
        // The Weibo response is dispatched only when the host activity implements
        // IWeiboHandler.Response; otherwise it is dropped.
        if (mWeiboShareAPI != null && mContext instanceof IWeiboHandler.Response) {
            mWeiboShareAPI.handleWeiboResponse(intent, (IWeiboHandler.Response) mContext);
        }
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            BdLog.e("handleResult intent null!");
            return;
        }
        // Only the result data is used; the QQ SDK routes it to mQQUiListener.
        Tencent.handleResultData(data, mQQUiListener);
    }

    // 微信平台注册
    private void regWX() {
        // The API object is created with the application context, so it does not hold the
        // activity.
        mWXApi = WXAPIFactory.createWXAPI(BBBaseApplication.getInst(), mBuildConfigInfo.weixinAppId);
        boolean registAPP = mWXApi.registerApp(mBuildConfigInfo.weixinAppId);
        if (!registAPP) {
            BdLog.e("WX REGIST ERROR");
        } else {
            // The WeChat app's reported API level is compared with a fixed minimum; below it,
            // timeline sharing is refused. When registration fails, the flag keeps its previous
            // value.
            int index = mWXApi.getWXAppSupportAPI();
            if (index < 0x21020001) {
                WX_FRIEND_SUPPORT = false;
            } else {
                WX_FRIEND_SUPPORT = true;
            }
        }
    }

    // QQ平台注册
    private void regQQ() {
        mTencent = Tencent.createInstance(mBuildConfigInfo.qqAppId, mContext);
    }

    // 微博平台注册
    private void regWeiBo() {
        // Any failure here is ignored, and mWeiboShareAPI keeps whatever value it had before.
        try {
            mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(mContext.getApplicationContext(),
                    mBuildConfigInfo.weiboApiKey);
            // The app is registered only when the Weibo client is installed.
            if (mWeiboShareAPI.isWeiboAppInstalled()) {
                mWeiboShareAPI.registerApp();
            }
        } catch (Exception e) {

        }
    }


    // 分享到微博
    public boolean shareToWeibo(ShareItem data) {
        // Shows a toast and returns false when Weibo is missing or too old; otherwise returns the
        // result of sendRequest.
        if (!mWeiboShareAPI.isWeiboAppInstalled()) {
            BdUtilHelper.showToast(BBBaseApplication.getInst(), "微博未安装");
        } else if (!mWeiboShareAPI.isWeiboAppSupportAPI()) {
            BdUtilHelper.showToast(BBBaseApplication.getInst(), "当前微博版本不支持分享");
        } else {
            WeiboMultiMessage mMessage = new WeiboMultiMessage();
            TextObject tObj = new TextObject();
            // The text object is attached only when the text is non-empty, so with empty text the
            // actionUrl link set below is not sent either.
            if (StringHelper.checkString(data.text)) {
                tObj.text = data.text;
                mMessage.textObject = tObj;
            }
            tObj.actionUrl = data.link;
            ImageObject iObj = new ImageObject();
            Bitmap bitmap = null;
            if (StringHelper.checkString(data.picUrl)) {

            }
            // An image is attached only when filepath is set; without data.bm it is read from
            // that file.
            if (StringHelper.checkString(data.filepath)) {

                // A decoded file is stored back into data.bm, so later shares of the same item
                // reuse the bitmap.
                if (data.bm == null) {
                    data.bm = BitmapFactory.decodeFile(data.filepath);
                }
                bitmap = data.bm;
                iObj.setImageObject(data.bm);
                // The thumbnail is a 100 by 100 rect of the full bitmap.
                iObj.setThumbImage(BdBitmapHelper.rectBitmap(bitmap, 100, 100));
                mMessage.imageObject = iObj;
            }
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // The current time in milliseconds serves as the transaction id.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = mMessage;
            MobclickAgent.onEvent(mContext.getApplicationContext(), "share_weibo");
            return mWeiboShareAPI.sendRequest(mContext, request);
        }
        return false;
    }

    // 分享到QQ空间
    public boolean shareToQZone(ShareItem data) {
        // Either the QQ or the QZone package counts as enough to share.
        if(!isPkgInstalled("com.tencent.mobileqq")&& !isPkgInstalled("com.qzone")){
            BdUtilHelper.showToast(BBBaseApplication.getInst(), "QQ空间未安装");
            return false;
        }
        Bundle bundle = new Bundle();
        // The title falls back to a single space when the text is null.
        bundle.putString("title", data.text==null?" ":data.text);
        ArrayList<String> imageUrls = new ArrayList<String>();
        if (StringHelper.checkString(data.picUrl)) {
            imageUrls.add(data.picUrl);
            bundle.putStringArrayList("imageUrl", imageUrls);
        }
        if (StringHelper.checkString(data.link)) {
            bundle.putString("targetUrl", data.link);
        }
        bundle.putInt("req_type", 1);
        // A local file replaces the picUrl list under the same "imageUrl" key, so when both are
        // set only the file path is sent.
        if (StringHelper.checkString(data.filepath)) {

            ArrayList<String> localimageUrls = new ArrayList<>();
            localimageUrls.add(data.filepath);
            bundle.putStringArrayList("imageUrl", localimageUrls);
        }
        mTencent.shareToQzone(mContext, bundle, mQQUiListener);
        MobclickAgent.onEvent(mContext.getApplicationContext(), "share_qzone");
        return true;
    }

    /**
     * 检查包是否存在
     */
    private static boolean isPkgInstalled(String packname) {
        PackageInfo pi = null;
        try {
            pi = BBBaseApplication.getInst().getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi != null;
    }

    // 分享到QQ
    public boolean shareToQQ(ShareItem data) {
        if (!isPkgInstalled("com.tencent.mobileqq")) {
            BdUtilHelper.showToast(BBBaseApplication.getInst(), "QQ未安装");
            return false;
        }
        Bundle bundle = new Bundle();
        // Request type 1 is the default and becomes 5 when a local image file is given.
        bundle.putInt("req_type", 1);
        if (StringHelper.checkString(data.link)) {
            bundle.putString("targetUrl", data.link);
        }
        if (StringHelper.checkString(data.text)) {
            bundle.putString("title", data.text);
        }
        bundle.putString("appName", mContext.getResources().getString(R.string.app_name));
        if (StringHelper.checkString(data.picUrl)) {
            bundle.putString("imageUrl", data.picUrl);
        }
        if (StringHelper.checkString(data.filepath)) {
            bundle.putString("imageLocalUrl", data.filepath);
            bundle.putInt("req_type", 5);

        }
        // Returns true once the request is handed to the SDK; the actual outcome arrives through
        // mQQUiListener.
        mTencent.shareToQQ(mContext, bundle, mQQUiListener);
        MobclickAgent.onEvent(mContext.getApplicationContext(), "share_qq");
        return true;
    }

    // 分享到微信朋友圈
    public boolean shareToWeiXinTimeLine(ShareItem data) {
        MobclickAgent.onEvent(BBBaseApplication.getInst(), "share_weixin_friend");
        // Scene 1 is the timeline, and shareToWeiXin uses 0; the value goes straight into
        // req.scene.
        return shareCommonWeiXin(1, data);
    }

    // 分享到微信朋友
    public boolean shareToWeiXin(ShareItem data) {
        MobclickAgent.onEvent(BBBaseApplication.getInst(), "share_weixin");
        return shareCommonWeiXin(0, data);
    }

    private boolean shareCommonWeiXin(int sence, ShareItem data) {
        if (!mWXApi.isWXAppInstalled()) {
            BdUtilHelper.showToast(BBBaseApplication.getInst(), "微信未安装");
            return false;
        }
        // Timeline shares are refused when the last registration found the WeChat API level too
        // low.
        if (sence == 1 && !WX_FRIEND_SUPPORT) {
            BdUtilHelper.showToast(BBBaseApplication.getInst(), "微信朋友圈不支持！");
            return false;
        }

        WXMediaMessage msg = new WXMediaMessage();
        // type 0 is a text share
        if (data.type != 0 || !StringHelper.checkString(data.text)) {
            // Reached when the item is not a type 0 share with text. It gives up when a type 0
            // item has no text, or when there is no link, picture url, file or bitmap; for
            // example, type 0 with "hi" becomes a text object, while another type with only a link
            // becomes a webpage object.
            if ((data.type == 0 && !StringHelper.checkString(data.text))
                    || (!StringHelper.checkString(data.link)
                    && !StringHelper.checkString(data.picUrl) && !StringHelper.checkString(data.filepath)
                    && data.bm == null)) {
                return false;
            }
            if (StringHelper.checkString(data.link)) {
                WXWebpageObject webObject = new WXWebpageObject();
                webObject.webpageUrl = data.link;
                msg.mediaObject = webObject;
            }
            Bitmap bitmap = null;
            // A file path is checked only for null, and its image object replaces any webpage
            // object set above, so with both a link and a file the image is sent; the thumbnail is
            // not recycled because data.bm is still held by the item.
            if (data.filepath != null) {
                if (data.bm == null) {
                    data.bm = BitmapFactory.decodeFile(data.filepath);
                }
                WXImageObject imageObject = new WXImageObject(data.bm);

                msg.mediaObject = imageObject;
                msg.thumbData = bmpToByteArray(BdBitmapHelper.resize(data.bm, 150), false);
            } else if (StringHelper.checkString(data.picUrl)) {
                bitmap = null;
                if (bitmap != null) {
                    bitmap = BdBitmapHelper.rectBitmap(bitmap, 100, 100);
                    if (bitmap != null) {
                        msg.thumbData = bmpToByteArray(bitmap, true);
                    }
                }
            } else if (data.bm != null) {
                // A bitmap-only item gets a 100-pixel thumbnail instead of the 150 used for files.
                WXImageObject imageObject = new WXImageObject(data.bm);
                msg.mediaObject = imageObject;
                msg.thumbData = bmpToByteArray(BdBitmapHelper.resize(data.bm, 100), false);
            }
        } else {
            WXTextObject textObject = new WXTextObject();
            textObject.text = data.text;
            msg.mediaObject = textObject;
        }
        // The title is always the item text, even for image and webpage shares.
        msg.title = data.text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = sence;
        // Nothing is sent unless a media object was chosen; exceptions from sendReq also give
        // false.
        if (msg != null && msg.mediaObject != null) {
            try {
                return mWXApi.sendReq(req);
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Scales any bitmap at least 250 pixels wide to exactly 250 by 250, ignoring aspect ratio,
     * then encodes JPEG at quality 85 and re-encodes at 65 when the output exceeds the byte limit.
     */
    private static byte[] Bitmap2Bytes(Bitmap bm) {
        if (bm == null) {
            return null;
        }
        int THUMB_SIZE = 250;
        if (bm.getWidth() >= THUMB_SIZE) {
            bm = Bitmap.createScaledBitmap(bm, THUMB_SIZE, THUMB_SIZE, false);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        if (baos.size() > 33554432) {
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, 65, baos);
        }
        return baos.toByteArray();
    }

    /**
     * Encodes the bitmap unscaled as JPEG at quality 85; null input gives null.
     */
    private static byte[] Bitmap2BytesRaw(Bitmap bm) {
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        return baos.toByteArray();
    }

    /**
     * Null input returns a one-byte array rather than null; other bitmaps are encoded as JPEG at
     * quality 80, and needRecycle frees the source afterwards, so callers pass false when the
     * bitmap is still in use, as with data.bm.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        if (bmp == null) {
            return new byte[1];
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        CloseUtil.close(output);
        return result;
    }

}
