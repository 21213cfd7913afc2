/*
 * Shows one user's profile: a header, follow and chat buttons, and a two-tab pager holding a
 * SubProfileFragment and a ProfileWhisperFragment. onCreateView reads the yuid and bolMainPage
 * arguments and seeds mUser, either from the signed-in account or from a placeholder, before
 * initView builds the tabs. refreshUserProfile loads the profile and highmoment through
 * UserService. Assigning mUserProfile cascades into the mUser setter, which pushes the user into
 * the bindings and the first tab and redraws the follow button. Both setters write into mBinding,
 * so they must not run before inflation. Event-bus listening is limited to the span between
 * onStart and onStop.
 */
package cn.peldarel.avalon.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.avalon.GameRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.list.ProfileWhisperFragment
import cn.peldarel.avalon.data.SyncStatusData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserProfile
import cn.peldarel.avalon.databinding.FragmentProfileBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseFragment
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.ViewUtil
import cn.peldarel.utils.ZXActivityJumpHelper
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Build it through getInstance: onCreateView reads its arguments with requireArguments, which
 * throws when no arguments bundle is set.
 */
class ProfileFragment : BaseFragment() {

    private lateinit var mBinding: FragmentProfileBinding
    /**
     * Every assignment fans out to the header binding, the highmoment view, the first tab's
     * fragment and the page binding, then redraws the follow button. Because mBinding is lateinit,
     * assigning before onCreateView inflates it throws.
     */
    private var mUser: User? = null
        set(value) {
            field = value
            mBinding.head.user = value
            mBinding.head.highmomentView.setUser(value)
            mSubProfileFragment?.mUser = value
            mBinding.user = mUser
            drawFollowBtn()
        }
    /**
     * A new profile replaces mUser through its setter, so a null profile clears mUser as well.
     * When the profile's user is the signed-in account (isSelf == 1), that user is also stored in
     * AccountManager.
     */
    private var mUserProfile: UserProfile? = null
        set(value) {
            field = value

            mUser = field?.user
            mSubProfileFragment?.mUserProfile = value
            if (value != null && mUser?.isSelf == 1) {
                AccountManager.getInst().setUser(mUser)
            }
            mBinding.head.userProfile = value
        }
    /**
     * When the page is not the main page, this is the id refreshUserProfile requests; initView
     * needs it to be non-null.
     */
    private var mYUId: String? = null
    private var mBolMainPage = true
        set(value) {
            field = value
            mBinding.bolMainPage = field
        }
    private val mUserService = RetrofitClient.retrofit.create(UserService::class.java)
    /**
     * mFragments and mTabTitles stay index-aligned; the adapter reads both by the same position.
     */
    private val mFragments = ArrayList<BaseFragment>()
    private val mTabTitles = ArrayList<String>()
    private var mProfileFragment: ProfileWhisperFragment? = null
    private var mAdapter: ProfileFragmentAdapter? = null
    private var mSubProfileFragment: SubProfileFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        )

        // A missing yuid leaves this null, and initView's mYUId!! then throws.
        mYUId = requireArguments().getString("yuid")
        mBolMainPage = requireArguments().getBoolean("bolMainPage", false)

        // For the signed-in account's own page, the cached user is reused so the header can draw
        // before any network reply.
        if (AccountManager.getInst().user?.userBase?.uId == mYUId) {
            mUser = AccountManager.getInst().user
        }

        // Otherwise a placeholder User is created; its uId is set only if the new User already has
        // a userBase.
        if (mUser == null) {
            mUser = User()
            mUser?.userBase?.uId = mYUId
        }
        mBinding.bolMainPage = mBolMainPage

        initView()

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        SysInitManager.getInst().sysInit.observe(viewLifecycleOwner) {
            mBinding.head.sysInit = it
        }

        AccountManager.getInst().uIdLiveData.observe(viewLifecycleOwner) {
            mProfileFragment?.refresh()
        }

        return mBinding.root
    }

    private fun initView() {
        RxView.clicks(mBinding.head.cp.root).subscribe {
            // Uses the last loaded profile; both arguments are null until refreshUserProfile has
            // succeeded once.
            GameRouter.gotoPartner(requireContext(), mUserProfile?.user?.userBase?.uId, mUserProfile?.cpCabin)
        }

        RxView.clicks(mBinding.head.inviteEntrance.root).subscribe {
            MainRouter.openWebPage(requireContext(), SysInitManager.getInst().getSysInitData()?.appConfig?.invitationUrl)
        }

        RxView.clicks(mBinding.head.exchangeEntrance.root).subscribe {
            mUser?.let {
                MainRouter.gotoCharmExchangePage(requireContext(), it.userBase?.uId)
            }
        }

        RxView.clicks(mBinding.btnChat).subscribe {
            onChat()
        }

        RxView.clicks(mBinding.follow).subscribe {
            onAttentionClick()
        }

        RxView.clicks(mBinding.head.tvEdit).subscribe {
            onEditClick()
        }
        RxView.clicks(mBinding.head.inputInvite).subscribe {
            onInviteInputClick()
        }

        // Page 0 reloads over the network and stops the spinner itself; other pages refresh the
        // card fragment, whose callback stops the spinner.
        mBinding.refreshlayout.setOnRefreshListener {
            if (mBinding.viewPager.currentItem == 0) {
                refreshUserProfile()
            } else {
                mProfileFragment!!.refresh()
            }
        }

        // Pads the toolbar by the status bar height so its content sits below the status bar.
        mBinding.toolbar.setPadding(0, ViewUtil.getStatusBarHeight(requireActivity()), 0, 0)

        // Fade the toolbar in once the header has scrolled past the threshold
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            val scrollY = Math.abs(verticalOffset)
            // Example with start 300 and range 500: scrollY 400 gives alpha (400-300)/(500-300) =
            // 0.5, and scrollY 500 gives 1.
            val range = appBarLayout.totalScrollRange
            val start = resources.getDimension(R.dimen.default_gap_300)
            if (scrollY >= start) {
                mBinding.toolbar.visibility = View.VISIBLE
                mBinding.toolbar.alpha = (scrollY - start) / (range - start)
            } else {
                mBinding.toolbar.visibility = View.INVISIBLE
            }
            // Offsets are 0 when the bar is fully expanded and negative while collapsing, so
            // pull-to-refresh works only at the top.
            mBinding.refreshlayout.isEnabled = verticalOffset >= 0
        })

        RxView.clicks(mBinding.back).subscribe {
            requireActivity().finish()
        }
        RxView.clicks(mBinding.back1).subscribe {
            requireActivity().finish()
        }


        // mUser!! depends on onCreateView having assigned mUser before calling initView.
        mSubProfileFragment = SubProfileFragment.getInstance(mUser!!, mBolMainPage)

        // Clearing first keeps tabs from being duplicated if initView runs again.
        mTabTitles.clear()
        mFragments.clear()
        mTabTitles.add(getString(R.string.tab_profile))
        mFragments.add(mSubProfileFragment!!)

        mTabTitles.add(getString(R.string.tab_card))
        mProfileFragment = ProfileWhisperFragment.newInstance(mYUId!!)
        // Only the first callback may switch the pager, and only when it reports false; it then
        // jumps to tab 1 without animation. Every callback marks the request done and stops the
        // refresh spinner.
        mProfileFragment!!.mCallback = ICommonCallback {
            if (!it) {
                if (!mCwhisperRequested) {
                    mBinding.tablayout.setCurrentTab(1, false)
                    mBinding.viewPager.setCurrentItem(1, false)
                }
            }
            mCwhisperRequested = true
            mBinding.refreshlayout.isRefreshing = false
        }
        mFragments.add(mProfileFragment!!)

        mAdapter = ProfileFragmentAdapter(childFragmentManager)
        mBinding.viewPager.adapter = mAdapter

        mBinding.tablayout.setViewPager(mBinding.viewPager, mTabTitles.toTypedArray())

        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        mBinding.viewPager.offscreenPageLimit = 2
    }

    /**
     * Limits the reload triggered by event 3001 to once per fragment instance.
     */
    private var hasRequestGiftWall = false
    /**
     * Set after the first card-list callback so that later callbacks never move the pager.
     */
    private var mCwhisperRequested: Boolean = false

    /**
     * Events posted while the fragment is stopped are not received. The fans reminder is shown
     * only for the user's own profile and only when the cached sync data reports bolNewFans > 0.
     */
    override fun onStart() {
        super.onStart()
        EventBusStation.BUS_PROFILE.register(this)
        EventBusStation.BUS_DEFAULT.register(this)
        if (SyncStatusManager.getInst().mData != null && SyncStatusManager.getInst().mData!!.bolNewFans > 0
            && mUser?.isSelf == 1
        ) {
            mBinding.head.root.findViewById<View>(R.id.fans_remind).visibility = View.VISIBLE
        } else {
            mBinding.head.root.findViewById<View>(R.id.fans_remind).visibility = View.INVISIBLE
        }
    }

    /**
     * Three states: both hasFollow and hasFollowed equal 1 gives the mutual label on gray;
     * hasFollow alone gives the followed label on gray; anything else, including a null
     * userFollow, gives the green follow button. A null mUser leaves the button as it was.
     */
    private fun drawFollowBtn() {
        val currentUser = mUser ?: return
        if (currentUser.userFollow != null && currentUser.userFollow!!.hasFollow == 1 && currentUser.userFollow != null
            && currentUser.userFollow!!.hasFollowed == 1) {
            mBinding.follow.text = resources.getString(R.string.both_attention)
            mBinding.follow.setBackgroundResource(R.drawable.but_round_gray_40)
            mBinding.follow.setTextColor(requireContext().resources.getColor(R.color.light_black))
        } else if (currentUser.userFollow != null && currentUser.userFollow!!.hasFollow == 1) {
            mBinding.follow.setTextColor(resources.getColor(R.color.light_black))
            mBinding.follow.text = resources.getString(R.string.has_attention)
            mBinding.follow.setBackgroundResource(R.drawable.but_round_gray_40)
        } else {
            mBinding.follow.text = resources.getString(R.string.attention)
            mBinding.follow.setBackgroundResource(R.drawable.but_round_green_40)
            mBinding.follow.setTextColor(requireContext().resources.getColor(R.color.white))
        }
    }

    override fun onStop() {
        super.onStop()
        EventBusStation.BUS_PROFILE.unregister(this)
        EventBusStation.BUS_DEFAULT.unregister(this)
    }

    /**
     * Runs on the main thread, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessage) {
        when (event.cmd) {
            // The pushed user (arg1, the signed-in account's, null after a logout) is only applied
            // on the main page, also when it started with the placeholder. The profile is
            // reloaded only on the first such event.
            3001 -> if (!mBolMainPage
                || (event.arg1 as User?)?.isSelf != 1
            ) {
                return
            } else {
                if (mBinding != null) {
                    mUser = event.arg1 as User
                }
                if (!hasRequestGiftWall) {
                    refreshUserProfile()
                    hasRequestGiftWall = true
                }
            }

            // Casts arg1 to SyncStatusData, which throws if the payload has another type; unlike
            // onStart, there is no isSelf check here.
            2000 -> {
                val syncData = event.arg1 as SyncStatusData
                if (syncData.bolNewFans == 0) {
                    mBinding.head.root.findViewById<View>(R.id.fans_remind).visibility = View.INVISIBLE
                } else {
                    mBinding.head.root.findViewById<View>(R.id.fans_remind).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The view parameter defaults to null, so initView can call this without arguments.
     */
    fun onEditClick(view: View? = null) {
        ZXActivityJumpHelper.startActivity(context, ProfileEditActivity::class.java)
    }

    /**
     * mUserProfile is null until the first successful load.
     */
    fun onSettingClick(view: View?) {
        MainRouter.gotoSettingPage(requireContext(), mUserProfile)
    }

    private fun onInviteInputClick() {
        // A reload runs only from the dialog's callback; showNow adds the dialog synchronously.
        InviteInputDialog {
            refreshUserProfile()
        }.showNow(childFragmentManager, "InviteInputDialog")

    }

    /**
     * Uses the default POSTING mode, so refresh runs on the posting thread. Each EventBusMessage
     * reaches both subscriber methods, and each one acts only on its own cmd values.
     */
    @Subscribe
    fun onEvent(message: EventBusMessage) {
        if (message.cmd == 2006) {
           refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after creation.
        refreshUserProfile()
    }

    override fun refresh() {
        super.refresh()
        // Delegates to whichever pager page is currently showing.
        mFragments[mBinding.viewPager.currentItem].refresh()
    }

    private fun refreshUserProfile() {
        // The main page asks for the signed-in account and other pages ask for mYUId. Example: the
        // main page with no signed-in user gives a null uId, so no request is made.
        val uId: String = (if (!mBolMainPage) mYUId!! else AccountManager.getInst().user?.userBase?.uId) ?: return

        val profile = mUserService.userProfile(uId)

        profile.subscribe({
            // Error responses are ignored without stopping the refresh spinner.
            if (it.hasError) {
                return@subscribe
            }
            // This assignment already updates mUser, the tabs and the follow button through the
            // setters.
            mUserProfile = it
            mBinding.head.userProfile = it

            mBinding.refreshlayout.isRefreshing = false
        }, {
            it.printStackTrace()
        })

        // Independent of the profile request; either one may finish first.
        mUserService.uHightmoment(uId).subscribe({
            if (it.hasError) {
                return@subscribe
            }
            mBinding.head.highmoment = it
        }, {
            it.printStackTrace()
        })

    }

    private fun onChat() {
        if (mUser == null) {
            return
        }
        MainRouter.gotoChat(requireContext(), mUser!!)
    }

    private fun onAttentionClick() {
        val currentUser = mUser ?: return
        if (currentUser.userBase == null) {
            return
        }
        val request = RequestFactory.createRequest<Void>(this, Void::class.java)
        // Uses fl/add only when follow data exists and hasFollow is 0; otherwise, including when
        // userFollow is null, it uses fl/del.
        if (currentUser.userFollow != null && currentUser.userFollow!!.hasFollow == 0) {
            request.setUrl(Config.getServerAddress() + "fl/add")
        } else {
            request.setUrl(Config.getServerAddress() + "fl/del")
        }
        // Sends the signed-in account's uId together with the shown user's id as yUId.
        request.addParam("uId", AccountManager.getInst().uId)
        request.setJsonKey("user")
        request.addParam("yUId", currentUser.userBase!!.uId)

        request.send { httpResponse ->
            if (!httpResponse.isSuccess()) {
                BdUtilHelper.showToast(requireContext(), httpResponse.mError.usermsg)
                return@send
            }
            // Re-reads mUser rather than currentUser, since a refresh may have replaced it while
            // the request was in flight. Each branch flips hasFollow and moves fansNum by one.
            if (mUser?.userFollow != null && mUser!!.userFollow!!.hasFollow == 0) {
                mUser!!.userFollow!!.fansNum += 1
                mUser!!.userFollow!!.hasFollow = 1
            } else {
                mUser?.userFollow?.let {
                    it.hasFollow = 0
                    it.fansNum -= 1
                }
            }
            mBinding.user = mUser
            mBinding.head.user = mUser
            // Unlike drawFollowBtn, this changes only the label and leaves the background and text
            // color as they were.
            setFollowBtn(mUser)
        }
    }

    private fun setFollowBtn(user: User?) {
        // With no follow data, the label is left untouched.
        if (user == null || user.userFollow == null) {
            return
        }
        if (user.userFollow!!.hasFollow == 1 && user.userFollow?.hasFollowed == 1) {
            mBinding.follow.text = getString(R.string.both_attention)
        } else if (user.userFollow != null && user.userFollow!!.hasFollow == 1) {
            mBinding.follow.text = getString(R.string.has_attention)
        } else {
            mBinding.follow.text = getString(R.string.attention)
        }
    }


    /**
     * Reads the fragment lists live. FragmentPagerAdapter calls getItem only for pages not already
     * held by the child FragmentManager.
     */
    private inner class ProfileFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): BaseFragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTabTitles[position]
        }

    }

    companion object {
        /**
         * Stores the two arguments that onCreateView reads back by the same keys.
         */
        fun getInstance(yuid: String, bolMainPage: Boolean): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putString("yuid", yuid)
            args.putBoolean("bolMainPage", bolMainPage)
            fragment.arguments = args
            return fragment
        }
    }
}
