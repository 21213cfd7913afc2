/*
 * Image view that wraps a parsed SVGA animation in a drawable, sets a target size and starts
 * playback when autoPlay is true. Both loadVideo overloads return early if the context is not a
 * valid activity. They take the dynamic entity from onLoadVideoListener or an empty one, then hand
 * off to realLoadVideo. One overload uses an explicit square size; the other scales the
 * animation's own size by screen density. Playback also starts on attach when autoPlay is set.
 */
package cn.peldarel.avalon.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import cn.peldarel.avalon.util.BBContextUtil
import cn.peldarel.base.BaseInterface
import cn.peldarel.utils.ViewUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.security.NoSuchAlgorithmException

open class BBSVGAImageView @JvmOverloads @Throws(MalformedURLException::class, NoSuchAlgorithmException::class) constructor(context: Context,
                                                     attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : SVGAImageView(context, attributeSet, defStyleAttr){
    var onLoadVideoListener: OnLoadVideoListener? = null
    var clipChild: Boolean = false
    private var requestWidth: Int = 0
    private var requestHeight: Int = 0
    var autoPlay = true
    var resizable: Boolean = false
    var fitWidth: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay) {
            startAnimation()
        }
    }

    open fun loadVideo(videoItem: SVGAVideoEntity, size: Int) {
        if (!BBContextUtil.isValidActivity(context)) {
            return
        }
        if (onLoadVideoListener != null) {
            realLoadVideo(videoItem, onLoadVideoListener!!.dynamicEntity, size)
        } else {
            realLoadVideo(videoItem, SVGADynamicEntity(), size)
        }
    }

    fun realLoadVideo(videoItem: SVGAVideoEntity, dynamicEntity: SVGADynamicEntity, size: Int) {
        val drawable = SVGADrawable(videoItem, dynamicEntity)
        requestWidth = size
        requestHeight = (size)
        setImageDrawable(drawable)
        // Posted so the layout params are changed after the current pass, and layoutParams must be
        // non-null by then. The view becomes size by size in pixels.
        post {
            val params = layoutParams
            params.width = size
            params.height = size
            requestLayout()
        }
        if (autoPlay) {
            startAnimation()
        }
    }

    open fun loadVideo(videoItem: SVGAVideoEntity) {
        if (!BBContextUtil.isValidActivity(context)) {
            return
        }
        if (onLoadVideoListener != null) {
            realLoadVideo(videoItem, onLoadVideoListener!!.dynamicEntity)
        } else {
            realLoadVideo(videoItem, SVGADynamicEntity())
        }
    }

    fun realLoadVideo(videoItem: SVGAVideoEntity, dynamicEntity: SVGADynamicEntity) {
        val drawable = SVGADrawable(videoItem, dynamicEntity)
        // Example: width 750 at density 3 gives 750 * 3 / 2.5 = 900 px.
        requestWidth = (videoItem.videoSize.width * ViewUtil.getDensity(BaseInterface.inst) / 2.5).toInt()
        requestHeight = (videoItem.videoSize.height.toInt() * ViewUtil.getDensity(BaseInterface.inst) / 2.5).toInt()
        setImageDrawable(drawable)
        // Unlike the sized overload, this path leaves the layout params alone and only asks for a
        // new layout.
        post { requestLayout() }
        if (autoPlay) {
            startAnimation()
        }
    }


    interface OnLoadVideoListener {
        val dynamicEntity: SVGADynamicEntity
    }

}
