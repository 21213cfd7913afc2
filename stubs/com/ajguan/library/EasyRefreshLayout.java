// Stand-in for EasyRefreshLayout (com.ajguan.library.EasyRefreshLayout): a pull-to-refresh container.
// Its content is laid out to fill it; the refresh header sits above the content and is pulled into
// view by dragging down while the content is at its top (or shown by autoRefresh), and the
// EasyEvent listeners hear onRefreshing; refreshComplete hides the header again.
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends ViewGroup {

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    private final List<EasyEvent> mEvents = new ArrayList<>();
    private View mHeaderView;
    private LoadModel mLoadModel = LoadModel.COMMON_MODEL;
    private State mState = State.RESET;
    private int mOffset;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private final int mTouchSlop;

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshHeadView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        if (headerView.getLayoutParams() == null) {
            headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(headerView);
        if (headerView instanceof IRefreshHeader) {
            ((IRefreshHeader) headerView).reset();
        }
    }

    /**
     * The model is only stored: nothing here ever calls onLoadMore or shows a footer, unlike the
     * library, which loads more when the list reaches its bottom.
     */
    public void setLoadMoreModel(LoadModel loadModel) {
        mLoadModel = loadModel;
    }

    public void addEasyEvent(EasyEvent event) {
        if (event != null && !mEvents.contains(event)) {
            mEvents.add(event);
        }
    }

    public boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    /** Shows the header in its refreshing state and tells the listeners to refresh. */
    public void autoRefresh() {
        if (mState == State.REFRESHING) {
            return;
        }
        setOffset(headerHeight());
        startRefreshing();
    }

    public void refreshComplete() {
        if (mHeaderView instanceof IRefreshHeader) {
            ((IRefreshHeader) mHeaderView).complete();
        }
        mState = State.COMPLETE;
        setOffset(0);
        mState = State.RESET;
        if (mHeaderView instanceof IRefreshHeader) {
            ((IRefreshHeader) mHeaderView).reset();
        }
    }

    private void startRefreshing() {
        mState = State.REFRESHING;
        if (mHeaderView instanceof IRefreshHeader) {
            ((IRefreshHeader) mHeaderView).refreshing();
        }
        for (EasyEvent event : new ArrayList<>(mEvents)) {
            event.onRefreshing();
        }
    }

    private int headerHeight() {
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView) {
                return child;
            }
        }
        return null;
    }

    private void setOffset(int offset) {
        int old = mOffset;
        mOffset = Math.max(0, offset);
        if (mHeaderView instanceof IRefreshHeader) {
            ((IRefreshHeader) mHeaderView).onPositionChange(mOffset, old, headerHeight(), mDragging, mState);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxChildHeight = 0;
        int maxChildWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
                maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
            }
        }
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxChildWidth : width;
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height
                : MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, maxChildHeight) : maxChildHeight;
        setMeasuredDimension(measuredWidth, measuredHeight);
        View content = contentView();
        if (content != null && content.getVisibility() != GONE) {
            content.measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mHeaderView) {
                int h = child.getMeasuredHeight();
                child.layout(0, mOffset - h, width, mOffset);
            } else {
                child.layout(0, mOffset, width, mOffset + height);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = contentView();
        if (mHeaderView == null || content == null || mState == State.REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
                    mDragging = true;
                    mLastY = ev.getY();
                    if (mHeaderView instanceof IRefreshHeader) {
                        ((IRefreshHeader) mHeaderView).pull();
                    }
                    mState = State.PULL;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                setOffset(mOffset + (int) (dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mOffset >= headerHeight() && headerHeight() > 0) {
                    setOffset(headerHeight());
                    startRefreshing();
                } else {
                    setOffset(0);
                    mState = State.RESET;
                    if (mHeaderView instanceof IRefreshHeader) {
                        ((IRefreshHeader) mHeaderView).reset();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
