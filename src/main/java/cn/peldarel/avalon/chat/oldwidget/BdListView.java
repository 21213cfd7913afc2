/*
 * ListView that drives a BdIListCommonPullView header from its own touch events and wraps several
 * listener slots. onTouchEvent tracks the finger from the moment the list is at its top, sends
 * half the drag distance to the header and calls release on lift; the header owns the refresh
 * state. The scroll listener installed in init stays in place for good: an outer listener is
 * stored and called from it, and it also fires the bottom callback when scrolling stops at the
 * last row. An optional footer shows a text while the adapter has no rows, kept current by a
 * DataSetObserver.
 */
package cn.peldarel.avalon.chat.oldwidget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with an optional pull-to-refresh header and a scroll-to-bottom callback. Item click
 * and long-click listeners get adapter positions (header rows excluded), so callers index their
 * adapters directly.
 */
public class BdListView extends ListView {

    public interface OnScrollToBottomListener {
        void onScrollToBottom();
    }

    /**
     * Null while pull refresh is off; every pull path checks it first.
     */
    private BdIListCommonPullView mPullView;
    private OnScrollListener mOuterScrollListener;
    private OnScrollToBottomListener mOnScrollToBottomListener;
    /**
     * -1 means no pull is being tracked; zero or more is the y where tracking began.
     */
    private float mDownY = -1;
    private TextView mNoDataView;
    /**
     * The adapter that mNoDataObserver is registered with, so the observer moves to a new adapter
     * instead of being registered twice.
     */
    private ListAdapter mObservedAdapter;
    private final DataSetObserver mNoDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateNoData();
        }
    };

    public BdListView(Context context) {
        super(context);
        init();
    }

    public BdListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BdListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Calls super directly, because this class's setOnScrollListener only stores the outer
        // listener.
        super.setOnScrollListener(mInnerScrollListener);
    }

    /**
     * Puts the given header in as the pull view (replacing an earlier one); null turns pull
     * refresh off.
     */
    public void setPullRefresh(BdIListCommonPullView pullView) {
        // Passing the same header again does nothing, so it is never added twice.
        if (mPullView == pullView) {
            return;
        }
        if (mPullView != null) {
            removeHeaderView(mPullView);
        }
        mPullView = pullView;
        if (pullView != null) {
            // The header is added as not selectable, so taps on it produce no item click.
            addHeaderView(pullView, null, false);
        }
    }

    /**
     * Shows the refreshing header and starts a refresh as if the user had pulled.
     */
    public void startPullRefresh() {
        if (mPullView != null) {
            // Jumps to the top so that the refreshing header is visible.
            setSelection(0);
            mPullView.startRefresh(false);
        }
    }

    public void completePullRefresh() {
        if (mPullView != null) {
            mPullView.done();
        }
    }

    /**
     * Shows the text as a footer while the list has no rows; it hides once rows arrive.
     */
    public void setNoData(String text) {
        if (mNoDataView == null) {
            mNoDataView = new TextView(getContext());
            mNoDataView.setGravity(Gravity.CENTER);
            int pad = (int) (40 * getResources().getDisplayMetrics().density);
            mNoDataView.setPadding(0, pad, 0, pad);
            // The footer is added once, as not selectable; later calls only change its text.
            addFooterView(mNoDataView, null, false);
        }
        mNoDataView.setText(text);
        ListAdapter adapter = getAdapter();
        // Registers only when an adapter is already set; an adapter set after this call gets the
        // observer on the next setNoData.
        if (adapter != null && adapter != mObservedAdapter) {
            if (mObservedAdapter != null) {
                mObservedAdapter.unregisterDataSetObserver(mNoDataObserver);
            }
            mObservedAdapter = adapter;
            adapter.registerDataSetObserver(mNoDataObserver);
        }
        updateNoData();
    }

    private void updateNoData() {
        if (mNoDataView != null) {
            ListAdapter adapter = getAdapter();
            // getAdapter on a ListView with headers or footers returns the wrapping adapter, whose
            // count includes them, so they are subtracted: one header, one footer and 2 rows give
            // 4 - 1 - 1 = 2.
            int count = adapter == null ? 0
                    : adapter.getCount() - getHeaderViewsCount() - getFooterViewsCount();
            mNoDataView.setVisibility(count > 0 ? GONE : VISIBLE);
        }
    }

    public void setOnSrollToBottomListener(OnScrollToBottomListener listener) {
        mOnScrollToBottomListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stored only; mInnerScrollListener forwards every call to it.
        mOuterScrollListener = l;
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener((parent, view, position, id) -> {
            // With one pull header, list position 3 becomes adapter index 2.
            int index = position - getHeaderViewsCount();
            // Clicks on headers or footers fall outside this range and reach no listener.
            if (index >= 0 && index < getAdapterItemCount()) {
                listener.onItemClick(parent, view, index, id);
            }
        });
    }

    @Override
    public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
        if (listener == null) {
            super.setOnItemLongClickListener(null);
            return;
        }
        super.setOnItemLongClickListener((parent, view, position, id) -> {
            int index = position - getHeaderViewsCount();
            if (index >= 0 && index < getAdapterItemCount()) {
                return listener.onItemLongClick(parent, view, index, id);
            }
            // Long clicks on headers or footers report unhandled.
            return false;
        });
    }

    private int getAdapterItemCount() {
        // The same header and footer subtraction as updateNoData, applied to ListView.getCount.
        return getCount() - getHeaderViewsCount() - getFooterViewsCount();
    }

    private boolean isAtTop() {
        // At top means the first position is showing and its top is not above the list's top
        // padding; an empty list also counts as at top.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPullView != null && !mPullView.isRefreshing()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Tracking begins only if the list is already at its top when touched.
                    mDownY = isAtTop() ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag that scrolls the list back to its top starts tracking mid-gesture,
                    // from the current y.
                    if (mDownY < 0 && isAtTop()) {
                        mDownY = ev.getY();
                    }
                    if (mDownY >= 0) {
                        // Half the finger distance: a 300-pixel drag pulls the header 150; a zero
                        // or negative value hides it.
                        int pull = (int) ((ev.getY() - mDownY) / 2);
                        mPullView.setPullHeight(pull);
                        if (pull > 0) {
                            // Consuming the move and pinning position 0 stops the list from
                            // scrolling while the header grows.
                            setSelection(0);
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDownY = -1;
                    // Lifting the finger ends tracking; a pull in progress is settled by the
                    // header and the event is consumed.
                    if (mPullView.isPulling()) {
                        mPullView.release();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        // Touches during a refresh, without a header, or not consumed above get normal ListView
        // handling.
        return super.onTouchEvent(ev);
    }

    private final OnScrollListener mInnerScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mOuterScrollListener != null) {
                mOuterScrollListener.onScrollStateChanged(view, scrollState);
            }
            // The bottom is checked only when scrolling stops, so a fling that ends at the last
            // row calls onScrollToBottom once. getCount includes headers and footers, so a shown
            // no-data footer counts as the last row.
            if (scrollState == SCROLL_STATE_IDLE && mOnScrollToBottomListener != null
                    && getCount() > 0 && getLastVisiblePosition() >= getCount() - 1) {
                mOnScrollToBottomListener.onScrollToBottom();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (mOuterScrollListener != null) {
                mOuterScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    };
}
