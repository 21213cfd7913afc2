/*
 * Shows incoming messages as animated items in three rows stacked above the bottom of a container,
 * with one item per row at a time. addItems sorts messages into two capped queues, cricket bullets
 * into a bottom-row-only queue and all other messages into a shared queue, then calls checkUpdate
 * to move queued messages into free rows. Each insert builds a view for the message type and adds
 * it to the root with that row's layout params. It then starts an AnimatorSet whose listener
 * removes the view when it ends, frees the row and calls checkUpdate again, so the rows keep
 * draining the queues.
 */
package cn.peldarel.avalon.game.view.viewmanager

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.game.anim.AnimationUtil
import cn.peldarel.avalon.game.view.BaseBulletView
import cn.peldarel.avalon.game.view.BulletCricketItemView
import cn.peldarel.avalon.game.view.BulletEnterSvgaView
import cn.peldarel.avalon.game.view.BulletSvgaMsgView
import cn.peldarel.avalon.game.view.IBulletInterface
import cn.peldarel.utils.ViewHelper
import java.util.LinkedList

/**
 * mRootView must be a ViewGroup that already has a parent View, or the casts below throw.
 * bottomMargin is added to the offset of every row.
 */
class BulletViewManager(private val mContext: Context, var mRootView: View, private val bottomMargin: Int) : IBulletInterface {
    /**
     * Holds every message type except cricket bullets; these fill the third, second and first
     * rows, in that order.
     */
    private val mQueue = LinkedList<MsgData>()
    // 底部队列
    private val mBottomQueue = LinkedList<MsgData>()

    /**
     * Each flag is true while its row has no running animation. insert sets it to false before
     * building the view, and onAnimationEnd sets it back to true before anything else.
     */
    private var mFirstFree = true
    private var mSecondFree = true
    private var mThirdFree = true

    private var mFirstAnimator: AnimatorSet? = null
    private var mSecondAnimator: AnimatorSet? = null
    private var mThirdAnimator: AnimatorSet? = null

    private var mFirstItem: BaseBulletView<MsgData>? = null
    private var mSecondItem: BaseBulletView<MsgData>? = null
    private var mThirdItem: BaseBulletView<MsgData>? = null
    private var mTitleItem: BaseBulletView<MsgData>? = null

