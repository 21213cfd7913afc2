/*
 * Runs a party room screen by binding the party_activity layout to a RoomViewModel and a
 * MsgViewModel, seeding the room model with the PartyInfo held in data and joining the party.
 * onCreate calls initView first, which wires clicks, view managers, the message fragment and
 * event-bus registration and sets partyInfo. It then calls addObserver, so partyInfo already holds
 * data when its observer is registered. From then on, LiveData changes and event-bus commands
 * drive binding updates, live-link joins and leaves, ripple animations and dialogs. Leaving goes
 * through startClose, which picks a confirm flow by role, and through finish, which clears the
 * shared user-dialog value and the views.
 */
package cn.peldarel.avalon.party

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.ExtraInfo
import cn.peldarel.avalon.cricket.CricketResultDialog
import cn.peldarel.avalon.data.PartyInfo
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.PartyActivityBinding
import cn.peldarel.avalon.game.view.UserDialog
import cn.peldarel.avalon.game.view.viewmanager.BulletViewManager
import cn.peldarel.avalon.game.view.viewmanager.GiftViewManager
import cn.peldarel.avalon.gift.GiftTabDialog
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.party.core.LiveCenter
import cn.peldarel.avalon.party.dialog.PartyPhoneListDialog
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.util.FullscreenResizeUtil
import cn.peldarel.avalon.wheel.WheelDialog
import cn.peldarel.base.BaseActivity
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.ViewUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jeremyliao.liveeventbus.LiveEventBus

import org.greenrobot.eventbus.Subscribe

class PartyActivity : BaseActivity() {
    @Autowired(name = "data")
    @JvmField
    var data: PartyInfo? = null

    /**
     * Last user dialog shown; showUserDialog checks it so only one is visible at a time.
     */
    private var mDialog: Dialog? = null
    private var mService: PartyService? = null
    private var mBulletViewManager: BulletViewManager? = null
    private var mGiftViewManager: GiftViewManager? = null
    /**
     * Set by showWheelDialog; the msgFlow observer pushes wheel info into it and clearView
     * dismisses it.
     */
    private var mWheelDialog: WheelDialog? = null

    /**
     * Created lazily by showInput and reused for every later show and hide.
     */
    private var mInput: LiveMsgInputFragment? = null

    lateinit var mBinding: PartyActivityBinding

    private lateinit var mRoomModel: RoomViewModel

    private lateinit var mMsgViewModel: MsgViewModel

    private var mMsgLayout: LiveMsgFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        mBinding = DataBindingUtil.setContentView(this, R.layout.party_activity)
        mService = RetrofitClient.retrofit.create(PartyService::class.java);

        mRoomModel = ViewModelProvider(this).get(RoomViewModel::class.java)
        mMsgViewModel = ViewModelProvider(this).get(MsgViewModel::class.java)
        // Gives the room model the same activity-scoped MsgViewModel instance that the observers
        // below watch.
        mRoomModel.mMsgViewModel = mMsgViewModel
        mBinding.viewModel = mRoomModel

        initView()
        addObserver()

        mRoomModel.partyJoin()

        suportAdapt()

