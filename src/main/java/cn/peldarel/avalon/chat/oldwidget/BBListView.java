/*
 * A deprecated list view that extends BdListView with a pull-to-refresh header, created lazily,
 * and an optional hook that runs when scrolling stops. It installs its own scroll listener on the
 * base class once, in init. Any later setOnScrollListener call only stores an outer listener, and
 * the internal listener forwards every event to it. Pull refresh is switched off by passing null
 * to the base class, and setPullListener creates the header first if needed.
 */
package cn.peldarel.avalon.chat.oldwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

@Deprecated
public class BBListView extends BdListView {

    private BBListViewPullView mPullView = null;

    private OnScrollListener mOutterListener = null;
    private boolean enableLoadImage = false;

    public BBListView(Context context) {
        super(context);
        init();
    }

    public BBListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BBListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Registers the internal listener with the base class directly, because this class's own
        // setOnScrollListener only stores the outer one.
        super.setOnScrollListener(this.mOnScrollListener);
    }

    public void enablePullRefresh() {
        // The header is created once and reused, so a listener already set on it survives a
        // disablePullRefresh followed by enablePullRefresh.
        if (this.mPullView == null) {
            mPullView = new BBListViewPullView(getContext());
        }
        setPullRefresh(mPullView);
    }

    public void enableLoadImage() {
        enableLoadImage = true;
    }

    public void disablePullRefresh() {
        super.setPullRefresh(null);
    }

    public void setPullListener(BdIListCommonPullView.ListPullRefreshListener listener) {
        // Makes sure mPullView exists before the listener is attached. As a side effect this also
        // turns pull refresh on.
        if (mPullView == null) {
            enablePullRefresh();
        }
        mPullView.setListPullRefreshListener(listener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Only stores the listener. The base class keeps the internal one set in init, which
        // passes each event on to this one.
        mOutterListener = l;
    }

    private AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mOutterListener != null) {
                mOutterListener.onScrollStateChanged(view, scrollState);
            }
            // Scroll state 0 is AbsListView.SCROLL_STATE_IDLE, so images load only once scrolling
            // stops and only after enableLoadImage was called.
            if (scrollState == 0 && enableLoadImage) {
                loadImage();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            if (mOutterListener != null) {
                mOutterListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    };

    /**
     * The body is empty, so the idle-scroll hook has an effect only if a subclass overrides this.
     */
    public void loadImage() {
    }

}
