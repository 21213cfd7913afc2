/*
 * Drives paged loading for a CommonRecyclerView. Subclasses supply refresh() and loadMore(page)
 * observables, and the results are pushed into the adapter. Construction attaches the adapter and
 * wires pull-to-refresh and load-more listeners, then optionally starts a refresh. A refresh
 * replaces the adapter data and a load more appends to it. Both store the newest IPage in mData,
 * which the next loadMore receives, and both re-evaluate load-more from hasMore.
 * mRequestDisposable holds the running subscription, and a refresh disposes it before it
 * subscribes.
 */
package cn.peldarel.widget.recyclerview2

import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper
import cn.peldarel.widget.CommonRefreshLayout

import com.chad.library.adapter.base.util.MultiTypeDelegate

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 这是一个RecycleView加载的委托，满足RecycleView的加载和更新逻辑
 */
abstract class RecyclerLogicDelegate<T>(
    recyclerView: CommonRecyclerView,
    adapter: CommonRecyclerViewAdapter<T> = CommonRecyclerViewAdapter(mutableListOf()),
    commonRefreshLayout: CommonRefreshLayout? = null,
    initShowRefreshing: Boolean = true,
    initRefresh: Boolean = true
) {

    private var mCommonRefreshLayout: CommonRefreshLayout? = null
    private var mRecyclerView: CommonRecyclerView = recyclerView
    private var mData: IPage<out T>? = null
    var mAdapter = adapter
    private var mRequestDisposable: Disposable? = null
    private var mShowInitRefreshing: Boolean = true
    /**
     * Read only in dealLoadMore, so a change takes effect after the next successful result.
     */
    var preloadNum = 3
    /**
     * Success hooks run before mData is replaced. The refresh error hook runs after the old list
     * is cleared.
     */
    protected open var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out T>>? = null
    protected open var mRefreshDoneConsumer: Consumer<in IPageWapper<out T>>? = null
    protected open var mRefreshDoneErrorConsumer: Consumer<in IPageWapper<out T>>? = null

    init {

        this.mCommonRefreshLayout = commonRefreshLayout
        recyclerView.adapter = adapter
        // Listeners are registered before the initial refresh so pull-to-refresh and load-more
        // work during it.
        init()
        if (initRefresh) {
            doRefresh(initShowRefreshing)
        }
        mShowInitRefreshing = initShowRefreshing
    }

    fun setup(delegate: MultiTypeDelegate<T>) {
        mAdapter.setMultiTypeDelegate(delegate)
    }

    private fun init() {
        // A parent CommonRefreshLayout is used only when none was passed in.
        if (mCommonRefreshLayout == null && mRecyclerView.parent is CommonRefreshLayout) {
            mCommonRefreshLayout = mRecyclerView.parent as CommonRefreshLayout
        }

        mCommonRefreshLayout?.apply {
            mCommonRefreshLayout?.setOnRefreshListener {
                doRefresh()
            }
        }
        mAdapter.setOnLoadMoreListener({
            doLoadMore()
        }, mRecyclerView)
    }

    private fun doLoadMore() {
        val flow = mData?.let {
            loadMore(it)
        }

        // No page loaded yet, or loadMore returned null: load-more is turned off until a later
        // refresh re-enables it.
        if (flow == null) {
            mAdapter.loadMoreComplete()
            mAdapter.setEnableLoadMore(false)
            return
        }

        flow.subscribe(object : Observer<IPageWapper<out T?>> {
            override fun onSubscribe(d: Disposable) {
                mRequestDisposable = d
            }

            override fun onNext(t: IPageWapper<out T?>) {
                mAdapter.loadMoreComplete()
                mCommonRefreshLayout?.setRefreshing(false)

                // An error result stops the indicators but leaves mData, the list and the
                // load-more state unchanged.
                if (t.hasError) {
                    return
                }
                mLoadMoreDoneConsumer?.accept(t as IPageWapper<out T>)

                mRequestDisposable = null
                // The stored page becomes the argument of the next loadMore call.
                mData = t.pageData() as IPage<out T>?

                val list = mData?.list as List<T>?
                list?.let {
                    mAdapter.addData(it)
                }
                dealLoadMore()

            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                mAdapter.loadMoreComplete()
                // A failed request disables load-more. Only a later successful result re-enables
                // it, through dealLoadMore.
                mAdapter.setEnableLoadMore(false)
            }

            override fun onComplete() {}
        })
    }

    abstract fun loadMore(page: IPage<out T>): Observable<out IPageWapper<out T?>?>?

    abstract fun refresh(): Observable<out IPageWapper<out T?>?>?

    open fun doRefresh(showRefreshing: Boolean = true, scrollToTop: Boolean = true) {
        if (scrollToTop) {
            mRecyclerView.scrollToPosition(0)
        }
        // A null observable ends the call before the spinner is shown. The screen has still
        // scrolled to the top.
        val flow = refresh() ?: return
        if (showRefreshing) {
            mCommonRefreshLayout?.setRefreshing(true)
        }
        // Cancels any running refresh or load-more so a stale result cannot overwrite this one.
        mRequestDisposable?.dispose()

        flow.subscribe(object : Observer<IPageWapper<out T?>> {
            override fun onSubscribe(d: Disposable) {
                mRequestDisposable = d
            }

            override fun onNext(t: IPageWapper<out T?>) {
                mAdapter.loadMoreComplete()
                mCommonRefreshLayout?.setRefreshing(false)
                if (t.hasError) {
                    // Empties the current list in place and hands that same list to the adapter,
                    // so the screen clears and a configured empty view can appear.
                    mData?.list?.clear()
                    setNewData(mData?.list)
                    mRefreshDoneErrorConsumer?.accept(t as IPageWapper<out T>)
                    return
                }

                mRefreshDoneConsumer?.accept(t as IPageWapper<out T>)

                // True only when the new page has a list of size 0. A page with no list or a null
                // page leaves the old list untouched.
                val hasEmptyData = t.pageData()?.let {
                    it.list?.size == 0
                } ?: false

                if (hasEmptyData) {
                    mData?.list?.clear()
                }

                mRequestDisposable = null
                // A null pageData leaves mData null, and dealLoadMore then keeps load-more
                // disabled.
                mData = t.pageData() as IPage<out T>?
                setNewData(mData?.list)
                dealLoadMore()
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                mAdapter.loadMoreComplete()
                mAdapter.setEnableLoadMore(false)
                mCommonRefreshLayout?.setRefreshing(false)
            }

            override fun onComplete() {}
        })
    }

    private fun setNewData(list: MutableList<out T>?) {
        // Unchecked cast that lets the out-projected page list be passed to the adapter.
        mAdapter.setNewData(list as MutableList<T>?)
    }

    private fun dealLoadMore() {
        //load more support
        mAdapter.setEnableLoadMore(false)
        mAdapter.setPreLoadNumber(preloadNum)
        // For example, hasMore 2 enables load-more, while hasMore 0, a null hasMore or a null
        // mData keeps it disabled.
        if (mData != null && (mData?.hasMore ?: 0) != 0) {
            mAdapter.setEnableLoadMore(true)
        }
        // Reports the final enabled state, so subclasses learn whether more pages can load.
        hasMoreData(mAdapter.isLoadMoreEnable)
    }

    open fun hasMoreData(hasMore: Boolean) {

    }
}
