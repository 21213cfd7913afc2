/*
 * Bottom dialog with two pager tabs, a waiting list and an online list, both filled from the party
 * info in the activity's RoomViewModel. initView first adopts any list fragments the child
 * FragmentManager restored, so that refreshData writes to the instances actually on screen. It
 * then fills both lists from the current value and fills them again on every partyInfo change. The
 * online list leaves out entries with no user and the current user's own entry.
 */
package cn.peldarel.avalon.party.dialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.LivePostionUser
import cn.peldarel.avalon.data.PartyInfo
import cn.peldarel.avalon.databinding.PartyPhoneListDialogBinding
import cn.peldarel.avalon.party.RoomViewModel
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.base.BaseFragment

class PartyPhoneListDialog : BaseDialogFragment() {
    private lateinit var mRoomViewModel: RoomViewModel
    private lateinit var mBinding: PartyPhoneListDialogBinding

    /**
     * Created with the dialog, or swapped for the instances the pager restored, so refreshData can
     * push lists to the same instances the pager shows.
     */
    private var mWaitFragment = LivePartyPhoneWaitListFragment()
    private var mOnlineFragment = LivePartyPhoneOnlineListFragment()

    /**
     * The pager reads this list by index: 0 is the waiting tab and 1 is the online tab. initView
     * writes both slots again after restoring.
     */
    private val mFragments = arrayListOf<BaseFragment>(mWaitFragment, mOnlineFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.comment_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRoomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        // The window is set to full width, anchored to the bottom and given the dialog's slide
        // animation.
        val window = dialog?.window
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        lp?.windowAnimations = R.style.comment_dialog_animation
        dialog?.window?.attributes = lp

        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.party_phone_list_dialog,
                container,
                false
            )
        initView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Each time the dialog resumes, this sizes the window to the display's pixel width and
        // lets a tap outside close it.
        val windowManager = requireActivity()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun initView() {
        // After recreation, FragmentPagerAdapter reattaches the fragments it had saved instead of
        // calling getItem. The fields created above would then be detached copies, so the restored
        // instances take their place.
        childFragmentManager.fragments.forEach {
            when (it) {
                is LivePartyPhoneWaitListFragment -> mWaitFragment = it
                is LivePartyPhoneOnlineListFragment -> mOnlineFragment = it
            }
        }
        mFragments[0] = mWaitFragment
        mFragments[1] = mOnlineFragment
        // Fills the lists from the value present now; the observer below handles later changes.
        refreshData(mRoomViewModel.partyInfo.value)

        mBinding.viewPager.adapter = PhonePageAdapter(childFragmentManager)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf("等待连线", "连线管理"))

        mRoomViewModel.partyInfo.observe(this, {
            refreshData(it)
        })
    }

    private fun refreshData(data: PartyInfo?) {
        // Null party info leaves both lists as they are.
        if (data == null) return
        // A missing waiting list leaves that tab unchanged, whereas the online tab always receives
        // a list, possibly an empty one.
        data.wUserList?.userList?.also {
            mWaitFragment.setNewData(it)
        }

        // Online list excludes the current user
        mutableListOf<LivePostionUser>().also {
            data.partyUserList?.userList?.also { r ->
                r.forEach { u ->
                    u.user?:return@forEach
                    // Any isSelf value other than 1, null included, counts as another user. For
                    // example, entries with isSelf 1, 0 and null keep two of the three.
                    if (u.user?.isSelf != 1) {
                        it.add(u)
                    }
                }
            }
        }.also {
            mOnlineFragment.setNewData(it)
        }
    }

    /**
     * Pages come straight from mFragments, so the tab count and order follow that list.
     */
    private inner class PhonePageAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getCount() = mFragments.size

        override fun getItem(position: Int) = mFragments[position]
    }
}
