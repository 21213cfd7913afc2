/*
 * Runs a bottom-anchored gift panel: the user picks a gift page, a gift, a recipient and a batch
 * count, and the gift is sent with an HTTP request. Gift pages (classic, fight, cp, pack) live in
 * a ViewPager that stays in step with a radio group. Tapping an item stores a GiftSelected, which
 * drives the batch bar's visibility and whether the send button is enabled. Recipients come from
 * the spectator map shared with GiftManager plus gamer or party lists, which arrive through
 * EventBus messages or the public update methods. The constructor registers on the default bus and
 * the dismiss listener unregisters; initView must run before refreshData, because the loading path
 * dereferences the page views that initView creates.
 */
package cn.peldarel.avalon.gift

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.data.AppConfig
import cn.peldarel.avalon.data.DebriseData
import cn.peldarel.avalon.data.GiftItemData
import cn.peldarel.avalon.data.HitGift
import cn.peldarel.avalon.data.PackGiftData
import cn.peldarel.avalon.data.PayConfig
import cn.peldarel.avalon.data.SpectatorList
import cn.peldarel.avalon.data.SyncGiftData
import cn.peldarel.avalon.data.SyncStatusData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GiftTableDialogBinding
import cn.peldarel.avalon.debrise.DebriseDialog
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.baobao.Config
import cn.peldarel.data.CommonData
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * bolShowPack asks for the pack page to open first when pack gifts are enabled. type is one of the
 * companion constants and selects the endpoints, the set of pages, and whether a recipient is
 * required. zId is sent as the "zId" parameter whenever type is not TYPE_GAME.
 */
