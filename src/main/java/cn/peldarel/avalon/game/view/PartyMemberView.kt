/*
 * Shows a horizontal strip of User portraits through a single-type adapter, and turns a tap on a
 * portrait into an EventBus message carrying that User. Each time scrolling settles, the scroll
 * listener starts a three-second RxJava timer that jumps the list back to its first item.
 * mDisposable holds the one pending timer, so a new idle state replaces it and clear() can cancel
 * it. Callers supply data through setMemberList.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.User
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class PartyMemberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CommonRecyclerView(
    context, attrs
) {
    /**
     * Compared with newState in the scroll listener; 0 is the value RecyclerView reports for the
     * idle state.
     */
    private var SCROLL_STATE_IDLE:Int = 0
    private var mDisposable: Disposable? = null
    private val mAdapter = CommonRecyclerViewAdapter<User>()

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setHasFixedSize(true)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any earlier timer is disposed first so only the latest stop schedules a
                // scroll-back; otherwise a stop, drag and second stop would each trigger a jump.
                if (newState == SCROLL_STATE_IDLE) {
                    if (mDisposable != null) {
                        mDisposable?.dispose()
                    }
                    // scroll back to the first member 3 seconds after scrolling stops
                    mDisposable = Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            scrollToPosition(0)
                        }
                }
            }
        })
        val delegate = CommonMultiTypeDelegate<User>()
        delegate.registViewType(User::class.java, R.layout.party_user_portrait_layout)
        mAdapter.setMultiTypeDelegate(delegate)
        setAdapter(mAdapter)
        // Posts code 2013 with the tapped User in arg1; what happens next is up to the
        // subscribers.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mes = EventBusMessage(2013)
            mes.arg1 = adapter.getItem(position) as User
            EventBus.getDefault().post(mes)
        }
    }

    fun setMemberList(userList: MutableList<User>?) {
        mAdapter.setNewData(userList)
    }

    /**
     * Only cancels a pending scroll-back; the adapter data stays, and a later idle scroll starts a
     * new timer.
     */
    fun clear() {
        if (mDisposable != null) {
            mDisposable?.dispose()
        }
    }
}
