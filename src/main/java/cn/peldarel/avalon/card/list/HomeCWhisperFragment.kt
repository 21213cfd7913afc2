/*
 * Builds a two-tab home screen, a follow feed and a global card flow, with a sex filter dialog and
 * a post button. onCreateView inflates both bindings, wires the post flow and runs initFilter, so
 * the restored filter value and the dialog both exist before onViewCreated calls initView to build
 * the tabs. The chosen sex is kept in KVStore and forwarded to every HomeCardFlowFragment in
 * mFragments. mFragments is shared by the pager adapter, the tab click handlers and the refresh
 * methods, so its order (follow first, global second) is the tab index used everywhere.
 */
package cn.peldarel.avalon.card.list

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.avalon.card.CardRouter
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.WhisperConfig
import cn.peldarel.avalon.card.databinding.CardFilterBinding
import cn.peldarel.avalon.card.databinding.FragmentHomeCwhisperBinding
import cn.peldarel.avalon.common.PermissionsChecker
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.manager.LbsManager
import cn.peldarel.avalon.router.CommonRouter
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.base.BaseTabFragment
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.KVStore
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions

class HomeCWhisperFragment : BaseTabFragment() {

    private lateinit var mBinding: FragmentHomeCwhisperBinding
    private lateinit var mFilterBinding: CardFilterBinding
    private var mRxPermissions: RxPermissions? = null
    lateinit var mFragments: ArrayList<BaseFragment>
    private lateinit var mTabTitles: ArrayList<String>
    private lateinit var mAdapter: HomeFragmentAdapter
    private var mFilterDialog: Dialog? = null
    /**
     * Filter code kept between calls: 1 male, 2 female, 3 both; 0 only until initFilter resolves
     * it.
     */
    private var mLastSexFiltered = 0

