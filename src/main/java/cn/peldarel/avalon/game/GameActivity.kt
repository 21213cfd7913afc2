/*
 * Runs one game room screen. It reads a game id from the intent, builds a GameModel for it, and
 * redraws the header, player grid, operation panel, live video and message overlays each time a
 * GameStatus arrives on the EventBus. Child views report user actions through GameCallback, and
 * these go on to the model or to direct server requests. After each refresh, dealMsg drains the
 * model's queued messages into dialogs and overlays. mData holds the latest accepted status, and
 * isInited gates teardown so clear() releases model, video and audio resources once per init.
 * Switching rooms leaves the current game and rejoins through gameRestart without recreating the
 * activity.
 */
package cn.peldarel.avalon.game

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

import cn.peldarel.avalon.GameRouter
import cn.peldarel.avalon.ProfileRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.ExtraInfo
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.cricket.CricketResultDialog
import cn.peldarel.avalon.data.AppConfig
import cn.peldarel.avalon.data.JoinRes
import cn.peldarel.avalon.data.SearchRes
import cn.peldarel.avalon.data.SpectatorList
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GameActivityLayoutBinding
import cn.peldarel.avalon.game.data.GameModel
import cn.peldarel.avalon.game.data.GuideAdapter
import cn.peldarel.avalon.game.view.AssignGameDialog
import cn.peldarel.avalon.game.view.MsgScoreBulletView
import cn.peldarel.avalon.game.view.PlayerNumSetDialog
import cn.peldarel.avalon.game.view.RoomStateChangeDialog
import cn.peldarel.avalon.game.view.StartGameDialog
import cn.peldarel.avalon.game.view.UserDialog
import cn.peldarel.avalon.game.view.VoteMurderDialog
import cn.peldarel.avalon.game.view.viewmanager.BulletViewManager
import cn.peldarel.avalon.game.view.viewmanager.GiftViewManager
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.avalon.gift.GiftTabDialog
import cn.peldarel.avalon.live.model.WorkerThreadHolder
import cn.peldarel.avalon.live.view.LiveViewModel
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.post.IPostHandler
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.share.ShareHandler
import cn.peldarel.avalon.share.ShareHelper
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.avalon.wheel.WheelDialog
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseActivity
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper

import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.LinkedList

import org.greenrobot.eventbus.Subscribe

/**
 * Screen controller for a game room; the views bound in initView call back into it as
 * GameCallback, and it forwards most calls to mModel.
 */
class GameActivity : BaseActivity(), GameCallback<GameStatus> {

    lateinit var mBinding: GameActivityLayoutBinding
    /**
     * Created in initData only when the intent has a game id; most methods dereference it with !!,
     * so they assume initData got past the id check.
     */
    private var mModel: GameModel? = null
    private var mWheelDialog: WheelDialog? = null
    /**
     * Latest status accepted by refreshData; gameRestart sets it back to null until the new room's
     * status arrives.
     */
    private var mData: GameStatus? = null
    private var mLiveViewModel: LiveViewModel? = null

    /**
     * RTC SDK key handed to LiveViewModel; stays "agr" unless the intent supplies a non-empty
     * value, and is replaced from JoinRes after a rejoin.
     */
    private var rtcSdk = "agr"

    /**
     * Copied from SysInitManager in initData; stays null without system init data, in which case
     * the help page, invite link and dan price hint do nothing.
     */
    private var mAppConfig: AppConfig? = null

    // 用来显示礼物气泡
    private var mGiftViewManager: GiftViewManager? = null

    private var mScoreBulletView: MsgScoreBulletView? = null

    // 用来显示弹幕的View
    private var mBulletViewManager: BulletViewManager? = null

    /**
     * Milliseconds before the vote and vote-result dialogs dismiss themselves through mHandler.
     */
    private val DIALOG_AUTO_DURATION = 10000

    /**
     * Current user dialog, kept so that a request arriving while one is showing is ignored.
     */
    private var mDialog: Dialog? = null

    /**
     * Set once initData has a valid game id; clear() checks and resets it so model and video
     * teardown runs at most once per init.
     */
    private var isInited = false

    companion object {
        private const val GID = "gId"
        private const val RTC_SDK = "rtc_sdk"

        /**
         * Guide page layouts; their count also sizes the dot array, and initDots reads one child
         * of R.id.ll per page.
         */
        private val pics = intArrayOf(
            R.layout.game_guide_1,
            R.layout.game_guide_2,
            R.layout.game_guide_3
        )
    }

    private var views: MutableList<View> = mutableListOf()

    private var mGuideAdapter: GuideAdapter? = null
    /**
     * A Handler built with no looper binds to the creating thread, here the main thread; clearView
     * removes every pending callback on it.
     */
    private val mHandler = Handler()
    /**
     * Index of the enabled dot, kept equal to the guide pager's selected page.
     */
    private var currentIndex = 0
    private var dots: Array<ImageView?>? = null

