/*
 * Shows the list of visibility options for a post, lets the user pick one, and hands the pick back
 * to the caller. onCreate binds the layout and title, then initView wires the two buttons and
 * fills the list. The field who holds the current choice: getList reads it to preselect a row, a
 * row click replaces it, and the right button returns it with RESULT_OK. The back button finishes
 * without setting a result.
 */
package cn.peldarel.avalon.card.post

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.databinding.ActivityWhoCanSeeBinding
import cn.peldarel.avalon.data.WhoCanSee
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

class WhoCanSeeActivity : BaseActivity() {

    private lateinit var mBinding: ActivityWhoCanSeeBinding

    /**
     * Current choice, possibly null; when null no row is preselected and the right button returns
     * a null value in the result.
     */
    @JvmField
    var who: WhoCanSee? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_who_can_see)
        mBinding.titleString = getString(R.string.who_can_see)
        initView()
    }

    private fun initView() {
        RxView.clicks(mBinding.back).subscribe {
            finish()
        }
        RxView.clicks(mBinding.right).subscribe {
            // Returns whatever who holds at click time, including null if the user never picked a
            // row.
            setResultAndFinish(BBResult(Activity.RESULT_OK, who))
        }
        var adapter = CommonRecyclerViewAdapter(getList())
        var delegate = CommonMultiTypeDelegate<WhoCanSee>()
        delegate.registViewType(WhoCanSee::class.java, R.layout.item_who_can_see)
        adapter.multiTypeDelegate = delegate
        // Rows are matched by content text, so two options with the same text would both show as
        // selected.
        adapter.setOnItemClickListener { _, _, i ->
            val data = adapter.data as List<WhoCanSee>
            who = data[i]
            // only the clicked option stays selected
            for (item in data) {
                item.selected = item.content == who?.content
            }
            adapter.notifyDataSetChanged()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Rows appear in the order 0, 2, 1 by their first argument; a row starts selected only when
     * its text equals who.content, and the hide-location row has no description.
     */
    private fun getList(): List<WhoCanSee> {
        return listOf(
                WhoCanSee(0, getString(R.string.who_can_see_public),
                        getString(R.string.who_can_see_public_desc),
                        who?.content == getString(R.string.who_can_see_public)),
                WhoCanSee(2, getString(R.string.who_can_see_hide_location),
                        "",
                        who?.content == getString(R.string.who_can_see_hide_location)),
                WhoCanSee(1, getString(R.string.who_can_see_personal),
                        getString(R.string.who_can_see_personal_desc),
                        who?.content == getString(R.string.who_can_see_personal))
        )
    }

    companion object {
        /**
         * Builds the public option already marked selected, with the same text and description as
         * the first row of getList.
         */
        @JvmStatic
        fun getDefault(context: Context): WhoCanSee {
            return WhoCanSee(0, context.getString(R.string.who_can_see_public),
                    context.getString(R.string.who_can_see_public_desc),
                    true)
        }
    }


}