class GiftTabDialog(
    mContext: Context,
    bolShowPack: Boolean = false,
    type: Int = TYPE_GAME,
    zId: Long = -1
) : Dialog(mContext, R.style.gift_dialog_style) {
    /**
     * Inflated in init before any setter runs; every setter below writes through it, so none of
     * them may be called earlier.
     */
    private val mBinding: GiftTableDialogBinding

    /**
     * The latest gift sync payload; only setMData writes it, which also pushes it into the binding
     * and the ad view.
     */
    private var mData: SyncGiftData? = null

    /**
     * Page views indexed by tab: 0 classic, 1 fight, 2 cp, 3 pack. The fight and cp pages reuse
     * ClassicView with different lists.
     */
    private var mClassicView: ClassicView? = null
    private var mPackView: PackView? = null
    private var mFightView: ClassicView? = null
    private var mCpView: ClassicView? = null
    /**
     * The logged-in user, captured in initUserList; updateSpectorList uses it so that self is
     * never pruned from the spectator map.
     */
    private var mSelf: User? = null

    private lateinit var mUserAdapter: CommonRecyclerViewAdapter<User>
    /**
     * Keyed by the user's uId string, which is why updateSpectorList compares keys with uIds. Its
     * values are listed in reverse iteration order ahead of the gamers.
     */
    private var mSpectorList: LinkedHashMap<String, User> = LinkedHashMap<String, User>()
    private var mGamerList: List<User> = emptyList()
    /**
     * Backing list of mUserAdapter. updateGamerList and updateSpectorList rebuild it in place,
     * while updatePartyList replaces the reference and hands the new list to the adapter.
     */
    private var mUserList: MutableList<User> = ArrayList()
    private var mCoinNum: Int = 0
    /**
     * Assign only through setMGiftSelected, so that the binding, the batch bar and the send button
     * follow the change.
     */
    private var mGiftSelected: GiftSelected? = null
    private var mBolShowPack: Boolean = false
    private var mType: Int = TYPE_GAME
    private var mZId: Long = -1
    /**
     * Starts true but is overwritten from the app config in refreshData before any page list is
     * built.
     */
    private var mBolOpenPackGift: Boolean = true
    var mAdapter: GiftPanelPagerAdapter = GiftPanelPagerAdapter()

    /**
     * Set to true whenever one of the init*Gift methods or setPackList finds the remembered gift.
     * setPackList clears the selection if the flag is still false after the pack data arrives.
     */
    private var mBolGiftExisted = false
    /**
     * Starts as the recipient remembered by GiftManager, so reopening the panel keeps the last
     * target; setMUserToSend writes it back.
     */
    private var mUserToSend: User? = null
    /**
     * Recomputed by getSendNum at the start of every send; onSendClassicGift may lower it to the
     * batch cap.
     */
    private var mSendNum: Int = 0
    private var mOnPageChangeListener: ViewPager.OnPageChangeListener

    /**
     * Order matters here. The listener must exist before initView attaches it, the bus is
     * registered before loading starts, and the window is adjusted only after the content view is
     * set.
     */
    init {
        mBolShowPack = bolShowPack
        mType = type
        mZId = zId
        mUserToSend = GiftManager.getInstance().lastUserSended
        mSendNum = 1
        // Relays swipes to onTabSelected so the radio group and coin label follow the visible
        // page.
        mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                onTabSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

        setCanceledOnTouchOutside(true)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.gift_table_dialog, null, false
        )
        setContentView(mBinding.root)

        // Registered before loading so coin, gamer and spectator events are not missed; the
        // dismiss listener in initView performs the matching unregister.
        EventBusStation.BUS_DEFAULT.register(this)

        initView()
        refreshData()

        var window = getWindow()
        if (window != null) {
            // Anchors the dialog at the bottom at full width with wrapped height. The decor view's
            // padding is zeroed so the content reaches the screen edges.
            var p: WindowManager.LayoutParams = getWindow()!!.attributes!!; //获取对话框当前的参数值
            p.gravity = Gravity.BOTTOM
            p.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度

            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow()!!.decorView.setPadding(0, 0, 0, 0);
            window.setAttributes(p)
        }
    }

    /**
     * Keeps the field and the coin label in step; it is called for cmd 2000 events.
     */
    private fun setMCoinNum(value: Int) {
        mCoinNum = value
        mBinding.coinNum.text = value.toString()
    }

    /**
     * Besides storing the value, shows the batch bar only when the checked radio button belongs to
     * the selected gift's tab and that gift has bolBatch 1. For example, a gift selected on tab 0
     * with bolBatch 1 while the classic button is checked shows the bar; switching to the fight
     * button hides it.
     */
    private fun setMGiftSelected(value: GiftSelected?) {
        mGiftSelected = value
        mBinding.gift = value?.gift
        var batchView = mBinding.horizontalBatch
        var bolVisible = false
        bolVisible = bolVisible || (mBinding.giftClassic.isChecked && value?.tab == 0)
        bolVisible = bolVisible || (mBinding.giftFight.isChecked && value?.tab == 1)
        bolVisible = bolVisible || (mBinding.giftCp.isChecked && value?.tab == 2)
        // The pack page is always the last adapter page, so its tab is count - 1. With four pages
        // that is 3, the tab value pack clicks pass in.
        bolVisible =
            bolVisible || (mBinding.giftPack.isChecked && value?.tab == mAdapter.count - 1)
        if (bolVisible) {
            val gift = value?.gift
            bolVisible = bolVisible && gift?.bolBatch == 1
        }
        batchView.visibility = if (bolVisible) View.VISIBLE else View.GONE

        // Chat sends need no recipient, so only a sendable gift is checked; other types also need
        // mUserToSend.
        if (mType == TYPE_CHAT) {
            mBinding.btn.isEnabled = value != null && value.bolSend
        } else {
            mBinding.btn.isEnabled = mUserToSend != null && (value != null && value.bolSend)
        }

    }

    /**
     * Persists the recipient in GiftManager so the next panel starts with it. Passing null
     * disables the send button.
     */
    private fun setMUserToSend(value: User?) {
        mUserToSend = value
        GiftManager.getInstance().lastUserSended = value
        mBinding.btn.isEnabled = value != null && (mGiftSelected != null && mGiftSelected!!.bolSend)
    }


    /**
     * Feeds the binding and the ad banner, whose detail button later opens giftAdInfo.toUrl.
     */
    private fun setMData(value: SyncGiftData?) {
        mData = value
        mBinding.syncGiftdata = value
        mBinding.giftAd.setAd(mData?.giftAdInfo)
    }

    companion object {
        val TYPE_GAME: Int = 0
        val TYPE_CHAT: Int = 1
        val TYPE_PARTY: Int = 2
    }

    /**
     * Preselects a recipient from outside. A user without userGame is treated as a spectator and
     * added to the shared map, but mUserList is not rebuilt here; the entry shows after the next
     * updateGamerList or updateSpectorList.
     */
    fun setUser(user: User?) {
        if (user == null) {
            // 没有角色选中，暂不处理
            return
        }

        setMUserToSend(user)
        if (mUserToSend?.userGame == null) {
            mSpectorList = GiftManager.getInstance().addSpector(user)
        }
    }

    /**
     * Wires every click, the pages and the tab radio group. It must run before refreshData, whose
     * loading path dereferences the page views created here.
     */
    fun initView() {
        // A tap on the transparent area above the panel closes the dialog.
        RxView.clicks(mBinding.trans).subscribe({
            dismiss()
        })

        mBinding.type = mType

        // Each page's click handler passes its own tab index, so the selection records which page
        // it came from.
        mClassicView = ClassicView(getContext())
        mClassicView!!.setOnGiftItemClickLitener(object : onGiftItemClickLitener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int,
                pageNum: Int
            ) {
                onGiftItemClicked(
                    adapter as BaseQuickAdapter<GiftItemData, *>,
                    position,
                    pageNum,
                    0
                )
            }

        })

        mPackView = PackView(getContext())
        // The pack page reports clicks through its adapter's callback with HitGift items and tab
        // 3.
        mPackView!!.mAdapter.callback = (object : onGiftItemClickLitener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int,
                pageNum: Int
            ) {
                onHitGiftItemClicked(
                    adapter as BaseQuickAdapter<HitGift, *>,
                    position,
                    pageNum,
                    3
                )
            }

        })

        mFightView = ClassicView(getContext())
        mFightView!!.setOnGiftItemClickLitener(object : onGiftItemClickLitener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int,
                pageNum: Int
            ) {
                onGiftItemClicked(
                    adapter as BaseQuickAdapter<GiftItemData, *>,
                    position,
                    pageNum,
                    1
                )
            }

        })

        mCpView = ClassicView(getContext())
        mCpView!!.setOnGiftItemClickLitener(object : onGiftItemClickLitener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int,
                pageNum: Int
            ) {
                onGiftItemClicked(
                    adapter as BaseQuickAdapter<GiftItemData, *>,
                    position,
                    pageNum,
                    2
                )
            }

        })

        initUserList()

        RxView.clicks(mBinding.btn).subscribe({
            onSendGift()
        })


        RxView.clicks(mBinding.coinNum).subscribe({
            gotoCharge()
        })

        RxView.clicks(mBinding.inviteCoin).subscribe({
            onInviteCoin()
        })

        RxView.clicks(mBinding.giftAd.detailBtn).subscribe({
            SchemaUtil.dealWithSchema(getContext(), mData?.giftAdInfo?.toUrl, false, true)
        })

        // Broadcasts the panel's visibility as the strings "true" and "false" under the key
        // giftdialog_show.
        setOnShowListener(
            object : DialogInterface.OnShowListener {
                override fun onShow(dialog: DialogInterface?) {
                    LiveEventBus.get<String>("giftdialog_show").post("true")
                }
            })

        setOnDismissListener(
            object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface) {
                    EventBusStation.BUS_DEFAULT.unregister(this@GiftTabDialog)
                    LiveEventBus.get<String>("giftdialog_show").post("false")
                }
            })

        // Swiping is disabled in chat mode; tabs then change only through the radio group.
        mBinding.viewPager.setScrollable(mType != TYPE_CHAT)
        mBinding.viewPager.setAdapter(mAdapter)
        mBinding.viewPager.addOnPageChangeListener(
            mOnPageChangeListener
        )

        // checkedChanges is an InitialValueObservable, so this block also runs once at
        // subscription with the current checked button.
        var observable: InitialValueObservable<Int> = RxRadioGroup.checkedChanges(mBinding.radioGroup)
        observable.subscribe({
            when (mBinding.radioGroup.checkedRadioButtonId) {
                R.id.gift_classic -> mBinding.viewPager.setCurrentItem(0, false)
                R.id.gift_fight -> mBinding.viewPager.setCurrentItem(1, false)
                R.id.gift_cp -> mBinding.viewPager.setCurrentItem(2, false)
                // The pack page sits at index 3 normally and at 2 in chat mode, matching
                // onTabSelected's mapping.
                R.id.gift_pack -> mBinding.viewPager.setCurrentItem(
                    if (mType != TYPE_CHAT) 3 else 2, false
                )
            }
            // Repeats the batch-bar rule from setMGiftSelected, because changing tabs alters the
            // result without changing the selection.
            val tab = mGiftSelected?.tab
            var bolVisible = false
            bolVisible = bolVisible || (mBinding.giftClassic.isChecked && tab != null && tab == 0)
            bolVisible = bolVisible || (mBinding.giftFight.isChecked && tab != null && tab == 1)
            bolVisible = bolVisible || (mBinding.giftCp.isChecked && tab != null && tab == 2)
            val pageNum = mAdapter.count - 1
            bolVisible = bolVisible || (mBinding.giftPack.isChecked && tab != null && tab == pageNum)
            if (bolVisible) {
                val gift = mGiftSelected?.gift
                bolVisible = bolVisible && gift?.bolBatch == 1
            }
            mBinding.horizontalBatch.visibility = if (bolVisible) View.VISIBLE else View.GONE
        })
    }


    /**
     * Binds the horizontal recipient list to mUserList and starts from the spectator map that
     * GiftManager already holds.
     */
    private fun initUserList() {
        mSelf = AccountManager.getInst().user
        mSpectorList = GiftManager.getInstance().spectors
        mBinding.userList.setLayoutManager(
            LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        val delegate = CommonMultiTypeDelegate<User>()
        delegate.registViewType(
            User::class.java,
            R.layout.gift_user
        )
        mUserAdapter = CommonRecyclerViewAdapter<User>(mUserList)
        mUserAdapter.setMultiTypeDelegate(delegate)
        mBinding.userList.setAdapter(mUserAdapter)

        // Tapping the current recipient again does nothing. Otherwise every row's flag is
        // rewritten by uId, so exactly one row is selected before the adapter is refreshed and the
        // recipient is stored.
        mUserAdapter.setOnItemClickListener { _, _, position ->
            val user = mUserAdapter.getItem(position) as User

            // 更新UI
            if (mUserToSend?.userBase?.uId == user.userBase?.uId) {
                return@setOnItemClickListener
            }

            for (index in mUserList.indices) {
                mUserList[index].mInnerIsSelect =
                    mUserList[index].userBase!!.uId == user.userBase!!.uId
            }
            user.mInnerIsSelect = true
            mUserAdapter.setNewData(mUserList)

            setMUserToSend(user)

        }
    }

    /**
     * Events are routed by cmd. 2000 carries a SyncStatusData that updates the coin label, 2001 a
     * GameStatus whose users become the gamer list, and 2007 a SpectatorList.
     */
    @Subscribe
    fun onEvent(message: EventBusMessage) {
        when (message.cmd) {
            2000 -> {
                val data: SyncStatusData? = message.arg1 as SyncStatusData?
                if (data?.user?.userAsset != null) {
                    setMCoinNum(data!!.user!!.userAsset!!.coinNum)
                }
            }
            2001 -> {
                val gameStatus = message.arg1 as GameStatus
                updateGamerList(gameStatus.userList?.user)
            }
            2007 -> {
                var spectorData: SpectatorList? = message.arg1 as SpectatorList?
                updateSpectorList(spectorData)
            }
        }
    }

    /**
     * A linear scan over the rows currently in the adapter, matched by uId; it fails on rows whose
     * userBase is null.
     */
    private fun isUserInRoom(user: User): Boolean {
        for (u in mUserAdapter.data) {
            if (u.userBase!!.uId == user.userBase!!.uId) {
                return true
            }
        }
        return false
    }

    /**
     * Stops when no gift is selected, or when there is no recipient outside chat mode. A recipient
     * no longer listed is dropped from the spectators and cleared, and a toast tells the user.
     */
    private fun onSendGift() {
        if (mGiftSelected == null || (mUserToSend == null && mType != TYPE_CHAT)) {
            return
        }

        var bolUserInRoom = mUserToSend == null || isUserInRoom(mUserToSend!!)
        if (!bolUserInRoom && mType != TYPE_CHAT) {
            GiftManager.getInstance().delSpector(mUserToSend!!)
            setMUserToSend(null)

            BdUtilHelper.showToast(
                getContext(),
                getContext().resources.getString(R.string.user_not_in_room),
            )
            return
        }

        // The batch number is fixed here, so later steps and the confirm callback all use the same
        // count.
        mSendNum = getSendNum()
        var price: Int
        var name: String?
        if (mGiftSelected!!.classicGift != null) {
            price = mGiftSelected!!.classicGift!!.price
            name = mGiftSelected!!.classicGift!!.name
        } else {
            price = mGiftSelected!!.packGift!!.gift!!.price
            name = mGiftSelected!!.packGift!!.gift!!.name
        }

        // A confirm dialog appears only for batches above one with a unit price from 11 up to 199.
        // For example, price 50 with 10 copies asks first, while price 300, or price 50 with 1
        // copy, sends directly.
        if (11 <= price && price < 200 && mSendNum > 1) {
            var ctx = getContext()
            var msg = String.format(ctx.getString(R.string.gift_send_tip), mSendNum, name)
            // The callback checks mGiftSelected again when confirmed, because the selection may
            // change while the dialog is open.
            DialogHelper.showCustomDialog(getContext(), msg, {
                if (mGiftSelected?.classicGift != null) {
                    onSendClassicGift()
                } else {
                    onSendPackGift()
                }
            }, null)
        } else {
            if (mGiftSelected!!.classicGift != null) {
                onSendClassicGift()
            } else {
                onSendPackGift()
            }
        }
    }

    /**
     * Checks coins and the batch cap locally, then sends. It relies on onSendGift having set
     * mSendNum and on classicGift being non-null.
     */
    private fun onSendClassicGift() {
        val totalPrice: Int = mGiftSelected!!.classicGift!!.price * mSendNum
        val user = AccountManager.getInst().user
        if (user?.userAsset == null) {
            return
        }

        // For example, price 20 × 10 copies = 200 against a balance of 150 stops here. A payConfig
        // with bolOpen 0 shows its tip; otherwise the user is offered the charge page.
        if (totalPrice > user!!.userAsset!!.coinNum) {
            val payConfig = SyncStatusManager.getInst().mData?.payConfig
            if (payConfig != null && payConfig!!.bolOpen == 0) {
                BdUtilHelper.showToast(getContext(), payConfig!!.tipMsg)
            } else {
                DialogHelper.showCustomDialog(
                    getContext(),
                    getContext().resources.getString(R.string.coin_short),
                    { gotoCharge() },
                    {},
                    getContext().getString(R.string.coin_to_charge)
                )
            }
            return
        }

        val appConfig = SysInitManager.getInst().mSysInitData?.appConfig
        // Outside chat, a batch whose total exceeds giftBatchMaxTotalCoinNum is clamped, not sent.
        // With a cap of 1000, price 30 and 50 copies, the total is 1500, so the count drops to
        // 1000 / 30 = 33, the bar shows 33, and the user has to press send again.
        if (mType != TYPE_CHAT && mSendNum > 1 && appConfig != null && appConfig!!.giftBatchMaxTotalCoinNum < totalPrice) {
            val maxCount = appConfig!!.giftBatchMaxTotalCoinNum / mGiftSelected!!.classicGift!!.price
            mSendNum = maxCount
            mBinding.horizontalBatch.forceUpdateNum(mSendNum)

            BdUtilHelper.showToast(
                getContext(), String.format(
                    getContext().getString(R.string.gift_max_tip),
                    mSendNum
                )
            )
            return
        }

        // The endpoint is the chat one, or the game or party one, split by whether the gift type
        // is 2.
        var request = CommonHttpRequest(CommonData::class.java)
        if (mType == TYPE_CHAT) {
            request.setUrl(Config.getServerAddress() + "im/sgift")
        } else if (mGiftSelected!!.classicGift!!.type != 2) {
            request.setUrl(Config.getServerAddress() + (if (mType == TYPE_GAME) "g/sgift" else "zparty/sgift"))
        } else {
            request.setUrl(Config.getServerAddress() + (if (mType == TYPE_GAME) "g/sexpgift" else "zparty/sexpgift"))
        }

        // gId is used for games and zId otherwise; yUId is added only when a recipient is set,
        // which in practice means chat sends may omit it.
        request.addParam("uId", AccountManager.getInst().uId)
        if (mType == TYPE_GAME) {
            request.addParam("gId", GameConfig.currentGid)
        } else {
            request.addParam("zId", mZId)
        }
        request.addParam("giftId", mGiftSelected!!.classicGift!!.giftId)
        mUserToSend?.let { request.addParam("yUId", it.userBase!!.uId) }
        request.addParam("giftNum", mSendNum)
        request.addParam("localMId", System.currentTimeMillis())

        // On success the gift is remembered for the next panel. A gift with canCombo 0 closes the
        // dialog, and type 2 gifts post an EventBusMessage with cmd 2010.
        request.send({
            if (!it.isSuccess) {
                BdUtilHelper.showToast(getContext(), it.mError!!.usermsg)
                return@send
            }

            GiftManager.getInstance().lastSelectedGift = mGiftSelected
            if (mGiftSelected!!.classicGift != null && mGiftSelected!!.classicGift!!.canCombo == 0) {
                dismiss()
            }

            if (mGiftSelected!!.classicGift != null) {
                if (mGiftSelected!!.classicGift!!.type == 2) {
                    EventBus.getDefault().post(EventBusMessage(2010))
                }
            }
        })

    }

    /**
     * A gift with bolBatch 0 always sends one copy. Any other value, including a missing gift,
     * takes the count shown on the batch bar.
     */
    private fun getSendNum(): Int {
        var gift: GiftItemData? = if (mGiftSelected?.classicGift != null) {
            mGiftSelected?.classicGift
        } else {
            mGiftSelected?.packGift?.gift
        }
        if (gift?.bolBatch == 0) {
            return 1
        } else {
            return mBinding.horizontalBatch.getHorizontalBatchNum()
        }
    }

    /**
     * Refuses a batch larger than the held count of this pack item. For example, 10 copies against
     * 3 held shows a toast instead of sending.
     */
    private fun onSendPackGift() {
        if (mGiftSelected?.packGift == null) {
            return
        }

        if (mSendNum > mGiftSelected!!.packGift!!.giftNum) {
            BdUtilHelper.showToast(
                getContext(),
                getContext().getString(R.string.liansong_not_enough)
            )
            return
        }

        sendPackGift()
    }

    /**
     * The local count is lowered before the request is sent. On a successful combo-capable send,
     * syncPackGift reloads the pack list from the server.
     */
    private fun sendPackGift() {
        mGiftSelected!!.packGift!!.giftNum = mGiftSelected!!.packGift!!.giftNum - mSendNum

        var request = CommonHttpRequest(CommonData::class.java)
        // Pack gifts of type 2 use the exp endpoints; all others use the plain pack endpoints, for
        // game or party.
        if (mGiftSelected!!.packGift!!.gift!!.type == 2) {
            request.setUrl(
                Config.getServerAddress() + (if (mType == TYPE_GAME) "g/spackexpgift" else "zparty/spackexpgift")
            )
        } else {
            request.setUrl(
                Config.getServerAddress() + (if (mType == TYPE_GAME) "g/spackgift" else "zparty/spackgift")
            )
        }

        request.addParam("uId", AccountManager.getInst().uId)
        if (mType == TYPE_GAME) {
            request.addParam("gId", GameConfig.currentGid)
        } else {
            request.addParam("zId", mZId)
        }
        request.addParam("giftId", mGiftSelected!!.packGift!!.gift!!.giftId)
        mUserToSend?.let { request.addParam("yUId", it.userBase!!.uId) }
        request.addParam("giftNum", mSendNum)
        request.addParam("localMId", System.currentTimeMillis())

        request.send({
            if (!it.isSuccess) {
                BdUtilHelper.showToast(getContext(), it.mError!!.usermsg)
                return@send
            }
            GiftManager.getInstance().lastSelectedGift = mGiftSelected
            if (mGiftSelected!!.packGift!!.gift?.canCombo == 0) {
                dismiss()
            } else {
                syncPackGift()
            }

            // Cmd 2010 is posted only when the classic or the pack gift has type 2; otherwise the
            // callback ends here.
            if (!(mGiftSelected!!.classicGift != null && mGiftSelected!!.classicGift!!.type == 2)) {
                if (!(mGiftSelected!!.packGift?.gift != null && mGiftSelected!!.packGift!!.gift!!.type == 2)) {
                    return@send
                }
            }
            EventBus.getDefault().post(EventBusMessage(2010))
        })
    }

    /**
     * A payConfig with bolOpen 0 blocks charging with its tip message; a missing config falls
     * through to the charge page.
     */
    private fun gotoCharge() {
        var payConfig: PayConfig? = SyncStatusManager.getInst().mData?.payConfig
        if (payConfig != null && payConfig!!.bolOpen == 0) {
            BdUtilHelper.showToast(getContext(), payConfig!!.tipMsg)
        } else {
            MainRouter.gotoCharge(getContext())
        }
    }

    private fun onInviteCoin() {
        MainRouter.openWebPage(getContext(), SysInitManager.getInst().mSysInitData?.appConfig?.invitationUrl)
    }

    /**
     * Empty seats (isEmpty != 0) are dropped. Spectators go first in reverse map order, then
     * gamers. For example, spectators inserted A then B with gamers C and D give B, A, C, D. The
     * selection flags are rebuilt by uId.
     */
    fun updateGamerList(userList: List<User>?) {
        mGamerList = userList?.filter { it.isEmpty == 0 } ?: emptyList()
        mUserList.clear()
        mUserList.addAll(mSpectorList.values.reversed())
        mUserList.addAll(mGamerList)
        for (u in mUserList) {
            u.mInnerIsSelect =
                u.userBase!!.uId == (mUserToSend?.userBase?.uId ?: null)
        }
        mUserAdapter.setNewData(mUserList)
    }

    /**
     * Party mode supplies the whole list directly, replacing mUserList and updating the member
     * count in the binding.
     */
    fun updatePartyList(userList: MutableList<User>?) {
        mUserList = userList ?: ArrayList<User>()
        for (u in mUserList) {
            u.mInnerIsSelect =
                mUserToSend?.userBase?.uId == (u.userBase?.uId ?: null)
        }
        mBinding.userNum = mUserList.size
        mUserAdapter.setNewData(mUserList)
    }

    /**
     * Brings the spectator map in line with a server list: self is added or removed according to
     * bolSelfSpectator, then every entry whose key is not in the server list is removed, except
     * self.
     */
    private fun updateSpectorList(data: SpectatorList?) {
        var spectorList: MutableList<String> = ArrayList<String>()
        data?.userList?.user?.forEach {
            spectorList!!.add(it!!.userBase!!.uId)
        }

        if (data?.bolSelfSpectator == 1) {
            mSpectorList = GiftManager.getInstance().addSpector(data!!.user)
        } else if (mSelf != null) {
            mSpectorList = GiftManager.getInstance().delSpectorById(mSelf!!.userBase!!.uId)
        }

        // remove multi task users [not in current spector]
        val iterator = mSpectorList.entries.iterator()
        while (iterator.hasNext()) {
            val user = iterator.next()
            if (!(spectorList!!.contains(user.key)) && user.key != mSelf?.userBase?.uId) {
                iterator.remove()
            }
        }

        // Rebuilt with the same order and flag rule as updateGamerList, using the last gamer list.
        mUserList.clear()
        mUserList.addAll(mSpectorList.values.reversed())
        mUserList.addAll(mGamerList)
        for (u in mUserList) {
            u.mInnerIsSelect =
                mUserToSend?.userBase?.uId == (u.userBase?.uId ?: null)
        }
        mUserAdapter.setNewData(mUserList)
    }


    /**
     * Page index 2 is the cp page normally but the pack page in chat mode; any higher index is
     * pack.
     */
    private fun onTabSelected(position: Int) {
        when (position) {
            0 -> mBinding.giftClassic.isChecked = true
            1 -> mBinding.giftFight.isChecked = true
            2 -> if (mType != TYPE_CHAT) mBinding.giftCp.isChecked = true else mBinding.giftPack.isChecked = true
            else -> mBinding.giftPack.isChecked = true
        }

        // The coin balance is hidden on the pack page, since pack gifts are sent from items
        // already held rather than paid with coins.
        mBinding.coinNum.visibility = if (mBinding.giftPack.isChecked) View.GONE else View.VISIBLE
    }

    /**
     * Reads the feature switches, restores the last selected gift, loads the classic pages, then
     * either builds the tabs at once or waits for pack data, which builds them itself.
     */
    private fun refreshData() {
        var appConfig: AppConfig? = SysInitManager.getInst().mSysInitData?.appConfig
        mBolOpenPackGift =
            appConfig != null && (appConfig!!.bolOpenPackGift == 1);
        mBinding.inviteCoin.visibility =
            if (appConfig != null && (appConfig!!.bolOpenInvitation == 1)) View.VISIBLE else View.GONE;

        val giftList = GiftManager.getInstance().giftList
        mBinding.data = giftList
        setMGiftSelected(GiftManager.getInstance().lastSelectedGift)

        // Chat mode keeps a remembered selection only if it came from tab 0.
        if (mType == TYPE_CHAT && (mGiftSelected == null || mGiftSelected?.tab != 0)) {
            setMGiftSelected(null)
        }

        syncClassicGift()

        if (!mBolOpenPackGift) {
            initTab()
        } else {
            syncPackGift()
        }
    }

    /**
     * Uses GET; a failed request passes null, which clears a remembered selection unless an
     * earlier page already matched it.
     */
    private fun syncPackGift() {
        val request = CommonHttpRequest(PackGiftData::class.java)
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
        request.setUrl(Config.getServerAddress() + "sync/packgift")
        request.addParam("uId", AccountManager.getInst().uId)
        request.send({
            setPackList(if (it.isSuccess) it.mData else null)
        })
    }

    /**
     * A pack item matches the remembered gift only when both giftId and invalidTimeStr are equal.
     * Positions assume 8 items per page: index 19 gives page 19 / 8 = 2, slot 19 % 8 = 3.
     */
    private fun setPackList(data: PackGiftData?) {
        if (!data?.giftList.isNullOrEmpty()) {
            for (index in 0 until data!!.giftList!!.size) {
                val gift = data.giftList!!.get(index)
                gift.isSelected =
                    mGiftSelected?.packGift?.gift != null
                            && mGiftSelected?.packGift?.gift?.giftId == gift.gift!!.giftId
                            && gift.invalidTimeStr == mGiftSelected?.packGift?.invalidTimeStr
                if (gift.isSelected) {
                    mBolGiftExisted = true
                    setMGiftSelected(GiftSelected(packGift = gift, position = index % 8, pageNum = index / 8, tab = 3))
                }
            }
        }
        if (!mBolGiftExisted) {
            setMGiftSelected(null)
        }

        // The pack page opens at the selected item's page, or at page 0 when no pack gift is
        // selected.
        mPackView?.setData(data?.giftList)
        mPackView?.setPageSelected(if ((mGiftSelected?.packGift ?: null) == null) 0 else mGiftSelected!!.pageNum)

        initTab()
    }

    /**
     * Builds the page list. offscreenPageLimit equals the page count, so every page stays attached
     * and a selection on another page can still be reset.
     */
    private fun initTab() {
        if (!mBolOpenPackGift || mType == TYPE_CHAT) {
            mAdapter.setNewData(listOf(mClassicView!!))
        } else if (mType != TYPE_CHAT) {
            mAdapter.setNewData(listOf(mClassicView!!, mFightView!!, mCpView!!, mPackView!!))
        } else {
            mAdapter.setNewData(listOf(mClassicView!!, mFightView!!, mPackView!!))
        }
        mBinding.viewPager.offscreenPageLimit = mAdapter.count

        // A requested pack page, or a remembered pack gift, opens the pack page, but only when
        // pack gifts are enabled.
        if (mBolShowPack || mGiftSelected?.packGift != null) {
            if (mBolOpenPackGift) {
                mBinding.giftPack.isChecked = true
                mBinding.viewPager.setCurrentItem(if (mType != TYPE_CHAT) 3 else 2, false)
                return
            }
        }

        // Otherwise the page follows the remembered gift's tab, with cp skipped in chat mode, and
        // falls back to classic.
        if (mGiftSelected != null && mGiftSelected!!.tab == 1) {
            mBinding.giftFight.isChecked = true
            mBinding.viewPager.setCurrentItem(1, false)
        } else if (mGiftSelected != null && mGiftSelected!!.tab == 2 && mType != TYPE_CHAT) {
            mBinding.giftCp.isChecked = true
            mBinding.viewPager.setCurrentItem(2, false)
        } else {
            mBinding.giftClassic.isChecked = true
            mBinding.viewPager.setCurrentItem(0, false)
        }
    }

    /**
     * Toggles the tapped pack item. A previous selection on the same tab and page is cleared in
     * place when its slot still exists; one elsewhere is cleared through mAdapter.reset. Tapping
     * the selected item again leaves it unselected and clears mGiftSelected.
     */
    fun onHitGiftItemClicked(
        adapter: BaseQuickAdapter<HitGift, *>?,
        position: Int,
        pageNum: Int,
        tab: Int
    ) {
        if (adapter == null) {
            return
        }
        val data = adapter.getItem(position)
        data!!.isSelected = !data!!.isSelected

        if (mGiftSelected == null) {
            adapter.notifyItemChanged(position)
        } else {
            if ((mGiftSelected!!.tab == tab && mGiftSelected!!.pageNum == pageNum &&
                        adapter.data.size > mGiftSelected!!.position)
            ) {
                adapter.data[mGiftSelected!!.position].isSelected = false
                adapter.notifyItemChanged(mGiftSelected!!.position)
                adapter.notifyItemChanged(position)

            } else {
                adapter.notifyItemChanged(position)
                mAdapter.reset(mGiftSelected!!.pageNum, mGiftSelected!!.tab)
            }
        }

        // The new GiftSelected records the tab, page and slot that later deselection relies on.
        var g: HitGift? = if (data!!.isSelected) data else null
        setMGiftSelected(if (g == null) null else GiftSelected(packGift = g, position = position, pageNum = pageNum, tab = tab))

        openDebrisePage()
    }

    /**
     * Hidden gifts and subType 1 are filtered from the classic and fight lists; the cp list is
     * filtered only by isHide. If the cached classic list is empty, a sync is requested and all
     * three pages are filled from its result.
     */
    private fun syncClassicGift() {
        setMData(GiftManager.getInstance().data)

        val giftList = GiftManager.getInstance().giftList
        val classicGiftList = giftList?.gift?.filter { it.isHide == 0 && it.subType != 1 }
        if (classicGiftList.isNullOrEmpty()) {
            GiftManager.getInstance().sendSyncGiftMessage({
                setMData(it)

                initClassicGift(it?.giftList?.gift?.filter { it.isHide == 0 && it.subType != 1 })
                initFightGift(it?.expGiftList?.gift?.filter { it.isHide == 0 && it.subType != 1 })
                initCpGift(it?.cpGiftList?.gift?.filter { it.isHide == 0 })
            })
        } else {
            initClassicGift(classicGiftList)
            initFightGift(GiftManager.getInstance().expGiftList?.gift?.filter { it.isHide == 0 && it.subType != 1 })
            initCpGift(GiftManager.getInstance().cpGiftList?.gift?.filter { it.isHide == 0 })
        }
    }

    /**
     * Marks and reselects the remembered gift by giftId, with 8 gifts per page. Classic, fight and
     * cp are filled in that order, so an id found on several tabs ends up with the later tab's
     * selection.
     */
    private fun initClassicGift(giftList: List<GiftItemData?>?) {
        if (giftList.isNullOrEmpty()) {
            return
        }

        val list = LinkedList<GiftItemData>()
        for (index in 0 until giftList!!.size) {
            val gift = giftList!!.get(index)
            gift!!.bolSelected =
                mGiftSelected?.classicGift != null && mGiftSelected?.classicGift!!.giftId == gift.giftId
            if (gift.bolSelected) {
                mBolGiftExisted = true
                setMGiftSelected(
                    GiftSelected(
                        gift,
                        position = index % 8,
                        pageNum = index / 8,
                        tab = 0
                    )
                )
            }
            list.add(gift)
        }
        mClassicView?.setData(list)
        // The page opens at the selected gift's page, or at page 0 when no classic gift is
        // selected.
        mClassicView!!.setPageSelected(if (mGiftSelected?.classicGift == null) 0 else mGiftSelected!!.pageNum)
    }

    /**
     * Same as initClassicGift, but records tab 1 for the fight page.
     */
    private fun initFightGift(giftList: List<GiftItemData?>?) {
        if (giftList.isNullOrEmpty()) {
            return
        }

        val list = LinkedList<GiftItemData>()
        for (index in 0 until giftList!!.size) {
            val gift = giftList!!.get(index)
            gift!!.bolSelected =
                mGiftSelected?.classicGift != null && mGiftSelected?.classicGift!!.giftId == gift.giftId
            if (gift.bolSelected) {
                mBolGiftExisted = true
                setMGiftSelected(
                    GiftSelected(
                        gift,
                        position = index % 8,
                        pageNum = index / 8,
                        tab = 1
                    )
                )
            }
            list.add(gift)
        }
        mFightView?.setData(list)
        mFightView!!.setPageSelected(if (mGiftSelected?.classicGift == null) 0 else mGiftSelected!!.pageNum)
    }

    /**
     * Same pattern with tab 2; chat mode has no cp page, so nothing is filled there.
     */
    private fun initCpGift(giftList: List<GiftItemData?>?) {
        if (giftList.isNullOrEmpty() || mType == TYPE_CHAT) {
            return
        }

        val list = LinkedList<GiftItemData>()
        for (index in 0 until giftList!!.size) {
            val gift = giftList!!.get(index)
            gift!!.bolSelected =
                mGiftSelected?.classicGift != null && mGiftSelected?.classicGift!!.giftId == gift.giftId
            if (gift.bolSelected) {
                mBolGiftExisted = true
                setMGiftSelected(
                    GiftSelected(
                        gift,
                        position = index % 8,
                        pageNum = index / 8,
                        tab = 2
                    )
                )
            }
            list.add(gift)
        }

        mCpView?.setData(list)
        mCpView!!.setPageSelected(if (mGiftSelected?.classicGift == null) 0 else mGiftSelected!!.pageNum)
    }

    /**
     * Same toggle-and-clear scheme as onHitGiftItemClicked for the classic, fight and cp pages.
     * Here the previous slot on the same page is cleared without a bounds check.
     */
    fun onGiftItemClicked(
        adapter: BaseQuickAdapter<GiftItemData, *>?,
        position: Int,
        pageNum: Int,
        tab: Int
    ) {
        if (adapter == null) {
            return
        }
        val data = adapter.getItem(position)
        data!!.bolSelected = !data!!.bolSelected

        // With no previous selection, only the tapped item needs redrawing.
        if (mGiftSelected == null) {
            adapter.notifyItemChanged(position)
        } else {
            if ((mGiftSelected!!.tab == tab && mGiftSelected!!.pageNum == pageNum)) {
                adapter.data[mGiftSelected!!.position].bolSelected = false
                adapter.notifyItemChanged(mGiftSelected!!.position)
                adapter.notifyItemChanged(position)

            } else {
                adapter.notifyItemChanged(position)
                mAdapter.reset(mGiftSelected!!.pageNum, mGiftSelected!!.tab)
            }
        }

        var g: GiftItemData? = if (data!!.bolSelected) data else null
        setMGiftSelected(if (g == null) null else GiftSelected(g, position = position, pageNum = pageNum, tab = tab))

        openDebrisePage()
    }

    /**
     * Acts only when the selected gift's id is 48. It fetches the wheel debris data and, on
     * success, constructs a DebriseDialog with it and a dimension from resources; failures show
     * the server message.
     */
    private fun openDebrisePage() {
        if (mGiftSelected?.gift?.giftId != 48) {
            return
        }
        var request = CommonHttpRequest(DebriseData::class.java)
        request.setUrl(Config.getServerAddress() + "zg/wheel/debrisinit")
        request.addParam("uId", AccountManager.getInst().uId)

        request.send({
            if (!it.isSuccess) {
                BdUtilHelper.showToast(getContext(), it.mError!!.usermsg)
                return@send
            }

            DebriseDialog(
                getContext(),
                it.mData as DebriseData,
                getContext().resources.getDimensionPixelOffset(R.dimen.default_gap_992)
            )
        })

    }
}