    /**
     * initData must run before initView: it sets rtcSdk and mAppConfig, which initView reads
     * through setRTCSdk and initDanPrice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        mBinding = DataBindingUtil.setContentView(this, R.layout.game_activity_layout)
        window.setFormat(PixelFormat.TRANSLUCENT)
        initData()
        initView()
    }

    /**
     * Updated in refreshHeader only when the status carries a different spectator count.
     */
    private val spectatorNum = MutableLiveData<Int>()
    /**
     * Reused buffer: refreshSpectatorList clears and refills it on every update rather than
     * allocating a new list.
     */
    private val spectatorUserList = LinkedList<User>()

    /**
     * Returns early for a null user or one without userBase, and when a dialog is already showing;
     * room id and host flag fall back to 0 before any status has arrived.
     */
    private fun showUserDialog(u: User?) {
        u ?: return
        u.userBase ?: return
        if (mDialog?.isShowing == true) {
            return
        }
        mDialog = UserDialog(this, mData?.zroom?.zId ?: 0L).apply {
            setData(u, mData?.user?.isHost ?: 0)
        }
        mDialog!!.show()
    }

    /**
     * Dispatches bus messages by command code. Codes 2001 and 2002 both cast arg1 to GameStatus,
     * 2011 reads int1 as the game id and int2 as the spectator flag, and codes not listed are
     * ignored.
     */
    @Subscribe
    fun onEvent(message: EventBusMessage) {
        when (message.cmd) {
            2001 -> {
                message.arg1?.let {
                    refreshData(it as GameStatus)
                }
            }
            2002 -> {
                message.arg1?.let {
                    refreshData(it as GameStatus)
                }
            }
            2003 -> {
                forceLogout()
            }

            // With no payload this still calls refreshSpectatorList with null, so the audience
            // button state and the member list are refreshed anyway.
            2007 -> {
                message.arg1?.let {
                    refreshSpectatorList(it as SpectatorList)
                } ?: kotlin.run {
                    refreshSpectatorList(null)
                }
            }
            2010 -> {
                mModel!!.sendGSpectatorListRequest()
            }

            2011 -> {
                switchRoom(message.int1, message.int2)
            }

            2013 -> {
                mBinding.liveLayout.players.apply {
                    showUserDialog(message.arg1 as User)
                }
            }
            2014 -> {
                showCricketNewDialog(message.arg1 as ExtraInfo)
            }
            // A null user is allowed here; the gift dialog then opens with no preselected
            // receiver.
            2015 -> {
                toSendGift(message.arg1 as User?)
            }
        }
    }

    /**
     * A result of -1 is skipped; showNow commits the fragment synchronously under a fixed tag.
     */
    private fun showCricketNewDialog(data: ExtraInfo) {
        if (data.result == -1) return
        CricketResultDialog(data).showNow(supportFragmentManager, "CricketNewResultDialog")
    }

    /**
     * A missing id reads as the default -1, finishes the activity and leaves isInited false, so
     * clear() later skips model teardown.
     */
    private fun initData() {
        val gId = intent.getIntExtra(GID, -1)
        if (gId == -1) {
            finish()
            return
        }
        // Process-wide current game id; gameRestart reads it to fill inZRoom and clear() resets it
        // to 0.
        GameConfig.currentGid = gId
        val inSdk = intent.getStringExtra(RTC_SDK)
        if (!TextUtils.isEmpty(inSdk)) {
            rtcSdk = inSdk!!
        }
        isInited = true
        mModel = GameModel(gId)
        // The observer dereferences mData and its game with !!, so an assign value is only
        // expected after a status has been loaded.
        mModel!!.assignGameValue.observe(this) { m ->
            AssignGameDialog(m!!, mData!!.game!!).show(supportFragmentManager, "AssignGameDialog")
        }
        mModel!!.requestGameStatus()
        EventBusStation.BUS_DEFAULT.register(this)

        // The string payload goes through Boolean.valueOf, so only "true" in any letter case
        // counts as shown; then bullets sit 370 gap units up, otherwise at the 156 default.
        LiveEventBus.get("giftdialog_show", String::class.java).observe(this) {
            if (java.lang.Boolean.valueOf(it)) {
                mGiftViewManager!!.onChangeMargin(false, true)
                updateBulletLayout(resources.getDimensionPixelSize(R.dimen.default_gap_370))
            } else {
                mGiftViewManager!!.onChangeMargin(false, false)
                updateBulletLayout(resources.getDimensionPixelSize(R.dimen.default_gap_156))
            }
        }

        if (SysInitManager.getInst().mSysInitData != null) {
            mAppConfig = SysInitManager.getInst().mSysInitData!!.appConfig
            mBinding.appConfig = mAppConfig
        }

        // Null values are skipped; clear() writes null into this LiveData when the screen exits.
        AccountManager.getInst().showUserDialog
            .observe(this) {
                it ?: return@observe
                showUserDialog(it)
            }
    }

    override fun onDestroy() {
        EventBusStation.BUS_DEFAULT.unregister(this)
        super.onDestroy()
    }

