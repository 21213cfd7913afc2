/*
 * Shows reply reminders in a paged RecyclerView. onCreate sets the layout and builds an
 * empty-state view with its own tip and icon, then calls setupList. setupList wires a
 * RecyclerLogicDelegate: refresh fetches the list with no arguments, and loadMore sends the
 * previous page's key and value as a request parameter. Tapping an item opens its whisper's
 * details unless the whisper is marked deleted. Leaving the screen asks SyncStatusManager to poll.
 */
package cn.peldarel.avalon.interact

import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.CardRouter
import cn.peldarel.avalon.card.databinding.WhisperEmptyLayoutBinding
import cn.peldarel.avalon.data.RemindReply
import cn.peldarel.avalon.data.RemindReplyListData
import cn.peldarel.avalon.databinding.ActivityRemindListBinding
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.RecyclerLogicDelegate

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RemindListActivity : BaseStatusBarActivity() {
    private lateinit var mEmptyBinding: WhisperEmptyLayoutBinding
    private lateinit var mDelegate: RecyclerLogicDelegate<RemindReply>
    /**
     * A UserService built from the shared Retrofit instance when the activity is constructed; both
     * refresh and loadMore use it.
     */
    var mProfileService = RetrofitClient.retrofit.create(UserService::class.java)
    lateinit var mBinding: ActivityRemindListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityRemindListBinding>(this, R.layout.activity_remind_list)
        val inflater = LayoutInflater.from(this)
        // Inflated with no parent and left unattached; it only appears through setEmptyView.
        mEmptyBinding = DataBindingUtil.inflate<WhisperEmptyLayoutBinding>(inflater, R.layout.whisper_empty_layout, null, false)
        mEmptyBinding.tip.text = getString(R.string.remind_empty)
        mEmptyBinding.tip.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_wuxiaoxi, 0, 0)
        val recyclerView = mBinding.recyclerView
        recyclerView.setEmptyView(mEmptyBinding.root)
        // Must follow setContentView, because setupList reads mBinding.recyclerView.
        setupList()

    }

    private fun setupList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isItemPrefetchEnabled = true
        // Prefetches two items ahead of the visible area.
        layoutManager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = layoutManager
        mDelegate = object : RecyclerLogicDelegate<RemindReply>(mBinding.recyclerView) {
            override fun refresh(): Observable<out IPageWapper<out RemindReply?>?>? {
                return mProfileService.remindReplylist()
            }

            override fun loadMore(page: IPage<out RemindReply>): Observable<out IPageWapper<out RemindReply?>?>? {
                val mRefreshParma: MutableMap<String, String> = HashMap()
                // The parameter is added only when both key and value are non-null. Otherwise an
                // empty map is sent.
                if (page.pageKey != null && page.pageValue != null) {
                    mRefreshParma[page.pageKey!!] = page.pageValue!!
                }
                return mProfileService.remindReplylist(mRefreshParma)
            }

            // Casts each page wrapper it receives to RemindReplyListData and binds it to the
            // screen layout. Any other IPageWapper type would throw ClassCastException.
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out RemindReply>>? =
                Consumer { mBinding.data = it as RemindReplyListData }
        }
        val adapter = CommonMultiTypeDelegate<RemindReply>()
        // Every RemindReply row is rendered with item_remind.
        adapter.registViewType(RemindReply::class.java, R.layout.item_remind)
        mDelegate.setup(adapter)
        mDelegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter!!.getItem(position) as RemindReply
            if (item.cWhisper != null) {
                // A bolDelete of 1 shows a toast and stops, so no navigation happens. Items with a
                // null cWhisper do nothing when tapped.
                if (item.cWhisper!!.bolDelete == 1) {
                    BdUtilHelper.showToast(this, "内容已删除")
                    return@setOnItemClickListener
                }
                CardRouter.circleItemDetails(this@RemindListActivity, null, item.cWhisper)
            }

        }
    }

    override fun finish() {
        // Polling is requested before super.finish, so it runs on every path that ends the screen
        // through finish.
        SyncStatusManager.getInst().requestPolling()
        super.finish()
    }
}
