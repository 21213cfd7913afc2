// Stand-in for RecyclerRefreshLayout (com.dinuscxj.refresh.IRefreshStatus): the refresh view told
// about each refresh state.
package com.dinuscxj.refresh;

public interface IRefreshStatus {
    void reset();

    void refreshing();

    void refreshComplete();

    void pullToRefresh();

    void releaseToRefresh();

    void pullProgress(float pullDistance, float pullProgress);
}
