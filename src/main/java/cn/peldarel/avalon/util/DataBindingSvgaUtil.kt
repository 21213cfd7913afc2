/*
 * Loads SVGA animations into SVGAImageView instances, either through data-binding attributes or
 * through direct calls. Every entry point writes the requested path into the view's tag_data tag
 * before any asynchronous work starts. Each callback compares that tag with its own path before it
 * touches the view, so a view that was rebound only shows its latest request. The first time a
 * view receives a drawable it is marked with item_key and given the shared attach listener.
 * loadImageToView also keeps a weak-reference memory cache keyed by URL, filled on every
 * successful network decode, and hands the entities to loadVideo.
 */
package cn.peldarel.avalon.util

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import cn.peldarel.avalon.widget.BBSVGAImageView
import cn.peldarel.common.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DataBindingSvgaUtil {
    @BindingAdapter(value = ["svga_simple_url"])
    @JvmStatic
    fun loadSimpleSvga(imageView: SVGAImageView, path: String?) {
        // A null or empty path clears the drawable and hides the view, so the layout takes no
        // space for it.
        if (path.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
            return
        } else {
            imageView.visibility = View.VISIBLE
        }

        // The drawable is kept when the view leaves the window, and the attach listener rewinds it
        // when the view comes back.
        imageView.clearsAfterDetached = false

        // A path that is already loaded or still decoding is not requested again, so rebinding the
        // same value does not restart the decode.
        if (imageView.getTag(R.id.tag_data) != null && path == imageView.getTag(R.id.tag_data).toString() ) {
            return
        }
        // The tag is written before decoding starts so that the completion callback can tell
        // whether its result is stale.
        imageView.setTag(R.id.tag_data, path)

        try {
            val parser = SVGAParser.shareParser()
            val completeCallback = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // If the view was rebound to another path while this one was decoding, the
                    // result is dropped.
                    if (imageView.getTag(R.id.tag_data) != path) {
                        return
                    }
                    val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                    imageView.setImageDrawable(drawable)

                    // item_key records that the listener is attached, so repeated loads on the
                    // same view never register it twice.
                    if(imageView.getTag(R.id.item_key) == null){
                        imageView.addOnAttachStateChangeListener(svgaAttachListener)
                        imageView.setTag(R.id.item_key,"svga")
                    }
                    imageView.stepToFrame(0, true)
                }

                override fun onError() {
                    // Clearing the tag lets a later bind with the same path retry instead of
                    // returning early at the same-path check.
                    imageView.setTag(R.id.tag_data, null)
                }

            }
            // Any path beginning with "http", including "https", is decoded as a URL; everything
            // else is treated as an asset file name.
            if (path.startsWith("http")) {//network.
                try {
                    parser.decodeFromURL(URL(path), completeCallback)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A malformed URL throws here, and both tags are cleared so the next bind
                    // starts fresh.
                    imageView.setTag(R.id.tag_data, null)
                    imageView.setTag(R.id.item_key, null)
                }
            } else {//assets.
                parser.decodeFromAssets(path, completeCallback)
            }
        } catch (e: Exception) {
            imageView.setTag(R.id.tag_data, null)
            imageView.setTag(R.id.item_key, null)
            e.printStackTrace()
        }
    }

    @BindingAdapter(value = ["svga_url_auto_width"])
    @JvmStatic
    fun loadSvgaByUrlAutoWidth(imageView: SVGAImageView, url: String?) {
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
            return
        }

        if (url.isNullOrBlank()) {
            return
        }

        // The same path as the last request returns early, just as in loadSimpleSvga.
        if (imageView.getTag(R.id.tag_data) != null && url == imageView.getTag(R.id.tag_data).toString()) {
            return
        }
        imageView.setTag(R.id.tag_data, url)


        // prepareSVGA runs on the IO dispatcher, and the view is only touched after the coroutine
        // is back on the main thread.
        MainScope().launch(Dispatchers.Main) {
            var videoItem: SVGAVideoEntity? = null
            withContext(Dispatchers.IO) {
                videoItem = SVGACacheUtil.prepareSVGA(url)
            }
            // The view may have been rebound while prepareSVGA was running, so only the current
            // URL's result is applied.
            if (imageView.getTag(R.id.tag_data) != url) {
                return@launch
            }

            videoItem?.let {
                val drawable = SVGADrawable(it, SVGADynamicEntity())
                imageView.setImageDrawable(drawable)
                imageView.clearsAfterDetached = false

                if (imageView.getTag(R.id.item_key) == null) {
                    imageView.addOnAttachStateChangeListener(svgaAttachListener)
                    imageView.setTag(R.id.item_key, "svga")
                }
                imageView.visibility = View.VISIBLE
                // scale the width to keep the animation's aspect ratio at the view's height
                imageView.post {
                    val width = videoItem?.videoSize?.width
                    val height = videoItem?.videoSize?.height
                    val ihight = imageView.height
                    // Example: a 750×300 animation in a view 120 px high gives 120 * 750 / 300 =
                    // 300 px wide. The calculation runs inside post so that it reads the height
                    // after the pending layout.
                    val iWidth = (ihight * width!! / height!!).toInt()
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = iWidth
                    imageView.layoutParams = layoutParams
                    imageView.stepToFrame(0, true)
                }
            } ?: kotlin.run {
                // A null result clears the tag so a later bind can retry, and hides the view.
                imageView.setTag(R.id.tag_data, null)
                imageView.visibility = View.GONE
            }

        }


    }

    /**
     * A single listener is shared by every view that went through the binding adapters. On
     * reattach it shows frame 0 and plays again, and detaching does nothing.
     */
    val svgaAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {

        }

        override fun onViewAttachedToWindow(v: View) {
            (v as? SVGAImageView)?.stepToFrame(0, true)
        }
    }

    /**
     * The map holds entities only weakly, so an entry survives only while something else
     * references it. Keys are never removed, and collected entries make checkCache return null.
     */
    private val mMemoryCache = HashMap<String, WeakReference<SVGAVideoEntity>>()

    /**
     * When the URL matches the view's tag, the view is resized to size×size (only if size > 0) and
     * restarted if it is idle. For any other URL, the cache is checked first and a fresh parser
     * decodes the URL on a miss.
     */
    fun loadImageToView(imageView: SVGAImageView, url: String?, size: Int) {
        if (url.isNullOrBlank()) {
            imageView.setTag(R.id.tag_data, null)
            imageView.setImageDrawable(null)
            return
        }
        if (imageView.getTag(R.id.tag_data) == url) {
            if (!imageView.isAnimating) {
                if (size > 0) {
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = size
                    layoutParams.height = size
                    imageView.requestLayout()
                }
                imageView.startAnimation()
            }
        } else {
            imageView.setTag(R.id.tag_data, url)
            val entity = checkCache(url!!)
            if (entity != null) {
                loadVideo(imageView, entity, size)
                return
            }
            val parser = SVGAParser(imageView.getContext())
            try {
                parser.decodeFromURL(URL(url!!), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // The entity is cached even when the view has moved on, so a later request
                        // for this URL skips the network.
                        cache(url!!, videoItem)
                        if (imageView.getTag(R.id.tag_data) != url) {
                            return
                        }
                        // If the view's context is no longer a valid activity, nothing is shown
                        // and the tag is cleared so the next bind reloads.
                        if (!BBContextUtil.isValidActivity(imageView.getContext())) {
                            imageView.setTag(R.id.tag_data, null)
                            return
                        }
                        loadVideo(imageView, videoItem, size)
                    }

                    override fun onError() {
                        // The tag is reset only if it still holds this URL, so a newer request on
                        // the same view is left alone.
                        if (imageView.getTag(R.id.tag_data) == url) {
                            imageView.setTag(R.id.tag_data, null)
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Follows the same path as the sized overload but never changes the layout size, and its
     * onError leaves the tag set.
     */
    fun loadImageToView(imageView: SVGAImageView, url: String?) {
        if (url.isNullOrBlank()) {
            imageView.setTag(R.id.tag_data, null)
            imageView.setImageDrawable(null)
            return
        }
        if (imageView.getTag(R.id.tag_data) == url) {
            if (!imageView.isAnimating) {
                imageView.startAnimation()
            }
        } else {
            imageView.setTag(R.id.tag_data, url)
            val entity = checkCache(url!!)
            if (entity != null) {
                loadVideo(imageView, entity)
                return
            }
            val parser = SVGAParser(imageView.context)
            try {
                parser.decodeFromURL(URL(url!!), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        cache(url!!, videoItem)
                        if (imageView.getTag(R.id.tag_data) != url) {
                            return
                        }
                        if (!BBContextUtil.isValidActivity(imageView.getContext())) {
                            imageView.setTag(R.id.tag_data, null)
                            return
                        }
                        loadVideo(imageView, videoItem)
                    }

                    override fun onError() {

                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * A BBSVGAImageView uses its own loadVideo; any other view gets a new SVGADrawable and starts
     * playing.
     */
    internal fun loadVideo(imageView: SVGAImageView, video: SVGAVideoEntity) {
        if (imageView is BBSVGAImageView) {
            imageView.loadVideo(video)
        } else {
            imageView.setImageDrawable(SVGADrawable(video))
            imageView.startAnimation()
        }
    }

    /**
     * Sets both layout dimensions to size before showing the video.
     */
    internal fun loadVideo(imageView: SVGAImageView, video: SVGAVideoEntity, size: Int) {
        val layoutParams = imageView.layoutParams
        layoutParams.width = size
        layoutParams.height = size
        imageView.requestLayout()

        if (imageView is BBSVGAImageView) {
            imageView.loadVideo(video)
        } else {
            imageView.setImageDrawable(SVGADrawable(video))
            imageView.startAnimation()
        }
    }

    /**
     * Returns null both when the URL was never cached and when the entity has been
     * garbage-collected.
     */
    private fun checkCache(url: String): SVGAVideoEntity? {
        val reference = mMemoryCache[url]
        if (reference == null) {
            return null
        }
        return reference.get()
    }

    internal fun cache(url: String, svgaVideoEntity: SVGAVideoEntity) {
        mMemoryCache[url] = WeakReference(svgaVideoEntity)
    }

}
