/*
 * Runs a one-minute countdown on a button after a successful send. markSucc saves the idle text,
 * disables the button and starts a CountDownTimer whose ticks rewrite the label. stopCountDown is
 * reached from the timer's finish or from a detach, and restores both the text and the enabled
 * state.
 */
package cn.peldarel.avalon.login.phonelogin

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The send-code button of phone sign-in. markSucc (the code was sent) starts a countdown: the
 * button is disabled and shows the seconds left; at the end it shows its own text again and is
 * enabled. isCountDown tells whether the countdown is running.
 */
class CuntdownButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    var isCountDown = false
        private set

    private var mTimer: CountDownTimer? = null
    private var mIdleText: CharSequence? = null

    fun markSucc() {
        mTimer?.cancel()
        // Only the first call of a countdown saves the text. A repeated markSucc mid-countdown
        // would otherwise save the "NNs" label as the idle text.
        if (!isCountDown) {
            mIdleText = text
        }
        isCountDown = true
        isEnabled = false
        mTimer = object : CountDownTimer(COUNT_DOWN_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so the label reads 60s first and 1s last; e.g. 59 001 ms left gives
                // (59 001 + 999) / 1000 = 60.
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                stopCountDown()
            }
        }.start()
    }

    private fun stopCountDown() {
        mTimer?.cancel()
        mTimer = null
        // With this guard, a stop with no countdown running, such as a detach before any markSucc,
        // leaves the text and enabled state alone.
        if (isCountDown) {
            isCountDown = false
            text = mIdleText
            isEnabled = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the timer so it no longer ticks on a detached view; the button is restored at
        // once.
        stopCountDown()
    }

    companion object {
        private const val COUNT_DOWN_MS = 60_000L
    }
}
