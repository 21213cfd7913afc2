/*
 * Shows a post's pictures in a grid, filled through a data-binding adapter that reads the picList,
 * layoutManagerSpaceX and layoutManagerSpaceY attributes. The binding function installs an
 * ImgLayoutManager built from the two spacings. For a non-empty list it then sets a
 * CommonRecyclerViewAdapter whose convert listener sizes each photo cell, picks its scale type and
 * suffix, shows a long-photo or GIF tag and loads the image. The view's overridden setAdapter
 * attaches a click listener that opens the photo preview at the tapped position while
 * photoItemClickable is true, and toggling that property later attaches or clears the listener on
 * the current adapter.
 */
package cn.peldarel.avalon.card.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.card.CardRouter
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.Pic
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.BBImageView
import cn.peldarel.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("ClickableViewAccessibility")
class CWhisperPicRecyclerView : CommonRecyclerView {
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    /**
     * Defaults to true, so setAdapter wires clicks unless this is set to false first; changing it
     * after an adapter is set swaps the listener on that adapter and does nothing when the adapter
     * is not a CommonRecyclerViewAdapter.
     */
    var photoItemClickable: Boolean = true
        set(value) {
            field = value
            if (value) {
                if (adapter is CommonRecyclerViewAdapter<*>) {
                    (adapter as CommonRecyclerViewAdapter<*>).setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                        override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                            CardRouter.goPhotoListPreview(context, (adapter as CommonRecyclerViewAdapter<*>).data as MutableList<Pic>, i)
                        }

                    })

                }
            } else {
                if (adapter is CommonRecyclerViewAdapter<*>) {
                    (adapter as CommonRecyclerViewAdapter<*>).setOnItemClickListener(null);
                }
            }
        }

    /**
     * Returning false means the list never takes over a gesture that started on a child, so item
     * views get the whole event stream.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    /**
     * The list cannot take focus in either key or touch mode.
     */
    init {
        isFocusable = false
        isFocusableInTouchMode = false
    }

    /**
     * The listener reads adapter.data at tap time, so it passes the list as it is then, together
     * with the tapped position, to the preview.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (photoItemClickable && adapter is CommonRecyclerViewAdapter<*>) {
            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                CardRouter.goPhotoListPreview(context, adapter.data as MutableList<Pic>, position)
            }
        }
    }
}

/**
 * requireAll = false lets any subset of the three attributes be bound; an unset spacing arrives as
 * 0f.
 */
