/*
 * A gift picker made of a ViewPager, backed by ClassicGiftPagerAdapter, and a page indicator.
 * setData hands the list to the adapter, then sizes the pager's offscreen limit and the indicator
 * from the resulting page count. Page selection moves the indicator. reset and the click listener
 * are passed straight through to the adapter.
 */
package cn.peldarel.avalon.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.GiftItemData
import cn.peldarel.avalon.databinding.ClassicGiftViewBinding

import java.util.LinkedList

import kotlin.math.ceil

/**
 * The third argument is not passed to LinearLayout; it is only stored in mType.
 */
class ClassicView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, type: Int = 0) : LinearLayout(context, attributes) {

    var mType = 0
    var mBinding: ClassicGiftViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.classic_gift_view, this, true)
    var mAdapter: ClassicGiftPagerAdapter = ClassicGiftPagerAdapter(context)
    /**
     * Only page selection is acted on: it moves the indicator to the selected page.
     */
    var mOnPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            mBinding.indicator.setPosition(position.toFloat())
        }

        override fun onPageScrolled(position: Int, positionOffset: Float,
                                    positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    fun setPageSelected(position: Int) {
        // When this changes the page, the pager calls onPageSelected, which also moves the
        // indicator.
        mBinding.viewPager.currentItem = position
    }

    init {
        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.addOnPageChangeListener(mOnPageChangeListener)
        mType = type
    }

    // 设置数据
    fun setData(data: LinkedList<GiftItemData>) {
        mAdapter.setData(data)

        // The page count uses a fixed 8 per page, which matches the adapter's default maxCount.
        // Example: 17 items give 3 pages, and the offscreen limit of 3 keeps all pages attached.
        // With 0 items the count is 0 and the indicator is hidden.
        val maxCount = ceil(data.size.toDouble() / 8).toInt()
        mBinding.viewPager.offscreenPageLimit = maxCount
        if(maxCount < 2){
            mBinding.indicator.visibility = View.GONE
        }else{
            mBinding.indicator.visibility = View.VISIBLE
        }
        // Taken from the adapter, which reports one page for empty data.
        mBinding.indicator.setCount(mAdapter.count)
        mBinding.indicator.setPosition(0f)
    }

    fun reset(pageNum: Int) {
        // pageNum is a page index in the adapter; its items are all unselected.
        mAdapter.resetItem(pageNum)
    }

    // 设置监听器
    fun setOnGiftItemClickLitener(listener: onGiftItemClickLitener) {
        mAdapter.callback = listener
    }
}
