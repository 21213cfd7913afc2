/*
 * Plays queued score messages as animated bullets across six rows that are reused. mMsgList is the
 * waiting queue, mTrack is the pool of free rows, and mBusy holds the rows that are animating.
 * checkUpdate posts runnables that each take one free row and one message. When a bullet's
 * animation ends, its row goes back to the pool and checkUpdate runs again, so the queue keeps
 * draining until it is empty.
 */
package cn.peldarel.avalon.game.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.databinding.MsgScoreBulletBinding
import cn.peldarel.avalon.databinding.MsgScoreItemBinding
import cn.peldarel.avalon.game.anim.AnimationUtil

import java.util.LinkedList

class MsgScoreBulletView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * This is the free-row pool. A row is popped when it starts a bullet and added back at the end
     * when its animation finishes.
     */
    var mTrack = LinkedList<MsgScoreItemBinding>()
    var mMsgList = LinkedList<MsgData>()
    private val MAX_NUM = 50
    lateinit var mBinding: MsgScoreBulletBinding
    private val mBusy = HashSet<MsgScoreItemBinding>()

    init {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.msg_score_bullet, this, true)!!
        mTrack.add(mBinding.bullet1)
        mTrack.add(mBinding.bullet2)
        mTrack.add(mBinding.bullet3)
        mTrack.add(mBinding.bullet4)
        mTrack.add(mBinding.bullet5)
        mTrack.add(mBinding.bullet6)

    }
    /**
     * Both lists are checked again when the runnable runs, because a row or message counted when
     * it was posted may be gone by then.
     */
    private val runnable:()->Unit = {
        if (mMsgList.size > 0 && mTrack.size>0) {
            val free = mTrack.pop()
            addMsg(mMsgList.pop(), free)
        }
    }

    internal fun checkUpdate() {
        if(mMsgList.isEmpty()){
            return
        }
        // keep only the newest MAX_NUM messages
        if (mMsgList.size > MAX_NUM) {
            // With 53 messages queued, the oldest 3 (indices 0 to 2) are selected to be dropped.
            val removeList = mMsgList.subList(0, mMsgList.size - MAX_NUM)
            mMsgList.removeAll(removeList.toSet())
        }

        // Only min(free rows, queued messages) starts are posted, 400 ms apart. With 6 free rows
        // and 2 messages, they go out at 0 ms and 400 ms.
        var orDefault = mTrack.size.coerceAtMost(mMsgList.size)
        for ( i in 0 until orDefault) {
            mBinding!!.root.postDelayed(runnable, (i * 400).toLong())
        }
    }

    fun addMsg(msg: List<MsgData>) {
        mMsgList.addAll(msg)
        checkUpdate()
    }

    fun clear() {
        mMsgList.clear()
        // Refills the pool, keeping each row once and leaving out rows that are still animating.
        mTrack.add(mBinding.bullet1)
        mTrack.add(mBinding.bullet2)
        mTrack.add(mBinding.bullet3)
        mTrack.add(mBinding.bullet4)
        mTrack.add(mBinding.bullet5)
        mTrack.add(mBinding.bullet6)
        val rows = mTrack.distinct().filter { it !in mBusy }
        mTrack.clear()
        mTrack.addAll(rows)
        mBinding.root.removeCallbacks{
            runnable()
        }
    }

    /**
     * The row is marked busy before it animates, so clear will not add it back to the pool while
     * it is still on screen.
     */
    private fun addMsg(msg: MsgData, freeView: MsgScoreItemBinding) {
        mBusy.add(freeView)
        freeView.setData(msg)
        val set = AnimationUtil.getScoreNormalBulletAnim(freeView!!.root)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                freeView!!.root.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                freeView!!.setData(null)
                freeView!!.root.visibility = View.INVISIBLE
                mBusy.remove(freeView)
                // The contains check stops a duplicate from entering the pool if clear has already
                // put this row back.
                if (!mTrack.contains(freeView)) mTrack.addLast(freeView)
                // Checking the queue again here lets the row that was just freed take the next
                // waiting message.
                checkUpdate()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        set.start()
    }


}
