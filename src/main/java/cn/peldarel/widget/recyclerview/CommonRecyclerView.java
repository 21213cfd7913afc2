/*
 * Wraps a RecyclerView, inflated from common_recycler_view into this pull-to-refresh layout, and
 * sends refresh and load-more events from both the layout and its CommonRecyclerViewAdapter to one
 * caller listener. setAdapter has to come before addEasyEvent or setLoadMoreEnable, which throw
 * IllegalStateException without an adapter, while the scroll helpers and refreshComplete just
 * return. Scroll targets add the adapter's header count to data indices.
 */
package cn.peldarel.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.base.R;
import cn.peldarel.data.BaseItemData;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 提供通用的Adapter Layout Manager等
 */
public class CommonRecyclerView extends EasyRefreshLayout {
    @Nullable
    private RecyclerView mRecyclerView = null;
    /**
     * Caller's listener, read at event time by the wrappers from addEasyEvent; each call replaces
     * it.
     */
    private EasyEvent mEasyEvent = null;

    public CommonRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public CommonRecyclerView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.common_recycler_view, this, true);
        mRecyclerView = findViewById(R.id.recycler_view);
        // The layout's own load-more is off; paging comes from the adapter listener set in
        // addEasyEvent.
        setLoadMoreModel(LoadModel.NONE);
        setRefreshHeadView(new PullToRefreshView(getContext()));
    }

    @Override
    public void addEasyEvent(EasyEvent easyEvent) {
        mEasyEvent = easyEvent;
        // Registers a wrapper, not the caller's listener, so refresh and load-more both go through
        // mEasyEvent and are skipped while it is null.
        super.addEasyEvent(new EasyEvent() {
            @Override
            public void onLoadMore() {
                if (mEasyEvent != null) {
                    mEasyEvent.onLoadMore();
                }
            }

            @Override
            public void onRefreshing() {
                if (mEasyEvent != null) {
                    mEasyEvent.onRefreshing();
                }
            }
        });

        CommonRecyclerViewAdapter adapter = (CommonRecyclerViewAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Please set Adapter first");
        }
        // The adapter's load-more request also ends in mEasyEvent.onLoadMore, so callers handle
        // one callback for either source.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mEasyEvent != null) {
                    mEasyEvent.onLoadMore();
                }

            }
        },mRecyclerView);
    }

    public void setLoadMoreEnable(boolean enabled) {
        CommonRecyclerViewAdapter adapter = (CommonRecyclerViewAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Please set Adapter first");
        }
        adapter.setEnableLoadMore(enabled);
    }

    /**
     * 注意如果这个Recyclerview 设置了header的话 滚到正确
     * @param data
     */
    public void scrollToObject(Object data) {
        CommonRecyclerViewAdapter adapter = (CommonRecyclerViewAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        for (int i= 0; i< adapter.getDataCount(); i++) {
            BaseItemData item = (BaseItemData) adapter.getItem(i);
            if (item != null) {
                // Matches by reference, not equals, and stops at the first hit; with 2 headers, a
                // match at data index 3 scrolls to position 5. No match leaves the list where it
                // is.
                if (item.data == data) {
                    mRecyclerView.scrollToPosition(i + adapter.getHeaderLayoutCount());
                    break;
                }
            }
        }

    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(CommonRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshComplete() {
        // Also ends the adapter's load-more state, so one call clears both the refresh header and
        // a pending load-more.
        super.refreshComplete();
        CommonRecyclerViewAdapter adapter = (CommonRecyclerViewAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.loadMoreComplete();
    }

    /**
     * 其实只要显示到最后一部分即可
     */
    public void scrollToButtom() {
        CommonRecyclerViewAdapter adapter = (CommonRecyclerViewAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Footers are not counted, so the target is the last data row: 1 header plus 10 items
        // gives count 11 and position 10.
        int count = adapter.getDataCount() + adapter.getHeaderLayoutCount();

        mRecyclerView.scrollToPosition(count-1);
    }

    /**
     * 设置有固定大小
     * @param hasFixedSize 是否有固定大小
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        mRecyclerView.setHasFixedSize(hasFixedSize);
    }

    public void forceRefresh() {
        // Returns to the top before autoRefresh so the refresh starts from the first item.
        mRecyclerView.scrollToPosition(0);
        autoRefresh();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

}
