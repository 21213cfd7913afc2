/*
 * Shows a countdown dialog listing users in a grid, with agree and against buttons. initView finds
 * the views and builds the grid adapter. setOnClickListener and setData use those fields through
 * !!, so both throw if called before initView has run.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.User
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import java.util.LinkedList

class VoteDialog(context: Context, layoutId: Int) : CountDownDialog<Any>(context, layoutId) {


    private var mTitle: TextView? = null
    private var mMemberGrid: CommonRecyclerView? = null
    private var mAdapter: CommonRecyclerViewAdapter<User>? = null

    private var mAgainstBtn: View? = null
    private var mAgreeBtn: View? = null

    override fun initView() {
        mTitle = findViewById<View>(R.id.title) as TextView
        mMemberGrid = findViewById<View>(R.id.members) as CommonRecyclerView
        mAgainstBtn = findViewById(R.id.against_btn)
        mAgreeBtn = findViewById(R.id.agree_btn)
        // Three columns by default; setData may change this to match the member count.
        mMemberGrid!!.layoutManager = GridLayoutManager(context, 3)
        val delegate = CommonMultiTypeDelegate<User>()
        // Each User item is drawn with the member view layout; no other item type is registered.
        delegate.registViewType(User::class.java, R.layout.member_view_layout)
        mAdapter = CommonRecyclerViewAdapter()
        mAdapter!!.setMultiTypeDelegate(delegate)
        mMemberGrid!!.adapter = mAdapter
    }

    /**
     * A null runnable leaves that button's click doing nothing.
     */
    fun setOnClickListener(postiveRun: Runnable?, negativeRun: Runnable?) {
        mAgreeBtn!!.setOnClickListener {
            postiveRun?.run()
        }
        mAgainstBtn!!.setOnClickListener {
            negativeRun?.run()
        }
    }

    fun setData(data: LinkedList<User>?) {
        // A null or empty list leaves the grid and the title unchanged.
        if (data != null && data.size != 0) {
            var spanCount = 3
            // Two members get two columns so they fill one row; for example, 5 members keep 3
            // columns and take two rows.
            if (data.size == 2) {
                spanCount = 2
            }
            // Each call installs a fresh layout manager so the span count fits the new list.
            mMemberGrid!!.layoutManager = GridLayoutManager(context, spanCount)
            mAdapter!!.setNewData(data)
            // The member count fills the title's format string; for example, 4 members put 4 into
            // vote_title.
            val title = String.format(mContext.getString(R.string.vote_title), data.size)
            mTitle!!.text = title
        }
    }
}
