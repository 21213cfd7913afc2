/*
 * Shows a gift wall either as a bottom dialog or as a full page, chosen by the "isDialog"
 * argument, with three child pages in a ViewPager switched by a radio-button tab bar. onCreate
 * reads the arguments, and onCreateView inflates the binding and calls init. init wires the
 * buttons, the refresh layout and the LiveData observers on a fragment-scoped GiftWallViewModel,
 * and builds the pages through setupFragment. Pull-to-refresh and EventBus command 3003 both call
 * refresh() on the page currently shown, and the spinner stops whenever the model's requestCount
 * becomes 0. The pager and the radio group keep each other in sync in both directions.
 */
package cn.peldarel.avalon.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GiftwallFragmentBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.webview.WebviewUtil
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.base.BaseFragment
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.network.RetrofitClient
import cn.peldarel.tiaoyin.profile.giftwall.GiftWallDcListFragment

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GiftWallFragment : BaseDialogFragment() {
    private lateinit var mModel: GiftWallViewModel
    private var mIsDialog = false

    lateinit var mBinding: GiftwallFragmentBinding

    /**
     * Page fragments in adapter order; a list index equals a ViewPager position, which both
     * refresh paths rely on.
     */
    private var mFragments = arrayListOf<BaseFragment>()

    var mUser: User? = null
    private var mStart = 0L
    /**
     * Stays -1 when no "zId" argument is given; it is passed unchanged to every child page and to
     * the router.
     */
    private var mZId = -1L
    private lateinit var mUserService: UserService

    private var mZxFragment: GiftWallZxFragment? = null
    private var mDcFragment: GiftWallDcListFragment? = null
    private var mJdFragment: GiftWallAllFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        mUserService = RetrofitClient.retrofit.create(
            UserService::class.java)
        // requireArguments throws if no arguments were set, and a missing or null "user" makes
        // setupFragment fail on mUser!!.
        mIsDialog = requireArguments().getBoolean("isDialog")
        mUser = requireArguments().getSerializable("user") as User?
        mZId = requireArguments().getLong("zId", -1)
        // Dialog mode gets a fixed height from a dimension resource, while full-page mode passes
        // -1.
        setHeight(if(mIsDialog) resources.getDimensionPixelOffset(R.dimen.default_gap_900) else -1)
        setCancel(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.giftwall_fragment, container, false)

        init()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Immersive status-bar setup applies only in full-page mode.
        if (!mIsDialog) {
            ImmersionBar.with(this)
                .keyboardEnable(true)
                .init()
        }
    }

    @SuppressLint("CheckResult")
    private fun init() {
        mModel = ViewModelProvider(this).get(GiftWallViewModel::class.java)

        // Starts the counter at 0, so the observer below first sees the idle state and clears any
        // refresh spinner.
        mModel.requestCount.value = 0

        setGravity(Gravity.BOTTOM)
        mBinding.isDialog = mIsDialog

        RxView.clicks(mBinding.back).subscribe {
            dismiss()
        }

        RxView.clicks(mBinding.btnLookinto).subscribe {
            // Opens the gift wall for the signed-in account user, not for mUser, and throws if the
            // account has no user.
            MainRouter.gotoGiftWall(requireActivity() as BaseActivity, AccountManager.getInst().user!!, mZId, mIsDialog)
        }

        RxView.clicks(mBinding.rule).subscribe {
            // allInfo on the binding stays null until the model's allInfo emits, so the rule
            // passed here may be null.
            WebviewUtil.jumpHttpUrlByFullscreenDialog(requireContext(),
                mBinding.allInfo?.rule)
        }


        // pull-to-refresh only while the app bar is fully expanded
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            mBinding.refreshlayout.isEnabled = i >= 0
        })

        // The pages must exist before the refresh listener below indexes mFragments by the current
        // pager position.
        setupFragment()

        mStart = System.currentTimeMillis()

        mBinding.refreshlayout.setOnRefreshListener {
            mFragments[mBinding.viewPager.currentItem].refresh()
        }

        // Observers are tied to this fragment's view lifecycle, so they end when the view is destroyed.
        mModel.weekUser.observe(viewLifecycleOwner) { user ->
            mBinding.weekUser = user
        }

        mModel.allInfo.observe(viewLifecycleOwner) { giftwalllistData ->
            mBinding.allInfo = giftwalllistData
        }
        mModel.user.observe(viewLifecycleOwner) { u ->
            mBinding.owner = u
        }

        // Refreshing ends only when the count is exactly 0; any other value, null included, leaves
        // the spinner as it is.
        mModel.requestCount.observe(viewLifecycleOwner) { integer ->
            if (integer
                    .let { it == 0 }
            ) {
                mBinding.refreshlayout.isRefreshing = false
            }
        }

        // Set last, after every observer is attached, so the owner binding gets the user passed in
        // the arguments.
        mModel.user.value = mUser
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped do not reach onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(msg: EventBusMessage) {
        when (msg.cmd) {
            // Command 3003 reloads only the visible page, the same as a pull-to-refresh.
            3003 -> {
                mFragments[mBinding.viewPager.currentItem].refresh()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setupFragment() {
        mBinding.viewPager.offscreenPageLimit = 3
        mZxFragment = GiftWallZxFragment.newInstance(1, mZId, mUser!!, mIsDialog)
        mDcFragment = GiftWallDcListFragment.newInstance(2, mZId, mUser!!, mIsDialog)
        mJdFragment = GiftWallAllFragment.newInstance(3, mZId, mUser!!, mIsDialog)
        // This order fixes the positions: the Zx page at 0, the Dc page at 1 and the All page at
        // 2.
        mFragments = arrayListOf(mZxFragment!!, mDcFragment!!, mJdFragment!!)
        mBinding.viewPager.adapter = object : WoWoViewPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }

        mBinding.viewPager
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Mirrors a swipe onto the tab bar: position 0 checks radioJd, 1 checks
                    // radioDc, and any other position checks radioAll. The check then fires the
                    // radio listener below, which selects the same item again.
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            0 -> mBinding.tabs.radioJd.isChecked = true
                            1 -> mBinding.tabs.radioDc.isChecked = true
                            else -> mBinding.tabs.radioAll.isChecked = true
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
        // Opens on page 0 without a scroll animation.
        mBinding.viewPager.setCurrentItem(0, false)
        mBinding.viewPager.offscreenPageLimit = 3

        // A tab change bolds the chosen tab, then jumps the pager without animation: radioJd goes
        // to 0, radioDc to 1, and any other checked id to 2. Errors are only printed.
        RxRadioGroup.checkedChanges(mBinding.tabs.rbRadio).subscribe({ integer ->
            changeTabBoldFont(integer!!)
            if (integer
                    .let { it == mBinding.tabs.radioJd.id }
            ) {
                mBinding.viewPager.setCurrentItem(0, false)
            } else if (integer
                    .let { it == mBinding.tabs.radioDc.id }
            ) {
                mBinding.viewPager.setCurrentItem(1, false)
            } else {
                mBinding.viewPager.setCurrentItem(2, false)
            }
        }) { throwable -> throwable.printStackTrace() }

    }

    /**
     * Bolds the text of the RadioButton whose id equals selectedId and un-bolds every other
     * RadioButton child, then invalidates each one so the change is drawn.
     */
    private fun changeTabBoldFont(selectedId: Int) {
        var child: View?
        val childCount = mBinding.tabs.rbRadio.childCount
        for (i in 0..childCount) {
            child = mBinding.tabs.rbRadio.getChildAt(i)
            if (child is RadioButton) {
                val rdbtn = child as RadioButton?
                rdbtn?.paint?.isFakeBoldText = rdbtn?.id == selectedId
                child.invalidate()
            }
        }
    }
}
