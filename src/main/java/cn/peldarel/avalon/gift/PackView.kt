/*
 * Hosts a ViewPager of gift pages with a page indicator. setData passes the gifts to
 * PackGiftPagerAdapter and sizes the indicator for them. Swiping moves the indicator to the
 * selected page. reset clears the selection on one page.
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
import cn.peldarel.avalon.data.HitGift
import cn.peldarel.avalon.databinding.ClassicGiftViewBinding

import java.util.LinkedList

class PackView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : LinearLayout(context, attributes) {
    lateinit var mBinding: ClassicGiftViewBinding
    lateinit var mAdapter: PackGiftPagerAdapter

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.classic_gift_view, this, true
        )
        mAdapter = PackGiftPagerAdapter(context)
        mBinding.viewPager.adapter = mAdapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.indicator.position = position.toFloat()
            }

        })
    }

    fun setPageSelected(position: Int) {
        this.mBinding.viewPager.setCurrentItem(position)
    }

    fun setData(data: LinkedList<HitGift>?) {
        mAdapter.setData(data)
        // Uses the same eight-per-page rule as the adapter: 8 gifts give 1 page and hide the
        // indicator, while 9 give 2 and show it.
        var pageCount = if (data == null || data.isEmpty()) {
            0
        } else {
            Math.ceil(data.size / 8.0).toInt()
        }
        if (pageCount < 2) {
            mBinding.indicator.visibility = View.GONE
        } else {
            mBinding.indicator.visibility = View.VISIBLE;
        }
        // Takes the count from the adapter, which is 1 for empty data even though pageCount is 0.
        mBinding.indicator.setCount(mAdapter.count)
        // Only the indicator returns to the first page; the ViewPager's current item is left as it
        // was.
        mBinding.indicator.position = 0f
    }

    fun reset(pageNum: Int) {
        mAdapter.resetItem(pageNum)
    }
}
