/*
 * Shares a ShareItem to QQ or Qzone through the Tencent SDK. It picks one of three routes: a local
 * image share, a remote image that is downloaded first, or a rich share with title, summary, link
 * and image. share() records the calling activity, then routes by platform and by which fields are
 * set. Each route builds a Bundle and hands it to mTencent with the shared mListener. mListener
 * finishes the recorded activity before forwarding complete, cancel or error to observable, so
 * share() must set activity before any SDK callback arrives.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.IShare
import cn.peldarel.oauth.share.QQShareListener
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.util.ImageDecoder
import cn.peldarel.oauth.util.ImageLoader

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import okhttp3.HttpUrl

class QQShareInstance(val observable: QQShareListener) : IShare() {

    /**
     * Set by share() and finished by mListener on complete, cancel and error; stays null until the
     * first share and is not cleared afterwards.
     */
    var activity: Activity? = null

    /**
     * Created once per instance from OauthManager.config; the !! means constructing this class
     * throws if that config is null.
     */
    private var mTencent: Tencent? = Tencent.createInstance(
        OauthManager.config!!.qqId,
        OauthManager.applicationContext,
        OauthManager.config!!.qqProvider
    )

    /**
     * Shared by every SDK share call in this class; onWarning does nothing, so only the other
     * three callbacks close activity and notify observable.
     */
    private val mListener = object : IUiListener {
        override fun onWarning(p0: Int) {

        }

        override fun onComplete(p0: Any?) {
            if (activity != null) {
                activity!!.finish()
            }
            observable.onComplete(p0)
        }

        override fun onCancel() {
            if (activity != null) {
                activity!!.finish()
            }
            observable.onCancel()
        }

        override fun onError(p0: UiError?) {
            if (activity != null) {
                activity!!.finish()
            }
            observable.onError(p0)
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Results delivered here go to observable directly rather than through mListener, so
        // activity is not finished on this path.
        Tencent.onActivityResultData(requestCode, resultCode, data, observable)
    }

    override fun isInstall(context: Context): Boolean {
        return mTencent!!.isQQInstalled(context)
    }

    override fun share(context: Activity, data: ShareItem, platform: Int) {
        this.activity = context
        val bitmap = data.bitmap
        // A bitmap is checked first: a QZONE share with a bitmap and a webUrl still becomes an
        // image-only publish. A bare imageUrl counts as image-only only when both webUrl and title
        // are empty; otherwise the rich share handles it.
        if (platform == SharePlatform.QZONE) {
            if (bitmap != null) {
                shareToQzoneForImage(ImageDecoder.decode(context, bitmap), data.title, context)
            } else if (data.imageUrl != null && TextUtils.isEmpty(data.webUrl) && TextUtils.isEmpty(data.title)) {
                shareToQzoneForRemoteImage(data.imageUrl!!, data.title, context)
            } else {
                shareToQzone(context, data)
            }
            // Qzone is fully handled above; every other platform value falls through to the QQ
            // routes below.
            return
        }
        if (bitmap != null) {
            shareToQQForLocalImage(ImageDecoder.decode(context, bitmap), context)
        } else if (data.imageUrl != null && TextUtils.isEmpty(data.webUrl) && TextUtils.isEmpty(data.title)) {
            shareToQQForRemoteImage(data.imageUrl!!, context)
        } else {
            shareQQ(context, data, platform)
        }
    }

    private fun shareQQ(context: Activity, data: ShareItem, platform: Int) {
        if (TextUtils.isEmpty(data.title) && TextUtils.isEmpty(data.description) && TextUtils.isEmpty(data.imageUrl)) {
            // Returns with no listener callback when title, description and imageUrl are all
            // empty, even if a bitmap or webUrl is set.
            return
        }
        val params = Bundle()
        if (!TextUtils.isEmpty(data.title)) {
            params.putString("title", data.title)
        }
        if (!TextUtils.isEmpty(data.description)) {
            params.putString("summary", data.description)
        }
        if (!TextUtils.isEmpty(data.webUrl)) {
            params.putString("targetUrl", data.webUrl)
        }

        // An imageUrl that OkHttp's HttpUrl can parse, meaning http or https, is sent as a remote
        // imageUrl. Any other non-empty value is treated as a local file path, so "/sdcard/a.png"
        // becomes imageLocalUrl.
        if (!TextUtils.isEmpty(data.imageUrl) && HttpUrl.parse(data.imageUrl!!) != null) {
            params.putString("imageUrl", data.imageUrl)
            mTencent!!.shareToQQ(context, params, mListener)
            return
        } else if (!TextUtils.isEmpty(data.imageUrl)) {
            params.putString("imageLocalUrl", data.imageUrl)
        } else if (data.bitmap != null) {
            params.putString(
                "imageLocalUrl",
                ImageDecoder.decode(context, data.bitmap!!)
            )
        }

        mTencent!!.shareToQQ(context, params, mListener)
    }

    private fun shareToQzone(activity: Activity, data: ShareItem) {
        val params = Bundle()
        // The rich Qzone share always gets a title, falling back to a fixed default text when
        // title is empty.
        params.putString(
            "title",
            if (TextUtils.isEmpty(data.title)) "分享" else data.title
        )
        if (!TextUtils.isEmpty(data.description)) {
            params.putString("summary", data.description)
        }
        // targetUrl is put even when webUrl is null or empty.
        params.putString("targetUrl", data.webUrl)
        val images = ArrayList<String>()

        // The image list holds the decoded bitmap first, then imageUrl; it may hold both or be
        // empty.
        if (data.bitmap != null) {
            images.add(ImageDecoder.decode(activity, data.bitmap!!))
        }

        if (!TextUtils.isEmpty(data.imageUrl)) {
            images.add(data.imageUrl!!)
        }
        params.putStringArrayList(
            "imageUrl",
            images
        )
        mTencent!!.shareToQzone(activity, params, mListener)
    }

    /**
     * 分享图片
     */
    private fun shareToQQForLocalImage(localUrl: String, activity: Activity) {
        val params = Bundle()
        //注意图片必须传本地的图片地址
        params.putInt(
            "req_type",
            5
        )
        params.putString("imageLocalUrl", localUrl)
        mTencent!!.shareToQQ(activity, params, mListener)
    }

    private fun shareToQQForRemoteImage(url: String, activity: Activity) {
        // Downloads the image as a Bitmap, writes it to a local file with ImageDecoder and reuses
        // the local image share. On failure, observable gets an error string and activity is left
        // open.
        ImageLoader.loadImageAsBitmap(activity, url, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                shareToQQForLocalImage(ImageDecoder.decode(activity, resource), activity)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                observable.onError("图片加载失败")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
    }

    /**
     * 分享到QQ空间
     */
    private fun shareToQzoneForRemoteImage(url: String, title: String?, activity: Activity) {
        // Same download-then-decode flow as the QQ remote path, ending in the Qzone image publish
        // with the given title.
        ImageLoader.loadImageAsBitmap(activity, url, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val image = ImageDecoder.decode(activity, resource)
                shareToQzoneForImage(image, title, activity)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                observable.onError("图片加载失败")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
    }

    /**
     * 分享图片给qq空间
     */
    private fun shareToQzoneForImage(imagePath: String, title: String?, activity: Activity) {
        val params = Bundle()
        val imageUrls = ArrayList<String>()
        imageUrls.add(imagePath)
        // A null title is left out, but an empty string is still put.
        if (title != null) {
            params.putString(
                "title",
                title
            )
        }
        params.putInt(
            "req_type",
            3
        )
        params.putStringArrayList("imageUrl", imageUrls)
        // Uses publishToQzone, whereas the rich Qzone share uses shareToQzone.
        mTencent!!.publishToQzone(activity, params, mListener)
    }
}
