/*
 * Shows a host seat and a four-column grid of seat users through data binding. It turns taps and
 * long presses on seats into mic, ban, apply and profile actions sent through PartyService.
 * Setting partyInfo syncs local audio with the self user's mic flag, carries over speaking marks
 * from mVolumeMap, and replaces the grid data only when it differs. LiveChanger volume reports
 * keep mVolumeMap up to date, and its expiry times drive refreshVolume. Text messages pop up over
 * the sender's seat, and queued gifts play one at a time, two seconds apart.
 */
package cn.peldarel.avalon.party

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.data.LiveChanger
import cn.peldarel.avalon.data.LivePostionUser
import cn.peldarel.avalon.data.PartyInfo
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.ItemPopMsgBinding
import cn.peldarel.avalon.databinding.PartyLayoutBinding
import cn.peldarel.avalon.game.view.UserDialog
import cn.peldarel.avalon.party.core.LiveCenter
import cn.peldarel.base.BaseActivity
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.ViewHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions3.RxPermissions

class PartyLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {


    private val mBinding: PartyLayoutBinding

    /**
     * The cast runs during construction, so inflating this view from a context that is not a
     * BaseActivity throws; the activity is also the lifecycle owner for the volume observer.
     */
    private val mActivity = context as BaseActivity

    /**
     * Maps an avalonId string to the time in milliseconds until which that user counts as
     * speaking; the volume observer adds and extends entries and drops them once their time has
     * passed.
     */
    private val mVolumeMap = HashMap<String, Long>()

    private val mService = RetrofitClient.retrofit.create(PartyService::class.java)

    /**
     * popMsg computes bubble offsets with the same column count of four, so the two must change
     * together.
     */
    val layoutManager = GridLayoutManager(context, 4)

    /**
     * Keeps the last user dialog so that showUserDialog can refuse to open a second one while it
     * is showing.
     */
    private var mDialog: Dialog? = null

    var partyInfo: PartyInfo? = null
        set(value) {
            field = value
            // Only the self user's own mic flag turns local audio on or off; if the self user also
            // appears in the seat list, that later loop has the final say.
            if (partyInfo?.hostUser?.user?.isSelf == 1) {
                if (partyInfo?.hostUser?.bolMic == 1) {
                    LiveCenter.enableAudio()
                } else {
                    LiveCenter.disableAudio()
                }
            }

            // The new PartyInfo object is marked from mVolumeMap, so speakers already being
            // tracked keep their animation across updates.
            if (partyInfo?.hostUser?.user?.userBase?.avalonId?.toString() in mVolumeMap) {
                partyInfo?.hostUser?.showAnim = true
            }

            partyInfo?.partyUserList?.userList?.let {
                for (item in it) {
                    if (item.user?.isSelf == 1) {
                        if (item.bolMic == 1) {
                            LiveCenter.enableAudio()
                        } else {
                            LiveCenter.disableAudio()
                        }
                    }
                }

                for (item in it) {
                    if (item.user?.userBase?.avalonId?.toString() in mVolumeMap) {
                        item.showAnim = true
                    }
                }

                // A size change always resets the grid; with equal sizes, items are compared
                // pairwise by index and the data is reset only if some pair's compareTo is
                // nonzero, so identical lists leave the adapter untouched.
                if (mAdapter.data.size != it.size) {
                    mAdapter.setNewData(it)
                } else {
                    var ischange = false
                    for (i in 0 until mAdapter.data.size) {
                        if (mAdapter.data[i].compareTo(it[i]) != 0) {
                            ischange = true
                        }
                    }
                    if (ischange) {
                        mAdapter.setNewData(it)
                    }
                }
            }
            // The binding is assigned after the flags on host and seats are set; a null partyInfo
            // still clears the binding, while the grid keeps its old data because the let block is
            // skipped.
            mBinding.partyInfo = partyInfo
        }

    private lateinit var mAdapter: CommonRecyclerViewAdapter<LivePostionUser>

