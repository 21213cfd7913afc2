/*
 * Data-binding adapters that set sex icons and labels, fill an expandable text view with a post's
 * text, and play SVGA portrait-frame animations. The two loadSvga overloads keep the last
 * requested source in a view tag. A repeat bind of the same source only restarts playback, and a
 * new source is parsed asynchronously from a URL or from assets. When a parse completes, the tag
 * is checked again, so a view rebound to another source during the parse ignores the stale result.
 * Errors clear the tag so a later bind retries.
 */
package cn.peldarel.avalon.card

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.widget.ExpandTextView
import cn.peldarel.avalon.data.LivePostionUser
import cn.peldarel.avalon.data.PortraitBgInfo
import cn.peldarel.avalon.data.User
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import java.lang.ref.WeakReference
import java.net.URL
import java.util.HashMap

object CardBindingUtil {

    @BindingAdapter("pure_sex_icon")
    @JvmStatic
    fun bindPureSexImage(view: ImageView, user: User?) {
        if (user?.userBase == null) {
            view.setImageResource(0)
            return
        }
        when (user?.userBase?.sex) {
            2 -> view.setImageResource(R.drawable.icon_home_girl_13)
            1 -> view.setImageResource(R.drawable.icon_home_boy_13)
            else -> view.setImageResource(0)
        }
    }

