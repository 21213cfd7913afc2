/*
 * Wraps the WeChat open SDK and the QQ SDK to share a Share as a web page. Construction registers
 * with both SDKs, and setShareData must then be called before any share method, which otherwise
 * returns false. WeChat shares may first load the picture to build a thumbnail before sending. QQ
 * and QZone shares pass the picture URL instead and report completion through one shared listener
 * that runs the success callback. The static fields CURRENT_FROM and WX_FRIEND_SUPPORT are shared
 * by all instances and overwritten by the latest share or registration.
 */
package cn.peldarel.avalon.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.Share;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.base.manager.ConfigManager;
import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.BBLog;
import cn.peldarel.utils.BdBitmapHelper;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.CloseUtil;
import cn.peldarel.utils.StringHelper;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 微信和QQ分享的代理
 */
public class ShareProxy {

    /**
     * Static, so it holds the from value of whichever instance last started a share; dealSucc logs
     * it.
     */
    public static String CURRENT_FROM;//表明分享的入口

    public interface IShareMangerProvider {
        ShareProxy getShareMananger();
    }

    public static abstract interface ShareSuccCallback {
        void onShareSucc();
    }

    /**
     * Fallback thumbnail made from the bundled icon_180 drawable, used when the share has no
     * picture URL.
     */
    private static byte[] Bitmap2Bytes() {
        return Bitmap2Bytes(BitmapFactory.decodeResource(BBBaseApplication.getInst().getResources(), R.drawable.icon_180));
    }

    /**
     * Any bitmap 150 px wide or more is scaled to exactly 150 by 150, ignoring aspect ratio. For
     * example, 600x300 becomes 150x150, while 120x300 keeps its size. Returns null for a null
     * bitmap.
     */
    private static byte[] Bitmap2Bytes(Bitmap bm) {
        // 普通图片
        if (bm == null) {
            return null;
        }
        Bitmap b = bm;
        if (bm.getWidth() >= 150) { // 缩小缩略图
            b = Bitmap.createScaledBitmap(bm, 150, 150, false);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 85, output);
        // 32 * 1024 * 1024 is 33554432 bytes; only output above that size is recompressed at
        // quality 65.
        if (output.size() > 32 * 1024 * 1024) // 超过32M时降低压缩质量
        {
            output.reset();
            b.compress(Bitmap.CompressFormat.JPEG, 65, output);
        }
        return output.toByteArray();
    }

