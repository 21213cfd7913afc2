/*
 * Loads images through Glide into image views and bitmap consumers, with data-binding adapters for
 * the "image_url", "orgin_image" and "bind_orgin_image" attributes. Most view loaders follow one
 * path: skip when the view's Activity is finishing or destroyed, send ".gif" URLs to loadGifImage,
 * clear the view on an empty URL, then let getImageUrl append a BBImageView's suffix to http URLs
 * before calling Glide. The bitmap loaders wrap Glide's blocking futures in Observables that run
 * on the io scheduler and deliver on the main thread. The only state used is the R.id.data tag on
 * a BBImageView, which drops repeated and stale loads.
 */
package cn.peldarel.imageloader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import cn.peldarel.base.BBBaseApplication
import cn.peldarel.base.R
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.utils.BdBitmapHelper
import cn.peldarel.utils.StringHelper
import cn.peldarel.widget.BBImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.jvm.JvmStatic

import okhttp3.HttpUrl

object BBImageLoader {

    /**
     * Blocks the calling thread on Glide's future until the bitmap is decoded at width by height,
     * 500 by 600 when not given. A null url clears the view with resource 0. Any load failure is
     * printed and leaves the current image in place.
     */
    @BindingAdapter("image_url")
    @JvmStatic
    fun loadImageToSyncView(url: String?, imageView: ImageView, width: Int = 500, height: Int = 600) {
        if (url == null) {
            imageView.setImageResource(0)
            return
        }

        val loadUrl = if (imageView is BBImageView) {
            getImageUrl(url, imageView.mSuffix)
        } else {
            url
        }
        try {
            val bitmap =
                Glide.with(imageView.context).asBitmap().load(loadUrl).into(width, height).get()
            imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, width: Int, height: Int) {
        val context = imageView.context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }

        if (url == null || url.isBlank()) {
            Glide.with(imageView.context).clear(imageView)
            return
        }

        val loadUrl = if (imageView is BBImageView) {
            getImageUrl(url, imageView.mSuffix)
        } else {
            url
        }
        // A zero in either dimension skips override, so Glide sizes the image from the view; for
        // example width 0 and height 300 loads at the view's own size.
        if (width == 0 || height == 0) {
            Glide.with(imageView.context).load(loadUrl).into(imageView)
        } else {
            Glide.with(imageView.context).load(loadUrl).override(width, height).into(imageView)
        }
    }

    @BindingAdapter("image_url")
    @JvmStatic
    fun loadImage(imageView: BBImageView, url: String?) {
        val context = imageView.context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        // The ".gif" test runs before the empty check and is case-sensitive, so "a.GIF" takes the
        // normal path below.
        if (url != null && url.endsWith(".gif")) {
            loadGifImage(imageView, url)
            return
        }
        if (!StringHelper.checkString(url)) {
            Glide.with(imageView.context).clear(imageView)
            return
        }
        var trimUrl = url!!.trim()
        var loadUrl: Any = trimUrl
        val suffix = imageView.mSuffix
        val errImage = imageView.errImage
        val placeHolder = imageView.placeHolder

        if (!trimUrl.endsWith(".jpg") && !trimUrl.endsWith(".png") && !TextUtils.isEmpty(suffix) && HttpUrl.parse(
                trimUrl
            ) != null && !loadUrl.toString().contains("!")
        ) {
            trimUrl += suffix
            loadUrl = trimUrl
        }
        // Anything that is not a valid URL is treated as a local file path
        if (HttpUrl.parse(trimUrl) == null) {
            loadUrl = File(trimUrl)
        }
        val filter = imageView.filter
        // Blur uses radius 25 with sampling 2. Only the other branch calls clearOnDetach.
        if (filter != null && filter.contains("blur")) {
            Glide.with(context).load(loadUrl).apply(RequestOptions().transform(BlurTransformation(25, 2))).error(errImage).placeholder(placeHolder).into(imageView)
        } else {
            Glide.with(context).load(loadUrl).error(errImage).placeholder(placeHolder).into(imageView).clearOnDetach();
        }
    }

