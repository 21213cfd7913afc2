/*
 * Turns a ShareItem into a WeChat SendMessageToWX request and sends it through IWXAPI. The client
 * is created and registered in init with the app id from OauthManager.config. share returns
 * without sending when WeChat is missing. Otherwise it picks a single path: a webpage with an
 * image thumbnail, an image message, or a text or link message. Each path ends in sendMessage,
 * which chooses timeline or session from the platform value and checks the supported API level for
 * timeline. Image URLs are loaded asynchronously, so those paths send from the load callback.
 * handleResult routes the reply intent to the observable, which must also be an
 * IWXAPIEventHandler.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.R
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.IShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.share.WxShareListener
import cn.peldarel.oauth.util.ImageDecoder
import cn.peldarel.oauth.util.ImageLoader

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxShareInstance(context: Context, val observable: WxShareListener) : IShare() {

    private val mIWXAPI: IWXAPI

    companion object {
        /**
         * Byte limit for the thumbnail passed to compress2Byte, 1024 * 32 = 32768 bytes.
         */
        private const val THUMB_SIZE = 1024 * 32
        /**
         * Used as the target width and height when compressing bitmaps into thumbnail data.
         */
        internal const val TARGET_SIZE = 200
    }

    init {
        // Both !! calls throw if OauthManager.config is null when the instance is built.
        mIWXAPI = WXAPIFactory.createWXAPI(context, OauthManager.config!!.wxId, true)
        mIWXAPI.registerApp(OauthManager.config!!.wxId)
    }

    override fun share(
        context: Activity,
        data: ShareItem,
        platform: Int
    ) {
        // No callback is made here, so the caller gets no error when WeChat is missing.
        if (!isInstall(context)) {
            return
        }

        val isImageMedia = !TextUtils.isEmpty(data.imageUrl) || data.bitmap != null
        val isWebMedia = !TextUtils.isEmpty(data.webUrl)
        // For example, imageUrl and webUrl both set goes to shareWebMedia and the image becomes
        // the page thumbnail. Only webUrl plus a title falls through to shareTextMedia.
        if (isImageMedia && isWebMedia) {
            shareWebMedia(context, data, platform)
        } else if (isImageMedia) {
            shareImageMedia(context, data, platform)
        } else if (!TextUtils.isEmpty(data.title) || !TextUtils.isEmpty(data.description)) {
            //微信分享的是文本信息，可以只有标题或内容一个字段。如果url存在，则分享的是网页信息。
            shareTextMedia(context, data, platform)
        } else {
            // No image, URL, title or description: nothing is sent and no listener is called.
            return
        }
    }

    fun shareTextMedia(context: Context, data: ShareItem, platform: Int) {
        var mediaMessage: WXMediaMessage
        // A URL with no image still reaches this method from share, and in that case the message
        // wraps a webpage object instead of being plain text.
        if (!TextUtils.isEmpty(data.webUrl)) {
            val webPageObject = WXWebpageObject()
            webPageObject.webpageUrl = data.webUrl
            mediaMessage = WXMediaMessage(webPageObject)
        } else {
            mediaMessage = WXMediaMessage()
        }
        mediaMessage.title =
            if (TextUtils.isEmpty(data.title)) context.getString(R.string.share_title) else data.title
        if (!TextUtils.isEmpty(data.description)) {
            mediaMessage.description = data.description
        }
        sendMessage(platform, mediaMessage)
    }

    fun shareImageMedia(context: Context, data: ShareItem, platform: Int) {
        var mediaMessage = WXMediaMessage()
        if (data.bitmap != null) {
            // The bitmap is written to a file, then decoded again from that path for the image
            // object. The same file is compressed to a thumbnail with at most THUMB_SIZE bytes.
            val path = ImageDecoder.decode(context, data.bitmap!!)
            val imageObject = WXImageObject(BitmapFactory.decodeFile(path))
            mediaMessage.mediaObject = imageObject
            mediaMessage.thumbData = ImageDecoder.compress2Byte(path, TARGET_SIZE, THUMB_SIZE)
            // Only null is checked, so an empty title string is still copied.
            if (data.title != null) {
                mediaMessage.title = data.title!!
            }
            if (!TextUtils.isEmpty(data.description)) {
                mediaMessage.description = data.description
            }
            sendMessage(platform, mediaMessage)
        } else {
            ImageLoader.loadImageAsBitmap(context,
                data.imageUrl,
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val imageObject = WXImageObject(bitmap)
                        // Replaces the message created at the top of the method, so only fields
                        // set in this callback are sent.
                        mediaMessage = WXMediaMessage()
                        mediaMessage.mediaObject = imageObject
                        mediaMessage.thumbData =
                            ImageDecoder.compressToByteArray(bitmap, TARGET_SIZE, TARGET_SIZE)
                        if (data.title != null) {
                            mediaMessage.title = data.title!!
                        }
                        if (!TextUtils.isEmpty(data.description)) {
                            mediaMessage.description = data.description
                        }

                        sendMessage(platform, mediaMessage)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed download is reported through observable.onError, and no request
                        // is sent.
                        observable.onError("图片加载失败")
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    fun shareWebMedia(
        context: Context,
        data: ShareItem,
        platform: Int
    ) {
        val webPageObject = WXWebpageObject()
        webPageObject.webpageUrl = data.webUrl

        val mediaMessage = WXMediaMessage(webPageObject)
        mediaMessage.title = data.title
        if (!TextUtils.isEmpty(data.description)) {
            mediaMessage.description = data.description
        }

        // The thumbnail comes from one of three sources: none, the in-memory bitmap compressed
        // directly, or a downloaded image compressed once it arrives.
        if (TextUtils.isEmpty(data.imageUrl) && data.bitmap == null) {
            sendMessage(platform, mediaMessage)
        } else if (data.bitmap != null) {
            mediaMessage.thumbData = ImageDecoder.compressToByteArray(
                data.bitmap!!,
                TARGET_SIZE,
                TARGET_SIZE
            )
            sendMessage(platform, mediaMessage)
        } else {
            ImageLoader.loadImageAsBitmap(context,
                data.imageUrl,
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        mediaMessage.thumbData =
                            ImageDecoder.compressToByteArray(bitmap, TARGET_SIZE, TARGET_SIZE)
                        sendMessage(platform, mediaMessage)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    override fun isInstall(context: Context): Boolean {
        return mIWXAPI.isWXAppInstalled
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Throws ClassCastException if the listener does not implement IWXAPIEventHandler.
        mIWXAPI.handleIntent(data, (observable as IWXAPIEventHandler))
    }

    internal fun sendMessage(platform: Int, mediaMessage: WXMediaMessage) {
        val req = SendMessageToWX.Req()
        // The transaction id is the current milliseconds with the platform value appended as text.
        // For example, 12345 and platform 1 give "123451".
        req.transaction = System.currentTimeMillis().toString() + platform
        req.message = mediaMessage

        if (platform == SharePlatform.WX_TIMELINE) {
            // Timeline sharing needs wxAppSupportAPI at or above this constant. A lower value
            // reports an error and returns before sendReq.
            if (mIWXAPI.wxAppSupportAPI < 0x21020001) {
                observable.onError("微信版本过低")
                return
            }
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        } else {
            // Any platform value other than WX_TIMELINE is sent to the session scene.
            req.scene = SendMessageToWX.Req.WXSceneSession
        }

        mIWXAPI.sendReq(req)
    }

}
