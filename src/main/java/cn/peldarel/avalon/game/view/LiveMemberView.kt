/*
 * A horizontal strip of user portraits that returns to the first member three seconds after the
 * user stops scrolling. The scroll listener and the pending timer share mDisposable. clear
 * disposes the pending timer so it can no longer fire.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.User
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class LiveMemberView : CommonRecyclerView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null):super(context, attrs){

        // The layout is horizontal and not reversed, so position 0 sits at the left edge.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setHasFixedSize(true)
        addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == SCROLL_STATE_IDLE){
                    // scroll back to the first member 3 seconds after scrolling stops
                    mDisposable?.dispose()
                    mDisposable = Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The timer fires on a background scheduler and observeOn moves this
                            // call onto the main thread, where view changes are allowed.
                            scrollToPosition(0)
                        }
                }
            }
        })
        val typeDelegate = CommonMultiTypeDelegate<User>()
        typeDelegate.registViewType(User::class.java, R.layout.live_user_portrait_layout)
        mAdapter.setMultiTypeDelegate(typeDelegate)
        adapter = mAdapter
    }

    /**
     * This value is 0, which matches RecyclerView's idle scroll state.
     */
    private var SCROLL_STATE_IDLE = 0
    private var mDisposable:Disposable? = null
    /**
     * Property initializers run before the constructor body, so this adapter already exists when
     * the constructor attaches it.
     */
    private val mAdapter: CommonRecyclerViewAdapter<User> = CommonRecyclerViewAdapter()


    /**
     * The whole list is replaced each time, with no merging with the previous members.
     */
    fun setMemberList(userList: List<User>) {
        mAdapter.setNewData(userList)
    }

    fun clear(){
        mDisposable?.dispose()
    }

}