    var partyTextMsg: MutableList<MsgData>? = null
        set(value) {
            field = value
            // A null or empty message list is stored but shows nothing.
            if (value.isNullOrEmpty()) {
                return
            }
            if (partyTextMsg == null) {
                return
            }
            // Each message's sender is matched by uId against the host and every seat of the bound
            // PartyInfo; a host match pops over the host view, and a seat match pops over the grid
            // at that seat's index, except index 9, which never gets a bubble.
            for (item in partyTextMsg!!) {
                if (mBinding.partyInfo?.hostUser?.user?.userBase?.uId == item.user?.userBase?.uId) {
                    popMsg(mBinding.host.root, item)
                }
                mBinding.partyInfo?.partyUserList?.userList?.let {
                    for (user in it) {
                        if (user.user?.userBase?.uId == item.user?.userBase?.uId && user.positionIndex != 9) {
                            popMsg(mBinding.list, item, true, user.positionIndex)
                        }
                    }
                }
            }
        }

    /**
     * Menu labels for the mic actions; MIC_DOWN is also the confirm dialog title in downMic.
     */
    val MIC_OPEN = "开麦"
    val MIC_CLOSE = "闭麦"
    val MIC_DOWN = "下麦"

    init {
        // Inflated and attached to this layout before initView runs, since initView reads
        // mBinding.
        mBinding = PartyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        mAdapter = CommonRecyclerViewAdapter()
        mBinding.list.layoutManager = layoutManager
        mBinding.list.adapter = mAdapter

        CommonMultiTypeDelegate<LivePostionUser>().apply {
            registViewType(LivePostionUser::class.java, R.layout.item_party_user)
            mAdapter.multiTypeDelegate = this
        }

        // The click handler checks the item type before acting, while the long-click handler casts
        // directly.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val liveUser = adapter.getItem(position)
            if (liveUser is LivePostionUser) {
                onClickPartyUser(view, liveUser)
            }
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val liveUser = adapter.getItem(position) as LivePostionUser
            onLongClickPartyUser(view, liveUser)
            true
        }

        // The host seat lives outside the grid, so its clicks are handled here against the
        // binding's partyInfo at click time; nothing happens when there is no host.
        RxView.clicks(mBinding.host.root)
            .subscribe {
                mBinding.partyInfo?.hostUser?.let {
                    clickHost(it, mBinding.host.root)
                }
            }

