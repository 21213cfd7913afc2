/*
 * Header that tracks a pull through four states: done (hidden), pull, release (pulled past
 * mRefreshHeight) and refreshing. BdListView feeds it setPullHeight while the finger moves and
 * release on lift. release either starts the refresh, which shows the spinner and calls the
 * listener, or folds the header back. The refreshing state blocks further pulls and repeated
 * starts until done resets it.
 */
package cn.peldarel.avalon.chat.oldwidget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.avalon.R;

/**
 * Pull-to-refresh header of BdListView: hidden when idle, grows with the pull, shows a spinner
 * while refreshing and tells its listener when a refresh starts.
 */
public class BdIListCommonPullView extends LinearLayout {

    public interface ListPullRefreshListener {
        void onListPullRefresh(boolean isPullDown);
    }

    private static final int STATE_DONE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    private final ProgressBar mProgress;
    private final TextView mText;
    private final int mRefreshHeight;
    private int mState = STATE_DONE;
    private ListPullRefreshListener mListener;

    public BdIListCommonPullView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 60 dp in pixels, so 180 pixels on a screen with density 3.
        mRefreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mProgress = new ProgressBar(context);
        mText = new TextView(context);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden, with zero padding.
        setPullHeight(0);
    }

    public void setListPullRefreshListener(ListPullRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Follows the finger while the list is pulled down at its top; ignored during a refresh.
     */
    void setPullHeight(int height) {
        // While refreshing, the header keeps its spinner however the list is dragged.
        if (mState == STATE_REFRESHING) {
            return;
        }
        if (height <= 0) {
            mState = STATE_DONE;
            mProgress.setVisibility(View.GONE);
            mText.setVisibility(View.GONE);
            setPadding(0, 0, 0, 0);
            return;
        }
        // With mRefreshHeight 180, a pull of 120 stays in STATE_PULL and a pull of 200 reaches
        // STATE_RELEASE.
        mState = height >= mRefreshHeight ? STATE_RELEASE : STATE_PULL;
        mProgress.setVisibility(View.GONE);
        mText.setVisibility(View.VISIBLE);
        mText.setText(mState == STATE_RELEASE ? "松开刷新" : "下拉刷新");
        // Top padding grows the header with the pull, less one text line, so the text makes up
        // part of the height; max keeps it non-negative for short pulls.
        setPadding(0, Math.max(0, height - mText.getLineHeight()), 0, 0);
    }

    /**
     * On release: refreshes when pulled far enough, else folds back.
     */
    void release() {
        if (mState == STATE_RELEASE) {
            // true marks the refresh as started by a pull, whereas BdListView.startPullRefresh
            // passes false. A release in done or refreshing does nothing.
            startRefresh(true);
        } else if (mState == STATE_PULL) {
            setPullHeight(0);
        }
    }

    boolean isPulling() {
        return mState == STATE_PULL || mState == STATE_RELEASE;
    }

    boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    void startRefresh(boolean isPullDown) {
        if (mState == STATE_REFRESHING) {
            return;
        }
        // The state is set before the listener runs, so a call back into startRefresh from the
        // listener returns early.
        mState = STATE_REFRESHING;
        setPadding(0, 0, 0, 0);
        mProgress.setVisibility(View.VISIBLE);
        mText.setVisibility(View.VISIBLE);
        mText.setText(R.string.load_ing);
        if (mListener != null) {
            mListener.onListPullRefresh(isPullDown);
        }
    }

    void done() {
        // The state must leave refreshing first, because setPullHeight ignores calls while
        // refreshing.
        mState = STATE_DONE;
        setPullHeight(0);
    }
}
