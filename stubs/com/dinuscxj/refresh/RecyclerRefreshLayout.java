// Stand-in for RecyclerRefreshLayout (com.dinuscxj.refresh.RecyclerRefreshLayout): a pull-to-refresh
// container. The content fills it; the refresh view sits above the content and is pulled into view
// by dragging down while the content is at its top; releasing past its height starts refreshing and
// calls OnRefreshListener.onRefresh. setRefreshing(true/false) shows or hides it from code.
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private View mRefreshView;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private int mOffset;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private final int mTouchSlop;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshView(View refreshView, ViewGroup.LayoutParams layoutParams) {
        if (mRefreshView != null) {
            removeView(mRefreshView);
        }
        mRefreshView = refreshView;
        addView(refreshView, layoutParams);
        if (refreshView instanceof IRefreshStatus) {
            ((IRefreshStatus) refreshView).reset();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows (true) or hides (false) the refresh view without calling the listener. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        if (refreshing) {
            if (mRefreshView instanceof IRefreshStatus) {
                ((IRefreshStatus) mRefreshView).refreshing();
            }
            setOffset(refreshHeight());
        } else {
            if (mRefreshView instanceof IRefreshStatus) {
                ((IRefreshStatus) mRefreshView).refreshComplete();
            }
            setOffset(0);
            if (mRefreshView instanceof IRefreshStatus) {
                ((IRefreshStatus) mRefreshView).reset();
            }
        }
    }

    private int refreshHeight() {
        return mRefreshView == null ? 0 : mRefreshView.getMeasuredHeight();
    }

    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshView) {
                return child;
            }
        }
        return null;
    }

    private void setOffset(int offset) {
        mOffset = Math.max(0, offset);
        if (mRefreshView instanceof IRefreshStatus && refreshHeight() > 0) {
            ((IRefreshStatus) mRefreshView).pullProgress(mOffset, mOffset / (float) refreshHeight());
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
            if (child == mRefreshView) {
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
            if (child == mRefreshView) {
                child.layout(0, mOffset - child.getMeasuredHeight(), width, mOffset);
            } else {
                child.layout(0, mOffset, width, mOffset + height);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = contentView();
        // With no refresh view set, pulling does nothing in this stub, whereas the library
        // installs its own default refresh view.
        if (mRefreshView == null || content == null || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop && !content.canScrollVertically(-1)) {
                    mDragging = true;
                    mLastY = ev.getY();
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
                // Each move adds a fixed half of the finger's travel, where the library passes the
                // pull through its drag-distance converter.
                setOffset(mOffset + (int) (dy / 2));
                if (mRefreshView instanceof IRefreshStatus) {
                    if (mOffset >= refreshHeight()) {
                        ((IRefreshStatus) mRefreshView).releaseToRefresh();
                    } else {
                        ((IRefreshStatus) mRefreshView).pullToRefresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mOffset >= refreshHeight() && refreshHeight() > 0) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else {
                    setOffset(0);
                    if (mRefreshView instanceof IRefreshStatus) {
                        ((IRefreshStatus) mRefreshView).reset();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