    /**
     * The keep-screen-on flag is held only while the activity is in the foreground, paired with
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun initView() {
        mBinding.operationView.setGameCallback(this)
        mBinding.liveLayout.players.setGameCallback(this)

        // Video state is handled by LiveViewModel over the live layout and the grid container;
        // refreshData and gameRestart feed it data and the SDK key.
        mLiveViewModel = LiveViewModel(
            findViewById(R.id.live_layout),
            mBinding.gridVideoViewContainer,
        )
        mLiveViewModel!!.setGameCallback(this)
        mLiveViewModel!!.setRTCSdk(rtcSdk)
        mBinding.bigGiftView.setVideoPlayerView(findViewById(R.id.player_view))
        mBinding.bigGiftView.setYYMp4PlayerView(mBinding.yyVideo)
        mBinding.bigGiftView.setGiftTipView(mBinding.giftTips)
        mScoreBulletView = findViewById(R.id.msg_score_bullet)
        mBulletViewManager = BulletViewManager(this, findViewById<View>(R.id.bulletView), 0)
        mBinding.post.setPostHandler(mPostHandler)
        mGiftViewManager = GiftViewManager(this, findViewById(R.id.small_gift_view), 0)

        RxView.clicks(mBinding.postLayout.backView).subscribe {
            gameLeave()
        }

        // Asks for confirmation first; only the confirm action calls gameFattack.
        RxView.clicks(mBinding.murderBtn).subscribe {
            DialogHelper.showCustomDialog(
                this,
                resources.getString(R.string.murder_remind),
                {
                    gameFattack()
                },
                null
            )
        }

        // Requires a loaded status with a user, then dereferences its zroom and game with !!.
        RxView.clicks(mBinding.giftwall).subscribe {
            if (mData != null && mData!!.user != null) {
                ProfileRouter.gotoGiftWalllist(
                    this,
                    mData!!.zroom!!,
                    mData!!.game!!
                )
            }
        }

        RxView.clicks(mBinding.liveLayout.portraittest).subscribe {
            mBinding.liveLayout.user?.let{onUserSelect(it)}
        }

        initGuideView()

        RxView.clicks(mBinding.header.tvAudience).subscribe {
            mModel!!.sendTree()
        }

        RxView.clicks(mBinding.style).subscribe {
            doChangeType()
        }

        // Does nothing without share data; otherwise stamps the share with the current game id
        // before passing it to ShareHelper.
        RxView.clicks(mBinding.invite).subscribe {
            val share = mData?.game?.share ?: return@subscribe
            share.gid = mData!!.game!!.gId.toLong()
            ShareHelper.shareGame(this, mData!!.game!!.share)
        }
        RxView.clicks(mBinding.assignGameBtn).subscribe {
            mModel!!.assignGame()
        }
        RxView.clicks(mBinding.inviteCoin).subscribe {
            onInviteCoin()
        }

        RxView.clicks(mBinding.firstPay).subscribe {
            SchemaUtil.dealWithSchema(this, mAppConfig?.firstPayH5Url, false, true)
        }

        RxView.clicks(mBinding.header.llChangeRoom).subscribe {
            doFastJoin()
        }

        RxView.clicks(mBinding.gameGuide).subscribe {
            gotoHelperPage()
        }

        RxView.clicks(mBinding.postLayout.contentArea).subscribe {
            showPost()
        }
        RxView.clicks(mBinding.postLayout.myCoin).subscribe {
            toCharge()
        }
        RxView.clicks(mBinding.postLayout.arrow).subscribe {
            toCharge()
        }
        RxView.clicks(mBinding.postLayout.gift).subscribe {
            toSendGift(null)
        }
        RxView.clicks(mBinding.postLayout.wheel).subscribe {
            showWheelDialog()
        }

        // Uses the same gaps as the gift dialog observer: 370 while the keyboard is up, 156 when
        // it is down.
        mBinding.post.setKeyboardListener { isShow ->
            mGiftViewManager!!.onChangeMargin(isShow, false)
            if (isShow) {
                updateBulletLayout(resources.getDimensionPixelSize(R.dimen.default_gap_370))
            } else {
                updateBulletLayout(resources.getDimensionPixelSize(R.dimen.default_gap_156))
            }
        }
        // State -3 triggers checkShow and -2 triggers checkHide on the post view; any other state
        // is ignored.
        mBinding.kbdLayout.setOnkbdStateListener { state ->
            // onkbdStateChanged
            when (state) {
                -3 -> {
                    mBinding.post.checkShow()
                }
                -2 -> {
                    mBinding.post.checkHide()
                }
            }
        }
        initDanPrice()

        // Same LiveData as the observer in initData, so each value reaches showUserDialog twice;
        // its isShowing check keeps the second call from opening another dialog.
        AccountManager.getInst().showUserDialog.observe(this) {
            it ?: return@observe
            showUserDialog(it)
        }
    }

    /**
     * Reassigning layoutParams makes the view request a new layout; editing the margin in place
     * would not.
     */
    private fun updateBulletLayout(b: Int) {
        val targetView = findViewById<View>(R.id.bulletContainer)

        val layoutParam = (targetView.layoutParams as FrameLayout.LayoutParams)
        layoutParam.apply {
            bottomMargin = b
        }
        targetView.layoutParams = layoutParam
    }

    /**
     * Formats the hint with sDanPrice and puts it on both the input view and the post bar; without
     * config the layout's own hints remain.
     */
    private fun initDanPrice() {
        if (mAppConfig != null) {
            val str =
                resources.getString(R.string.post_input_hint)
            val s = String.format(str, mAppConfig!!.sDanPrice)
            mBinding.post.setDanHint(s)
            mBinding.postLayout.setHint(s)
        }
    }