    private fun initFilter() {
        mFilterDialog = DialogHelper.showDialogView(
            requireContext(), mFilterBinding.root,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL, false,
            resources.getDimensionPixelOffset(
                R.dimen.default_title
            )
        )

        //3-bol 1-male 2-femal
        mLastSexFiltered = KVStore.getInt(
            "card_filter_sex",
            KVStore.getInt(
                "card_filter_sex${AccountManager.getInst().uId ?: 0}",
                0
            )
        )

        if (mLastSexFiltered == 0) {
            when (AccountManager.getInst().user?.userBase?.sex) {
                //根据用户性别判断默认的过滤项
                1 -> mLastSexFiltered = 2 //filter female
                2 -> mLastSexFiltered = 1 //filter male
                else -> mLastSexFiltered = 3
            }
        }
        when (mLastSexFiltered) {
            1 -> mFilterBinding.filterMale.isChecked = true
            2 -> mFilterBinding.filterFemale.isChecked = true
            else -> mFilterBinding.filterAll.isChecked = true
        }
        // Writing the resolved value means the per-user fallback and the sex default are only
        // consulted while the shared key is unset.
        KVStore.putInt("card_filter_sex", mLastSexFiltered)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRxPermissions = RxPermissions(requireActivity())
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home_cwhisper, container, false)
        mFilterBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_filter, null, false)
        RxView.clicks(mBinding.btnPost).subscribe {

            PermissionsChecker.checkPermission(requireContext(),
                getString(R.string.permission_for_post_whisper),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), {
                    // With several permissions RxPermissions emits a single boolean that is true
                    // only when all were granted, so location starts only then; the post screen
                    // opens either way.
                    mRxPermissions!!.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ).subscribe({ aBoolean ->
                        if (aBoolean) {
                            LbsManager.getInstance().startLocation(true)
                        }
                        CardRouter.startPost(requireActivity() as BaseActivity)
                            .subscribe({ o ->
                                (o as BBResult<*>).run {
                                    // A result with code -1 and non-null data is treated as a new
                                    // CWhisper: the pager jumps to the global tab without
                                    // animation and the item is added there. The size check guards
                                    // the index-1 cast.
                                    if (this.code == -1 && data != null) {
                                        if (mFragments.size >= 2) {
                                            mBinding.viewPager.setCurrentItem(1, false)
                                            (mFragments.get(1) as HomeCardFlowFragment).addPublish(
                                                data as CWhisper
                                            )
                                        }
                                    }
                                }
                            }, {

                            })
                    }) {
                    }

                }, {
                    // The second callback opens the post screen without requesting permissions and
                    // handles its result exactly as the first does.
                    CardRouter.startPost(requireActivity() as BaseActivity)
                        .subscribe({ o ->
                            (o as BBResult<*>).run {
                                if (this.code == -1 && data != null) {
                                    if (mFragments.size >= 2) {
                                        mBinding.viewPager.setCurrentItem(1, false)
                                        (mFragments.get(1) as HomeCardFlowFragment).addPublish(
                                            data as CWhisper
                                        )
                                    }
                                }
                            }
                        }, {

                        })
                })
        }
        // Must run before initView, because the global feed is created with mLastSexFiltered and
        // onFilter dismisses mFilterDialog.
        initFilter()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mTabTitles = arrayListOf("关注","全球")
        mFragments = arrayListOf(
            HomeMyFollowFragment(),
            HomeCardFlowFragment.newInstance(WhisperConfig.PAGE_HOME_GLOBAL, mLastSexFiltered).apply {
                listener = (object : HomeCardFlowFragment.OnShowFilterListener {
                    override fun showFilter() {
                        filter()
                    }

                })
            }
        )
        // Pushes the resolved sex to the feeds and rewrites it to KVStore before the pager is
        // attached.
        onFilter(mLastSexFiltered)
        mAdapter = HomeFragmentAdapter(childFragmentManager)
        mBinding.viewPager.adapter = mAdapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTabTitles.toTypedArray())
        // A limit of 3 is above the two pages, so both tab fragments stay alive when switching.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.filterBtn.setOnClickListener { filter() }
        RxView.clicks(mBinding.search).subscribe {
            CommonRouter.gotoSearch(requireContext())
        }
        // Each check change applies the filter at once and closes the dialog; ids outside the
        // three options are ignored.
        mFilterBinding.sexGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                mFilterBinding.filterMale.id -> onFilter(1)
                mFilterBinding.filterFemale.id -> onFilter(2)
                mFilterBinding.filterAll.id -> onFilter(3)
            }
        }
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
                // Opening the follow tab while it shows a tip clears the tip and reloads that tab,
                // stamping the refresh time used by the double-tap and scheduled checks.
                if (position == 0 && mBinding.tabLayout.hasTip(0)) {
                    mBinding.tabLayout.dismissTip(0)
                    mFragments[0].refresh()
                    mLastRefreshTime = System.currentTimeMillis()
                }
                // The filter only affects HomeCardFlowFragment, so the button is hidden on the
                // follow tab.
                mBinding.filterBtn.visibility = if (position == 0) View.GONE else View.VISIBLE

            }
        })
        // Starts on the global tab; this also fires onPageSelected, which shows the filter button.
        mBinding.viewPager.currentItem = 1
        setTabLayoutChildClickListener()
    }

    private var lastClickTimeMS: Long = 0
    private var enterCount = 0

    private fun setTabLayoutChildClickListener() {
        //设置可重复点击
        (mBinding.tabLayout.getChildAt(0) as ViewGroup).run {
            val childCount = this.childCount
            for (i in 0 until childCount) {
                this.getChildAt(i).setOnClickListener {
                    if (mBinding.tabLayout.currentTab != i) {
                        mBinding.tabLayout.currentTab = i
                    } else {
                        //双击
                        val diff = System.currentTimeMillis() - lastClickTimeMS
                        // A second tap on the current tab within 1 to 200 ms counts as a double
                        // tap. If a refresh ran less than 500 ms ago it only records the tap time;
                        // otherwise it refreshes tab i and resets the tap time to 0, so a third
                        // tap starts a new pair.
                        if (diff in 1..200) {
                            //避免同一时间多tab刷新
                            if (System.currentTimeMillis() - mLastRefreshTime < 500) {
                                lastClickTimeMS = System.currentTimeMillis()
                            } else {
                                //双击刷新
                                mFragments.get(i).refresh()
                                mLastRefreshTime = System.currentTimeMillis()
                                lastClickTimeMS = 0L
                            }
                        } else {
                            // A slower tap only starts the timing for the next one.
                            lastClickTimeMS = System.currentTimeMillis()
                        }
                    }
                }
            }
        }
    }

    private fun filter() {
        // Does nothing if the dialog was never created.
        mFilterDialog?.show()
    }

    private fun onFilter(sex: Int) {
        mFilterDialog?.dismiss()
        // Only flow fragments take the filter, so the follow tab is skipped.
        mFragments.forEach {
            if (it is HomeCardFlowFragment) {
                it.onFilter(sex)
            }
        }
        KVStore.putInt("card_filter_sex", sex)
    }

    private fun doRefresh() {
        // Guards calls made before onCreateView has inflated the layout; the refresh goes to the
        // tab currently shown.
        if (::mBinding.isInitialized) {
            mLastRefreshTime = System.currentTimeMillis()
            mFragments.get(mBinding.viewPager.currentItem).refresh()
        }
    }

    fun doRefreshOnSchedule() {
        // Refreshes only when at least 300000 ms (5 minutes) have passed since the last refresh.
        // Example: called 4 minutes after a refresh it does nothing.
        if (System.currentTimeMillis() - mLastRefreshTime >= 300000L) {
            doRefresh()
        }
    }

    fun dismissTabLayoutTip(position: Int) {
        mBinding.tabLayout.dismissTip(position)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        enterCount ++
    }
    fun setFollowDot(bolHasNewFalls: Int?) {
        // May be called before the view exists, in which case the state is dropped.
        if(!::mBinding.isInitialized) return
        // Only the value 1 shows the dot on the follow tab; any other value, including null,
        // clears its tip.
        if (bolHasNewFalls == 1) {
            mBinding.tabLayout.showDot(0)
        } else {
            mBinding.tabLayout.dismissTip(0)
        }
    }

    /**
     * Hands out the prebuilt instances in mFragments rather than creating new ones, so the list
     * and the adapter must stay the same size and order as mTabTitles.
     */
    private inner class HomeFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): BaseFragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTabTitles[position]
        }

    }


}
