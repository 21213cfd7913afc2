/*
 * Shows the player's own wheel draw log in a paged list whose section titles stay pinned at the
 * top. A RecyclerLogicDelegate bound to the list calls refresh for the first page and loadMore for
 * later pages, both through a Retrofit GameService. Strings render as title rows and WheelLog
 * objects as entries. All setup happens in initView, and initData does nothing.
 */
package cn.peldarel.avalon.wheel

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.WheelLog
import cn.peldarel.avalon.data.WheelLogData
import cn.peldarel.avalon.databinding.WheelRecordDialogBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.network.RetrofitClient
import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.widget.recyclerview2.RecyclerLogicDelegate

import com.jakewharton.rxbinding2.view.RxView
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

import io.reactivex.Observable

class WheelRecordDialog(context: Context) : WheelBaseDialog(context) {

    lateinit var mBinding: WheelRecordDialogBinding
    var mService: GameService? = null
    var mData: WheelLogData? = null
    lateinit var mAdapter: CommonRecyclerViewAdapter<Any>
    private lateinit var mDelegate: RecyclerLogicDelegate<Any>

    override fun initData() {
    }

    override fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wheel_record_dialog, null, false)!!
        mRoot = mBinding.root
        mService = RetrofitClient.retrofit.create(GameService::class.java)


        mDelegate = object : RecyclerLogicDelegate<Any>(mBinding.list) {


            override fun refresh(): Observable<out IPageWapper<out Any>> {

                return mService!!.zgWheelMydrawlog()
            }

            // The next page is requested by sending the previous page's key and value as one
            // parameter; if either is null, the request carries no paging parameter.
            override fun loadMore(page: IPage<out Any>): Observable<out IPageWapper<out Any>> {
                val params = HashMap<String, String>()
                if (page.pageKey != null && page.pageValue != null) {
                    params[page.pageKey!!] = page.pageValue!!
                }
                return mService!!.zgWheelMydrawlog(params)
            }
        }

        mBinding.list.layoutManager = LinearLayoutManager(context)

        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()
        multiTypeDelegate.registViewType(String::class.java, R.layout.item_user_record_title)
        multiTypeDelegate.registViewType(WheelLog::class.java, R.layout.item_user_record)
        mDelegate.setup(multiTypeDelegate)

        RxView.clicks(mBinding.back)
                .subscribe { dismiss() }

        // Uses the same layout as the String title rows, so those rows are the ones pinned as
        // headers, and header clicks are turned off.
        val headersDecor = PinnedHeaderItemDecoration.Builder(R.layout.item_user_record_title)
                .disableHeaderClick(true)
                .create()

        mBinding.list.addItemDecoration(headersDecor)
    }
}