    /**
     * App-specific external directory, falling back to the public storage root when
     * getExternalFilesDir returns null because storage is unavailable.
     */
    private val dir: String by lazy {
        this@GameActivity.getExternalFilesDir(null)?.absolutePath
            ?: Environment.getExternalStorageDirectory().path
    }

    /**
     * Pages are inflated with a null parent, so their root layout params from XML are not applied;
     * the dots are set up before the adapter is attached.
     */
    private fun initGuideView() {
        for (i in pics.indices) {
            val view =
                LayoutInflater.from(this@GameActivity).inflate(pics[i], null)
            views.add(view)
        }
        mGuideAdapter = GuideAdapter(views)
        // 绑定回调
        mBinding.vpGuide.addOnPageChangeListener(PageChangeListener())
        // 初始化底部小点
        initDots()
        mBinding.vpGuide.adapter = mGuideAdapter
    }

    /**
     * Disables every dot, tags each with its page index and then enables dot 0 to match the
     * pager's first page.
     */
    private fun initDots() {
        val ll = findViewById<LinearLayout>(R.id.ll)
        dots = arrayOfNulls(pics.size)
        // 循环取得小点图片
        for (i in pics.indices) {
            dots!![i] = ll.getChildAt(i) as ImageView
            dots!![i]!!.isEnabled = false // 都设为未选中
            dots!![i]!!.tag = i // 设置位置tag，方便取出与当前位置对应
        }
        // 默认选中第一个
        currentIndex = 0
        dots!![currentIndex]!!.isEnabled = true
    }

    // 显示指定的小点
    private fun setCurDot(positon: Int) {
        if (positon < 0 || positon > pics.size || currentIndex == positon) {
            return
        }
        dots!![positon]!!.isEnabled = true
        dots!![currentIndex]!!.isEnabled = false
        currentIndex = positon
    }

