/*
 * Shows queued notice messages one at a time on a track inside a bound layout. addItems appends
 * messages to mQueue, keeps only the newest MAX_NUM of them, then calls check. check pops the head
 * of the queue, wraps it in a NoticeItemView, adds that view to the track and starts it. When the
 * item reports it has slipped out, its callback posts a step that removes a view, clears isRunning
 * and calls check again, so the queue drains in order. isRunning and mQueue are the state shared
 * by these steps, and clear resets both.
 */
package cn.peldarel.avalon.game.view.viewmanager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.databinding.NoticeViewBinding
import cn.peldarel.avalon.game.view.IBulletInterface
import cn.peldarel.avalon.game.view.INoticeCallback
import cn.peldarel.avalon.game.view.NoticeItemView
import cn.peldarel.utils.ViewHelper

import java.util.LinkedList

class NoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), IBulletInterface {

    /**
     * While true, check returns at once, so a new item is started only after the running one
     * finishes or clear is called.
     */
    var isRunning = false

    var mNoticeView1: NoticeItemView? = null
    var mNoticeView2: NoticeItemView? = null

    /**
     * Queue cap: addItems drops the oldest entries once the queue grows past this.
     */
    val MAX_NUM = 50

    var mBinding: NoticeViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.notice_view, this, true)

    /**
     * Copied into each new NoticeItemView; only the two-argument addItems sets it.
     */
    private var mBolSpector: Int = 0

    var mQueue = LinkedList<MsgData>()

    /**
     * Synchronized on this view, so a call from addItems and a call from a posted callback cannot
     * pop and start items at the same time.
     */
    @Synchronized
    public fun check() {
        if (isRunning || mQueue.size == 0) {
            return
        }
        var msgData = mQueue.pop()
        bringToFront()
        // The first slot is reused when its previous item was never created or has been detached;
        // otherwise the item goes into the second slot.
        if (mNoticeView1?.parent == null) {
            mNoticeView1 = NoticeItemView(context).apply {
                setData(msgData)
                this.mBolSpector = this@NoticeView.mBolSpector
                callback = object : INoticeCallback {
                    override fun onSlipOut() {
                        // Posting defers the removal and the next check to the view's message
                        // queue instead of running them inside the item's own callback.
                        this@NoticeView.mBinding.root.post(Runnable {
                            ViewHelper.removeViewFromParent(mNoticeView1)
                            this@NoticeView.isRunning = false
                            check()
                        })
                    }

                }
                // Set before the item is added and started, so a check call made meanwhile does
                // not start a second item.
                this@NoticeView.isRunning = true
                this@NoticeView.mBinding.track.addView(this)
                start()
            }
        } else {
            mNoticeView2 = NoticeItemView(context).apply {
                setData(msgData)
                this.mBolSpector = this@NoticeView.mBolSpector
                callback = object : INoticeCallback {
                    override fun onSlipOut() {
                        this@NoticeView.mBinding.root.post(Runnable {
                            ViewHelper.removeViewFromParent(mNoticeView1)
                            this@NoticeView.isRunning = false
                            check()
                        })
                    }
                }
                this@NoticeView.isRunning = true
                this@NoticeView.mBinding.track.addView(this)
                start()
            }
        }
    }

    /**
     * Drops pending messages and every item view on the track, and resets the flag so the next
     * addItems starts afresh.
     */
    override fun clear() {
        isRunning = false
        mQueue.clear()
        mBinding.track.removeAllViews()
    }

    override fun addItems(bullet: List<MsgData>?) {
        if (bullet == null || bullet.isEmpty()) {
            return
        }
        mQueue.addAll(bullet)

        // Example: 45 queued plus 10 added gives 55, so removeNum is 5 and the first five, oldest
        // entries are removed, leaving 50.
        if (mQueue.size > MAX_NUM) {
            var removeNum = mQueue.size - MAX_NUM
            var iterator = mQueue.iterator()
            for((i,_) in iterator.withIndex()){
                if(i < removeNum){
                    iterator.remove()
                }else{
                    break
                }
            }
        }
        check()
    }

    /**
     * A call with only a list resolves to the override above rather than this overload, so
     * mBolSpector keeps its last value in that case.
     */
    fun addItems(bullet: List<MsgData>?, bolSpector: Int = 0) {
        mBolSpector = bolSpector
        addItems(bullet)
    }
}
