/*
 * Shows a horizontal, auto-scrolling carousel of party items taken from a GameStatus. Tapping a
 * page opens the wish party page. setData compares the incoming wish list with the one it last
 * kept in mWishList. It hands the list to the inner pager adapter only when the list differs. The
 * adapter replaces its list and asks the pager to refresh. Because getItemPosition returns
 * POSITION_NONE, each refresh rebuilds the pages. The latest GameStatus is kept in mMsgFlow and
 * read only when a page is tapped, so a tap uses the most recently set status.
 */
package cn.peldarel.avalon.wish

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import cn.peldarel.avalon.ProfileRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.card.data.PartyItem
import cn.peldarel.avalon.databinding.WishBannerBinding
import cn.peldarel.avalon.databinding.WishEntranceBinding
import cn.peldarel.callback.ICommonCallback

import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager

class WishBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    var callback: ICommonCallback<String>? = null
    var mBinding: WishBannerBinding
    private val mAdapter: BannerViewPagerAdapter
    /**
     * Last status passed to setData, which may be null; the click handlers read its zroom and game
     * when a tap happens.
     */
    private var mMsgFlow: GameStatus? = null
    /**
     * List last given to the adapter, kept so that setData can detect unchanged data.
     */
    private var mWishList: ArrayList<PartyItem>? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.wish_banner,
            this,
            true
        )
        mAdapter = BannerViewPagerAdapter()
        mBinding.viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        mBinding.viewPager.adapter = mAdapter

        // The indicator must be created before it can be configured, and build() has to run after
        // all its setters.
        mBinding.viewPager.initIndicator()

        mBinding.viewPager.indicator
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(resources.getColor(R.color.white))
            .setNormalColor(resources.getColor(R.color.white_30))
            .setIndicatorPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
            .setMargin(
                0, 0, resources.getDimensionPixelOffset(R.dimen.default_gap_12),
                resources.getDimensionPixelOffset(R.dimen.default_gap_12)
            )
        mBinding.viewPager.indicator.setGravity(Gravity.BOTTOM or Gravity.RIGHT)
        mBinding.viewPager.indicator.build()
        mBinding.viewPager.setInfiniteLoop(true)
        // The auto-scroll interval is in milliseconds: 10 * 1000 = 10000, a page change every ten
        // seconds.
        mBinding.viewPager.setAutoScroll(10 * 1000)
    }

    fun setData(data: GameStatus?) {
        // When both the new and the kept list are null or empty there is nothing to show or clear,
        // so mMsgFlow is left untouched as well.
        if (data?.wishList.isNullOrEmpty() && mWishList.isNullOrEmpty()) {
            return
        }
        // Same-sized lists only refresh the pager when an entry actually changed
        if (!mWishList.isNullOrEmpty() && !data?.wishList.isNullOrEmpty() && data!!.wishList!!.size == mWishList!!.size) {
            var same = true
            for ((index, item) in data!!.wishList!!.withIndex()) {
                // Entries are compared by position, and any mismatch marks the list as changed;
                // old [A, B] against new [A, C] sets same to false and reloads the pager.
                if (item.compareTo(mWishList!![index]) != 0) {
                    same = false
                }
            }
            if (!same) {
                mWishList = data!!.wishList
                mAdapter.setData(data.wishList ?: ArrayList())
            }
            // Stored even when the list is unchanged, so taps use the newest room and game.
            mMsgFlow = data
            return
        }

        // Reached when the sizes differ or one side is empty; new empty data with an old non-empty
        // list gives the adapter an empty list, which clears the pager.
        mWishList = data?.wishList

        mAdapter.setData(data?.wishList ?: ArrayList())
        mMsgFlow = data

    }

    private inner class BannerViewPagerAdapter : PagerAdapter() {
        var mList = ArrayList<PartyItem>()

        fun setData(data: ArrayList<PartyItem>) {
            mList = data
            mBinding.viewPager.refresh()
        }

        override fun getCount(): Int {
            return mList.size
        }

        /**
         * Each page is inflated without a parent and added to the container, and its root view is
         * returned as the page key that isViewFromObject compares.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<WishEntranceBinding>(
                LayoutInflater.from(context),
                R.layout.wish_entrance,
                null,
                false
            )
            val item = mList[position]
            binding.data = item

            RxView.clicks(binding.entrance).subscribe {
                // Navigation only happens once a status with a zroom has been set.
                if (mMsgFlow != null && mMsgFlow!!.zroom != null) {
                    ProfileRouter.wishPartyPage(context, mMsgFlow!!.zroom!!.zId, mMsgFlow!!.game!!)
                }
            }
            container.addView(binding.root)
            return binding.root

        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getItemPosition(ob: Any): Int {
            // Every page is reported as gone, so refresh() recreates all pages from the new mList.
            return POSITION_NONE
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 == arg1
        }
    }
}