    // 滑动监听
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) { // 滑到对应的页面，设置小点
            setCurDot(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Returns early with no status. With a room, the code label reads plain when zCode is 0 and
     * shows the formatted code otherwise, and the count adds players and spectators, so 8 players
     * and 3 spectators show 11.
     */
    private fun refreshHeader() {
        if (mData == null) {
            return
        }
        mData!!.zroom?.let {
            val sb = StringBuffer(
                String.format(getString(R.string.zcode_text), mData!!.zroom!!.zCode)
            )

            // The audience button is hidden during GRAB_ROLE and OPEN_CARD; checkSpecatorStatus
            // sets it again when a spectator list arrives.
            if (mData!!.game?.status == GameConfig.GameStatus.GRAB_ROLE) {
                mBinding.header.tvAudience.visibility = View.GONE
            } else if (mData!!.game?.status == GameConfig.GameStatus.OPEN_CARD) {
                mBinding.header.tvAudience.visibility = View.GONE
            }

            if (spectatorNum.value == null || (mData!!.spectatorNum != spectatorNum.value!!)) {
                spectatorNum.value = mData!!.spectatorNum
            }
            mBinding.header.spectator.text =
                String.format(
                    getString(R.string.game_spectator_num),
                    mData!!.userList!!.userNum + mData!!.spectatorNum
                )
            mBinding.header.zcode.text =
                if (mData?.zroom?.zCode == 0) getString(R.string.zcode) else sb
        }

        mBinding.postLayout.user = mData!!.user

        // Spectators always see the guide button; players lose it only while the game is in
        // PREPARE.
        if (mData!!.bolSpectator == 1) {
            mBinding.gameGuide.visibility = View.VISIBLE
        } else {
            if (mData!!.game?.status == GameConfig.GameStatus.PREPARE) {
                mBinding.gameGuide.visibility = View.GONE
            } else {
                mBinding.gameGuide.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the audience button when the user is already a spectator; otherwise shows it with no
     * status yet, with no game, or while the game is in PREPARE.
     */
    private fun checkSpecatorStatus(data: SpectatorList?) {
        if (data != null && data.bolSelfSpectator == 1) {
            mBinding.header.tvAudience.visibility = View.GONE
            return
        }
        if (mData == null) {
            mBinding.header.tvAudience.visibility = View.VISIBLE
            return
        }
        if (mData!!.game == null || mData!!.game!!.status == GameConfig.GameStatus.PREPARE) {
            mBinding.header.tvAudience.visibility = View.VISIBLE
        } else {
            mBinding.header.tvAudience.visibility = View.GONE
        }
    }

    /**
     * A null list or an empty user list leaves the member view with no entries.
     */
    private fun refreshSpectatorList(data: SpectatorList?) {
        checkSpecatorStatus(data)
        spectatorUserList.clear()
        if (!data?.userList?.user.isNullOrEmpty()) {
            spectatorUserList.addAll(data!!.userList!!.user)
        }
        mBinding.header.spectators.setMemberList(spectatorUserList)
    }

    /**
     * Wheel info is bound before the null check, so a null status clears it before the screen
     * finishes.
     */
    private fun refreshData(data: GameStatus?) {
        mBinding.postLayout.wheelInfo = data?.voilenceInfo
        if (data == null) {
            finish()
            return
        }
        // A kicked-out player is sent out, with a toast only when bolActiveKickOut is 1;
        // spectators are never sent out by this check.
        if (data.bolSpectator != 1 && data.bolKickOut == 1) {
            if (data.bolActiveKickOut == 1) {
                BdUtilHelper.showToast(this, getString(R.string.kickouted_remind))
            }
            finish()
            return
        }
        // Children get the new status only after the exit checks, so a finishing screen never
        // redraws with that status.
        mData = data
        mBinding.data = mData!!
        refreshHeader()
        mBinding.processorView.setData(data)
        mBinding.liveLayout.players.setData(data)
        mBinding.operationView.setData(data)
        mLiveViewModel!!.setData(data)
        // The guide overlay appears only when bolDisGuard is 1, the game is in PREPARE and
        // curFreeVideoSeqId is -1; any other mix hides it.
        if (data.bolDisGuard==1 && data.game?.status == GameConfig.GameStatus.PREPARE && data.curFreeVideoSeqId==-1) {
            mBinding.rlGuide.visibility=View.VISIBLE
        }else{
            mBinding.rlGuide.visibility=View.GONE
        }
        // Runs after all children have the new status, so messages are applied over the updated
        // views.
        dealMsg()
        mWheelDialog?.setWheelInfo(data.wheelInfo, data.goldWheelInfo)
    }

    /**
     * Draws every queued message type from the model on each refresh; of the dialog messages, only
     * cricket confirm and cricket notice types open a dialog.
     */
    private fun dealMsg() {
        mBinding.liveLayout.msgView.setData(mModel!!.getTextMsgList())

        mModel!!.popDialogMsg()?.let {
            if (it.mType == GameConfig.MsgType.TYPE_CRICKET_CONFIRM || it.mType == GameConfig.MsgType.TYPE_CRICKET_NOTICE) {
                GameRouter.showCricketNoticeDialog(this, it)
            }
        }
        dealStartGameMsgView(mModel!!.popStartGameMsg())

        // Yes sends 1 and no sends 0; if the user ignores the dialog it closes after
        // DIALOG_AUTO_DURATION without sending a vote.
        mModel!!.popVoteMsg()?.let {
            val layout = R.layout.vote_murder_dialog_layout
            val dialog = VoteMurderDialog(this, layout)
            dialog.setOnClickListener({
                mModel!!.gameFattackvote(1)
                if (!this.isFinishing) {
                    dialog.dismiss()
                }
            }, {
                mModel!!.gameFattackvote(0)
                if (!this.isFinishing) {
                    dialog.dismiss()
                }
            })

            mHandler.postDelayed({
                if (!this.isFinishing) {
                    dialog.dismiss()
                }
            }, DIALOG_AUTO_DURATION.toLong())

            dialog.show()
        }

        // Shows the result with only a confirm button and closes it after the same 10000 ms.
        mModel!!.popVoteResultMsg()?.let {
            val dialog = DialogHelper.showOkDialog(
                this@GameActivity,
                it.content,
                it.confirmContent, null
            )

            mHandler.postDelayed({
                if (dialog != null && !this.isFinishing) {
                    dialog!!.dismiss()
                }
            }, DIALOG_AUTO_DURATION.toLong())

        }

        val msgList = mModel!!.popScoreBulletMsg()
        mScoreBulletView!!.addMsg(msgList)

        val bulletMsg = mModel!!.popBulletMsg()
        mBulletViewManager!!.addItems(bulletMsg.toMutableList())

        val noticeMsg = mModel!!.popNoticeMsg()

        mBinding.noticeView.addItems(noticeMsg, mModel!!.mData!!.bolSpectator)

        mBinding.bigGiftView.addItems(mModel!!.popBigGiftMsg())

        val giftMsg = mModel!!.popGiftMsg()
        mGiftViewManager!!.addItems(giftMsg)

        (mBulletViewManager!!.mRootView.layoutParams as FrameLayout.LayoutParams).apply {
            if (mBinding.post.visibility == View.VISIBLE && mBinding.post.face.visibility == View.VISIBLE) {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.default_gap_706)
            } else {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.default_gap_306)
            }
        }
        mModel!!.popAddTimeAnimMsg()?.let {
            mBinding.operationView.showAddTimeAnimation(it)
        }
    }

    /**
     * Confirm calls gameStart, and the other button posts g/delaystart with the user and game ids,
     * showing a toast only on failure. The dialog ignores outside touches and closes itself after
     * 10000 ms.
     */
    private fun dealStartGameMsgView(msgData: MsgData?) {
        if (msgData == null) {
            return
        }
        var dialog: Dialog? = null

        dialog = DialogHelper.showCustomDialog(
            this,
            getString(R.string.start_game_remind),
            {
                gameStart()
            },
            {
                val request = RequestFactory.createRequest<Any>(this@GameActivity, null)
                request.url = Config.getServerAddress() + "g/delaystart"
                request.addParam("uId", AccountManager.getInst().uId)
                request.addParam("gId", mData!!.game!!.gId)
                request.send { response ->
                    if (!response.isSuccess) {
                        BdUtilHelper.showToast(this@GameActivity, response.mError.usermsg)
                    }
                }
            },
            getString(R.string.start_game),
            getString(R.string.game_wait),
            true
        )
        dialog?.setCanceledOnTouchOutside(false)

        mHandler.postDelayed({
            if (dialog != null && !this.isFinishing) {
                dialog.dismiss()
            }
        }, 10000)
    }

    /**
     * Without microphone permission the user cannot get ready unless the room's zType is 2; in
     * that case the request goes to the model anyway.
     */
    override fun gameReady() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED &&
            mModel?.mData?.zroom?.zType != 2) {
            BdUtilHelper.showToast(this,"请先打开麦克风权限")
            return
        }
        mModel!!.gameReady()
    }

    /**
     * Team members are taken from the seats currently selected in the players view.
     */
    override fun gameTmconfirm() {
        val ids = mBinding.liveLayout.players.memberSeqIds
        mModel!!.gameTmConfirm(ids)
    }

    override fun gameTmsubmit() {
        val ids = mBinding.liveLayout.players.memberSeqIds
        mModel!!.gameTmSubmit(ids)
    }

    /**
     * Spectators are first spectated out on the server; the screen only finishes when the model
     * holds a status.
     */
    private fun forceLogout() {
        if (mModel!!.mData != null && mModel!!.mData!!.bolSpectator == 1) {
            mModel!!.gameSpectateout()
        }
        if (mModel!!.mData != null) {
            finish()
        }
    }

    /**
     * Spectators and screens without a status always leave. A player may leave with no game, or
     * with the game in GAME_OVER or PREPARE; otherwise a toast refuses and the screen stays open.
     */
    override fun gameLeave() {
        if (mModel!!.mData != null && mModel!!.mData!!.bolSpectator == 1) {
            mModel!!.gameSpectateout()
        }
        if (mModel!!.mData == null || mModel!!.mData!!.bolSpectator == 1) {
            this.finish()
            return
        }
        if (mModel!!.mData!!.game == null || mModel!!.mData!!.game!!.status == GameConfig.GameStatus.GAME_OVER
                || mModel!!.mData!!.game!!.status == GameConfig.GameStatus.PREPARE) {
            this.finish()
            return
        }
        BdUtilHelper.showToast(this, getString(R.string.game_no_leave))
    }

    /**
     * Back first lets the operation view close its own dialog, then tries to leave; the back key
     * is always consumed, other keys never.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.operationView.dismissDialog()) {
                return true
            }
            gameLeave()
            return true
        }
        return false
    }

    /**
     * clear() runs before the music service is stopped and the activity finishes, so any path that
     * finishes the screen also releases the game.
     */
    override fun finish() {
        clear()
        var intent = Intent(this, MusicService::class.java)
        intent.action = "ITOP.MOBILE.SIMPLE.SERVICE.SENSORSERVICE"
        stopService(intent)
        super.finish()
    }

    /**
     * The global reset steps always run. Model, video and audio teardown runs only when isInited
     * is set, and video is kept for zType 2 rooms.
     */
    fun clear() {
        AccountManager.getInst().showUserDialog.value = null
        GameBindUtil.stopDownload()
        GameConfig.currentGid = 0
        if (isInited) {
            GiftManager.getInstance().clearRoomInfo()
            mModel!!.gameLeave(null)
            mModel!!.reset()
            mBinding.operationView.unregister()
            if (mData?.zroom?.zType != 2) {
                mLiveViewModel!!.onDestroy()
            }
            clearView()
            WorkerThreadHolder.getWorkerThread().eventHandler().clearAudioEventHandler()
            isInited = false
        }
    }

    override fun gameCheck(seqId: Int) {
        mModel!!.gameCheck(seqId)
    }

    override fun gameAttack(seqId: Int) {
        mModel!!.gameAttack(seqId)
    }

    override fun gameisCanMakeSword(isCanMakeSword: Boolean) {
        mBinding.operationView.setMakeSwordEnabled(isCanMakeSword)
    }

    override fun gameSwordSubmit() {
        mModel!!.gameSwordSubmit(mBinding.liveLayout.players.getSwordSeqId())
    }

    override fun gameSetGamePlayer() {
        // The dialog opens with the room's current setPlayerNum, and the chosen count goes to the
        // model.
        PlayerNumSetDialog(mModel!!.mData!!.zroom!!.setPlayerNum, {
            mModel!!.gameSetGamePlayer(it)
        }).show(supportFragmentManager, "PlayerNumSetDialog")
    }

    override fun gameSwordConfirm() {
        mModel!!.gameSwordConfirm(mBinding.liveLayout.players.getSwordSeqId())
    }

    override fun gameisCanExcuteSword(isCanExcuteSword: Boolean) {
        mBinding.operationView.setExcuteSwordEnabled(isCanExcuteSword)
    }

    /**
     * The chosen target is sent before the selection is reset, so the reset cannot clear it first.
     */
    override fun gameExcuteSwordConfirm() {
        mModel!!.gameSwordCut(mBinding.liveLayout.players.getSwordExcuteSeqId())
        mBinding.liveLayout.players.resetSwordExcuteSeq()
    }

    override fun gameExcuteSwordCancel() {
        mModel!!.gameSwordCancel()
        mBinding.liveLayout.players.resetSwordExcuteSeq()
    }

    override fun onUserSelect(user: User) {
        mBinding.liveLayout.players.showUserDialog(user)
    }

    override fun gameOver() {
        mModel!!.gameOver()
    }

    /**
     * With a fixed player count the game starts at once. Otherwise the user confirms in a dialog
     * showing the involved count, for example 6, and an empty list starts nothing.
     */
    override fun gameStart() {
        if (!mModel!!.getBolPlaynumFlexiable()) {
            mModel!!.gameStart()
            return
        }
        val list = mModel!!.getUserInvolved()
        if (list.isNullOrEmpty()) return
        val content = String.format(getString(R.string.game_start_tip), list!!.size)
        StartGameDialog(
            content
        ) {
            mModel!!.gameStart()
        }.show(supportFragmentManager, "StartGameDialog")
    }

    /**
     * Resets the views, then joins the new game as spectator or player. inZRoom is 1 while a
     * current game id is set, which holds when switchRoom calls this after leaving a game.
     */
    override fun gameRestart(gId: Int, bolSpectator: Int) {
        mData = null
        mModel!!.resetGId(gId)
        mBinding.liveLayout.msgView.clear()
        mBinding.operationView.reset()
        mBinding.liveLayout.players.reset()
        mBinding.processorView.setData(null)
        val request = RequestFactory.createRequest(this, JoinRes::class.java)
        if (bolSpectator == 1) {
            request.url = Config.getServerAddress() + "g/spectate"

            request.addParam("inZRoom", if (GameConfig.currentGid != 0) 1 else 0)
        } else {
            request.url = Config.getServerAddress() + "g/join"
            request.addParam("inZRoom", if (GameConfig.currentGid != 0) 1 else 0)
        }
        request.addParam("gId", gId)
        request.addParam("uId", AccountManager.getInst().uId)
        // A failed join finishes the screen. On success the new id becomes current, a fresh status
        // is requested, and the SDK key comes from JoinRes, falling back to "agr".
        request.send { response ->
            if (!response.isSuccess) {
                finish()
                return@send
            }
            GameConfig.currentGid = gId
            mModel!!.requestGameStatus()
            if (mData?.zroom?.zType != 2) {
                mLiveViewModel!!.setRTCSdk((response.mData as JoinRes).rtcSdk ?: "agr")
            }
        }
    }

    override fun zStype(type: Int) {
        mModel!!.zStype(type)
    }

    override fun gameKickout(yUId: String) {
        mModel!!.gameKickout(yUId)
    }

    override fun switchFollowState(isAddFollow: Boolean, yUId: String) {
        mModel!!.switchFollow(isAddFollow, yUId)
    }

    override fun setIsCanMakeTeam(isCanMakeTeam: Boolean) {
        mBinding.operationView.setMakeTeamEnabled(isCanMakeTeam)
    }

    override fun gameSelectrole(roleId: Int) {
        mModel!!.gameSelectRole(roleId)
    }

    override fun gameFattack() {
        mModel!!.gameFattack()
    }

    private var mStateChangeDialog: RoomStateChangeDialog? = null

    /**
     * Ignored while the dialog is showing; confirming flips the room type, sending 0 when it is 1
     * and 1 for any other value.
     */
    private fun doChangeType() {
        if (mStateChangeDialog != null && mStateChangeDialog!!.isShowing) {
            return
        }

        val layout = R.layout.room_open_dialog_layout

        mStateChangeDialog = RoomStateChangeDialog(
            this,
            layout,
            mData!!.zroom!!.type
        )
        mStateChangeDialog!!.setClickListener(object :
            RoomStateChangeDialog.ClickListenerInterface {
            override fun doConfirm() {
                if (mStateChangeDialog != null) {
                    mStateChangeDialog!!.dismiss()
                }
                zStype(if (mData!!.zroom?.type == 1) 0 else 1)
            }

            override fun doCancel() {
                if (mStateChangeDialog != null) {
                    mStateChangeDialog!!.dismiss()
                }
            }
        })
        mStateChangeDialog!!.show()
    }

    private fun gotoHelperPage() {
        if (mAppConfig == null) {
            return
        }
        MainRouter.openWebPage(this, mAppConfig!!.helpUrl)
    }

    /**
     * When pay config exists with bolOpen 0, only its tip message is shown and the charge page is
     * not opened.
     */
    private fun toCharge() {
        val syncData = SyncStatusManager.getInst().mData
        if (syncData?.payConfig != null && syncData.payConfig!!.bolOpen == 0) {
            BdUtilHelper.showToast(this, syncData.payConfig!!.tipMsg)
            return
        }
        MainRouter.gotoCharge(this)
    }

    /**
     * Goes to the game in the sync status when its id is positive; otherwise asks z/fast with mode
     * 1 and opens the game it returns, or shows the server error.
     */
    private fun doFastJoin() {
        val gStatus = SyncStatusManager.getInst().mData
        if (gStatus != null && gStatus.gId > 0) {
            sendJoinRoomMessage(gStatus.gId)
            return
        }

        val request = RequestFactory.createRequest(
            this,
            SearchRes::class.java
        )
        request.url = Config.getServerAddress() + "z/fast"
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("mode", 1)
        request.send { response ->
            if (!response.isSuccess) {
                BdUtilHelper.showToast(this, response.mError.usermsg)
                return@send
            }
            sendJoinRoomMessage((response.mData as SearchRes).gId)
        }
    }

    private fun sendJoinRoomMessage(gId: Int) {
        GameRouter.startGame(this, gId, 0)
    }

    /**
     * Toggles the post view; the keyboard is shown after the view becomes visible and hidden
     * before the view is removed.
     */
    private fun showPost() {
        if (mBinding.post.visibility == View.GONE) {
            mBinding.post.visibility = View.VISIBLE
            mBinding.post.showKeyboard()
        } else {
            mBinding.post.hideKeyboard()
            mBinding.post.visibility = View.GONE
        }
    }

    /**
     * Only type 0 is handled, and it sends a bullet message; every path returns false.
     */
    private val mPostHandler = object : IPostHandler {
        override fun onPost(type: Int, content: String?, obj: Any?): Boolean {
            when (type) {
                0 -> {
                    val user: User? = AccountManager.getInst().user
                    // 未登录，或没有金币且等级大于2时，需要充值才能发弹幕
                    if (user == null || ((user.userAsset == null || user.userAsset?.coinNum == 0) && user.userOutcome != null && user.userOutcome!!.expLevelNum > 2)) {
                        DialogHelper.showDialog(this@GameActivity, "当前余额不足，充值才能发弹幕", "去充值") {
                            MainRouter.gotoCharge(this@GameActivity)
                        }
                        return false
                    }
                    RequestFactory.createRequest(this@GameActivity, Void::class.java).apply {
                        method = ZXHttpConfig.HTTP_METHOD.HTTP_POST
                        url = Config.getServerAddress() + "g/sdan"
                        addParam("content", content ?: "")
                        // The current time in milliseconds serves as this message's local id.
                        addParam("localMId", System.currentTimeMillis())
                        addParam("gId", mModel!!.mGId)
                        send {
                            if (!it.isSuccess) {
                                BdUtilHelper.showToast(this@GameActivity, it.mError.usermsg)
                            }
                        }
                    }
                }
                else -> {
                }
            }
            return false
        }

    }

    /**
     * The receiver list merges players and spectators; distinct drops entries that are equal, such
     * as a user present in both lists.
     */
    override fun toSendGift(user: User?) {
        GiftTabDialog(
            this,
            false
        ).apply {
            setUser(user)
            val userList = mutableListOf<User>()
            mModel!!.getUserList()?.let {
                userList.addAll(mModel!!.getUserList()!!)
            }
            mModel!!.spectorUserList?.let {
                userList.addAll(mModel!!.spectorUserList!!)
            }
            updateGamerList(userList.distinct().toMutableList())
            show()
        }
    }

    /**
     * Share results go to the share proxy only when one is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ShareHandler.getShareProxy() != null) {
            ShareHandler.getShareProxy()
                .handleResult(requestCode, resultCode, data)
        }
    }

    /**
     * Keeps the dialog in mWheelDialog so that refreshData can push wheel info to it and clearView
     * can dismiss it; construction errors are printed and leave the previous value.
     */
    private fun showWheelDialog() {
        try {
            mWheelDialog = WheelDialog(
                this,
                mModel!!.mData!!.zroom!!.zId,
                0,
                mModel!!.mData!!.bolSpectator,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ignores invalid ids, a missing status or room, and the room's current game. A player in a
     * started room is told so with a dialog instead of switching.
     */
    private fun switchRoom(gId: Int, bolSpectator: Int) {
        if (gId <= 0 || mModel!!.mData == null || mModel!!.mData!!.zroom == null || mModel!!.mData!!.zroom!!.gId == gId) {
            return
        }
        if (mModel!!.mData!!.zroom!!.isStarted == 1 && mModel!!.mData!!.bolSpectator == 0) {
            DialogHelper.showCustomDialog(this, getString(R.string.wheel_rank_playing), null, null)
            return
        }
        // Leaves the video channel and rejoins only after the server confirms the leave; a failed
        // leave keeps the current room.
        mModel!!.gameLeave({ success ->
            if (!success!!) return@gameLeave
            mLiveViewModel?.doLeaveChannel()
            gameRestart(gId, bolSpectator)
        })
    }

    /**
     * Resets every overlay and removes all pending mHandler callbacks, so no delayed dismissal
     * runs after teardown.
     */
    private fun clearView() {
        mBinding.liveLayout.msgView.clear()
        mBinding.operationView.reset()
        mBinding.liveLayout.players.reset()
        mBulletViewManager!!.clear()
        mScoreBulletView!!.clear()
        mBinding.noticeView.clear()
        mGiftViewManager!!.clear()
        mBinding.bigGiftView.clear()
        mWheelDialog?.dismiss()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Opens the invitation page only when config exists and its URL is not empty.
     */
    private fun onInviteCoin() {
        if (mAppConfig == null) {
            return
        }
        if (!TextUtils.isEmpty(mAppConfig!!.invitationUrl)) {
            MainRouter.openWebPage(this, mAppConfig!!.invitationUrl)
        }
    }

}
