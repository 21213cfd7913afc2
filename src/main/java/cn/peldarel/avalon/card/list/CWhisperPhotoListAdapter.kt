/*
 * Builds the pager pages for CWhisperPhotoListActivity, one zoomable PhotoView per entry of the
 * activity's picList, loading GIF entries (bolGif == 1) and other entries through Glide with
 * different sizing. Views removed in destroyItem go into a set and are reused by the next
 * instantiateItem, so each page rebinds its listeners and image. Decode sizes come from the
 * picture's stored width and height against the screen size the activity stored before attaching
 * the adapter. Once an image is ready, a display matrix at the view's minimum zoom is applied,
 * shifted vertically for pictures whose width-to-height ratio is below the screen's.
 */
package cn.peldarel.avalon.card.list

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.Pic
import cn.peldarel.utils.DialogHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView

class CWhisperPhotoListAdapter(private val activity: CWhisperPhotoListActivity) : PagerAdapter() {
    /**
     * Detached page views waiting for reuse; being a set, the same view cannot be queued twice.
     */
    private val cacheSet = HashSet<View>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Any cached view will do, since every part of it is rebound below before it is shown.
        val view = if (cacheSet.isEmpty()) {
            activity.layoutInflater.inflate(R.layout.item_photo_view, container, false)
        } else {
            cacheSet.iterator().next().apply {
                cacheSet.remove(this)
            }
        }

        val photoView = view.findViewById<PhotoView>(R.id.photo_view)

        photoView.setOnClickListener {
            activity.finish()
        }

        photoView.setOnLongClickListener {
            DialogHelper.showItemDialog(
                activity,
                arrayListOf(activity.getString(R.string.save_local))
            ) { adapter, view, i ->
                if (i == 0) {
                    // The captured page position picks the URL, and the save goes through the
                    // permission check in the dispatcher file.
                    activity.saveToGalleryWithPermissionCheck(activity.picList!![position].picUrl)
                }
            }
            return@setOnLongClickListener false
        }

