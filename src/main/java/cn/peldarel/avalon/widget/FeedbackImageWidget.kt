/*
 * Shows a four-column grid of image URL strings with a trailing "add" footer, drag-to-reorder and
 * a per-item delete button. The mData setter and the delete handler both keep the footer in step
 * with mMaxNum: it is present while the count is below the limit and removed once the count
 * reaches it. Dragging goes through an ItemTouchHelper, and a wobble rotation plays while an item
 * is held. mCallback receives the remaining count after each delete.
 */
package cn.peldarel.avalon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.FeedbackImageAddBinding
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.widget.MySpannedGridLayoutManager
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewDragAdapter

import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * Binding attribute "data". A null list becomes an empty one, which also re-adds the footer if it
 * had been removed.
 */
@BindingAdapter("data")
fun loadImage(imageView: FeedbackImageWidget, urls: ArrayList<String>?) {
    imageView.mData = urls ?: ArrayList()
}

class FeedbackImageWidget : CommonRecyclerView {
    var mData: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            // At or above the limit the footer goes away. Below it, the parent check stops the
            // same footer root from being added while it is still attached.
            if (value.size >= mMaxNum) {
                mAdapter.removeAllFooterView()
            } else {
                if (addImage.root.parent == null) {
                    mAdapter.addFooterView(addImage.root)
                }
            }
            // If the caller assigns the list instance the adapter already holds, for example after
            // changing it in place, a refresh is enough. Any other list is handed to the adapter
            // with setNewData.
            if (value == mAdapter.data) {
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.setNewData(value)
            }
        }

    constructor(context: Context) : super(context) {
        init()
    }

    private lateinit var mAdapter: CommonRecyclerViewDragAdapter<String>

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    lateinit var rotateAnim: RotateAnimation

    private fun init() {
        val gridRecycleLayoutManager = MySpannedGridLayoutManager(
            SpannedGridLayoutManager.Orientation.VERTICAL,
            4
        )
        gridRecycleLayoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->

            if (position == 0) {
                SpanSize(1, 1)
            } else {
                SpanSize(1, 1)
            }
        }
        gridRecycleLayoutManager.isAutoMeasureEnabled = true
        layoutManager = gridRecycleLayoutManager
        mAdapter = CommonRecyclerViewDragAdapter(mData)
        mAdapter.openLoadAnimation()
        adapter = mAdapter
        val mDelegate = CommonMultiTypeDelegate<String>()
        addImage = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.feedback_image_add, null,
            false
        )
        mAdapter.addFooterView(addImage.root)
        mDelegate.registViewType(String::class.java, R.layout.feedback_image_item)
        // Swings ±3.5° about the view centre, reversing every 100 ms and repeating until a drag
        // callback clears it.
        rotateAnim = RotateAnimation(-3.5f, 3.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnim.duration = 100L
        rotateAnim.repeatMode = Animation.REVERSE
        rotateAnim.repeatCount = Int.MAX_VALUE
        mAdapter.addClickableViewId(R.id.delete)
        // After removing the tapped item, the footer returns if the count drops below the limit.
        // For example, with a limit of 4 and 4 images, deleting one leaves 3, brings the footer
        // back and reports 3.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.delete) {
                mAdapter.remove(i)
                if (mAdapter.data.size < mMaxNum) {
                    if (addImage.root.parent == null) {
                        mAdapter.addFooterView(addImage.root)
                    }
                }
                mCallback?.onResponse(mAdapter.data.size)
            }
        }
        // The wobble starts when a drag begins and is cleared as soon as the item moves or the
        // drag ends. So it plays only while the item is held still.
        val listener = object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
                source?.itemView?.clearAnimation()
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.startAnimation(rotateAnim)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                viewHolder?.itemView?.clearAnimation()
            }
        }
        // The touch helper is attached to this view and then given to the adapter through
        // enableDragItem, which ties the adapter's drag handling to the same helper.
        val itemTouchHelpCallback = ItemDragAndSwipeCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(itemTouchHelpCallback)
        itemTouchHelper.attachToRecyclerView(this)
        mAdapter.enableDragItem(itemTouchHelper)
        mAdapter.setOnItemDragListener(listener)
        mAdapter.setMultiTypeDelegate(mDelegate)
    }

    lateinit var addImage: FeedbackImageAddBinding

    private var mMaxNum = 4

    var mCallback: ICommonCallback<Int>? = null

    /**
     * Only stores the limit. The footer is re-evaluated at the next mData assignment or delete.
     */
    fun setMaxNum(maxNum: Int) {
        mMaxNum = maxNum
    }
}
