/*
 * Plays queued notice messages one at a time as NoticeItemView banners inside the given root
 * layout. addItems appends messages, trims the queue to MAX_NUM and calls check. check pops the
 * next message only when nothing is running, then adds a fresh view to root and starts it. When
 * that view reports onSlipOut, its removal runs through root.post, the running flag clears and
 * check is called again, so the queue drains in order. clear empties the queue and removes every
 * child of root.
 */
package cn.peldarel.avalon.game.view.viewmanager

import android.content.Context
import android.widget.FrameLayout
import android.widget.RelativeLayout
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.game.view.IBulletInterface
import cn.peldarel.avalon.game.view.INoticeCallback
import cn.peldarel.avalon.game.view.NoticeItemView
import java.util.LinkedList

class NoticeViewManager(var context: Context, var root: FrameLayout) : IBulletInterface {

    /**
     * Copied into each NoticeItemView created afterwards; it is set only through the two-argument
     * addItems.
     */
    private var mBolSpector: Int = 0

    var mNoticeView1: NoticeItemView? = null

    var mNoticeView2: NoticeItemView? = null

    /**
     * Guards check so that only one notice is started at a time; it is reset by each slip-out
     * callback and by clear.
     */
    var isRunning: Boolean = false
    val MAX_NUM = 50;

    var mQueue: LinkedList<MsgData> = LinkedList()

    val layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )

    @Synchronized
    fun check() {
        // Returns with nothing to do while a notice is still showing or when the queue is empty.
        if (isRunning || mQueue.size == 0) {
            return
        }
        val data = mQueue.pop()
        // Raises root above its siblings so the new banner draws on top.
        root.bringToFront()
        // The first view is reused only once it has been removed from its parent
        if (mNoticeView1?.parent == null) {
            mNoticeView1 = NoticeItemView(context)
            mNoticeView1!!.setData(data)
            mNoticeView1!!.mBolSpector = mBolSpector
            mNoticeView1!!.callback = (object : INoticeCallback {
                override fun onSlipOut() {
                    // The removal and the next check run in a later main-thread message, not
                    // inside the view's own callback.
                    root.post {
                        root.removeView(mNoticeView1)
                        isRunning = false
                        check()
                    }
                }
            })
            isRunning = true
            root.addView(mNoticeView1)
            mNoticeView1!!.start()
        } else {
            mNoticeView2 = NoticeItemView(context)
            mNoticeView2!!.setData(data)
            mNoticeView2!!.mBolSpector = mBolSpector
            mNoticeView2!!.callback = (object : INoticeCallback {
                override fun onSlipOut() {
                    root.post {
                        root.removeView(mNoticeView2)
                        isRunning = false
                        check()
                    }
                }
            })
            isRunning = true
            root.addView(mNoticeView2)
            mNoticeView2!!.start()
        }
    }


    override fun clear() {
        isRunning = false
        mQueue.clear()
        root.removeAllViews()
    }

    override fun addItems(bullet: List<MsgData>?) {
        if (bullet.isNullOrEmpty()) {
            return
        }
        mQueue.addAll(bullet)
        // Drop the oldest entries so the queue keeps at most MAX_NUM items
        if (mQueue.size > MAX_NUM) {
            // For example, 45 queued items plus 10 new ones gives 55, so r is 5 and the five
            // oldest items at the head are removed.
            var r = mQueue.size - MAX_NUM
            val iterator = mQueue.iterator();
            while (iterator.hasNext() && r > 0) {
                iterator.next();
                iterator.remove();
                r--
            }
        }
        check()
    }

    fun addItems(bullet:List<MsgData>?,bolSpector:Int = 0){
        // Stored before delegating so the views created by the check inside addItems pick up this
        // value.
        mBolSpector = bolSpector
        addItems(bullet)
    }
}
