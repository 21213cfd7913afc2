/*
 * Shows a dialog with two prize wheels, a normal one and a golden one, and lets the user switch
 * between them with a radio group. initView inflates the binding, wires both wheels' callbacks and
 * every click handler, and ties EventBus registration to show and dismiss. initData starts the
 * config request and picks the first visible wheel; the response goes through setData into both
 * wheels, the binding and the broadcast view. mBinding.config is the one shared copy of the
 * config, and switchAmuseOnOff changes it in place. Several buttons open another dialog, dismiss
 * this one, and show it again when that dialog closes.
 */
package cn.peldarel.avalon.wheel

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.WheelBroadcast
import cn.peldarel.avalon.card.data.WheelInfo
import cn.peldarel.avalon.data.DebriseData
import cn.peldarel.avalon.data.GiftDrawData
import cn.peldarel.avalon.data.WheelConfig
import cn.peldarel.avalon.databinding.LayoutTurntableBinding
import cn.peldarel.avalon.debrise.DebriseDialog
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.gift.GiftTabDialog
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.skill.NobleInfoDialog
import cn.peldarel.avalon.smelt.SmeltInfoDialog
import cn.peldarel.baobao.Config
import cn.peldarel.base.BBBaseApplication
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.SharedPreferenceHelper
import cn.peldarel.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * mWheelIndex defaults to the "WHEEL_INDEX" shared preference; initData shows the lucky wheel for
 * 0 and the golden wheel for any other value. bolSpectator is only passed on to WheelRankDialog.
 */
