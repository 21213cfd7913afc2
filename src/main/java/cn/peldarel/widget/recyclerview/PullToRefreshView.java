/*
 * Implements a pull-to-refresh header as a RelativeLayout with an arrow, a spinner and status
 * text, which the refresh library switches by calling pull, reset, refreshing and complete. init
 * loads the four messages and inflates the layout. It also keeps the arrow's original drawable so
 * it can be restored after complete swaps it. Last, it prepares two fill-after rotations that turn
 * the arrow between 0 and -180 degrees. Every state method clears the arrow's running animation
 * first, so a new state never stacks on an unfinished turn.
 */
package cn.peldarel.widget.recyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.base.R;

import com.ajguan.library.IRefreshHeader;
import com.ajguan.library.State;

public class PullToRefreshView extends RelativeLayout implements IRefreshHeader {

    private ImageView mArrowView = null;
    private Drawable mArrowDrawable = null;
    private ProgressBar mProgressBar = null;
    private TextView mPullText = null;
    private TextView mPullTime = null;
    private RotateAnimation mAnimRotate = null;
    private RotateAnimation mAnimReverseRotate = null;

    private String mPullMsg;
    private String mReleaseMsg;
    private String mLoadingMsg;
    private String mLoadingDone;

    public PullToRefreshView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPullMsg = getContext().getString(R.string.adp_pull_to_refresh);
        mReleaseMsg = getContext().getString(R.string.adp_release_to_refresh);
        mLoadingMsg = getContext().getString(R.string.adp_loading);
        mLoadingDone = getContext().getString(R.string.adp_loading_done);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pull_to_refresh, this,true);
        mArrowView = (ImageView) findViewById(R.id.pull_arrow);
        // Saved once here because complete replaces the image; reset and pull put this drawable
        // back.
        mArrowDrawable = mArrowView.getDrawable();
        mProgressBar = (ProgressBar) findViewById(R.id.pull_progress);
        mPullText = (TextView) findViewById(R.id.pull_text);
        mPullTime = (TextView) findViewById(R.id.pull_time);

        // Pivot 0.5f relative to self turns the arrow about its centre; fill-after holds it at
        // -180 once the 250 ms turn ends, until the 200 ms reverse rotation brings it back to 0.
        mAnimRotate = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mAnimRotate.setInterpolator(new LinearInterpolator());
        mAnimRotate.setDuration(250);
        mAnimRotate.setFillAfter(true);

        mAnimReverseRotate = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mAnimReverseRotate.setInterpolator(new LinearInterpolator());
        mAnimReverseRotate.setDuration(200);
        mAnimReverseRotate.setFillAfter(true);
    }

    /**
     * Restores the arrow and shows the release message while turning the arrow to -180; pull does
     * the opposite, turning it back to 0 with the pull message.
     */
    @Override public void reset() {
        mArrowView.setImageDrawable(mArrowDrawable);
        mArrowView.setVisibility(VISIBLE);
        mProgressBar.setVisibility(INVISIBLE);
        mPullText.setVisibility(VISIBLE);
        mArrowView.clearAnimation();
        mArrowView.startAnimation(mAnimRotate);
        mPullText.setText(mReleaseMsg);
    }


    /**
     * Left empty: the header ignores drag progress and changes only on the state callbacks.
     */
    @Override
    public void onPositionChange(float currentDropPercent, float oldDropPercent, float refreshDropHeight,
                                 boolean isPressed, State state) {

    }
    @Override
    public void pull() {
        mArrowView.setImageDrawable(mArrowDrawable);
        mProgressBar.setVisibility(INVISIBLE);
        mPullText.setVisibility(VISIBLE);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.clearAnimation();
        mArrowView.startAnimation(mAnimReverseRotate);
        mPullText.setText(mPullMsg);

    }

    /**
     * Hides the arrow after clearing its animation, leaving only the spinner and the loading text;
     * the arrow's drawable is untouched.
     */
    @Override
    public void refreshing() {
        mProgressBar.setVisibility(VISIBLE);
        mArrowView.clearAnimation();
        mArrowView.setVisibility(INVISIBLE);
        mPullText.setText(mLoadingMsg);

    }

    @Override
    public void complete() {
       mProgressBar.setVisibility(INVISIBLE);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.clearAnimation();
       // Swaps in a different icon; the next reset or pull restores mArrowDrawable.
       mArrowView.setImageResource(R.drawable.icon_loading_33);
        mPullText.setText(mLoadingDone);

    }
}
