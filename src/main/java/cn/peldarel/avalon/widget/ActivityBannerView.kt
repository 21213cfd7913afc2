/*
 * Shows a horizontal banner of activity items that auto-scrolls, loops without end and has a dot
 * indicator. setData builds the item list from a game status: a first-pay item when the init
 * config has a URL, a partner-cabin item when the cabin flag is 1, then the status' own
 * activities. It rebuilds only when the cabin flag, the activity list or the URL has changed. The
 * inner adapter makes one image view per item and sends clicks by item type. mCP is shared state:
 * setData writes it, and the partner click reads it, so a non-null cabin must have been set before
 * that click.
 */
package cn.peldarel.avalon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.avalon.GameRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.ActivityItem
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.data.CpCabin
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.ActivityBannerLayoutBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.widget.BBImageView
import com.jakewharton.rxbinding2.view.RxView
import com.tmall.ultraviewpager.UltraViewPager

class ActivityBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout (context, attrs){
    var mBinding : ActivityBannerLayoutBinding
    private val mAdapter = BannerViewPagerAdapter()
    private var mYUid: String? = null
    private var mFirstPay : String? = null
    private var mCP: CpCabin? = null
    private var mActivityList: List<ActivityItem>? = null
    var callback: ICommonCallback<String>? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_banner_layout, this, true)

        // Seeding the cached URL here means later setData calls treat the URL as unchanged unless
        // the config value differs from this one.
        if(!SysInitManager.inst.mSysInitData?.appConfig?.firstPayH5Url.isNullOrBlank()){
            mFirstPay = SysInitManager.inst.mSysInitData!!.appConfig!!.firstPayH5Url
        }

        mBinding.viewPager.scrollMode = UltraViewPager.ScrollMode.HORIZONTAL
        mBinding.viewPager.setAdapter(mAdapter)
        mBinding.viewPager.initIndicator()
        mBinding.viewPager.indicator
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(resources.getColor(R.color.white))
                .setNormalColor(resources.getColor(R.color.white_30))
                .setIndicatorPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_6))
                .setMargin(0, 0, resources.getDimensionPixelOffset(R.dimen.default_gap_12), resources.getDimensionPixelOffset(R.dimen.default_gap_12))
        mBinding.viewPager.indicator.setGravity(Gravity.RIGHT or Gravity.BOTTOM)
        mBinding.viewPager.indicator.build()
        mBinding.viewPager.setInfiniteLoop(true)
        // Pages advance every 5000 ms unless the binding adapter's page_time overrides it.
        mBinding.viewPager.setAutoScroll(5000)
    }

    fun setUser(user: User?){
        // Falls back to an empty string when the user or its base is null.
        mYUid = user?.userBase?.uId ?: ""
    }

    fun setData(data: GameStatus?) {
        val firstPayH5Url = SysInitManager.inst.sysInitData?.appConfig?.firstPayH5Url

        // Rebuild test, for example: cached cabin flag 0 and a new status whose cabin flag is 1
        // triggers a rebuild. A null cabin in the new status never triggers one alone. Lists are
        // compared with structural equality.
        if ((mCP?.bolCP != data?.cpCabin?.bolCP && data?.cpCabin != null) || data?.activityList != mActivityList || firstPayH5Url != mFirstPay) {
            val listActivity = ArrayList<ActivityItem>()
            // The order is first-pay (type 1), cabin (type 2), then server items. With a URL,
            // bolCP 1 and two activities, that gives four pages.
            if(!firstPayH5Url.isNullOrBlank()) listActivity.add(ActivityItem(1, actUrl = firstPayH5Url))
            if (data?.cpCabin?.bolCP == 1) listActivity.add(ActivityItem(2))
            data?.activityList?.apply {
                listActivity.addAll(this)
            }
            // Keeps the previous cabin when the new status has none, so the partner click still
            // finds one in mCP.
            if (data?.cpCabin != null) {
                mCP = data.cpCabin
            }
            mActivityList = data?.activityList
            mFirstPay = firstPayH5Url
            mAdapter.setData(listActivity)
        }
    }

    private inner class BannerViewPagerAdapter :
            PagerAdapter() {
        var mList: List<ActivityItem>? = null

        fun setData(data: List<ActivityItem>) {
            mList = data
            // refresh, together with POSITION_NONE below, makes the pager rebuild pages from the
            // new list.
            mBinding.viewPager.refresh()
        }

        override fun getCount(): Int {
            return mList?.size ?: 0
        }

        override fun getItemPosition(`object`: Any): Int {
            // Every existing page is reported as gone, so each refresh destroys and
            // re-instantiates all pages rather than reusing stale views.
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // mList is non-null here, because getCount returns 0 while it is null and no page is
            // then requested.
            val data = mList!![position]
            val view = BBImageView(context)

            // type 0 shows a remote picture; other types use local icons (1: first pay, 2: partner cabin)
            if (data.type == 0){
                view.scaleType = ImageView.ScaleType.FIT_CENTER
                // Remote pictures get a fixed 64 by 46 gap-dimension size, while local icons are
                // added with the container's default params.
                container.addView(view, ViewGroup.LayoutParams(resources.getDimensionPixelOffset(R.dimen.default_gap_64), resources.getDimensionPixelOffset(R.dimen.default_gap_46)))
                BBImageLoader.loadImage(view, data.picUrl)
                view.setOnClickListener {
                    MainRouter.halfWebview(context, data.actUrl)
                }

            }else {
                view.setImageResource(if (data.type == 1) R.drawable.icon_sclbao else R.drawable.icon_wdcp)
                container.addView(view)
                // Type 1 opens its URL through the schema handler, and every other non-zero type
                // opens the partner page with the current account's uid and the cached cabin.
                RxView.clicks(view).subscribe {
                    if(data.type == 1){
                        SchemaUtil.dealWithSchema(context,data.actUrl!!,false,true)
                    }else{
                        GameRouter.gotoPartner(context, AccountManager.inst.user.userBase!!.uId, mCP!!)
                    }
                }
            }
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The instantiated object is the view itself, which matches the identity check in
            // isViewFromObject.
            container.removeView(`object` as View)
        }

    }

}
