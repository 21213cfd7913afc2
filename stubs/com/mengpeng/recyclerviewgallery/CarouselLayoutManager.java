// Stand-in for RecyclerViewGallery (CarouselLayoutManager): lays items of equal size in one row (or
// column) around the centre of the list; the item nearest the centre is the selected one, and a
// PostLayoutListener may scale and shift each item by its distance from the centre.
package com.mengpeng.recyclerviewgallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final int mOrientation;
    private PostLayoutListener mPostLayoutListener;
    private final List<OnCenterItemSelectionListener> mSelectionListeners = new ArrayList<>();
    private int mItemWidth;
    private int mItemHeight;
    /** Scroll in pixels; item i is centred when the offset equals i * item size. */
    private int mScrollOffset;
    private int mCenterItem = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        mSelectionListeners.add(listener);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL && getChildCount() > 0;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL && getChildCount() > 0;
    }

    private int itemSize() {
        return mOrientation == HORIZONTAL ? mItemWidth : mItemHeight;
    }

    private int maxOffset(int itemCount) {
        return Math.max(0, (itemCount - 1) * itemSize());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            mScrollOffset = 0;
            selectCenter(RecyclerView.NO_POSITION);
            return;
        }
        if (mItemWidth == 0 || mItemHeight == 0) {
            View probe = recycler.getViewForPosition(0);
            addView(probe);
            measureChildWithMargins(probe, 0, 0);
            mItemWidth = getDecoratedMeasuredWidth(probe);
            mItemHeight = getDecoratedMeasuredHeight(probe);
            removeAndRecycleView(probe, recycler);
        }
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxOffset(itemCount)));
        fill(recycler, itemCount);
    }

    private void fill(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int size = Math.max(1, itemSize());
        float centerPosition = mScrollOffset / (float) size;
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int visibleHalf = (mOrientation == HORIZONTAL ? getWidth() : getHeight()) / 2;
        int reach = visibleHalf / size + 2;
        int first = Math.max(0, (int) Math.floor(centerPosition) - reach);
        int last = Math.min(itemCount - 1, (int) Math.ceil(centerPosition) + reach);
        for (int position = first; position <= last; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            float diff = position - centerPosition;
            int left;
            int top;
            if (mOrientation == HORIZONTAL) {
                left = centerX - mItemWidth / 2 + Math.round(diff * mItemWidth);
                top = centerY - mItemHeight / 2;
            } else {
                left = centerX - mItemWidth / 2;
                top = centerY - mItemHeight / 2 + Math.round(diff * mItemHeight);
            }
            layoutDecorated(view, left, top, left + mItemWidth, top + mItemHeight);
            if (mPostLayoutListener != null) {
                ItemTransformation t = mPostLayoutListener.transformChild(view, diff, mOrientation);
                if (t != null) {
                    view.setScaleX(t.mScaleX);
                    view.setScaleY(t.mScaleY);
                    view.setTranslationX(t.mTranslationX);
                    view.setTranslationY(t.mTranslationY);
                }
            }
        }
        selectCenter(Math.max(0, Math.min(itemCount - 1, Math.round(centerPosition))));
    }

    private void selectCenter(int position) {
        if (position == mCenterItem) {
            return;
        }
        mCenterItem = position;
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        for (OnCenterItemSelectionListener listener : new ArrayList<>(mSelectionListeners)) {
            listener.onCenterItemChanged(position);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0 || itemSize() == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(maxOffset(itemCount), mScrollOffset + delta));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        fill(recycler, itemCount);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0) {
            return;
        }
        mScrollOffset = position * itemSize();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int delta = position * itemSize() - mScrollOffset;
        if (mOrientation == HORIZONTAL) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }

    /** Pixels to scroll so the nearest item sits exactly in the centre. */
    public int getOffsetCenterView() {
        int size = itemSize();
        if (size == 0) {
            return 0;
        }
        int nearest = Math.round(mScrollOffset / (float) size);
        return nearest * size - mScrollOffset;
    }
}