        LiveChanger.volumeChange.observe(mActivity) {
            val addAvalonIdSet = mutableListOf<String>()
            val currentTime = System.currentTimeMillis();
            // a speaker stays marked for 500 ms after the last reported volume
            val updateTime = currentTime + 500;
            // Only positive volumes count. Each one pushes that id's expiry to now plus 500, and
            // ids not yet in the map are collected as new. For example, id "7" reported at t=1000
            // expires at 1500; a report at 1600 that lacks it removes it. Removal therefore only
            // happens when some report arrives.
            for (item in it.filter { item -> item.volume > 0 }) {
                if (!mVolumeMap.contains(item.id)) addAvalonIdSet.add(item.id)
                mVolumeMap[item.id] = updateTime;
            }
            val deleteAvalonIdSet = mVolumeMap.filter { item ->
                item.value < currentTime
            }.keys.toList()

            for (item in deleteAvalonIdSet) {
                mVolumeMap.remove(item)
            }

            // Refreshes only when the set of speakers changed; a user who keeps talking just has
            // their expiry extended.
            if (addAvalonIdSet.isNotEmpty() || deleteAvalonIdSet.isNotEmpty()) {
                refreshVolume(addAvalonIdSet, deleteAvalonIdSet)
            }
        }
    }

    /**
     * Ban durations are offered only to a super master, and only on an occupied seat that is not
     * the user's own.
     */
    private fun onLongClickPartyUser(view: View, positionUser: LivePostionUser) {
        if (partyInfo?.authStatus != PartyInfo.Companion.AUTH_SUPER_MASTER
            || positionUser.user == null
        ) {
            return
        }
        if (positionUser.user?.isSelf == 1) {
            return
        }
        val pop = PartyMenuPop(context, this)
        val mList = mutableListOf(
            context.getString(R.string.party_ban_6),
            context.getString(R.string.party_ban_12),
            context.getString(R.string.party_ban_24),
            context.getString(R.string.party_ban_48),
            context.getString(R.string.party_ban_72)
        )
        pop.mAdapter.setNewData(mList)
        pop.mAdapter.setOnItemClickListener { _, _, position ->
            pop.dismiss()
            // The menu position maps to hours in the order the labels were added, and any position
            // past 3 falls to 72.
            val banHour = when (position) {
                0 -> 6
                1 -> 12
                2 -> 24
                3 -> 48
                else -> 72
            }
            // A seat user without a uId is sent as an empty string.
            onBanMic(positionUser.user?.userBase?.uId ?: "", banHour)
        }
        pop.show(view, positionUser.positionIndex)
    }

    private fun onClickPartyUser(view: View, positionUser: LivePostionUser) {
        // Non-normal roles tapping an empty seat get a toast and stop here, so the host and guest
        // branches below only see occupied seats.
        if (partyInfo?.roleStatus != PartyInfo.ROLE_NOR && positionUser.user == null) {
            BdUtilHelper.showToast(
                context,
                context.getString(R.string.party_online)
            )
            return
        }

        // Two-item menu used for masters: the first item toggles the seat's mic flag and the
        // second takes the user off the mic. An empty slot has nothing to take off.
        val menu = {
            val pop = PartyMenuPop(context, this)
            val mList = mutableListOf<String>()
            if (positionUser.bolMic == 1) {
                mList.add(MIC_CLOSE)
            } else {
                mList.add(MIC_OPEN)
            }
            mList.add(MIC_DOWN)

            pop.mAdapter.setNewData(mList)
            pop.mAdapter.setOnItemClickListener { _, _, position ->
                pop.dismiss()
                if (position == 0) {
                    changeMic(positionUser, if (positionUser.bolMic == 1) 0 else 1)
                } else if (position == 1) {
                    // An empty slot has no user to take off the mic, so nothing is done for it.
                    positionUser.user?.let { downMic(it) }
                }
            }
            pop.show(view, positionUser.positionIndex)
        }

        // The action depends on the viewer's role. A normal user who is master gets the menu;
        // other normal users open the profile, or apply for an empty seat. A host gets the mic
        // menu on any seat. A guest gets it on their own seat, a master guest gets the master
        // menu, and anyone else opens the profile. A null or unknown role does nothing.
        when (mBinding.partyInfo?.roleStatus) {
            PartyInfo.ROLE_NOR -> {
                if (mBinding.partyInfo?.authStatus == PartyInfo.AUTH_MASTER) {
                    menu()
                } else {
                    if (positionUser.user != null) {
                        showUserDialog(positionUser.user);

                    } else {
                        upMic()
                    }
                }
            }
            PartyInfo.ROLE_HOST -> {
                val pop = PartyMenuPop(context, this)
                val mList = mutableListOf<String>()
                if (positionUser.bolMic == 1) {
                    mList.add(MIC_CLOSE)
                } else {
                    mList.add(MIC_OPEN)
                }
                mList.add(MIC_DOWN)

                pop.mAdapter.setNewData(mList)
                pop.mAdapter.setOnItemClickListener { _, _, position ->
                    pop.dismiss()
                    if (position == 0) {
                        changeMic(positionUser, if (positionUser.bolMic == 1) 0 else 1)
                    } else if (position == 1) {
                        downMic(positionUser.user!!)
                    }
                }
                pop.show(view, positionUser.positionIndex)
            }
            PartyInfo.ROLE_GUEST -> {
                if (positionUser.user?.isSelf == 1) {
                    val pop = PartyMenuPop(context, this)
                    val mList = mutableListOf<String>()
                    if (positionUser.bolMic == 1) {
                        mList.add(MIC_CLOSE)
                    } else {
                        mList.add(MIC_OPEN)
                    }
                    mList.add(MIC_DOWN)

                    pop.mAdapter.setNewData(mList)
                    pop.mAdapter.setOnItemClickListener { _, _, position ->
                        pop.dismiss()
                        if (position == 0) {
                            changeMic(positionUser, if (positionUser.bolMic == 1) 0 else 1)
                        } else if (position == 1) {
                            downMic(positionUser.user!!)
                        }
                    }
                    pop.show(view, positionUser.positionIndex)
                } else if (mBinding.partyInfo?.authStatus == PartyInfo.AUTH_MASTER && positionUser.user != null) {
                    menu()
                } else if (positionUser.user != null) {
                    showUserDialog(positionUser.user)
                } else {
                    BdUtilHelper.showToast(
                        context,
                        context.getString(R.string.party_guest_already)
                    )
                }
            }
        }
    }

    private fun upMic() {
        // Applies only when both storage and audio permissions are granted. Without a partyInfo
        // the zId sent is 0, server errors are shown as toasts, and network failures are ignored.
        RxPermissions(ViewHelper.getActivityFromContext(context))
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
            .subscribe {
                if (it) {
                    mService.zpartyApply(partyInfo?.zId ?: 0)
                        .subscribe({ data ->
                            if (data.hasError) {
                                ToastUtils.showToast(context, data.error.usermsg)
                            }
                        }, { })
                }
            }
    }

    private fun showUserDialog(user: User?) {
        if (user?.userBase == null) {
            return
        }
        // Stops a second profile dialog from stacking on a visible one.
        if (mDialog != null && mDialog?.isShowing == true) {
            return
        }

        val dialog = UserDialog(context)
        dialog.setData(user, 0)
        mDialog = dialog
        dialog.show()

    }

    private fun downMic(user: User) {
        // The confirm text differs depending on whether the user taking themselves off the mic is
        // the self user or someone else.
        val text = if (user.isSelf == 1) {
            "是否下麦";
        } else {
            "是否给该用户下麦";
        }
        DialogHelper.showOkDialog(
            context,
            text, MIC_DOWN
        ) {
            // Runs only after the user confirms; the userBase!! throws if the user has no
            // userBase.
            mService.zpartyDown(partyInfo?.zId ?: 0, user.userBase!!.uId)
                .subscribe({ }, { })

        }
    }

    private fun onBanMic(yUId: String, banHour: Int) {
        // Server-side errors show their message; network failures are dropped silently.
        mService.zpartyBan(partyInfo?.zId ?: 0, yUId, banHour)
            .subscribe({
                if (it.hasError) {
                    ToastUtils.showToast(context, it.error.usermsg)
                }
            }, { }
            )
    }

    /**
     * Changing one's own mic first asks for storage and audio permission, while changing someone
     * else's goes straight to the server; empty seats are ignored.
     */
    private fun changeMic(positionUser: LivePostionUser, status: Int) {
        if (positionUser.user == null) {
            return
        }
        if (positionUser.user?.isSelf == 1) {
            RxPermissions(ViewHelper.getActivityFromContext(context))
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe {
                    if (it) {
                        changeMic(
                            positionUser.user!!.userBase!!.uId, positionUser.role,
                            positionUser.positionIndex, status
                        )
                    }
                }
        } else {
            changeMic(
                positionUser.user!!.userBase!!.uId, positionUser.role,
                positionUser.positionIndex, status
            )
        }
    }

    private fun changeMic(yUId: String, role: Int, positionIndex: Int, status: Int) {
        // For role 2 the seat index is sent as well; for any other role it is left out.
        val ob = if (role == 2) {
            mService.zpartyMic(yUId, partyInfo?.zId ?: 0, status, role, positionIndex)
        } else {
            mService.zpartyMic(yUId, partyInfo?.zId ?: 0, status, role)
        }
        ob.subscribe({
            if (it.hasError) {
                ToastUtils.showToast(context, it.error.usermsg)
            } else {
                // Status 0 shows the closed message and any other status shows the opened one.
                BdUtilHelper.showToast(
                    context,
                    if (status == 0) context.getString(R.string.party_mic_closed) else context.getString(
                        R.string.party_mic_opened
                    )
                )
            }
        }, { })
    }

    /**
     * Set while a gift animation is playing, so checkNextGift starts nothing new until the 2000 ms
     * timer clears it.
     */
    var mIsGiftRunning = false

    /**
     * Gifts wait here in arrival order; checkNextGift always takes the head.
     */
    var mGiftQueue = mutableListOf<MsgData>()

    /**
     * Starts the next gift only when idle. It flags the host and any seat whose uId matches the
     * recipient with giftShow and giftId, and after 2000 ms clears the running flag and checks
     * again. The timer is scheduled even if no seat matched, and giftShow is not reset here.
     */
    fun checkNextGift() {
        if (mGiftQueue.isNotEmpty() && !mIsGiftRunning) {
            val data = mGiftQueue.removeAt(0)
            if (mBinding.partyInfo?.hostUser?.user?.userBase?.uId == data.yuser?.userBase?.uId) {
                mBinding.partyInfo?.hostUser?.giftShow = true
                mBinding.partyInfo?.hostUser?.giftId = data.giftId
                mIsGiftRunning = true
            }
            mBinding.partyInfo?.partyUserList?.userList?.let { list ->
                for (item in list) {
                    if (item.user?.userBase?.uId == data.yuser?.userBase?.uId) {
                        item.giftShow = true
                        item.giftId = data.giftId
                        mIsGiftRunning = true
                    }
                }
            }
            postDelayed({
                mIsGiftRunning = false
                checkNextGift()
            }, 2000)
        }
    }

    /**
     * Builds a message bubble in a PopupWindow. The bubble is measured unconstrained first, so its
     * size is known before placing it. It is shown only while this view's window has focus and is
     * dismissed after 2000 ms.
     */
    private fun popMsg(view: View, msg: MsgData, isList: Boolean = false, position: Int = 0) {
        val inflater = LayoutInflater.from(view.context)
        val mPopBinding = DataBindingUtil.inflate<ItemPopMsgBinding>(
            inflater, R.layout.item_pop_msg, null, false
        )

        mPopBinding.root.isFocusable = true
        mPopBinding.root.isFocusableInTouchMode = true
        val window = PopupWindow(
            mPopBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.isOutsideTouchable = false
        // A transparent background lets the bubble's own layout draw its shape.
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        mPopBinding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    window.dismiss()
                    return true
                }
                return false
            }
        });
        mPopBinding.content.text = msg.getEllipsizeContent()

        mPopBinding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        if (hasWindowFocus()) {
            val margin = resources.getDimensionPixelOffset(R.dimen.default_gap_37)
            if (isList) {
                // Grid offsets treat position 1 as column 0. With a 400x300 grid and position 6, x
                // = (5 % 4) * 400 / 4 = 100, and y = 0 because the position is past 4. The bubble
                // then centres on 50 + 100 minus half its width, while positions 1 to 4 are lifted
                // a further half height.
                val x = (position - 1) % 4 * view.width / 4
                val y = if (position <= 4) view.height / 2 else 0
                window.showAsDropDown(
                    view,
                    view.width / 8 + x - mPopBinding.root.measuredWidth / 2,
                    -y - view.height / 2 - mPopBinding.root.measuredHeight + margin
                )
            } else {
                // For the host, the bubble is centred horizontally and rises above the host view
                // by its own height, then drops back down by the margin.
                window.showAsDropDown(
                    view,
                    view.width / 2 - mPopBinding.root.measuredWidth / 2,
                    -view.height - mPopBinding.root.measuredHeight + margin
                )
            }
            mBinding.root.postDelayed({
                window.dismiss()
            }, 2000)
        }
    }

    /**
     * The host tapping their own seat gets a one-item menu that only toggles their mic; anyone
     * else tapping the host opens the host's profile.
     */
    private fun clickHost(liveUser: LivePostionUser, view: View) {
        if (liveUser.user == null) {
            return
        }
        if (liveUser.user?.isSelf == 1) {
            val pop = PartyMenuPop(context, this)
            val mList = mutableListOf<String>()
            if (liveUser.bolMic == 1) {
                mList.add(MIC_CLOSE)
            } else {
                mList.add(MIC_OPEN)
            }
            pop.mAdapter.setNewData(mList)
            pop.mAdapter.setOnItemClickListener { _, _, _ ->
                pop.dismiss()
                changeMic(liveUser, if (liveUser.bolMic == 1) 0 else 1)
            }
            pop.showHost(view)
        } else {
            showUserDialog(liveUser.user)
        }
    }

    private fun refreshVolume(addAvalonIdSet: List<String>, deleteAvalonIdSet: List<String>) {
        // The host is checked against both lists, with new speakers taking precedence.
        if (mBinding.partyInfo?.hostUser?.user?.userBase?.avalonId?.toString() in addAvalonIdSet) {
            mBinding.partyInfo?.hostUser?.showAnim = true
        } else if (mBinding.partyInfo?.hostUser?.user?.userBase?.avalonId?.toString() in deleteAvalonIdSet) {
            mBinding.partyInfo?.hostUser?.showAnim = false
        }

        mBinding.partyInfo?.partyUserList?.userList?.let {
            for (i in it) {
                // Only seats still in the adapter's data are updated, and an item is redrawn only
                // when its flag actually flipped; seats in neither list are skipped.
                if (mAdapter.data.contains(i)) {
                    val preAnim = i.showAnim
                    when (i.user?.userBase?.avalonId?.toString()) {
                        in addAvalonIdSet -> i.showAnim = true
                        in deleteAvalonIdSet -> i.showAnim = false
                        else -> continue
                    }
                    if (preAnim != i.showAnim) {
                        mAdapter.notifyItemChangedWithData(i)
                    }
                }
            }
        }
        // Assigning the same object again makes the binding re-read partyInfo, so the host's
        // changed animation flag reaches the host view.
        mBinding.partyInfo = mBinding.partyInfo
    }
}
