/*
 * Shows a dialog with two swipeable ranking lists, a user list on the first page and a host list
 * on the second, each filled by its own GET request. initView builds the pager, adapters and click
 * handlers. initData needs the mBinding that initView creates; it sets the tab titles and starts
 * both requests. The dialog listens on EventBus only while attached. A 2001 event records whether
 * the current room's game has started and closes the dialog when the event names another room.
 * That started flag, together with mBolSpector, decides whether a host item may open a profile or
 * offer a room jump.
 */
package cn.peldarel.avalon.wheel

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.data.UserHostRank
import cn.peldarel.avalon.data.UserHostRankData
import cn.peldarel.avalon.data.UserRank
import cn.peldarel.avalon.data.UserRankData
import cn.peldarel.avalon.data.WheelConfig
import cn.peldarel.avalon.databinding.WheelRankListDialogBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.baobao.Config
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.CommonViewAdapter
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * mFromType is sent with the host-rank request, and when it is 2 mZId is sent too; mZId is also
 * compared with the room id in each 2001 event.
 */
class WheelRankDialog(context: Context, private var mFromType: Int = 0, var mBolSpector: Int, var mZId: Long?, val wheelConfig: WheelConfig) : WheelBaseDialog(context) {

    lateinit var mBinding: WheelRankListDialogBinding

    /**
     * Stays null until the first 2001 event arrives, and while it is null host-item clicks are
     * never blocked.
     */
    private var mIsStarted: Int? = null

