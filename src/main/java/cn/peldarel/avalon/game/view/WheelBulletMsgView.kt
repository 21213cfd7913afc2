/*
 * Scrolls chat messages across the screen from right to left, one at a time. setData queues
 * messages whose ids have not been seen before, and checkUpdate starts the next queued message
 * only while the single slot is free (mFirstFree). insertFirstBullet inflates an item and animates
 * it for 7 seconds. When the animation ends, the listener removes the item, frees the slot and
 * calls checkUpdate, so the queue drains one message per animation.
 */
package cn.peldarel.avalon.game.view

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.databinding.WheelBulletItemBinding
import cn.peldarel.avalon.databinding.WheelBulletItemViewBinding
import cn.peldarel.avalon.game.anim.AnimationUtil

import java.util.HashMap
import java.util.LinkedList

class WheelBulletMsgView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    var mBinding: WheelBulletItemBinding
    // This runs when a bullet finishes scrolling; it frees the slot even if no item is present.
    private val mFirstListener: AnimatorListener = object : AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            mFirstFree = true
            if (mFirstItem == null) {
                return
            }
            mBinding.bulletContainer.removeView(mFirstItem!!.root)
            mFirstItem = null
            checkUpdate()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
    private var mFirstAnimator: ObjectAnimator? = null
    private var mFirstFree = true
    private var mFirstItem: WheelBulletItemViewBinding? = null
    private val mInflater: LayoutInflater
    private val mQueue = LinkedList<MsgData>()
    // The ids already queued map to obj. Nothing in this view removes entries, so each id is shown
    // at most once.
    private val mMidMap = HashMap<Long?, Any>()
    private val obj = Any()
    var listener: AnimatorListener? = null


    fun setData(data: MutableList<MsgData>) {
        // Reverses the caller's list in place, so its last element is queued and shown first.
        data.reverse()
        for (d in data) {
            // An id is queued only if it is not already mapped to obj, which drops duplicates
            // within a batch and across calls.
            if (mMidMap[d.mId] != obj) {
                mQueue.add(d)
                mMidMap[d.mId] = obj
            }
        }
        checkUpdate()
    }

    fun checkUpdate() {
        // This does nothing while a bullet is still moving; the end listener calls back here
        // later.
        if (!mFirstFree || mQueue.size == 0) {
            return
        }
        val msg = mQueue.pop()
        insertFirstBullet(msg)

    }

    private fun insertFirstBullet(msg: MsgData) {
        mFirstFree = false
        mFirstItem = DataBindingUtil.inflate(mInflater, R.layout.wheel_bullet_item_view, null, false)
        mBinding.bulletContainer.addView(mFirstItem!!.root)
        mFirstItem!!.setData(msg)
        // The item starts at the right screen edge and ends at minus (screen width plus item
        // width); for example, a screen width of 1080 and an item width of 300 end it at -1380.
        val w = AnimationUtil.SCREEN_WIDTH + mFirstItem!!.root.measuredWidth
        mFirstAnimator = ObjectAnimator.ofFloat(mFirstItem!!.root, "translationX", AnimationUtil.SCREEN_WIDTH.toFloat(), -1 * w.toFloat())
                .setDuration(7000L)
        mFirstAnimator!!.interpolator = LinearInterpolator()
        mFirstAnimator?.addListener(mFirstListener)
        mFirstAnimator?.start()
    }

    init {
        mInflater = LayoutInflater.from(context)
        // The layout is attached to this FrameLayout as its child, and bulletContainer holds the
        // moving items.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wheel_bullet_item, this, true)
    }
}