    @JvmStatic
    fun loadImage(imageView: BBImageView, resId: Int) {
        val filter = imageView.filter
        // checkString guards the filter before the non-null assertion. The plain branch loads
        // through the application instance rather than the view's context, so that request follows
        // the application lifecycle in Glide.
        if (StringHelper.checkString(filter) && filter!!.contains("blur")) {
            Glide.with(imageView.context).load(resId).apply(RequestOptions().transform(BlurTransformation(25, 2))).into(imageView)
        } else {
            Glide.with(BBBaseApplication.getInst()).load(resId).into(imageView).clearOnDetach();
        }
    }

    @JvmStatic
    fun loadImageAsBitmap(url: String?, callback: ICommonCallback<Bitmap>?) {
        // Uses the application instance, so the load is not tied to any Activity. Only
        // onResourceReady calls the callback, so a failed load never reaches it.
        Glide.with(BBBaseApplication.getInst()).asBitmap().load(url).into(
            object : CustomTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    glideAnimation: Transition<in Bitmap>?
                ) {
                    // The decoded bitmap goes through BdBitmapHelper.resize with 600 before it is
                    // handed on.
                    val bitmap = BdBitmapHelper.resize(resource, 600)
                    callback?.onResponse(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // NO OP
                }
            }
        )
    }


    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        val context = imageView.context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }

        if (url != null && url.endsWith(".gif")) {
            loadGifImage(imageView, url)
            return
        }
        // Runs after the ".gif" branch, which does its own empty check, so the non-null assertion
        // below is only reached with a usable url.
        if (!StringHelper.checkString(url)) {
            Glide.with(imageView.context).clear(imageView)
            return
        }
        val loadUrl = if (imageView is BBImageView) {
            getImageUrl(url!!, imageView.mSuffix)
        } else {
            url
        }
        Glide.with(imageView.context).load(loadUrl).into(imageView).clearOnDetach();
    }

    /** Name the Java callers use for [loadImage] (ImageView, url). */
    @JvmStatic
    fun loadImageIntoView(imageView: ImageView, url: String?) = loadImage(imageView, url)

    @BindingAdapter("orgin_image")
    @JvmStatic
    fun loadOrginImage(imageView: ImageView, url: String?) {
        val context = imageView.context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        if (url != null && url.endsWith(".gif")) {
            loadGifImage(imageView, url)
            return
        }
        if (!StringHelper.checkString(url)) {
            Glide.with(imageView.context).clear(imageView)
            return
        }
        val loadUrl = if (imageView is BBImageView) {
            getImageUrl(url!!, imageView.mSuffix)
        } else {
            url
        }
        // DiskCacheStrategy.ALL caches both source and decoded data. SIZE_ORIGINAL decodes at the
        // source's full pixel size instead of the view's, and RGB_565 stores two bytes per pixel
        // to offset that.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).format(
            DecodeFormat.PREFER_RGB_565)
        // The options apply only to this one load, not to the request manager's defaults.
        Glide.with(imageView.context).load(loadUrl).apply(options).into(imageView).clearOnDetach();
    }

    /**
     * Forces GIF decoding with asGif whatever the URL looks like. Callers route here on a ".gif"
     * ending, but it can also be called directly.
     */
    @JvmStatic
    fun loadGifImage(imageView: ImageView, url: String?) {
        val context = imageView.context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        if (!StringHelper.checkString(url)) {
            Glide.with(imageView.context).clear(imageView)
            return
        }
        val loadUrl = if (imageView is BBImageView) {
            getImageUrl(url!!, imageView.mSuffix)
        } else {
            url
        }
        Glide.with(imageView.context).asGif().load(loadUrl).into(imageView).clearOnDetach()
    }

    @JvmStatic
    fun clear(imageView: ImageView) {
        val context = imageView.context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        Glide.with(imageView.context)
            .clear(imageView)
    }


    @BindingAdapter("bind_orgin_image")
    @JvmStatic
    fun loadOrginImage(imageView: BBImageView, url: String?) {
        val context = imageView.context
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        // The tag holds the raw url, not the suffixed one, so comparisons below are against what
        // the caller passed.
        val oldUrl: Any? = imageView.getTag(R.id.data)
        // An empty url clears the drawable and the stored tag.
        if (TextUtils.isEmpty(url)) {
            imageView.setTag(R.id.data, null)
            imageView.setImageDrawable(null)
            return
        }
        // The same url as the last call returns early, which avoids reloading and resizing the
        // view on each rebind.
        if (oldUrl == url) {
            return
        }
        val loadUrl = getImageUrl(url!!, imageView.mSuffix)
        imageView.setTag(R.id.data, url)
        Glide.with(imageView.context)
                .load(loadUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // A later call may have replaced the tag while this load was running.
                        // Checking it here drops the stale drawable so that an older request
                        // cannot overwrite a newer image.
                        if (imageView.getTag(R.id.data) != url) {
                            return
                        }
                        val laps = imageView.layoutParams
                        // Layout size is set to 1.5 times the drawable's intrinsic size; a 200 by
                        // 100 drawable makes the view 300 by 150.
                        laps.width = (resource.intrinsicWidth * 1.5f).toInt()
                        laps.height = (resource.intrinsicHeight * 1.5f).toInt()
                        imageView.layoutParams = laps
                        imageView.setImageDrawable(resource)
                    }

                })

    }

    fun loadBitmap(
        context: Context,
        url: String,
        targetW: Int = 0,
        targetH: Int = 0
    ): Observable<Bitmap> {
        // Glide's submit().get() blocks, which is why subscribeOn moves the work to the io
        // scheduler. The load starts again for each subscriber, and any exception is passed to
        // onError.
        return Observable.create<Bitmap> { emitter ->
            try {
                // A target of zero or less in either dimension loads at the source's original
                // size. Only when both are positive is the bitmap sized to targetW by targetH.
                if (targetW <= 0 || targetH <= 0) {
                    emitter.onNext(
                        Glide.with(context).asBitmap().load(url.trim()).submit().get() as Bitmap
                    )
                } else {
                    emitter.onNext(
                        Glide.with(context).asBitmap().load(url.trim()).submit(targetW, targetH).get()
                        as Bitmap
                    )
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    fun loadBitmap(
        context: Context,
        res: Int,
        targetW: Int = 0,
        targetH: Int = 0
    ): Observable<Bitmap> {
        // Same flow as the String variant, loading the drawable or raw resource id instead of a
        // trimmed URL.
        return Observable.create<Bitmap> { emitter ->
            try {
                if (targetW <= 0 || targetH <= 0) {
                    emitter.onNext(
                        Glide.with(context).asBitmap().load(res).submit().get() as Bitmap
                    )
                } else {
                    emitter.onNext(
                        Glide.with(context).asBitmap().load(res).submit(targetW, targetH).get()
                        as Bitmap
                    )
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun loadBitmap(
        context: Context,
        url: Uri,
        targetW: Int = 0,
        targetH: Int = 0
    ): Observable<Bitmap> {
        // Same flow as the String variant, but the Uri is passed to Glide unchanged, with no
        // trimming.
        return Observable.create<Bitmap> { emitter ->
            try {
                if (targetW <= 0 || targetH <= 0) {
                    emitter.onNext(Glide.with(context).asBitmap().load(url).submit().get() as Bitmap)
                } else {
                    emitter.onNext(
                        Glide.with(context).asBitmap().load(url).submit(targetW, targetH).get()
                        as Bitmap
                    )
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun getImageUrl(
        url: String,
        suffix: String?
    ): String {
        var loadUrl = url
        if (loadUrl.startsWith("http") && !loadUrl.endsWith(".jpg") && !loadUrl.endsWith(".png") && !TextUtils.isEmpty(
                suffix
            )
        ) {
            loadUrl += suffix
        }
        return loadUrl
    }

    /**
     * These overloads fill missing sizes with 0. Because height 0 fails the size check,
     * loadBitmap(context, url, 300) still loads at original size and ignores the width.
     */
    fun loadBitmap(context: Context, resId: Int): Observable<Bitmap> {
        return loadBitmap(context, resId, 0, 0)
    }

    fun loadBitmap(context: Context, resId: Int, targetW: Int): Observable<Bitmap> {
        return loadBitmap(context, resId, targetW, 0)
    }

    fun loadBitmap(context: Context, url: String): Observable<Bitmap> {
        return loadBitmap(context, url, 0, 0)
    }

    fun loadBitmap(context: Context, url: String, targetW: Int): Observable<Bitmap> {
        return loadBitmap(context, url, targetW, 0)
    }
}
