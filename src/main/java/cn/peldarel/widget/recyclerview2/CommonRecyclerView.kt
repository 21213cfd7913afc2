/*
 * RecyclerView set up from XML attributes: item spacing with an optional divider, click-through
 * touches, unbounded-height measuring and an empty-view layout. init reads the attributes once,
 * from either constructor, and adds a CommonSpaceItemDecoration when a spacing is given. Scroll
 * helpers post their work with a delay, so they run after the layout pass or data change in
 * progress. scrollToItem works only with a CommonRecyclerViewAdapter, since it reads the adapter's
 * data and header count.
 */
package cn.peldarel.widget.recyclerview2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.peldarel.base.R

open class CommonRecyclerView : RecyclerView {

    /**
     * Spacing in pixels, read with getDimension; it is truncated to Int when passed to the
     * decoration.
     */
    protected var mSpaceX = 0f
    protected var mSpaceY = 0f
    private var spaceXStart = false
    private var spaceXEnd = false
    private var spaceYStart = false
    private var spaceYEnd = false
    /**
     * When true, onTouchEvent reports touches as unhandled so the parent can take them.
     */
    private var clickThrough = false
    private var spaceIgnoreHeaderFooter = false
    /**
     * When true, onMeasure ignores the parent's height limit.
     */
    protected var mMeasure = false;

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    @SuppressLint("ResourceType")
    private fun init(attrs: AttributeSet?) {
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (itemAnimator as SimpleItemAnimator).changeDuration = 0L
        // Item animations are switched off completely, so adapter updates are drawn without
        // animation.
        itemAnimator = null

        // Without attrs, for example when built in code, every setting keeps its default and no
        // decoration or empty view is made.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CommonRecyclerView)
            mSpaceX = a.getDimension(R.styleable.CommonRecyclerView_spaceX, 0f)
            mSpaceY = a.getDimension(R.styleable.CommonRecyclerView_spaceY, 0f)
            spaceXStart = a.getBoolean(R.styleable.CommonRecyclerView_spaceXStart, false)
            spaceYStart = a.getBoolean(R.styleable.CommonRecyclerView_spaceYStart, false)
            spaceXEnd = a.getBoolean(R.styleable.CommonRecyclerView_spaceXEnd, false)
            spaceYEnd = a.getBoolean(R.styleable.CommonRecyclerView_spaceYEnd, false)
            clickThrough = a.getBoolean(R.styleable.CommonRecyclerView_click_through, false)
            spaceIgnoreHeaderFooter = a.getBoolean(R.styleable.CommonRecyclerView_spaceIgnoreHeaderFooter, false)
            mMeasure = a.getBoolean(R.styleable.CommonRecyclerView_isMeasure, false)

            val color = a.getColor(R.styleable.CommonRecyclerView_dividerColor, 0)
            val drawable = a.getDrawable(R.styleable.CommonRecyclerView_dividerDrawable)

            // The decoration is added only for a positive spacing. A divider drawable wins over a
            // color, and a color of 0 means no divider. For example, spaceY of 8.6px with no
            // divider adds spacing of 8px and draws nothing.
            if (mSpaceX > 0f || mSpaceY > 0f) {
                val dividerDrawable = drawable ?: (if (color != 0) ColorDrawable(color) else null)
                addItemDecoration(CommonSpaceItemDecoration(
                        mSpaceX.toInt(), mSpaceY.toInt(),
                        spaceXStart, spaceXEnd, spaceYStart, spaceYEnd,
                        spaceIgnoreHeaderFooter, dividerDrawable
                ))
            }
            val emptyViewId = a.getResourceId(R.styleable.CommonRecyclerView_emptyView, 0)
            // The binding is null for a plain layout, which then falls back to a normal inflate.
            if (emptyViewId != 0) {
                mEmptyViewBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        emptyViewId, null, false)
                if (mEmptyViewBinding == null) {
                    mEmptyView = LayoutInflater.from(context).inflate(emptyViewId, null, false)
                }
            }
            a.recycle()

        }
    }

    /**
     * Filled from the emptyView attribute in init; this class only stores them, for subclasses to
     * show.
     */
    protected var mEmptyViewBinding: ViewDataBinding? = null
    protected var mEmptyView: View? = null

    /**
     * With mMeasure, the height spec becomes AT_MOST Int.MAX_VALUE shr 2. That is the largest size
     * that fits beside the two mode bits, so the list can grow to the full height of its content,
     * for example inside a scrolling parent.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, if(mMeasure) {
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        })
    }

    /**
     * Replaces only the plain view; a binding inflated from the emptyView attribute stays in
     * mEmptyViewBinding.
     */
    fun setEmptyView(view: View) {
        this.mEmptyView = view
    }

    fun getSpaceX(): Float {
        return this.mSpaceX
    }

    fun getSpaceY(): Float {
        return this.mSpaceY
    }

    /**
     * Runs 50 ms later so items added just before are counted. It does nothing when no adapter is
     * set.
     */
    fun scrollToButtom() {
        postDelayed({
            val adapter = adapter ?: return@postDelayed
            scrollToPosition(adapter.itemCount - 1)
        }, 50)
    }

    fun scrollToItem(o: Any) {
        // The 100 ms delay lets a pending data change land first, and only the first matching item
        // is scrolled to.
        postDelayed({
            // Throws ClassCastException if the adapter is not a CommonRecyclerViewAdapter; items
            // are matched by identity over the data (an unlimited adapter counts Int.MAX_VALUE
            // items), and the index is shifted past headers.
            val adapter = adapter as CommonRecyclerViewAdapter<*>? ?: return@postDelayed
            for (i in 0 until adapter.data.size) {
                if (adapter.getItem(i) === o) {
                    smoothScrollToPosition(i + adapter.headerLayoutCount)
                    break
                }
            }
        }, 100)
    }

    /**
     * super still runs, so the list handles the touch. Returning false on ACTION_DOWN makes the
     * parent receive the rest of the gesture.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val ret = super.onTouchEvent(e)
        if (clickThrough) {
            return false
        }
        return ret

    }
}