        // Paired with unbindLifecycle in quitLive, which is reached only from the host's confirmed
        // close.
        mRoomModel.bindLifecycle(this)
    }

    private fun initView() {
        // If partyInfo is still null, the url passed on is null.
        RxView.clicks(mBinding.play).subscribe {
            val url = mRoomModel.partyInfo.value?.helpUrl
            MainRouter.openWebPage(this, url)
        }

        RxView.clicks(mBinding.postLayout.wheel).subscribe {
            showWheelDialog()
        }

        // The big-gift view gets its video, mp4 and tip views here, before any mBigGiftList items
        // reach it through addObserver.
        mBinding.bigGiftView.setVideoPlayerView(mBinding.playerView)
        mBinding.bigGiftView.setYYMp4PlayerView(mBinding.yyVideo)
        mBinding.bigGiftView.setGiftTipView(mBinding.giftTips)

        RxView.clicks(mBinding.postLayout.gift).subscribe {
            onGift(null)
        }

        RxView.clicks(mBinding.header.hostPortrait).subscribe {
            val pic = mRoomModel.partyInfo.value?.coverPicUrl
            MainRouter.openBigImage(this, pic)

        }

        // Later code dereferences both managers with !!, so initView must run before clearView or
        // the list observers.
        mBulletViewManager = BulletViewManager(this, findViewById(R.id.bulletView), 0)
        mGiftViewManager = GiftViewManager(this, findViewById(R.id.small_gift_view), 0)
        mBinding.viewModel = mRoomModel
        mRoomModel.partyInfo.value = data
        mMsgLayout = LiveMsgFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // accepting that the transaction may be lost on restore.
        transaction.replace(R.id.im_layout, mMsgLayout!!).commitAllowingStateLoss()
        // Lets onEvent receive bus messages; onDestroy unregisters it.
        EventBusStation.BUS_DEFAULT.register(this)

        // The value is a string read with toBoolean, so only "true" in any letter case counts as
        // shown and lifts the bullet container to default_gap_370. Any other string sets it back
        // to default_gap_156.
        LiveEventBus.get("giftdialog_show", String::class.java).observe(this,
            Observer { show -> //监听礼物显示消息
                if (show.toBoolean()) {
                    mGiftViewManager!!.onChangeMargin(false, true)
                    updateBulletLayout(resources.getDimensionPixelSize(R.dimen.default_gap_370))
                } else {
                    mGiftViewManager!!.onChangeMargin(false, false)
                    updateBulletLayout(resources.getDimensionPixelSize(R.dimen.default_gap_156))
                }
            })
        post { FullscreenResizeUtil.assistActivity(this, mBinding.resizeView) }
    }

    @Subscribe
    fun onEvent(msg: EventBusMessage) {
        // Command 2013 opens the user dialog, 2014 the cricket result and 2015 the gift dialog
        // aimed at that user. The casts throw if arg1 has another type, and other commands are
        // ignored.
        when (msg.cmd) {
            2013 -> showUserDialog(msg.arg1 as User)
            2014 -> showCricketNewDialog(msg.arg1 as ExtraInfo)
            2015 -> onGift(msg.arg1 as User?)
        }
    }

    /**
     * Called from both finish and onDestroy, so on a normal exit it runs twice.
     */
    private fun clearView() {
        mWheelDialog?.dismiss()
        mBulletViewManager!!.clear()
        mBinding.noticeView.clear()
        mGiftViewManager!!.clear()
        mBinding.bigGiftView.clear()
    }

    override fun onDestroy() {
        EventBusStation.BUS_DEFAULT.unregister(this)
        clearView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The screen is kept on only while the activity is in the foreground; onResume sets the
        // flag again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun addObserver() {

        // Null is skipped, which finish relies on when it clears this shared value.
        AccountManager.getInst().showUserDialog.observe(this, Observer { user ->
            user ?: return@Observer
            showUserDialog(user)
        })

        mMsgViewModel.partyTextMsg.observe(this, Observer { list ->
            mBinding.partyLayout.partyTextMsg = list?.toMutableList()
        })

        mRoomModel.mMsgFlowLiveData.observe(this, Observer { msgFlow ->
            mBinding.msgFlow = msgFlow

            // Wheel info is pushed only into a dialog that showWheelDialog has already created.
            if (mWheelDialog != null) {
                mWheelDialog?.setWheelInfo(msgFlow?.wheelInfo, msgFlow?.goldWheelInfo)
            }
        })

        mRoomModel.userStatus.observe(this, Observer {
            mBinding.postLayout.setUserStatus(it)
        })

        mRoomModel.mUserListLiveData.observe(this, Observer {
            mBinding.header.userList = it
            // A null user list becomes an empty member list.
            mBinding.header.member.setMemberList(it?.list?.toMutableList() ?: ArrayList())
        })

        mRoomModel.partyInfo.observe(this, Observer {
            mBinding.partyLayout.partyInfo = it
            // The binding is updated with null too, but the role and ripple logic below needs an
            // info object.
            it ?: return@Observer

            // Only a change of roleStatus touches the live link: ROLE_NOR leaves, and any other
            // role joins.
            if (mRoomModel.roleStatus != it.roleStatus) {
                mRoomModel.roleStatus = it.roleStatus
                if (it.roleStatus == PartyInfo.ROLE_NOR) {
                    LiveCenter.leaveLive()
                } else {
                    LiveCenter.joinLive()
                }
            }

            mRoomModel.userStatus.value = it.userStatus

            // Only the host, a linked guest or a user with master authority see the mic-queue
            // ripple.
            if (mRoomModel.partyInfo.value?.roleStatus == PartyInfo.ROLE_HOST  //主播看到的状态
                || mRoomModel.partyInfo.value?.roleStatus == PartyInfo.ROLE_GUEST   //连麦看到的状态
                || mRoomModel.partyInfo.value?.authStatus == PartyInfo.AUTH_MASTER   //主持看到的状态
            ) {
                //主播连麦排队中
                val partyMicStatus = it.partyMicStatus
                // A nonzero wUserCount means someone is waiting for the mic.
                val haveNewMsg = 0 != it.wUserCount//有人排麦
                // When the queue has just emptied, this stops the ripple, clears the flag, rebinds
                // and returns early, which skips the postLayout rebinding at the end.
                if (!haveNewMsg && mRoomModel.zhuboNewMsg) {
                    mBinding.postLayout.phoneView.stopRippleAnimation()
                    mRoomModel.zhuboNewMsg = false
                    mBinding.viewModel = mRoomModel
                    return@Observer
                }

                mRoomModel.zhuboNewMsg = haveNewMsg

                if (!mRoomModel.zhuboNewMsg) {
                    mBinding.postLayout.phoneView.stopRippleAnimation()
                }

                // zhuboStatus only grows here. For example, with 1 stored, a new status of 1
                // returns early, while 2 is stored and restarts the ripple. An early return also
                // skips the rebinding below.
                if (mRoomModel.zhuboStatus >= partyMicStatus) {
                    return@Observer
                }
                mRoomModel.zhuboStatus = partyMicStatus

                mBinding.postLayout.phoneView.startRippleAnimation()
            } else {
                mBinding.postLayout.phoneView.stopRippleAnimation()
            }

            // Assigning the same model again makes the binding re-read its fields, such as
            // zhuboNewMsg.
            mBinding.viewModel = mRoomModel
            mBinding.postLayout.viewmodel = mRoomModel
        })

        mRoomModel.event.observe(this, Observer {
            when (it) {
                RoomViewModel.EVENT_CLOSE -> startClose()
                // Exits the live session and finishes without any confirm dialog.
                RoomViewModel.EVENT_CLOSE_IMMEDIATELY -> {
                    LiveCenter.exit()
                    finish()
                }
                RoomViewModel.EVENT_SHOW_INPUT -> showInput(true)
                RoomViewModel.EVENT_HIDE_INPUT -> showInput(false)
                // After a hang-up the user leaves the live link and is downgraded locally to
                // audience.
                RoomViewModel.EVENT_TOAST_HAS_HANG_UP -> {
                    ToastUtils.showToast(this, R.string.party_hang_up_tip)
                    LiveCenter.leaveLive()
                    mRoomModel.role = RoomViewModel.ROLE_AUDIENCE
                }
                RoomViewModel.EVENT_SHOW_PHONE -> {
                    // Opening the request list clears the new-request flag and stops the ripple
                    // before the dialog appears.
                    mRoomModel.zhuboNewMsg = false
                    mBinding.postLayout.phoneView.stopRippleAnimation()
                    mBinding.viewModel = mRoomModel
                    val phoneList = PartyPhoneListDialog()
                    phoneList.show(this.supportFragmentManager, "phone")
                }

                RoomViewModel.EVENT_REFRESH_BINDING -> mBinding.viewModel = mRoomModel

            }
        })

        mRoomModel.showUserDialog.observe(this, Observer { user -> showUserDialog(user) })

        mMsgViewModel.partyBulletMsg.observe(this, Observer { list ->
            mBulletViewManager!!.addItems(list!!.toMutableList())
        })

        mMsgViewModel.partyNoticeItemMsg.observe(this, Observer { list ->
            mBinding.noticeView.addItems(list, if (mRoomModel.roleStatus == PartyInfo.ROLE_NOR) 1 else 0)
        })

        mMsgViewModel.mAnimMsgList.observe(this, Observer { list ->
            mGiftViewManager!!.addItems(list)
        })

        mMsgViewModel.mBigGiftList.observe(this, Observer { list -> mBinding.bigGiftView.addItems(list) })
    }

    /**
     * Moves resizeView down by however much the status bar exceeds default_gap_50. For example, a
     * 72px bar with a 50px gap gives a 22px top margin, while a bar of 50px or less leaves the
     * layout unchanged.
     */
    private fun suportAdapt() {
        val statusBarHeight = ViewUtil.getStatusBarHeight(this)
        val layoutParams: FrameLayout.LayoutParams = mBinding.resizeView.layoutParams as FrameLayout.LayoutParams
        val margin = statusBarHeight - resources.getDimension(R.dimen.default_gap_50).toInt()
        if (margin > 0) {
            layoutParams.topMargin = margin
            mBinding.resizeView.layoutParams = layoutParams
        }
    }

    /**
     * Back goes through the same role-based close flow as the close event.
     */
    override fun onBackPressedSupport() {
        startClose()
    }

    private fun updateBulletLayout(bottom: Int) {
        // The cast assumes bulletContainer sits in a FrameLayout.
        val lp = mBinding.bulletContainer.layoutParams as FrameLayout.LayoutParams
        lp.bottomMargin = bottom
        mBinding.bulletContainer.layoutParams = lp
    }

    private fun showCricketNewDialog(item: ExtraInfo) { //显示彩票结果
        // A result of -1 shows no dialog.
        if (item.result == -1) {
            return
        }
        val dialog = CricketResultDialog(item)
        // showNow commits the dialog fragment at once rather than queueing it.
        dialog.showNow(this.supportFragmentManager, "CricketNewResultDialog")
    }

    private fun onGift(user: User?) {
        // Without a zId no gift dialog opens, so gifting waits until partyInfo has loaded.
        val zId = mRoomModel.partyInfo.value?.zId ?: return
        val dialog: GiftTabDialog = GiftTabDialog(this, false, GiftTabDialog.TYPE_PARTY, zId)

        dialog.setUser(user)

        // Recipients are the host first, then each party user whose user is non-null; duplicates
        // are not removed.
        val userList: MutableList<User> = mutableListOf()
        mRoomModel.partyInfo.value?.hostUser?.user?.let { userList.add(it) }
        mRoomModel.partyInfo.value?.partyUserList?.userList?.let {
            it.forEach {
                it.user?.let {
                    userList.add(it)
                }
            }
        }

        dialog.updatePartyList(userList)

        dialog.show()
    }

    //显示输入框
    private fun showInput(show: Boolean, str: String = "") { //显示输入框
        // The same fragment instance is added on show and removed on hide.
        if (mInput == null) {
            mInput = LiveMsgInputFragment()
            mInput?.mRoomModel = mRoomModel
        }
        // The text is reset on every call, hides included, and defaults to empty.
        mInput?.setInitText(str)
        val transaction = supportFragmentManager.beginTransaction()
        if (show) {
            transaction.add(R.id.resizeView, mInput!!)
        } else {
            transaction.remove(mInput!!)
        }
        transaction.commitAllowingStateLoss()
    }

    private fun showUserDialog(user: User?) { //显示用户弹框
        if (user?.userBase == null) return
        // Further requests are ignored while a user dialog is showing.
        if (mDialog?.isShowing == true) {
            return
        }
        val dialog = UserDialog(this, 0)
        dialog.setData(user, 0)
        mDialog = dialog
        mDialog?.show()
    }

    private fun startClose() {
        val role = mRoomModel.partyInfo.value?.roleStatus
        // Without party info there is no role to consult, so the activity just finishes.
        if (role == null) {
            finish()
            return
        }

        when {
            role == PartyInfo.ROLE_HOST -> onCloseLive()
            role == PartyInfo.ROLE_GUEST -> {
                val exit = getString(R.string.live_speaker_exit_confirm)
                DialogHelper.showCheckDialog(this, exit) {
                    mRoomModel.partyHangUp()
                    normalFinish()
                }
            }
            else -> normalFinish()
        }
    }

    private fun onCloseLive() { //关播
        val exit = getString(R.string.party_quit_confirm)
        DialogHelper.showCheckDialog(this, exit) {
            // The role is checked again when the user confirms, and the hang-up is sent only when
            // it is not ROLE_NOR.
            if (mRoomModel.partyInfo.value?.roleStatus != PartyInfo.ROLE_NOR) {
                mRoomModel.partyHangUp()
            }
            quitLive()
            finish()
        }
    }

    //粉丝退出或者	主播未申请连麦操作
    private fun normalFinish() {
        var isMySpeak = false
        // Scans the waiting list for an entry whose uId equals the current account's.
        mRoomModel.partyInfo.value?.wUserList?.userList?.forEach {
            val uid = it.user?.userBase?.uId
            val myId = AccountManager.getInst().user?.userBase?.uId
            if (uid == myId) {
                isMySpeak = true
            }
        }

        if (isMySpeak) {
            // A user still in the mic queue must confirm, and the request is cancelled before
            // finishing.
            DialogHelper.showCheckDialog(this, "你已申请连麦，是否退出房间") {
                mRoomModel.partyCancel()
                finish()
            }
        } else {
            finish()
        }
    }

    //关闭页面
    override fun finish() { //直播间关闭的时候，关闭上一个直播间的弹框
        super.finish()
        // Clearing the shared value stops a pending user dialog from this room reaching the next
        // room's activity, and clearView then empties the views.
        AccountManager.getInst().showUserDialog.value = null
        clearView()
    }

    private fun quitLive() {
        // Unbinds before quit, reversing the bindLifecycle made in onCreate.
        mRoomModel.unbindLifecycle(this)
        mRoomModel.quit()
    }

    private fun showWheelDialog() { //显示转运界面
        try {
            // A null partyInfo throws here; the catch only prints it, so no wheel dialog is
            // created.
            val zId = mRoomModel.partyInfo.value!!.zId
            // Only the host gets isAdmin 1; every other role gets 0.
            val isAdmin = if (mRoomModel.roleStatus == PartyInfo.ROLE_HOST) 1 else 0
            mWheelDialog = WheelDialog(this, zId, 2, isAdmin)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
