/*
 * A NestedScrollView whose content is a header area followed by a RecyclerView, which hands
 * scrolling over to the list once the header has scrolled away. When measuring, it sizes the
 * RecyclerView, or a chosen ancestor of it, to the scroll view's own height, so the list fills one
 * screen. headHeight, the content height minus its own height, is the distance this view must
 * scroll before the list takes over. onNestedPreScroll takes upward drags for itself until that
 * distance is used up. fling splits a fling's distance between this view and the recyclerView
 * property.
 */
package cn.peldarel.avalon.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.R

class CommonNestedScrollView : NestedScrollView {
    var headHeight = 0
    var recyclerView: RecyclerView? = null
    private var isFirstMeasure = false

    var hasParent = false
    var parentId = 0
    var recyclerViewId = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?){
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonNestedScrollView)
        // Attribute indexes 0 and 2 are read here. parentId is not read from attributes, so it
        // stays 0 unless it is assigned.
        hasParent = ta.getBoolean(0, false)
        recyclerViewId = ta.getResourceId(2, 0)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * 主意内部实现问题
     *
     * 假如 recyclerView 高度是 第二屏高度
     * 我们需要给 recyclerView 上不对应的 view 一个默认高度，使得 recyclerView 高度为 第二屏高度
     *
     * 先执行CommonNestedScrollView的onMeasure， 再执行recyclerview的onMeasure
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The resize runs on every measure pass while isFirstMeasure is false.
        if (!isFirstMeasure) {
            //可以动态的变化，不用考虑是否有padding
            headHeight = 0
            if (childCount > 0 && getChildAt(0) is ViewGroup) {
                val contentLayout = getChildAt(0) as ViewGroup
                if (contentLayout.childCount > 0) {
                    // Without a RecyclerView id, nothing is resized and only headHeight is
                    // computed.
                    if (recyclerViewId > 0) {
                        val recyclerView: RecyclerView? = findViewById(recyclerViewId)
                        if (recyclerView != null) {
                            if (hasParent) {
                                // The view that gets resized defaults to the content layout's last
                                // child. A parentId that resolves to a view replaces it.
                                var preView: View = contentLayout.getChildAt(contentLayout.childCount - 1)

                                if (parentId > 0) {
                                    val parent = findViewById<View>(parentId)
                                    if (parent != null) {
                                        preView = parent
                                    }
                                }
                                updateParentViewLayoutParams(recyclerView, preView, this)
                            } else {
                                val lp = recyclerView.layoutParams
                                // measuredHeight still holds the previous pass's value here,
                                // because super.onMeasure runs afterwards.
                                lp.height = measuredHeight
                                recyclerView.layoutParams = lp
                            }
                        }
                    }

                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount > 0) {
            // For example, content 2400 px high in a 1600 px view gives a headHeight of 800.
            headHeight = getChildAt(0).measuredHeight - measuredHeight
        }
    }

    /**
     * 根据子、父View查找对应view的 title view， 修改 view 高度
     * CommonNestedScrollView 高度可能会变化，需要更新 titleView 高度
     *
     * @param targetView
     * @param lastView
     * @param rootView
     */
    private fun updateParentViewLayoutParams(targetView: View, lastView: View, rootView: View) {
        // The method walks up from the target until its parent is lastView, then resizes lastView.
        // If it reaches rootView first, nothing changes.
        if (targetView.parent == lastView) {
            val lp = (targetView.parent as View).layoutParams
            lp.height = measuredHeight
            (targetView.parent as View).layoutParams = lp
        } else {
            if (targetView.parent == rootView) {
                return
            }
            val parentView = targetView.parent as View
            updateParentViewLayoutParams(parentView, lastView, rootView)
        }
    }


    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        try{
            val selfHeight = measuredHeight
            val childHeight = getChildAt(0).measuredHeight
            //滚动距离 scrollY 占总距离(childHeight - selfHeight)的百分比
            val percentage = scrollY * 100 / (childHeight - selfHeight)
            //当前滚动比例小于100 且 手指向上滑动，优先滑动 NestedScrollView 内容
            if (dy > 0 && percentage < 100) {
                scrollBy(0, dy)
                consumed[1] = dy
            }
        }catch (e: Exception){}

    }

    //当内容触感点（单指和多指的情况）滑动范围大于最大滑动范围，就自动滚动到指定置顶范围
    override fun fling(velocityY: Int) {

        /*
         * ---- velocityY > 0 --------  联动手指向上滑动
         * ---- velocityY < 0 --------  联动手指向下滑动
         */
        val disY = FlingUtil.getDistanceByVelocity(context, velocityY)
        // Once scrollY has reached headHeight, this override starts no fling at all.
        if (scrollY < headHeight) {
            //预测显示范围,不超过 headerHeight
            if (scrollY + disY <= headHeight) {
                super.fling(velocityY)
            } else {

                //预测显示范围超出 headerHeight
                if (scrollY + disY > headHeight) {
                    //scrollView 先滑动到最顶端，再让 recyclerView 滑动
                    var scrollViewDis = headHeight - scrollY
                    // For example, with scrollY 300, headHeight 800 and disY 1000, this view
                    // flings 500 and the list gets the remaining 500. Each part is converted back
                    // to a velocity and given the original direction's sign.
                    val scrollViewVelocity = FlingUtil.getVelocityByDistance(context, scrollViewDis.toDouble())
                    if (velocityY > 0){
                        super.fling(scrollViewVelocity)
                    }else{
                        super.fling(-scrollViewVelocity)
                    }

                    //计算剩余的 velocity
                    var newdisY = disY - scrollViewDis
                    val flingVelocity = FlingUtil.getVelocityByDistance(context, newdisY.toDouble())
                    if (velocityY > 0){
                        recyclerView?.fling(0, flingVelocity)
                    }else{
                        recyclerView?.fling(0, -flingVelocity)
                    }
                }
            }
        }
    }
}