class WheelDialog constructor(
    context: Context,
    zId: Long? = null,
    fromType: Int = 0,
    bolSpectator: Int, //是否为观众
    private var mWheelIndex: Int = SharedPreferenceHelper.getInt("WHEEL_INDEX", 0)
) : WheelBaseDialog(context) {
    var animator: ValueAnimator? = null
    lateinit var mBinding: LayoutTurntableBinding
    private lateinit var mNormalWheel: NormalWheel
    private lateinit var mGoldenWheel: GoldenWheel
    private lateinit var mViewPagerAdapter: CommonViewAdapter
    private var mBolSpectator: Int = 0
    private var mZId: Long? = null
    /**
     * The initializer writes fromType straight into the backing field without running the setter,
     * so construction does not touch the binding. Any later assignment writes mBinding and needs
     * initView to have run first.
     */
    private var mFromType: Int = fromType
        set(value) {
            field = value
            mBinding.fromType = value
        }
    /**
     * setData replaces this list with config.broadcast; startBroadCast queues it on the broadcast
     * view.
     */
    private var mBroadcastList: LinkedList<WheelBroadcast> = LinkedList()
    /**
     * Set to true in the show listener and false in the dismiss listener.
     */
    private var mShowMainWheelDialog = true
    /**
     * The child dialogs below are created on first use and reused after that, so their dismiss
     * listeners are attached only once.
     */
    private var mSmeltInfoDialog: SmeltInfoDialog? = null
    private var mNobleInfoDialog: NobleInfoDialog? = null
    private lateinit var mGameService: GameService
    private var mDebriseDialog: DebriseDialog? = null
    init {
        mBolSpectator = bolSpectator
        mZId = zId
    }

    /**
     * mBinding, both wheels and mGameService are assigned here, and initData and every handler
     * read them, so this must run before any of them.
     */
    override fun initView() {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_turntable, null, false) as LayoutTurntableBinding
        mGameService = RetrofitClient.retrofit.create(GameService::class.java)
        mRoot = mBinding.root
        mViewPagerAdapter = CommonViewAdapter()
        mNormalWheel = mBinding.luckyWheel
        mGoldenWheel = mBinding.goldenWheel
        // Disabling both tabs while the wheel spins stops the user from switching wheels mid-draw;
        // onAnimationEnd enables them again.
        mNormalWheel.mCallback = (object : IWheelListener {
            override fun onAnimationStart() {
                mBinding.goldTab.isEnabled = false
                mBinding.luckyTab.isEnabled = false

            }

            override fun onAnimationEnd(drawData: GiftDrawData) {
                mBinding.goldTab.isEnabled = true
                mBinding.luckyTab.isEnabled = true
                // A draw counts as won when result is 1 or hitGifts has at least one entry. For
                // example, result 0 with one hit gift still opens the prize dialog.
                if (drawData.result == 1 || !drawData.hitGifts.isNullOrEmpty()) {
                    // No new dialog window can attach to an activity that is finishing or
                    // destroyed, so the prize dialog is skipped. The tabs were already re-enabled
                    // above.
                    if (mContext is Activity) {
                        if ((mContext as Activity).isFinishing) {
                            return
                        }

                        if ((mContext as Activity).isDestroyed) {
                            return
                        }
                    }

                    WheelDrawDialog(mContext, drawData)
                } else {
                    ToastUtils.showToast(mContext, "您未中奖")
                }

            }

            // Either wheel can push a new config for the other through this callback; a null
            // config is ignored.
            override fun updateLuckyWheel(config: WheelConfig?) {
                if (config != null) {
                    mNormalWheel.setData(config)
                }


            }

            override fun updateGoldenWheel(config: WheelConfig?) {
                if (config != null) {
                    mGoldenWheel.setData(config)
                }

            }


        })
        // Same handling as the normal wheel's callback, so a draw result is treated the same
        // whichever wheel produced it.
        mGoldenWheel.mCallback = (object : IWheelListener {
            override fun onAnimationStart() {
                mBinding.goldTab.isEnabled = false
                mBinding.luckyTab.isEnabled = false

            }

            override fun onAnimationEnd(drawData: GiftDrawData) {
                mBinding.goldTab.isEnabled = true
                mBinding.luckyTab.isEnabled = true
                if (drawData.result == 1 || !drawData.hitGifts.isNullOrEmpty()) {
                    if (mContext is Activity) {
                        if ((mContext as Activity).isFinishing) {
                            return
                        }

                        if ((mContext as Activity).isDestroyed) {
                            return
                        }
                    }

                    WheelDrawDialog(mContext, drawData)
                } else {
                    ToastUtils.showToast(mContext, "您未中奖")
                }

            }

            override fun updateGoldenWheel(config: WheelConfig?) {
                if (config != null) {
                    mGoldenWheel.setData(config)
                }


            }

            override fun updateLuckyWheel(config: WheelConfig?) {
                if (config != null) {
                    mNormalWheel.setData(config)
                }

            }
        })
        RxView.clicks(mBinding.onoffAmuse).subscribe {
            switchAmuseOnOff()
        }
        RxView.clicks(mBinding.smeltEntrance).subscribe {
            onSmelt()
        }
        RxView.clicks(mBinding.amuseRule).subscribe {
            MainRouter.openWebPage(context, mBinding.config?.amuseModeRuleUrl)
        }
        RxView.clicks(mBinding.giftGzht).subscribe {
            onGzht()
        }
        RxView.clicks(mBinding.giftMerge).subscribe {
            openDebrisePage()
        }
        // Only the two tab ids are handled; this changes which wheel is visible and does not touch
        // mWheelIndex.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.lucky_tab -> {
                    showLuckyWheel()
                }
                R.id.gold_tab -> {
                    showGoldenWheel()
                }
            }
        }
        RxView.clicks(mBinding.intro).subscribe {
            MainRouter.openWebPage(context, mBinding.config?.gameRuleUrl)
        }
        // Does nothing until a config has loaded. This dialog comes back when the rank dialog
        // closes, unless hasJumped says the user moved on from it.
        RxView.clicks(mBinding.rank).subscribe {
            mBinding.config?.let {
                val dialog = WheelRankDialog(mContext, mFromType, mBolSpectator, mZId, it)
                dismiss()
                dialog.setOnDismissListener {
                    if (dialog.hasJumped) {
                        return@setOnDismissListener
                    }
                    show()
                    startBroadCast()
                }
            }

        }
        // Toggles the extra menu between GONE and any other state; anything not GONE counts as
        // open.
        RxView.clicks(mBinding.more).subscribe {
            if (mBinding.moreView.visibility == View.GONE) {
                mBinding.moreView.visibility = View.VISIBLE
            } else {
                mBinding.moreView.visibility = View.GONE
            }
        }
        RxView.clicks(mBinding.record).subscribe {

            mBinding.moreView.visibility = View.GONE
            val dialog = WheelRecordDialog(mContext)
            dismiss()
            dialog.setOnDismissListener {
                show()
                //打开转盘界面开始播放消息
                startBroadCast()
            }

        }
        // The bag dialog is shown before this one is dismissed, so the user never sees both
        // windows gone at once.
        RxView.clicks(mBinding.bag).subscribe {
            val dialog = GiftTabDialog(mContext, true)
            dialog.show()
            dismiss()
            dialog.setOnDismissListener {
                show()
                //打开转盘界面开始播放消息
                startBroadCast()
            }
        }

        // Registration follows visibility, so onEvent only gets messages while this dialog is
        // showing. Each dismiss unregisters and each show registers again, so the calls stay
        // paired.
        setOnDismissListener {
            EventBus.getDefault().unregister(this)
            mShowMainWheelDialog = false
        }
        setOnShowListener {
            EventBus.getDefault().register(this)
            mShowMainWheelDialog = true
        }


    }

    /**
     * The flag flips locally at once. Any value other than 1 (0 or 2, say) becomes 1, and 1
     * becomes 0. The server request's result and error callbacks are empty, so the UI does not
     * wait for the response.
     */
    private fun switchAmuseOnOff() {
        val config = mBinding.config ?: return
        if (config.bolOpenAmuseMode == 1) {
            config.bolOpenAmuseMode = 0
            mGameService.uSettings(0)
                .subscribe({

                }, {

                })
        } else {
            config.bolOpenAmuseMode = 1
            mGameService.uSettings(1)
                .subscribe({

                }, {

                })
        }

        // Each gift item carries its own copy of the flag, so every item in both lists has to be
        // updated to match the config.
        config.wheelGiftList?.let {
            for (item in it) {
                item.bolOpenAmuseMode = config.bolOpenAmuseMode
            }
        }
        config.goldWheelGiftList?.let {
            for (item in it) {
                item.bolOpenAmuseMode = config.bolOpenAmuseMode
            }
        }
        // Assigning the config again makes the binding refresh the views that read the flag.
        mBinding.config = config
        mNormalWheel.setData(config)
        mGoldenWheel.setData(config)
    }

    /**
     * Does nothing when mZId is null. On a server error it shows the user message and keeps this
     * dialog open. On success it stores the data in the smelt dialog, which is created once and
     * later only updated, then dismisses this dialog.
     */
    private fun onSmelt() {
        mZId?.let {
            mGameService.zgSmeltInfo(it)
                .subscribe({
                    if (it.hasError) {
                        BdUtilHelper.showToast(context, it.error.usermsg)
                        return@subscribe
                    }
                    if (mSmeltInfoDialog == null) {
                        mSmeltInfoDialog = SmeltInfoDialog(mContext, mZId!!, it)
                        mSmeltInfoDialog?.setOnDismissListener {
                            show()
                        }
                    } else {
                        mSmeltInfoDialog?.mInfo = it
                        if (mSmeltInfoDialog?.isShowing == false) {
                            mSmeltInfoDialog?.show()
                        }
                    }
                    dismiss()
                }, {

                })
        }

    }

    /**
     * Sends a GET request to zg/wheel/config with uId and fromType. zId is added only when
     * fromType is not 1. A failure shows the server's user message through the application
     * context, so the toast does not depend on this dialog's context.
     */
    private fun getWheelConfig() {
        val request = CommonHttpRequest(WheelConfig::class.java)
        request.method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
        request.url = Config.getServerAddress() + "zg/wheel/config"
        request.addParam("uId", AccountManager.getInst().uId)
        if (mFromType != 1) {
            request.addParam("zId", mZId)
        }
        request.addParam("fromType", mFromType)
        request.send {
            if (!it.isSuccess) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), it.mError.usermsg)
                return@send
            }
            // This runs only when the request succeeded, so mData holds a WheelConfig.
            setData(it.mData as WheelConfig)
        }
    }

    /**
     * Copies the amuse flag into every gift and decides draw button sizes. For example, 2 buttons
     * are both marked big and 3 are all marked small, and each button list is checked on its own.
     */
    fun setData(config: WheelConfig) {
        config.wheelGiftList?.let {
            for (item in it) {
                item.bolOpenAmuseMode = config.bolOpenAmuseMode
            }
        }
        config.goldWheelGiftList?.let {
            for (item in it) {
                item.bolOpenAmuseMode = config.bolOpenAmuseMode
            }
        }

        mNormalWheel.setData(config)
        mGoldenWheel.setData(config)
        //按钮不超过2个时使用大按钮
        val isDrawBtnBig = config.drawBtn.size <= 2
        config.drawBtn.forEach { it.bolBigBtn = isDrawBtnBig }
        val isGodeDrawBtnBig = config.goldDrawBtn.size <= 2
        config.goldDrawBtn.forEach { it.bolBigBtn = isGodeDrawBtnBig }
        mBinding.config = config
        // Any value other than 1 means the golden wheel is closed: it is removed from the adapter
        // and the lucky wheel is shown, whatever mWheelIndex chose.
        if (config.bolGoldWheelOpen != 1) {
            mViewPagerAdapter.removeView(mGoldenWheel)
            showLuckyWheel()
        }
        mBroadcastList = config.broadcast
        // This second pair of calls hands the wheels the config again after the button flags and
        // the binding have been updated.
        mNormalWheel.setData(config)
        mGoldenWheel.setData(config)
        startBroadCast()
    }


    /**
     * The request is asynchronous, so the wheels get mZId and mFromType and the first visible
     * wheel is picked before the config arrives.
     */
    override fun initData() {
        getWheelConfig()
        mNormalWheel.mZId = mZId
        mGoldenWheel.mZId = mZId
        mBinding.fromType = mFromType
        mNormalWheel.mFromType = mFromType
        mGoldenWheel.mFromType = mFromType
        if (mWheelIndex == 0) {
            showLuckyWheel()
        } else {
            showGoldenWheel()
        }

    }

    /**
     * Each call appends the whole stored list again, so every return from a child dialog queues
     * the same messages once more.
     */
    private fun startBroadCast() {
        if (mBroadcastList.size == 0) {
            return
        }
        mBinding.broadcast.addLast(mBroadcastList)
        mBinding.broadcast.start()
    }

    /**
     * New messages go to the front so they play before the messages already queued; a null or
     * empty list is ignored.
     */
    private fun addBroadcast(broadcastList: LinkedList<WheelBroadcast>?) {
        if (broadcastList.isNullOrEmpty()) {
            return
        }
        mBinding.broadcast.addFirst(broadcastList)
        mBinding.broadcast.start()

    }

    /**
     * Changes only the tab background and the wheel visibility; the radio group's checked state is
     * not set here.
     */
    private fun showLuckyWheel() {
        mBinding.radioGroup.setBackgroundResource(R.drawable.btn_tab_kx)
        mBinding.luckyWheel.visibility = View.VISIBLE
        mBinding.goldenWheel.visibility = View.GONE
    }

    private fun showGoldenWheel() {
        mBinding.radioGroup.setBackgroundResource(R.drawable.btn_tab_hl)
        mBinding.luckyWheel.visibility = View.GONE
        mBinding.goldenWheel.visibility = View.VISIBLE
    }

    /**
     * Either argument may be null and its wheel is then left alone. Only the normal wheel's
     * broadcast is queued.
     */
    fun setWheelInfo(wheelInfo: WheelInfo?, goldenWheelInfo: WheelInfo?) {
        wheelInfo?.let { mNormalWheel.setWheelInfo(it) }
        goldenWheelInfo?.let { mGoldenWheel.setWheelInfo(it) }
        addBroadcast(wheelInfo?.broadcast)
    }

    /**
     * When the noble dialog closes, the config is requested again before this dialog is shown
     * again.
     */
    private fun onGzht() {
        if (mNobleInfoDialog == null) {
            mNobleInfoDialog = NobleInfoDialog(mContext, mZId)
            mNobleInfoDialog?.setOnDismissListener {
                getWheelConfig()
                show()
            }
        } else {
            if (mNobleInfoDialog?.isShowing == false) {
                mNobleInfoDialog?.show()
            }
        }
        dismiss()
    }


    /**
     * Sends a GET request to zg/wheel/debrisinit with uId. An existing debris dialog gets the new
     * data only when it is not showing. This dialog is dismissed only after a successful request.
     */
    private fun openDebrisePage() {
        val request = CommonHttpRequest(DebriseData::class.java)
        request.method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
        request.url = Config.getServerAddress() + "zg/wheel/debrisinit"
        request.addParam("uId", AccountManager.getInst().uId)
        request.send {
            if (!it.isSuccess) {
                BdUtilHelper.showToast(BBBaseApplication.getInst(), it.mError.usermsg)
                return@send
            }
            if (mDebriseDialog == null) {
                mDebriseDialog = DebriseDialog(
                    context,
                    it.mData as DebriseData,
                    context.resources.getDimensionPixelOffset(R.dimen.default_gap_992)
                )
                mDebriseDialog?.setOnDismissListener {
                    show()
                }
            } else {
                if (mDebriseDialog?.isShowing == false) {
                    mDebriseDialog?.mConfig = it.mData as DebriseData
                    mDebriseDialog?.show()
                }
            }
            // This dismisses only after a successful request.
            dismiss()
        }
    }


    /**
     * Command 2016 opens the noble info flow and 2012 opens the debris page; any other command is
     * ignored.
     */
    @Subscribe
    fun onEvent(event: EventBusMessage) {
        when (event.cmd) {
            2016 -> {
                onGzht()
            }
            2012 -> {
                openDebrisePage()
            }
        }
    }

}
