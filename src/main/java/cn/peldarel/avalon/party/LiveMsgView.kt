package cn.peldarel.avalon.party

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.databinding.LiveMsgViewBinding
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.widget.recyclerview2.CommonSpaceItemDecoration
import com.jakewharton.rxbinding2.view.RxView
import java.lang.ref.WeakReference

/**
 * 直播间消息展示View
 */
class LiveMsgView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet)
    : ConstraintLayout(context, attributeSet) {

    private var mKeyboardVisible: Boolean = false
    var mListener: WeakReference<LivingPageListener>? = null
    private var mScrollState: Int = 0
    private var mLastCount: Int = 0
    private val MSG_SCROLL_TO_BOTTOM = 1
    private val MSG_TEXT_UPDATE = 10
    private val MSG_CHECK_TEXT_UPDATE = 11
    val POLLING_MSG_UPDATE_TIME = 50L
    val mAdapter = CommonRecyclerViewAdapter<MsgData>()

    private val mScrollHandler by lazy {
        Handler(Handler.Callback { msg ->
            val i = msg.what
            if (i == MSG_SCROLL_TO_BOTTOM) {
                // An auto-scroll ends the user's browsing state, so later messages follow the
                // bottom again.
                isTouch = false
                scrollToLatest()
            } else if (i == MSG_CHECK_TEXT_UPDATE) {
                // 文本消息定时拉取
                val now = System.currentTimeMillis()
                // A wall-clock jump backwards would leave now - mLastPollingTime negative and
                // stall the wait, so the mark is pulled back to now.
                if (mLastPollingTime > now) {
                    mLastPollingTime = now
                }
                if (now - mLastPollingTime < POLLING_MSG_UPDATE_TIME) {
                    // Waits only the rest of the window, e.g. 20 ms after the last poll it waits
                    // 30 ms.
                    val time = POLLING_MSG_UPDATE_TIME - (now - mLastPollingTime)
                    // Clearing before sending keeps at most one pending check, so repeated checks
                    // never pile up timers.
                    msg.target.removeMessages(MSG_CHECK_TEXT_UPDATE)
                    msg.target.sendEmptyMessageDelayed(MSG_CHECK_TEXT_UPDATE, time)
                } else {
                    msg.target.removeMessages(MSG_TEXT_UPDATE)
                    msg.target.sendEmptyMessage(MSG_TEXT_UPDATE)
                }
            } else if (i == MSG_TEXT_UPDATE) {
                refreshTextMsg()
                // Rescheduling after each refresh keeps the 50 ms poll loop running until
                // onDetachedFromWindow clears the handler.
                msg.target.sendEmptyMessageDelayed(MSG_CHECK_TEXT_UPDATE, POLLING_MSG_UPDATE_TIME)
            }
            return@Callback true
        })
    }

    private var mLastPollingTime = 0L
    /**
     * 布局管理
     */
    private val mLayoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            .apply {
                // New items fill from the bottom, as in a chat.
                stackFromEnd = true
            }

    private val mBinding = DataBindingUtil.inflate<LiveMsgViewBinding>(LayoutInflater.from(context), R.layout.live_msg_view, this, true)

    /**
     * 是否发生了触摸
     */
    private var isTouch: Boolean = false

    init {
        with(mBinding) {
            msgList.apply {
                setHasFixedSize(true)
                layoutManager = mLayoutManager
                addItemDecoration(CommonSpaceItemDecoration(0,
                        resources.getDimensionPixelSize(R.dimen.default_gap_3), false, false, true, true,
                        false, null))
            }
            mAdapter.multiTypeDelegate = MsgMultiDelegate()
            mAdapter.addClickableViewId(R.id.content)
            msgList.adapter = mAdapter
            msgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    mScrollState = newState
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        isTouch = true
                        mBinding.newMsgTip.visibility = View.GONE
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // While the keyboard is up the list stays where the user left it.
                        if (!mKeyboardVisible) {
                            scrollDone()
                        }
                    }
                }
            })

            setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mScrollHandler.removeMessages(MSG_SCROLL_TO_BOTTOM)
                        isTouch = true
                        // Touching the messages dismisses the keyboard through the weakly held
                        // listener.
                        mListener?.get()?.hideKeyboard()
                    }
                    MotionEvent.ACTION_UP -> scrollDone()
                }
                // Returning false leaves the event for the children and the list.
                false
            }

            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                isTouch = true
                mScrollHandler.removeMessages(MSG_SCROLL_TO_BOTTOM)
                // After a tap on an item's content, the view waits 3 seconds before returning to
                // the newest message.
                mScrollHandler.sendEmptyMessageDelayed(MSG_SCROLL_TO_BOTTOM, 3000)
            }

            RxView.clicks(mBinding.newMsgTip)
                    .subscribe {
                        onShowNewMsg()
                    }
        }
    }

    private fun scrollDone() {
        mScrollHandler.removeMessages(MSG_SCROLL_TO_BOTTOM)
        // If the user stopped at the newest item, jump now; otherwise give them 20 seconds of
        // reading before snapping back.
        if (mLayoutManager.findLastVisibleItemPosition() == (mLayoutManager.itemCount - 1)) {
            mScrollHandler.sendEmptyMessage(MSG_SCROLL_TO_BOTTOM)
        } else {
            mScrollHandler.sendEmptyMessageDelayed(MSG_SCROLL_TO_BOTTOM, 20 * 1000L)
        }
    }

    private fun onShowNewMsg() {
        mScrollHandler.removeMessages(MSG_SCROLL_TO_BOTTOM)
        mScrollHandler.sendEmptyMessage(MSG_SCROLL_TO_BOTTOM)
    }

    private fun requestTextMsg() {
        mScrollHandler.removeMessages(MSG_TEXT_UPDATE)
        mScrollHandler.sendEmptyMessage(MSG_TEXT_UPDATE)
    }

    private fun scrollToLatest() {
        mBinding.msgList.scrollToButtom()
        mBinding.newMsgTip.visibility = View.GONE
    }

    /**
     * 清除所有消息
     */
    fun clear() {
        // Also resets the touch and scroll state so the next batch auto-scrolls.
        mAdapter.setNewData(null)
        mBinding.newMsgTip.visibility = View.GONE
        isTouch = false
        mScrollState = RecyclerView.SCROLL_STATE_IDLE
    }

    // 需要定时刷新文本消息
    fun refreshTextMsg() {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops every pending scroll and poll so no message runs against a detached view;
        // onAttachedToWindow restarts polling.
        mScrollHandler.removeCallbacksAndMessages(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the poll loop; each attach starts it afresh because detach cleared it.
        requestTextMsg()
    }

    /**
     * 存储消息
     */
    fun setTextMsgList(list: List<MsgData>?) {
        // Null and empty lists both return here, so they never touch the tip or scrolling.
        if (list?.isEmpty() != false) {
            return
        }
        mAdapter.addAll(data = list)
        // New messages only auto-scroll when the user is not touching and the list is settled;
        // otherwise the tip is shown instead.
        val isIdle = !isTouch && mScrollState == RecyclerView.SCROLL_STATE_IDLE
        mLastCount = mAdapter.itemCount
        mBinding.newMsgTip.visibility = if (isIdle) View.GONE else View.VISIBLE

        if (isIdle) {
            mScrollHandler.removeMessages(MSG_SCROLL_TO_BOTTOM)
            mScrollHandler.sendEmptyMessage(MSG_SCROLL_TO_BOTTOM)
        }
    }


    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Keeps the parent from taking over the gesture so the message list can scroll inside it.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    fun setListener(listener: LivingPageListener) {
        this.mListener = WeakReference(listener)
    }

    fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
        mKeyboardVisible = keyboardVisible
        // With the keyboard shown during browsing, a pending return to the bottom is cancelled.
        if (keyboardVisible) {
            if (isTouch) {
                mScrollHandler.removeMessages(MSG_SCROLL_TO_BOTTOM)
            }
        }
    }
}