        activity.picList!![position].apply {
            if (this.bolGif == 1) {
                loadGif(view, this)
            } else {
                loadBitmap(view, this)
            }
        }

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
        // The removed view is kept for the next instantiateItem instead of being dropped.
        cacheSet.add(view)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page object is the view itself, so an identity check is enough.
        return view === obj
    }

    override fun getCount(): Int {
        return activity.picList!!.size
    }

    private fun loadGif(view: View, item: Pic) {
        val photoView = view.findViewById<PhotoView>(R.id.photo_view)
        val loading = view.findViewById<View>(R.id.loading)

        // Width is capped at the screen width and the height comes from getScalePhotoHeight; e.g.
        // a 2000-wide GIF on a 1080-wide screen is decoded 1080 wide.
        val options = RequestOptions().override(
            Math.min(item.width, activity.mPhotoViewWidth),
            getScalePhotoHeight(item)
        )

        loading.visibility = View.VISIBLE

        Glide.with(activity).asGif().load(item.picUrl + "!wbig")
            .apply(options)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    loading.visibility = View.GONE
                    e?.printStackTrace()
                    // Returning false lets Glide go on to its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val imgRealWidth: Int = getOriginalShowWidth(item, resource)
                    val imgOriginalHeight = resource.minimumHeight
                    // Zoom levels are multiples of the fit of the shown width into the view: a
                    // 1080-wide view and a 540 shown width give 2, 3 and 4.
                    val scale = photoView.width.toFloat() / imgRealWidth
                    val midScale = scale * 3 / 2
                    val maxScale = scale * 2
                    photoView.setScaleLevels(scale, midScale, maxScale)
                    val displayMatrix = Matrix()
                    displayMatrix.setScale(
                        photoView.minimumScale,
                        photoView.minimumScale,
                        0f,
                        0f
                    )
                    // The offset is half the height-minus-width difference, divided as integers
                    // before scaling: shown width 500, height 1000 and scale 2 give (1000 - 500) /
                    // 2 * 2 = 500 px down.
                    if (imgRealWidth.toFloat() / imgOriginalHeight < activity.mPhotoViewWidth.toFloat() / activity.mPhotoViewHeight) {
                        val translationHeight = (imgOriginalHeight - imgRealWidth) / 2 * scale
                        displayMatrix.postTranslate(0f, translationHeight.toFloat())
                    }

                    // Glide hands the drawable to the view only after this callback returns false,
                    // so the matrix and the loading change are posted to run after that.
                    photoView.post {
                        photoView.displayMatrix = displayMatrix
                        loading.visibility = View.GONE
                    }
                    return false
                }

            }).into(photoView)
    }

    private fun loadBitmap(view: View, item: Pic) {
        val photoView = view.findViewById<PhotoView>(R.id.photo_view)
        val loading = view.findViewById<View>(R.id.loading)

        val option = getOption(item)

        loading.visibility = View.VISIBLE

        Glide.with(activity)
            .load(item.picUrl)
            .apply(option)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    loading.visibility = View.GONE
                    e?.printStackTrace()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    loading.visibility = View.GONE

                    val imgRealWidth: Int = getOriginalShowWidth(item, resource)
                    val imgOriginalHeight = resource.minimumHeight

                    val scale = photoView.width.toFloat() / imgRealWidth

                    val displayMatrix = Matrix()
                    displayMatrix.setScale(
                        photoView.minimumScale,
                        photoView.minimumScale,
                        0f,
                        0f
                    )
                    if (imgRealWidth.toFloat() / imgOriginalHeight < activity.mPhotoViewWidth.toFloat() / activity.mPhotoViewHeight) {
                        val translationHeight = (imgOriginalHeight - imgRealWidth) / 2 * scale
                        displayMatrix.postTranslate(0f, translationHeight.toFloat())
                    }
                    photoView.displayMatrix = displayMatrix
                    return false
                }

            })
            .into(photoView)
    }

    // 获取缩放设置
    private fun getOption(item: Pic): RequestOptions {
        // Width is capped at the screen width. In the second branch the height keeps the picture's
        // ratio, so 2000x1000 on a 1080-wide screen gives 1080x540; the first branch multiplies
        // the height by stored width over capped width.
        val imgScaleWidth = Math.min(item.width, activity.mPhotoViewWidth)
        val imgScaleHeight: Number
        imgScaleHeight =  if (item.width.toFloat() / item.height <
            (if (activity.mPhotoViewHeight == 0) 0 else activity.mPhotoViewWidth / activity.mPhotoViewHeight)
        ) {
            (item.height * (item.width.toFloat() / imgScaleWidth)).toInt()
        } else {
            (item.height.toFloat() * imgScaleWidth) / item.width
        }
        // override makes Glide decode to this size rather than the source size.
        return RequestOptions().override(
                imgScaleWidth, imgScaleHeight.toInt()
        )
    }

    // 获取缩放后的图片高度
    private fun getScalePhotoHeight(item: Pic): Int {
        // The first branch scales the height by picture width over screen width: height 2000 at
        // width 540 on a 1080-wide screen gives 1000. Otherwise the stored height is used as is.
        return if (item.width.toFloat() / item.height <
                (if (activity.mPhotoViewHeight == 0) 0 else activity.mPhotoViewWidth / activity.mPhotoViewHeight)) {
            (item.height * (item.width.toFloat() / activity.mPhotoViewWidth)).toInt()
        } else {
            item.height
        }

    }

    // 获取图片实际显示的宽度
    internal fun getOriginalShowWidth(item: Pic, resource: Drawable): Int {
        // Used by both loaders. The first branch gives the width the picture would have when
        // fitted to the screen height, so 500x1000 on a 1920-high screen gives 960. Otherwise it
        // is the drawable's minimum width.
        return if (item.width.toFloat() / item.height <
                (if (activity.mPhotoViewHeight == 0) 0 else activity.mPhotoViewWidth / activity.mPhotoViewHeight)
        ) {
            (item.width * (activity.mPhotoViewHeight.toFloat() / item.height)).toInt()
        } else {
            resource.minimumWidth
        }
    }
}