    lateinit var mLeftRecyclerView: CommonRecyclerView
    lateinit var mHostRecyclerview: CommonRecyclerView
    lateinit var mLeftAdapter: CommonRecyclerViewAdapter<UserRank>
    lateinit var mRightAdapter: CommonRecyclerViewAdapter<UserHostRank>
    lateinit var mViewPagerAdapter: CommonViewAdapter
    override fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wheel_rank_list_dialog, null, false)!!
        mRoot = mBinding.root
        mLeftRecyclerView = CommonRecyclerView(context)
        mHostRecyclerview = CommonRecyclerView(context)
        mLeftAdapter = CommonRecyclerViewAdapter(emptyList<UserRank>())
        mRightAdapter = CommonRecyclerViewAdapter(emptyList<UserHostRank>())
        mViewPagerAdapter = CommonViewAdapter()
        // Page order follows the order views are added: index 0 is the user list and index 1 the
        // host list, which the refresh handler relies on.
        mViewPagerAdapter.addView(mLeftRecyclerView)
        mViewPagerAdapter.addView(mHostRecyclerview)
        mBinding.viewPager.adapter = mViewPagerAdapter
        mBinding.viewPager.setScrollable(true)
        mLeftRecyclerView.adapter = mLeftAdapter
        mLeftRecyclerView.layoutManager = LinearLayoutManager(context)
        mHostRecyclerview.adapter = mRightAdapter
        mHostRecyclerview.layoutManager = LinearLayoutManager(context)

        val multiTypeDelegate = CommonMultiTypeDelegate<UserRank>()
        val muitiHostRank = CommonMultiTypeDelegate<UserHostRank>()
        mLeftAdapter.setMultiTypeDelegate(multiTypeDelegate)
        mRightAdapter.setMultiTypeDelegate(muitiHostRank)
        multiTypeDelegate.registViewType(UserRank::class.java, R.layout.item_user_rank)
        muitiHostRank.registViewType(UserHostRank::class.java, R.layout.item_user_host_rank)

        // Only taps on the rank_to_room child view reach the child-click listener, which offers a
        // jump into that host's room.
        mRightAdapter.addClickableViewId(R.id.rank_to_room)
        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as UserHostRank
            jumpToRoom(item)
        }



        mRightAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

                if (mIsStarted != null) {
                    // Blocked only when the game has started and mBolSpector is 0; for example,
                    // mIsStarted 1 with mBolSpector 1 still opens the profile.
                    if (mIsStarted == 1 && mBolSpector == 0) return
                }
                val item = adapter!!.getItem(position) as UserHostRank
                MainRouter.gotoProfilePage(context, item.userInfo)
            }

        }

        RxView.clicks(mBinding.back)
                .subscribe { dismiss() }
        RxView.clicks(mBinding.refresh)
                .subscribe {
                    // Refresh reloads only the visible page: index 0 reloads users and any other
                    // index reloads hosts. The toast shows at once, before the request answers.
                    if (mBinding.viewPager.currentItem == 0) {
                        loadUserRank()
                    } else {
                        requestHostRank()
                    }

                    BdUtilHelper.showToast(context, context.resources.getString(R.string.wheel_rank_refreshed))
                }
    }

    private fun jumpToRoom(data: UserHostRank) {
        if (mIsStarted != null) {
            // Same guard as the row click, but here an explanatory dialog is shown instead of
            // silently ignoring the tap.
            if (mIsStarted == 1 && mBolSpector == 0) {
                DialogHelper.showCustomDialog(context, context.getString(R.string.wheel_rank_playing), null, null)
                return
            }
        }
        // The jump is posted only after the user confirms, and the 2011 message carries the target
        // room's gId in int1.
        DialogHelper.showCustomDialog(context, context.getString(R.string.wheel_rank_jump), {
            // 2011: request a jump to the given room
            val msg = EventBusMessage(2011)
            msg.int1 = data.zroomInfo!!.gId
            msg.int2 = 1
            EventBus.getDefault().post(msg)
        }, null)

    }

    override fun initData() {
        // Server tab labels are used only when rankTab holds exactly two entries; any other count,
        // such as three, falls back to the built-in labels.
        if (wheelConfig.rankTab.isEmpty() || wheelConfig.rankTab.size != 2) {
            mBinding.tabLayout.setViewPager(mBinding.viewPager, listOf("用户周榜", "房主日榜").toTypedArray())
        } else {
            mBinding.tabLayout.setViewPager(mBinding.viewPager, listOf(wheelConfig.rankTab[0].text, wheelConfig.rankTab[1].text).toTypedArray())
        }
        // Both lists start loading together instead of waiting until their page is swiped to.
        loadUserRank()
        requestHostRank()
    }

    private fun loadUserRank() {
        CommonHttpRequest(UserRankData::class.java).apply {
                setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
                setUrl("${Config.getServerAddress()}zg/wheel/userrank")
                addParam("uId", AccountManager.getInst().uId)
                }.send {
                    // On failure the server's user message is shown as a toast and the current
                    // list is left unchanged.
                    if (!it.isSuccess) {
                        BdUtilHelper.showToast(context, it.mError.usermsg)
                        return@send
                    }

                    mLeftAdapter.setNewData(((it.mData as UserRankData).rankList))
                }
    }

    private fun requestHostRank() {
        CommonHttpRequest(UserHostRankData::class.java).apply {
                setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
                setUrl("${Config.getServerAddress()}zg/wheel/hostrank")
                // zId is sent only when mFromType is 2, while fromType itself is always sent.
                apply {
                    if (mFromType == 2) {
                        addParam("zId", mZId)
                    }
                    addParam("fromType", mFromType)

                }
                addParam("uId", AccountManager.getInst().uId)
                }.send {
                    if (!it.isSuccess) {
                        BdUtilHelper.showToast(context, it.mError.usermsg)
                        return@send
                    }
                    mRightAdapter.setNewData(((it.mData as UserHostRankData).rankList))
                }
    }

    var hasJumped = false

    @Subscribe
    fun onEvent(msg: EventBusMessage) {
        // 2001: room state update; close when the room changed
        if (msg.cmd == 2001) {
            // A 2001 event without a GameStatus or room sets the flag back to null, which lifts
            // the click guard.
            mIsStarted = (msg.arg1 as GameStatus?)?.zroom?.isStarted
            // Closes when the room id differs, for example mZId 5 and an event for room 7; a null
            // room id also differs from a non-null mZId.
            if (mZId != (msg.arg1 as GameStatus?)?.zroom?.zId) {
                dismiss()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the register call in onAttachedToWindow, so events stop arriving once the
        // dialog leaves the window.
        EventBus.getDefault().unregister(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }
}
