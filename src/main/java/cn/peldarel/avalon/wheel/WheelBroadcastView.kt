/*
 * A Runnable that reposts itself on the main looper drives the ticker. start posts it once, and
 * each run pops the head of mQueue, shows it and posts itself again after SHOW_TIME. When the
 * queue is empty the run clears mRunning and stops, so lines added later need start to be called
 * again. stop and detaching from the window cancel the pending run.
 */
package cn.peldarel.avalon.wheel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import cn.peldarel.avalon.card.data.WheelBroadcast

import java.util.LinkedList

/**
 * The wheel's broadcast ticker: shows one broadcast line at a time, each for SHOW_TIME ms, in
 * queue order. Live broadcasts are put at the head (addFirst) so they play next; the config's
 * list goes to the tail (addLast). A played line is dropped; an empty queue keeps the last line.
 */
class WheelBroadcastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    private val mQueue = LinkedList<WheelBroadcast>()
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Guards against posting mNext twice, which would pop and show two lines in every period.
     */
    private var mRunning = false

    private val mNext = object : Runnable {
        override fun run() {
            val item = mQueue.pollFirst()
            if (item == null) {
                mRunning = false
                return
            }
            show(item)
            mHandler.postDelayed(this, SHOW_TIME)
        }
    }

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    fun addLast(list: LinkedList<WheelBroadcast>) {
        mQueue.addAll(list)
    }

    fun addFirst(list: LinkedList<WheelBroadcast>) {
        // Kept in their own order ahead of what is already queued.
        mQueue.addAll(0, list)
    }

    /** Starts the ticker unless it is already running. */
    fun start() {
        if (mRunning) {
            return
        }
        mRunning = true
        mHandler.post(mNext)
    }

    fun stop() {
        mHandler.removeCallbacks(mNext)
        mRunning = false
    }

    private fun show(item: WheelBroadcast) {
        text = item.text
        // A colour of 0 leaves the current text colour, so a line without a colour keeps the
        // previous line's colour.
        if (item.color != 0L) {
            // Colours come as 0xRRGGBB or 0xAARRGGBB; without an alpha byte the colour is opaque.
            val color = if (item.color <= 0xFFFFFFL) (item.color or 0xFF000000L) else item.color
            // Example: 0xFF0000 becomes 0xFFFF0000, fully opaque; toInt keeps the low 32 bits as
            // the ARGB int.
            setTextColor(color.toInt())
        }
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        const val SHOW_TIME = 3000L
    }
}