@BindingAdapter(
    value = ["picList", "layoutManagerSpaceX", "layoutManagerSpaceY"],
    requireAll = false
)
fun CWhisperPicRecyclerView.setAdapter(
    picList: MutableList<Pic>?,
    layoutManagerSpaceX: Float,
    layoutManagerSpaceY: Float
) {
    // The layout manager is replaced on every binding, even for an empty list, so the convert
    // listener can always cast it to ImgLayoutManager to read spaceX.
    layoutManager = ImgLayoutManager(
        layoutManagerSpaceX.toInt(),
        layoutManagerSpaceY.toInt()
    )
    // A null or empty list returns before an adapter is set, so an adapter from an earlier binding
    // stays in place.
    if (picList.isNullOrEmpty()) {
        return
    }
    val multiTypeDelegate = CommonMultiTypeDelegate<Pic>().apply {
        registViewType(Pic::class.java, R.layout.item_circle_whisper_photo)
    }
    val adapter = CommonRecyclerViewAdapter<Pic>(picList)

    adapter.listener = (object : CommonRecyclerViewAdapter.OnConvertItemListener<Pic> {
        override fun convertItem(helper: BaseBindingViewHolder, item: Pic) {
            val context = this@setAdapter.context
            val bbImageView = helper.itemView.findViewById<BBImageView>(R.id.photo)
            val tvPhotoType = helper.itemView.findViewById<TextView>(R.id.photo_type)
            val param = bbImageView.layoutParams as ViewGroup.MarginLayoutParams
            val linearLayoutManager = (this@setAdapter.layoutManager as ImgLayoutManager)
            // 单图时按横竖图分别计算宽度
            if (adapter.data.size == 1) {
                // Landscape single images take the screen width less default_gap_224. Portrait
                // ones take two thirds of the screen width less default_gap_52, minus one spaceX:
                // a 1080 px screen, a 156 px gap and spaceX 10 give (1080 − 156) / 3 * 2 − 10 =
                // 606.
                if (item.width > item.height) {
                    param.width =
                        BdUtilHelper.getEquipmentWidth(this@setAdapter.context) - context.resources.getDimensionPixelSize(
                            R.dimen.default_gap_224
                        )
                    bbImageView.mAspectRatioWidth = 540
                    bbImageView.mAspectRatioHeight = 392
                } else {
                    param.width =
                        (BdUtilHelper.getEquipmentWidth(this@setAdapter.context) - context.resources.getDimensionPixelSize(
                            R.dimen.default_gap_52
                        )) / 3 * 2 - linearLayoutManager.spaceX
                    bbImageView.mAspectRatioWidth = 464
                    bbImageView.mAspectRatioHeight = 540
                }
                bbImageView.mSuffix =
                    this@setAdapter.context.getString(R.string.suffix_portrait_big)
                bbImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                showPhotoTag(context, tvPhotoType, item)
                // This branch never sets param.height, so whatever height the params already hold
                // is passed to the loader.
                BBImageLoader.loadImage(bbImageView, item.picUrl, param.width, param.height)
            } else {
                // Grid cells are square, fill their column width and leave the height to wrap.
                bbImageView.mAspectRatioWidth = 1
                bbImageView.mAspectRatioHeight = 1
                bbImageView.mSuffix = this@setAdapter.context.getString(R.string.suffix_whisper_mid)
                param.width = ViewGroup.LayoutParams.MATCH_PARENT
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // wrap4Size is half of two thirds of the list width less spaceX: 900 and 10 give
                // (600 − 10) / 2 = 295. Images smaller than that in both dimensions are centred
                // without being enlarged; others are cropped. Before the list is measured,
                // measuredWidth is 0, wrap4Size is not positive, and every image is cropped.
                val wrap4Size =
                    ((this@setAdapter.measuredWidth / 3 * 2) - linearLayoutManager.spaceX) / 2
                if (item.width < wrap4Size && item.height < wrap4Size) {
                    bbImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                } else {
                    bbImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                showPhotoTag(context, tvPhotoType, item)
                // The load size is one third of the list width less two spaceX, so 900 and 10 give
                // a 280 px square.
                val width =
                    this@setAdapter.measuredWidth / 3 - linearLayoutManager.spaceX * 2 //因为每个item左右都有一个spaceX
                BBImageLoader.loadImage(bbImageView, item.picUrl, width, width)
            }
            // Reassigning the params makes the changed width and height take effect on the view.
            bbImageView.layoutParams = param
        }

        // An image is tagged long only when it is taller than the screen and its height-to-width
        // ratio exceeds getEquipmentRadio. A zero width makes the float ratio infinite, which also
        // counts as long. In all other cases the GIF check decides the tag.
        private fun showPhotoTag(context: Context, tv: TextView, pic: Pic) {
            if (pic.height > BdUtilHelper.getEquipmentHeight(context)) {
                if (pic.height.toFloat() / pic.width > BdUtilHelper.getEquipmentRadio(context)) {
                    tv.text = context.getString(R.string.long_photo)
                    tv.visibility = View.VISIBLE
                } else {
                    showGifTag(context, tv, pic)
                }

            } else {
                showGifTag(context, tv, pic)
            }
        }

        private fun showGifTag(context: Context, tv: TextView, pic: Pic) {
            // Only a bolGif of 1 shows the tag; any other value hides it, which also clears a tag
            // left on a recycled holder.
            if (pic.bolGif == 1) {
                tv.text = context.getString(R.string.gif)
                tv.visibility = View.VISIBLE
            } else {
                tv.visibility = View.GONE
            }
        }
    })
    adapter.multiTypeDelegate = multiTypeDelegate
    // This goes through the overridden setAdapter, which adds the preview click listener when
    // photoItemClickable is true.
    this.adapter = adapter
}