    /**
     * Compresses at quality 85 with no scaling or size check.
     */
    private static byte[] Bitmap2BytesRaw(Bitmap bm) {
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 85, outStream);
        return outStream.toByteArray();
    }


    //微信相关
    private IWXAPI api;
    private Tencent mTencent = null;

    //分享的内容
    private Share mShareData = null;

    //一般是上下文
    private Context mContext = null;

    //这里是本次分享的触发点
    private String mFrom = null;

    /**
     * Static. It starts true and is rewritten by each regWX that registers successfully; a failed
     * registration leaves the last value in place.
     */
    public static boolean WX_FRIEND_SUPPORT = true;

    public static ShareProxy createManager(Context context, String from) {
        return new ShareProxy(context, from);
    }

    private ShareProxy(Context context, String from) {
        mContext = context;
        mFrom = from;
        //先直接初始化
        init();
    }

    /**
     * Set true by setShareData and cleared when a share call finds no data.
     */
    private boolean mPBShare = false;
    private ShareSuccCallback mSuccCallback = null;

    /**
     * Called from the QQ listener on completion; runs the success callback if one was set.
     */
    public void dealSucc() {
        BBLog.d("ShareMananger share succ from=" + CURRENT_FROM);
        if (null != mSuccCallback) {
            mSuccCallback.onShareSucc();
        }
    }

    public Share getShareData() {
        return mShareData;
    }

    /**
     * Must be called before any share method, since those read url, text and picUrl from this
     * object.
     */
    public void setShareData(Share info) {
        mShareData = info;
        mPBShare = true;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public void init() {
        regWX();
        regQQ();
    }

    /**
     * Null data makes every share method return false, with no toast or log.
     */
    private boolean checkShareData() {
        if (mShareData == null) {
            mPBShare = false;
            return false;
        }
        return true;
    }

    public boolean shareToWeiXinTimeLine(String content) {
        return shareCommonWeiXin(SendMessageToWX.Req.WXSceneTimeline);
    }

    public boolean shareToTest(String content) {
        return shareCommonWeiXin(SendMessageToWX.Req.WXSceneSession);
    }

    public boolean shareToWeiXin(String content) {
        return shareCommonWeiXin(SendMessageToWX.Req.WXSceneSession);
    }

    private void regWX() {
        // The same app id is used to create the API and to register it. If registration fails,
        // timeline support is not rechecked.
        api = WXAPIFactory.createWXAPI(BBBaseApplication.getInst(), ConfigManager.getInst().getBuildConfigInfo().weixinAppId);
        boolean registSucc = api.registerApp(ConfigManager.getInst().getBuildConfigInfo().weixinAppId);
        if (!registSucc) {
            BBLog.e("WX REGIST ERROR");
            return;
        }
        // Timeline sharing is allowed only when the installed app's supported API level is at
        // least this threshold.
        int TIMELINE_SUPPORTED_VERSION = 0x21020001;
        if (api.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
            WX_FRIEND_SUPPORT = false;
        } else {
            WX_FRIEND_SUPPORT = true;
        }
    }

    private void regQQ() {
        mTencent = Tencent.createInstance(ConfigManager.getInst().getBuildConfigInfo().qqAppId, mContext);
    }

    /**
     * Returns false when data is missing, when the app is not installed, or when a timeline share
     * is unsupported; the last two cases also show a toast. With a picture URL it returns true at
     * once and sends later from the image callback, so true there means only that loading began.
     */
    private boolean shareCommonWeiXin(int sence) {
        if (!checkShareData()) {
            return false;
        }
        // Recorded before the install and support checks, so it changes even when the share is
        // refused.
        CURRENT_FROM = mFrom;
        if (!api.isWXAppInstalled()) {
            BdUtilHelper.showToast(BBBaseApplication.getInst(), "微信未安装");
            return false;
        }
        if (sence == SendMessageToWX.Req.WXSceneTimeline && WX_FRIEND_SUPPORT == false) {
            BdUtilHelper.showToast(BBBaseApplication.getInst(), "微信朋友圈不支持！");
            return false;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mShareData.url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        {
            msg.title = mShareData.text;
            msg.description = mShareData.text;
        }

        if (StringHelper.checkString(mShareData.picUrl)) {
            BBImageLoader.loadImageAsBitmap(mShareData.picUrl, new ICommonCallback<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    // Nothing is sent if the image does not load into a bitmap.
                    if (bitmap != null) {
                        // rectBitmap yields the 100 by 100 thumbnail, which bmpToByteArray then
                        // compresses and recycles.
                        Bitmap thumb = BdBitmapHelper.rectBitmap(bitmap, 100, 100);
                        if (thumb != null) {
                            msg.thumbData = bmpToByteArray(thumb, true);
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the transaction id.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = sence;
                        api.sendReq(req);
                    }
                }
            });
        } else {
            if (msg.thumbData == null) {
                // Without a picture URL, the bundled icon becomes the thumbnail and the send
                // result is returned directly.
                msg.thumbData = Bitmap2Bytes();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = sence;
                return api.sendReq(req);
            }
        }
        return true;
    }

    /**
     * Encodes at JPEG quality 80 and recycles bmp when needRecycle is true, so the caller must not
     * use the bitmap afterwards. A null bitmap yields a one-byte array holding zero, not null.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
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

    public IWXAPI getWXApi() {
        return api;
    }

    public void handleResult(int requestCode, int resultCode, Intent intent) {
        if (intent == null) {
            BBLog.e("handleResult intent null!");
            return;
        }
    }

    public boolean shareToQQ(Context context, String content) {
        if (!checkShareData()) {
            return false;
        }
        CURRENT_FROM = mFrom;
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        //这条分享消息被好友点击后的跳转URL。
        params.putString("targetUrl", mShareData.url);
        params.putString("appName", BBBaseApplication.getInst().getResources().getString(R.string.app_name));
        //分享的标题。
        params.putString("title", mShareData.text);
        //分享的消息摘要。
        params.putString("summary", mShareData.text);
        // imageUrl is set only when picUrl passes StringHelper.checkString.
        if (StringHelper.checkString(mShareData.picUrl)) {
            params.putString("imageUrl", mShareData.picUrl);
        }
        // The context passed in must be an Activity, or this cast throws ClassCastException.
        mTencent.shareToQQ((Activity) context, params, mQQUiListener);
        return true;
    }

    public boolean shareToQZone(Context context, String content) {
        if (!checkShareData()) {
            return false;
        }
        CURRENT_FROM = mFrom;
        Bundle params = new Bundle();
        params.putString("title", mShareData.text);
        params.putString("summary", mShareData.text);
        params.putString("appName", BBBaseApplication.getInst().getResources().getString(R.string.app_name));
        params.putString("targetUrl", mShareData.url);
        params.putInt("req_type", 1);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(mShareData.picUrl);
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.shareToQzone((Activity) context, params, mQQUiListener);
        return true;
    }

    /**
     * One listener serves both QQ and QZone shares. Completion shows a toast and runs dealSucc,
     * errors are logged, and cancel or warning do nothing.
     */
    private IUiListener mQQUiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            BdUtilHelper.showToast(BBBaseApplication.getInst(), "分享成功");
            dealSucc();
        }

        @Override
        public void onError(UiError e) {
            BBLog.e(e.errorMessage + e.errorMessage);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    };

    /**
     * Within this class, only the QQ listener triggers this callback, through dealSucc.
     */
    public void setSuccCallback(ShareSuccCallback successCallback) {
        mSuccCallback = successCallback;
    }
}