    /**
     * Captured once at construction, so assigning mRootView later changes whose parent gets shown
     * or hidden but not where items are added.
     */
    private val mParent: ViewGroup = mRootView as ViewGroup
    /**
     * Each row has one params object that every item in that row reuses, which is why insert
     * resets its width and height before each addView.
     */
    private val topLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    private val midLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    private val bottomLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * All three rows are bottom-gravity and measured up from the container bottom, with offsets of
     * default_gap_178, default_gap_94 and default_gap_10 plus bottomMargin. With bottomMargin 20,
     * each row sits 20 px higher than its gap alone would place it.
     */
    init {
        topLayoutParams.gravity = Gravity.BOTTOM
        topLayoutParams.bottomMargin = mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_178) + bottomMargin
        midLayoutParams.gravity = Gravity.BOTTOM
        midLayoutParams.bottomMargin = mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_94) + bottomMargin
        bottomLayoutParams.gravity = Gravity.BOTTOM
        bottomLayoutParams.bottomMargin = bottomMargin + mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_10)
    }

    override fun clear() {
        mFirstFree = true
        mThirdFree = true
        mSecondFree = true
        // Cancelling an AnimatorSet also calls onAnimationEnd, so the slot listeners can run here
        // while their items are still set; the queues are emptied first so they start nothing.
        mQueue.clear()
        mBottomQueue.clear()
        mFirstAnimator?.cancel()
        mSecondAnimator?.cancel()
        mThirdAnimator?.cancel()

        // Hides and detaches any item still held after the cancels above. A row whose end callback
        // already ran holds null here and is skipped.
        mFirstItem?.also {
            it.rootView.visibility = View.GONE
            ViewHelper.removeViewFromParent(it.rootView)
            mFirstItem = null
        }
        mSecondItem?.also {
            it.rootView.visibility = View.GONE
            ViewHelper.removeViewFromParent(it.rootView)
            mSecondItem = null
        }
        mThirdItem?.also {
            it.rootView.visibility = View.GONE
            ViewHelper.removeViewFromParent(it.rootView)
            mThirdItem = null
        }
        mTitleItem?.also {
            it.rootView.visibility = View.GONE
            ViewHelper.removeViewFromParent(it.rootView)
            mTitleItem = null
        }
        (mRootView.parent as View).visibility = View.VISIBLE
    }

    /**
     * Called after new items arrive and after any slot finishes. It fills every free slot while
     * items are queued.
     */
    fun checkUpdate() {
        // Example: with all rows free, one cricket bullet and three other messages queued, the
        // cricket bullet takes the third row. The shared queue then skips the busy third row and
        // fills the second and first rows, leaving one message queued.
        if (mSecondFree || mFirstFree || mThirdFree) {
            if (mQueue.size == 0 && mBottomQueue.size == 0) {
                return
            }

            (mRootView.parent as View).visibility = View.VISIBLE
            // The bottom queue is checked first, so cricket bullets take the third row ahead of
            // other messages.
            if (mBottomQueue.size > 0 && mThirdFree) {
                insert2ThreePoi(mBottomQueue.pop())
            }
            if (mThirdFree && mQueue.size > 0) {
                insert2ThreePoi(mQueue.pop())
            }
            if (mSecondFree && mQueue.size > 0) {
                insert2SecondPoi(mQueue.pop())
            }
            if (mFirstFree && mQueue.size > 0) {
                insert2FirstPoi(mQueue.pop())
            }

            if (mSecondFree && mFirstFree && mThirdFree) {
                (mRootView.parent as View).visibility = View.GONE
            }
        }
    }

    /**
     * Picks the view class from the message type; any other type yields null.
     */
    private fun getBulletView(msg: MsgData): BaseBulletView<MsgData>? {
        return when (msg.mType) {
            GameConfig.MsgType.TYPE_BULLET_SCREEN -> {
                BulletSvgaMsgView(mContext)
            }
            GameConfig.MsgType.TYPE_COMMON_ENTER -> {
                BulletEnterSvgaView(mContext)
            }
            GameConfig.MsgType.TYPE_CRICKET_BULLET -> {
                BulletCricketItemView(mContext)
            }
            else -> {
                null
            }
        }
    }

    private fun insert2FirstPoi(msg: MsgData) {
        // The row is marked busy before the view is built, so a checkUpdate triggered during this
        // insert will not pick this row again.
        mFirstFree = false
        mFirstItem = getBulletView(msg)
        // Clears any size carried over from the previous item that used this shared params object.
        topLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        topLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mParent.addView(mFirstItem!!.rootView, topLayoutParams)
        mFirstItem?.rootView?.visibility = View.VISIBLE
        mFirstAnimator = getAnimatorSet(msg, mFirstItem)
        mFirstAnimator?.addListener(mFirstListener)
        mFirstAnimator?.start()
    }

    private fun insert2SecondPoi(msg: MsgData) {
        mSecondFree = false
        mSecondItem = getBulletView(msg)
        midLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        midLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mParent.addView(mSecondItem!!.rootView, midLayoutParams)
        mSecondItem?.rootView?.visibility = View.VISIBLE
        mSecondAnimator = getAnimatorSet(msg, mSecondItem)
        mSecondAnimator?.addListener(mSecondListener)
        mSecondAnimator?.start()
    }

    private fun insert2ThreePoi(msg: MsgData) {
        mThirdFree = false
        mThirdItem = getBulletView(msg)
        bottomLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mParent.addView(mThirdItem!!.rootView, bottomLayoutParams)
        mThirdItem?.rootView?.visibility = View.VISIBLE
        mThirdAnimator = getAnimatorSet(msg, mThirdItem)
        mThirdAnimator?.addListener(mThirdListener)
        mThirdAnimator?.start()
    }

    /**
     * Before each message is added, a queue above 50 drops its oldest entry. Both queues are
     * checked for every message, whatever its type. A queue of 51 becomes 50 and then 51 again
     * after the add, so neither queue grows past 51.
     */
    override fun addItems(bullet: MutableList<MsgData>) {
        bullet.forEach {
            if (mQueue.size > 50) {
                mQueue.removeFirst()
            }
            if (mBottomQueue.size > 50) {
                mBottomQueue.removeFirst()
            }
            if (it.mType == GameConfig.MsgType.TYPE_CRICKET_BULLET) {
                mBottomQueue.add(it)
            } else {
                mQueue.add(it)
            }
        }
        checkUpdate()
    }

    private val mFirstListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        // Starts the item's own animation together with the set that moves it.
        override fun onAnimationStart(animation: Animator) {
            mFirstItem!!.startAnimator()
        }

        override fun onAnimationEnd(animation: Animator) {
            // The row is freed even when no item is held, so it can always be refilled.
            mFirstFree = true
            if (mFirstItem == null) {
                return
            }
            mFirstItem!!.clear()
            ViewHelper.removeViewFromParent(mFirstItem!!.rootView)
            mFirstItem = null
            // Pulls the next queued message into the row that just became free, or into any other
            // free row.
            checkUpdate()
        }
    }

    private val mSecondListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            mSecondItem!!.startAnimator()
        }

        override fun onAnimationEnd(animation: Animator) {
            mSecondFree = true
            if (mSecondItem == null) {
                return
            }
            mSecondItem!!.clear()
            ViewHelper.removeViewFromParent(mSecondItem!!.rootView)
            mSecondItem = null

            checkUpdate()
        }
    }

    private val mThirdListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            mThirdItem!!.startAnimator()
        }

        override fun onAnimationEnd(animation: Animator) {
            mThirdFree = true
            if (mThirdItem == null) {
                return
            }
            mThirdItem!!.clear()
            ViewHelper.removeViewFromParent(mThirdItem!!.rootView)
            mThirdItem = null

            checkUpdate()
        }
    }

    /**
     * Stores the message on the view, then measures it with an unspecified spec so it has its
     * wrap-content size before AnimationUtil builds the animation from it.
     */
    private fun getAnimatorSet(msg: MsgData, view: BaseBulletView<MsgData>?): AnimatorSet {
        view!!.data = msg
        view.rootView.measure(0, 0)
        // Enter messages get the noble-enter animation; every other type gets the normal bullet
        // animation.
        if (msg.mType == GameConfig.MsgType.TYPE_COMMON_ENTER) {
            return AnimationUtil.getNobleEnterAnim(view.rootView)
        }
        return AnimationUtil.getNormalBulletAnim(view.rootView)
    }

}
