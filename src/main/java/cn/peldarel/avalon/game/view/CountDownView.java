/*
 * A text view that counts down once per second from the gap between two times. It renders each
 * remaining value through a format string, and draws the number in red bold when five or fewer
 * remain. A java.util.Timer ticks on its own thread, and each text change or stop is posted back
 * to the view's thread. stop cancels the timer and notifies the listener; forceStop only cancels
 * it.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.peldarel.avalon.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownView extends AppCompatTextView {
    private final String TAG = "CountDownView___";
    private Timer mTimer;
    /**
     * Remaining count at or below which the number is drawn red and bold.
     */
    private final int RED_LINE = 5;
    private String mContent;
    /**
     * Number of characters before the number in the formatted text; the highlight span starts
     * here.
     */
    private int prefixLen;

    public interface onFinishListerner {
        void onFinish();
    }

    private onFinishListerner mListener;

    /**
     * Loads the default format string and prefix length from string resources; the attribute
     * constructor may override both.
     */
    private void init() {
        mContent = getContext().getString(R.string.count_down);
        prefixLen = getContext().getString(R.string.count_down_prefix).length();
    }

    public CountDownView(Context context) {
        super(context);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownView);
        // index 0: content format, index 1: prefix
        if (a.getString(0) != null) {
            mContent = a.getString(0);
        }

        String prefix = a.getString(1);
        if (prefix != null) {
            prefixLen = prefix.length();
        }
    }

    /**
     * Starts a countdown of stopTime minus startTime ticks, one per second, and cancels any
     * countdown already running. If that gap is zero or negative, the view is hidden and stop runs
     * at once, so the listener still fires.
     */
    public void setTime(long startTime, long stopTime,
                        onFinishListerner listerner) {
        this.mListener = listerner;

        if (startTime >= stopTime) {
            super.setVisibility(View.GONE);
            stop();
            return;
        }


        post(new Runnable() {
            @Override
            public void run() {
                setText(null);
            }
        });

        super.setVisibility(View.VISIBLE);
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = null;
        mTimer = new Timer();
        // Kept so the final tick can check whether this timer is still the view's current one.
        final Timer timer = mTimer;

        // The difference is narrowed to int and counted down one per second, so both times must be
        // in seconds.
        final long duration = stopTime - startTime;
        mTimer.schedule(new TimerTask() {
            int secondsLeft = (int) duration;

            @Override
            public void run() {
                // The count drops before anything is shown, so the first tick at delay 0 shows
                // duration minus one. With start 10 and stop 13 the view shows 2, 1 and 0, and the
                // fourth tick ends the countdown.
                secondsLeft -= 1;
                if (secondsLeft < 0) {
                    // Finished on the UI thread, and only while this is still the view's countdown:
                    // one set meanwhile (the next phase's, with its dialog) is not stopped by it.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (mTimer == timer) {
                                stop();
                            }
                        }
                    });
                    return;
                }
                // The timer runs off the UI thread, so the text update is posted to the view.
                post(new Runnable() {
                    @Override
                    public void run() {
                        refreshtext(secondsLeft);
                    }
                });

            }
        }, 0, 1 * 1000);
    }

    public void setTime(long startTime, long stopTime) {
        setTime(startTime, stopTime, null);
    }

    /**
     * Formats the count into mContent. At or below RED_LINE the digits get red and bold spans
     * starting at prefixLen. For example, 3 left with a 4-character prefix colors the range from 4
     * to 5, which is the one digit. Counts above the threshold are set as plain text.
     */
    public void refreshtext(long duration) {
        int d = (int) duration;
        String str = String.format(mContent, d);
        SpannableString spanStr = null;
            if (duration <= RED_LINE) {
                int len = Integer.toString(d).length();
                spanStr = new SpannableString(str);
                ForegroundColorSpan span = new ForegroundColorSpan(
                        getContext().getResources().getColor(R.color.red));

                spanStr.setSpan(span, prefixLen, prefixLen + len,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spanStr.setSpan(styleSpan, prefixLen, prefixLen + len,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                setText(spanStr);
            } else {
                setText(str);
            }
    }

    /**
     * Cancels the countdown without notifying the listener.
     */
    public void forceStop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Cancels any timer, then calls the listener even if no timer was running.
     */
    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mListener != null) {
            mListener.onFinish();
        }
    }

    public void reset() {

    }

}