    @BindingAdapter(requireAll = true, value = ["userPortraitbg", "size"])
    @JvmStatic
    fun loadSvga(imageView: SVGAImageView, info: LivePostionUser?, size: Float = -1f) {
        val last = imageView.getTag(R.id.tag_data) as? LivePostionUser
        val portraitBgInfo = info?.user?.userAsset?.portraitBgInfo

        val portraitBg = portraitBgInfo?.portraitBg
        // Only non-blank strings ending in "svga" are loaded; every other value clears the
        // drawable and tag and hides the view.
        if (portraitBgInfo != null && !portraitBg.isNullOrBlank() && portraitBg.endsWith("svga")) {
            if (portraitBg == last?.user?.userAsset?.portraitBgInfo?.portraitBg) {
                //url相同，不重复加载
                if (!imageView.isAnimating) {
                    // The view's side is size times portraitBgScale, so size 40 with scale 1.5
                    // gives 60 px for both width and height. A size of zero or less, including the
                    // default -1, keeps the current layout params.
                    if (size > 0) {
                        imageView.layoutParams.width = (size * portraitBgInfo.portraitBgScale).toInt()
                        imageView.layoutParams.height = (size * portraitBgInfo.portraitBgScale).toInt()
                        imageView.requestLayout()
                    }
                    imageView.startAnimation()
                }
                return
            }

            // The tag is set before the asynchronous parse starts, so the completion can tell
            // whether the view still wants this source.
            imageView.setTag(R.id.tag_data, info)
            imageView.visibility = View.VISIBLE

            try {
                val parser = SVGAParser.shareParser()
                val completion = object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        // Clearing the tag means the next bind with the same URL does not take the
                        // same-source shortcut and parses again.
                        imageView.setTag(R.id.tag_data, null)
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val current = imageView.getTag(R.id.tag_data) as? LivePostionUser
                        // If the view was rebound to a different source during parsing, this
                        // result is dropped.
                        if (current?.user?.userAsset?.portraitBgInfo?.portraitBg != portraitBg) return
                        val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                        if (size > 0) {
                            imageView.layoutParams.width = (size * portraitBgInfo.portraitBgScale).toInt()
                            imageView.layoutParams.height = (size * portraitBgInfo.portraitBgScale).toInt()
                            imageView.requestLayout()
                        }
                        imageView.setImageDrawable(drawable)
                        // Setting this to false keeps the drawable when the view is detached, so a
                        // view reattached with the same source can restart it through the shortcut
                        // above.
                        imageView.clearsAfterDetached = false
                        imageView.startAnimation()
                    }
                }
                // The "http" prefix also matches https; any other string is treated as an asset
                // path.
                if (portraitBg.startsWith("http")) {

                    try {
                        BuglyLog.d("svgaurl", portraitBg)
                        parser.decodeFromURL(URL(portraitBg), completion)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        imageView.setTag(R.id.tag_data, null)
                    }
                } else {
                    parser.decodeFromAssets(portraitBg, completion)
                }

            } catch (e: Exception) {
                // The view is hidden when parser setup fails.
                imageView.visibility = View.GONE
                imageView.setTag(R.id.tag_data, null)
                e.printStackTrace()
            }
        } else {
            imageView.setImageDrawable(null)
            imageView.setTag(R.id.tag_data, null)
            imageView.visibility = View.GONE
        }

    }

    @BindingAdapter(requireAll = false, value = ["portraitbg", "auto_gone", "dynamic_item", "size"])
    @JvmStatic
    fun loadSvga(imageView: SVGAImageView, info: PortraitBgInfo?,
                 autoGone: Boolean? = false,
                 dynamicItem: SVGADynamicEntity? = null,
                 size: Float = -1f) {
        // Unlike the other overload, the R.id.user_info tag stores the URL string itself.
        val last = imageView.getTag(R.id.user_info) as? String

        val portraitBg = info?.portraitBg
        if (info != null && !portraitBg.isNullOrBlank() && portraitBg.endsWith("svga")) {
            if (portraitBg == last) {
                //url相同，不重复加载
                if (!imageView.isAnimating) {
                    if (size > 0) {
                        imageView.layoutParams.width = (size * info.portraitBgScale).toInt()
                        imageView.layoutParams.height = (size * info.portraitBgScale).toInt()
                        imageView.requestLayout()
                    }
                    imageView.startAnimation()
                }
                return
            }

            imageView.setTag(R.id.user_info, portraitBg)
            imageView.visibility = View.VISIBLE

            try {
                val parser = SVGAParser.shareParser()
                val completion = object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        imageView.setTag(R.id.user_info, null)
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (imageView.getTag(R.id.user_info) as? String != portraitBg) return
                        // A supplied dynamicItem is used for the drawable; without one, an empty
                        // SVGADynamicEntity is used.
                        val drawable = SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity())
                        if (size > 0) {
                            imageView.layoutParams.width = (size * info.portraitBgScale).toInt()
                            imageView.layoutParams.height = (size * info.portraitBgScale).toInt()
                            imageView.requestLayout()
                        }
                        imageView.setImageDrawable(drawable)
                        imageView.clearsAfterDetached = false
                        imageView.startAnimation()
                    }
                }
                if (portraitBg.startsWith("http")) {

                    try {
                        BuglyLog.d("svgaurl", portraitBg)
                        parser.decodeFromURL(URL(portraitBg), completion)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        imageView.setTag(R.id.user_info, null)
                    }
                } else {
                    parser.decodeFromAssets(portraitBg, completion)
                }
                // The callback is installed right after the parse is started, not after it
                // completes. When playback finishes, the view is cleared and hidden and its tag
                // reset, so binding the same URL again reloads it.
                if (autoGone == true) {
                    imageView.callback = object : SVGACallback {
                        override fun onFinished() {
                            imageView.setImageDrawable(null)
                            imageView.setTag(R.id.user_info, null)
                            imageView.visibility = View.GONE
                        }

                        override fun onPause() {
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }

                    }
                }
            } catch (e: Exception) {
                imageView.visibility = View.GONE
                imageView.setTag(R.id.user_info, null)
                e.printStackTrace()
            }
        } else {
            imageView.setImageDrawable(null)
            imageView.setTag(R.id.user_info, null)
            imageView.visibility = View.GONE
        }

    }

    /**
     * Maps a URL to a weakly held parsed entity, so an entry can return null once the entity has
     * been collected.
     */
    private val mMemoryCache = HashMap<String, WeakReference<SVGAVideoEntity>>()

    /**
     * Returns null both for a missing URL and for a collected entity.
     */
    private fun checkCache(url: String): SVGAVideoEntity? {
        val weakReference = mMemoryCache[url]
        return weakReference?.get()
    }

    /**
     * Replaces any earlier entry for the same URL.
     */
    private fun cache(url: String, svgaVideoEntity: SVGAVideoEntity) {
        mMemoryCache[url] = WeakReference(svgaVideoEntity)
    }

    @BindingAdapter("bind_sex_icon")
    @JvmStatic
    fun bindSexImage(view: ImageView, user: User?) {
        if (user?.userBase == null) {
            view.setImageResource(0)
            view.visibility= View.GONE
            return
        }
        when (user?.userBase?.sex) {
            2 -> {view.visibility=View.VISIBLE
                view.setImageResource(R.drawable.icon_girl_round_16)}
            1 -> {view.visibility=View.VISIBLE
                view.setImageResource(R.drawable.icon_boy_round_16)}
            else -> { view.visibility= View.GONE
                view.setImageResource(0)}
        }
    }

    @BindingAdapter("sexTag")
    @JvmStatic
    fun sexTag(textView: TextView,data: CWhisper?){
        // A null post or user leaves the TextView untouched, so a reused view keeps its previous
        // background and text.
        if (data == null || data.user==null)return
        when(data.user?.userBase?.sex){
            1 -> {
                textView.setBackgroundResource(R.drawable.icon_boy_xh_16)
                // Sex 1 gets the boy background with the label "男", and sex 2 the girl background
                // with "女"; other values clear both.
                textView.text="男"
            }
            2 -> {
                textView.setBackgroundResource(R.drawable.icon_girl_xh_16)
                textView.text="女"
            }
            else -> {
                textView.setBackgroundResource(0)
                textView.text = null
            }
        }
    }

    @BindingAdapter(requireAll = false, value = ["circleInfo", "clickable"])
    @JvmStatic
    fun circleInfo(textView: ExpandTextView, cWhisper: CWhisper?, clickable: Boolean = false) {
        // Empty content is set, but the visibility is left unchanged.
        if (cWhisper == null) {
            textView.setContent("")
            return
        }

        val spInfo = SpannableStringBuilder()

        // A null text leaves the builder empty, which hides the view below.
        cWhisper.text?.apply {
            spInfo.append(this)
        }

        if (TextUtils.isEmpty(spInfo)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }

        // LinkMovementMethod lets clickable spans inside the content respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.setContent(spInfo)
    }


}
