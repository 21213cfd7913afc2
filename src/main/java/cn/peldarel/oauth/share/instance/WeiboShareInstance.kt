/*
 * Builds a Weibo share message from a ShareItem and hands it to the Weibo SDK. The constructor
 * creates the IWBAPI client and registers it with credentials read from OauthManager.config, so
 * the config must be set before an instance is created. share adds a text part, a webpage part and
 * an image part to one WeiboMultiMessage, each only when its data is present. A local bitmap is
 * attached at once, while an image URL is loaded first and the message goes out from the load
 * callback. handleResult passes the SDK's result intent on to the observable listener.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.IShare
import cn.peldarel.oauth.share.WeiboShareListener
import cn.peldarel.oauth.util.ImageDecoder
import cn.peldarel.oauth.util.ImageLoader

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory

class WeiboShareInstance(context: Context, val observable: WeiboShareListener) : IShare() {

    val MAX_SIZE_THUMBNAIL_BYTE = 32768

    val MAX_SIZE_LARGE_BYTE = 2097152

    /**
     * Every use goes through ?., so if creating the client gave null, share, isInstall and
     * handleResult do nothing or return false instead of throwing.
     */
    private var mWBApi: IWBAPI? = null

    private val TAG = "WeiboShareInstance"

    companion object {
        /**
         * Passed with TARGET_LENGTH to ImageDecoder.compress2Byte for the full image; 2 * 1024 *
         * 1024 = 2097152, the same value as MAX_SIZE_LARGE_BYTE.
         */
        private const val TARGET_SIZE = 1024
        private const val TARGET_LENGTH = 2 * 1024 * 1024
    }

    init {
        // Each !! throws NullPointerException if OauthManager.config has not been set before
        // construction.
        val authInfo =
            AuthInfo(context, OauthManager.config!!.weiboId, OauthManager.config!!.weiboRedirectUrl, OauthManager.config!!.weiboScope)
        // 初始化微博的分享适配器
        mWBApi = WBAPIFactory.createWBAPI(context)
        // The registration result is only logged, and share does not wait for onInitSuccess before
        // sending.
        mWBApi?.registerApp(context, authInfo, object : SdkListener {
            override fun onInitSuccess() {
                Log.d(TAG, "onInitSuccess")
            }

            override fun onInitFailure(p0: java.lang.Exception?) {
                Log.e(TAG, "onInitFailure")
            }
        }
        )
    }

    override fun share(
        context: Activity,
        data: ShareItem,
        platform: Int
    ) {
        val message = WeiboMultiMessage()

        //文字
        if (hasText(data)) {
            // hasText is true when either title or description is non-empty, so a message with
            // only a title still gets a text part.
            message.textObject = getTextObject(data)
        }

        //网页
        if (!TextUtils.isEmpty(data.webUrl)) {
            // When webUrl is set, getTextObject also puts it on the text part as actionUrl, so the
            // link travels in both parts.
            message.mediaObject = getWebpageObj(data)
        }

        //图片
        if (data.bitmap != null) {
            // When a bitmap is present the image is added to the same message, so any text or
            // webpage object built above is sent with it.
            val path = ImageDecoder.decode(context, data)
            val imageObject = ImageObject()
            imageObject.imageData =
                ImageDecoder.compress2Byte(path, TARGET_SIZE, TARGET_LENGTH)
            imageObject.imagePath = path

            //图片
            message.imageObject = imageObject
            sendRequest(context, message)
        } else if (!data.imageUrl.isNullOrEmpty()) {
            // The request is sent only inside onResourceReady, so the message goes out after the
            // download finishes rather than when share returns.
            ImageLoader.loadImageAsBitmap(context,
                data.imageUrl,
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        val imageObject = ImageObject()
                        imageObject.imageData = ImageDecoder.compressToByteArray(bitmap)
                        imageObject.setImageData(bitmap)
                        message.imageObject = imageObject
                        sendRequest(context, message)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            // No image at all: whatever text or webpage parts were added above are sent alone, and
            // the message is sent even if both were skipped.
            sendRequest(context, message)
        }

    }

    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent) {
        // The SDK reads the share outcome from the intent and reports it through observable.
        mWBApi?.doResultIntent(intent, observable)
    }

    override fun isInstall(context: Context): Boolean {
        // Returns false when the client is null.
        return mWBApi?.isWBAppInstalled() ?: false
    }

    internal fun sendRequest(activity: Activity, message: WeiboMultiMessage) {
        mWBApi?.shareMessage(activity, message, false)
    }

    fun hasText(data: ShareItem): Boolean {
        return !TextUtils.isEmpty(data.title) || !TextUtils.isEmpty(data.description)
    }

    fun getTextObject(data: ShareItem): TextObject {
        val textObject = TextObject()
        textObject.text = data.description
        textObject.title = data.title
        if (!TextUtils.isEmpty(data.webUrl)) {
            // actionUrl is set only for a non-empty webUrl, so a missing URL leaves the SDK
            // default in place.
            textObject.actionUrl = data.webUrl
        }
        return textObject
    }

    fun hasImage(data: ShareItem): Boolean {
        return !TextUtils.isEmpty(data.imageUrl) || data.bitmap != null
    }

    /**
     * Returns io as soon as the load has started, and its image data is filled in later when the
     * bitmap arrives.
     */
    fun getImageObject(context: Context, data: ShareItem): ImageObject {
        val io = ImageObject()
        ImageLoader.loadImageAsBitmap(context,
            data.imageUrl,
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    io.imageData = ImageDecoder.compressToByteArray(bitmap)
                    io.setImageData(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        return io
    }

    private fun getWebpageObj(data: ShareItem): WebpageObject {
        val mediaObject = WebpageObject()
        // Current time in milliseconds as the identifier, so each call gets a new id. Both
        // description and defaultText fall back to ShareItem fields, with title used as
        // defaultText.
        mediaObject.identify = System.currentTimeMillis().toString()
        mediaObject.title = data.title
        mediaObject.description = data.description
        mediaObject.actionUrl = data.webUrl
        mediaObject.defaultText = data.title
        return mediaObject
    }

}
