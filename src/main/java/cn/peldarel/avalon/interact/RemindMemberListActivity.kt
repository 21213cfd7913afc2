/*
 * Shows like reminders in a paged RecyclerView, with a header row above the items and an
 * empty-state view with its own tip and icon. setupList builds the header and empty view, then
 * creates a RecyclerLogicDelegate: refresh calls remindlike with no arguments, and loadMore passes
 * the previous page's key and value. The adapter gets the header after setup. Tapping an item
 * opens its whisper's details. Finishing reports RESULT_OK to the caller and then asks
 * SyncStatusManager to poll.
 */
package cn.peldarel.avalon.interact

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.CardRouter
import cn.peldarel.avalon.card.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.avalon.data.RemindLike
import cn.peldarel.avalon.databinding.ActivityRemindmemberListBinding
import cn.peldarel.avalon.databinding.HeaderRemindLikeBinding
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper
import cn.peldarel.network.RetrofitClient
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.RecyclerLogicDelegate

import io.reactivex.Observable

class RemindMemberListActivity : BaseStatusBarActivity() {
    lateinit var mBinding: ActivityRemindmemberListBinding
    private lateinit var mDelegate: RecyclerLogicDelegate<RemindLike>
    @JvmField
    var mProfileService = RetrofitClient.retrofit.create(UserService::class.java)
    private lateinit var mHeaderBinding: HeaderRemindLikeBinding
    private lateinit var mEmptyBinding: WhisperEmptyLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityRemindmemberListBinding>(this, R.layout.activity_remindmember_list)
        setupList()
    }

    private fun setupList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = layoutManager
        // Passing the RecyclerView as parent with attach false gives the header proper layout
        // params without adding it. mHeaderBinding is added to the adapter after setup.
        mHeaderBinding = DataBindingUtil.inflate<HeaderRemindLikeBinding>(layoutInflater, R.layout.header_remind_like, mBinding.recyclerView, false)
        val inflater = LayoutInflater.from(this)
        // No parent and not attached; it is shown only through setEmptyView.
        mEmptyBinding = DataBindingUtil.inflate<WhisperEmptyLayoutBinding>(inflater, R.layout.whisper_empty_layout, null, false)
        mEmptyBinding.tip.text = getString(R.string.remind_zan_empty)
        // Same empty-view layout as other lists here, but with a like-specific text and icon.
        mEmptyBinding.tip.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_wupinglun, 0, 0)
        val recyclerView = mBinding.recyclerView
        recyclerView.setEmptyView(mEmptyBinding.root)
        mDelegate = object : RecyclerLogicDelegate<RemindLike>(mBinding.recyclerView) {

            override fun refresh(): Observable<out IPageWapper<out RemindLike?>?>? {
                return mProfileService.remindlike()
            }

            override fun loadMore(page: IPage<out RemindLike>): Observable<out IPageWapper<out RemindLike?>?>? {
                val mRefreshParma: MutableMap<String, String> = HashMap()
                // Adds the paging parameter only when both key and value are non-null; otherwise
                // the request carries an empty map.
                if (page.pageKey != null && page.pageValue != null) {
                    mRefreshParma[page.pageKey!!] = page.pageValue!!
                }
                return mProfileService.remindlike(mRefreshParma)
            }

        }
        val adapter = CommonMultiTypeDelegate<RemindLike>()

        // Every RemindLike row is rendered with like_layout.
        adapter.registViewType(RemindLike::class.java, R.layout.like_layout)
        mDelegate.setup(adapter)
        mDelegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter!!.getItem(position) as RemindLike
            // Any item whose cWhisper is non-null opens details; items without one do nothing.
            if (item.cWhisper != null) {
                CardRouter.circleItemDetails(this@RemindMemberListActivity, null, item.cWhisper)
            }

        }
        mDelegate.mAdapter.setHeaderAndEmpty(true)
        mDelegate.mAdapter.addHeaderView(mHeaderBinding.root)
    }

    override fun finish() {
        // Ends the screen through setResultAndFinish with RESULT_OK and no data instead of
        // super.finish. Polling is requested after that call returns.
        setResultAndFinish(BBResult(Activity.RESULT_OK, null))
        SyncStatusManager.getInst().requestPolling()
    }
}
