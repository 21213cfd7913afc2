/*
 * Plays a queue of SVGA gift animations on a single SVGAImageView and tells a GiftListener when
 * the view should be removed. loadData first fetches each layer's picture as a Bitmap through
 * Glide, then parses every entry that has a url, from the network or from assets, and collects the
 * results. Once all of them have parsed, playSvga shows the first entry with its layers' dynamic
 * text and images, and its finish callback plays the rest in turn. A parse error, a thrown
 * exception or the end of the last animation calls removeGiftView on the listener.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.Svga
import cn.peldarel.avalon.data.SvgaLayer
import cn.peldarel.avalon.data.SvgaLoadData
import cn.peldarel.avalon.utils.ScreenUtil
import cn.peldarel.base.BaseActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.net.MalformedURLException
import java.net.URL
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SVGAGiftView @Throws(MalformedURLException::class, NoSuchAlgorithmException::class) constructor(context: Context) :
    SVGAImageView(context) {
    /**
     * Receives removeGiftView when loading fails or playback ends; while it is null those signals
     * are dropped.
     */
    var mGiftListener: GiftListener? = null

    fun setListener(listener: GiftListener) {
        this.mGiftListener = listener
    }

    /**
     * Work runs on the activity's lifecycleScope and is tied to that activity; all bitmap loads
     * finish one after another before any parsing starts.
     */
    fun loadData(activity: BaseActivity, svgaList: List<Svga>) {
        val scope = activity.lifecycleScope
        if (svgaList.isEmpty()) return
        scope.launch(Dispatchers.Main) {
            // 加载需要显示的数据
            for (svga in svgaList) {
                val svgaLayer = svga.svgaLayer ?: continue
                for ((index, layer) in svgaLayer.withIndex()) {
                    if (layer.pic.isNullOrBlank()) continue
                    // The bitmap is stored on the caller's SvgaLayer object, where playSvga later
                    // reads it; a failed load stores null and that layer gets no image.
                    svga.svgaLayer!![index].bitmap = loadBitmap(layer, context)
                }
            }
            val parseCount = svgaList.count { !it.url.isNullOrBlank() }
            // With no url to parse, no callback can ever arrive, so the view is removed here; the
            // loop below then starts no decode.
            if (parseCount == 0) mGiftListener?.removeGiftView()
            withContext(Dispatchers.IO) {
                try {
                    val data = arrayListOf<SvgaLoadData>()
                    for (svga in svgaList) {
                        val callback = object : SVGAParser.ParseCompletion {
                            override fun onError() {
                                data.clear()
                                mGiftListener?.removeGiftView()
                            }

                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                // The position comes from indexOf, so equal entries share the
                                // first matching index; sort then orders the results by
                                // SvgaLoadData's own ordering rather than by which parse finished
                                // first.
                                data.add(SvgaLoadData(svgaList.indexOf(svga), svga, videoItem))
                                data.sort()
                                // Playback starts only once every entry with a url has parsed; an
                                // entry with a blank url never calls back and is not counted.
                                if (data.size == parseCount) {
                                    playSvga(data)
                                }
                            }

                        }
                        // An empty url becomes null; a url starting with http is fetched over the
                        // network, and any other non-blank value is read as an asset name.
                        val url = if (TextUtils.isEmpty(svga.url)) null else svga.url
                        if (url != null && url.startsWith("http")) {
                            SVGAParser.shareParser().decodeFromURL(URL(url), callback)
                        } else {
                            if(!url.isNullOrBlank()) SVGAParser.shareParser().decodeFromAssets(url, callback)
                        }
                    }
                } catch (e: Exception) {
                    // An exception such as a malformed url from URL(url) lands here and abandons
                    // the entries not yet started.
                    mGiftListener?.removeGiftView()
                }
            }
        }
    }

    /**
     * Blocks an IO thread on Glide's submit().get(), skips the disk cache, applies circle cropping
     * only when bolCirclePic is 1, and returns null on any failure.
     */
    private suspend fun loadBitmap(layer: SvgaLayer, context: Context): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                if (layer.bolCirclePic == 1) {
                    Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(RequestOptions.circleCropTransform())
                        .load(layer.pic!!.trim()).submit().get()
                } else
                    Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).load(layer.pic!!.trim()).submit()
                        .get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun playSvga(list: List<SvgaLoadData>) {
        var svgaNumToPlay = list.size
        // Only the head of the list is shown per call; the others follow from onFinished.
        for (svgaLoadData in list.take(1)) {
            var displayWidth = ScreenUtil.equipmentWidth
            val params =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.width = displayWidth
            // Keeps the animation's aspect ratio at full screen width: a 750x1334 video on a
            // 1080-pixel-wide screen gives 1080*1334/750 = 1920 after integer division.
            params.height = displayWidth * svgaLoadData.videoItem.videoSize.height.toInt() / svgaLoadData.videoItem.videoSize.width.toInt()
            // positionTypeY is a fraction of screen height: "0.25" on a 2000-pixel screen gives a
            // 500-pixel margin.
            val posY =
                if (svgaLoadData.svga.positionTypeY.isNullOrBlank()) 0 else (ScreenUtil.equipmentHeight * svgaLoadData.svga.positionTypeY!!.toFloat()).toInt()
            // Type 0 centres the view, while 1 and 2 pin it to the top or bottom with posY as the
            // margin; any other value leaves gravity unset.
            when (svgaLoadData.svga.positionType) {
                0 -> params.gravity = Gravity.CENTER
                1 -> {
                    params.gravity = Gravity.TOP
                    params.topMargin = posY
                }
                2 -> {
                    params.gravity = Gravity.BOTTOM
                    params.bottomMargin = posY
                }
            }

            // Entries play one after another on this same view; each replaces the drawable,
            // callback and layout of the previous one.
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            setAdjustViewBounds(true)
            layoutParams = params
            val dynamicEntity = SVGADynamicEntity()
            svgaLoadData.svga.svgaLayer?.let {
                for (layer in it) {
                    if (!TextUtils.isEmpty(layer.text) && !layer.layer.isNullOrBlank()) {
                        val paint = TextPaint()
                        paint.textAlign = Paint.Align.CENTER
                        // A border color of 0 means no stroke or shadow; otherwise the border
                        // color is drawn as a shadow offset by 2 pixels.
                        if (layer.textBorderColor != 0L) {
                            paint.strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.default_gap_2).toFloat()
                            paint.strokeJoin = Paint.Join.ROUND
                            paint.setShadowLayer(2.0f, 2.0f, 2.0f, getMsgColor(layer.textBorderColor))
                        }
                        paint.textSize = layer.textSize.toFloat()
                        paint.color = getMsgColor(layer.textColor)
                        dynamicEntity.setDynamicText(layer.text!!, paint, layer.layer!!)
                    }

                    // Layers whose bitmap failed to load are skipped and get no dynamic image.
                    if (!TextUtils.isEmpty(layer.pic) && layer.bitmap != null) {
                        if (!layer.layer.isNullOrBlank()) {
                            dynamicEntity.setDynamicImage(layer.bitmap!!, layer.layer!!)
                        }
                    }
                }
            }

            setImageDrawable(SVGADrawable(svgaLoadData.videoItem, dynamicEntity))
            setCallback(object : SVGACallback {
                override fun onFinished() {
                    // svgaNumToPlay starts at list.size on each call, so three entries count from
                    // 3 to 2, the recursive call on two counts from 2 to 1, and the call on one
                    // counts from 1 to 0, which removes the view after the last animation.
                    svgaNumToPlay -= 1
                    if (svgaNumToPlay == 0) {
                        mGiftListener?.removeGiftView()
                    } else {
                        playSvga(list.drop(1))
                    }
                }

                override fun onPause() {}
                override fun onRepeat() {}
                override fun onStep(frame: Int, percentage: Double) {}
            })
            startAnimation()
        }
    }

    fun getMsgColor(color: Long): Int {
        // A color of 0 falls back to the black resource instead of transparent.
        if (color == 0L) return AvalonApplication.inst.resources.getColor(R.color.black)
        // Without an alpha part the color is made fully opaque
        val alpha = (color and 0xffffffL.inv()).toInt()
        // For example, 0xFF0000 has no bits above the low 24, so it becomes opaque red 0xFFFF0000,
        // while 0x80FF0000 keeps its 0x80 alpha.
        return (color and 0xffffffL).toInt() or (if (alpha == 0) -0x1000000 else alpha)
    }
}
