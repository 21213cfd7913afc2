/*
 * Shows a vertical list of cards. The delegate fetches the first page through cwCardgloballist
 * with the current sex filter, and later pages with the previous page's key and value added. The
 * refresh consumer shows or hides the empty tip and hides the load tip. The binding is built once
 * and reused when the view is recreated, and addPublish and onFilter do nothing until it exists.
 * Each card that gets bound is reported as seen, and a card chosen for delete leaves the list only
 * after the server confirms it.
 */
package cn.peldarel.avalon.card.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.fragment.BaseLazyLoadFragment
import cn.peldarel.avalon.card.CircleService
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.adapter.CommonLittleCardFlowAdapter
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.OnMoreOptListener
import cn.peldarel.avalon.card.data.WhisperConfig
import cn.peldarel.avalon.card.databinding.HomeCardFlowFragmentBinding
import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BBTimeHelper
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class HomeCardFlowFragment : BaseLazyLoadFragment(), OnMoreOptListener {
    lateinit var mBinding: HomeCardFlowFragmentBinding
    private var isJump = false
    private var mDelegate: RecyclerLogicDelegate<CWhisper>? = null
    private val mCWhisperService: CircleService = RetrofitClient.retrofit.create(CircleService::class.java)
    /**
     * The default 3 is overwritten in onCreate, and it becomes 0 when the one-argument newInstance
     * was used, because getInt without a default returns 0 for a missing key.
     */
    var mLastSexFiltered = 3
    /**
     * Set from the "scope" argument in onCreate, falling back to PAGE_HOME_GLOBAL when the key is
     * absent.
     */
    private var mScope = WhisperConfig.PAGE_HOME_GLOBAL
    private val mLoadTipRunnable = Runnable { mBinding.loadTip.visibility = View.GONE }

    var listener: OnShowFilterListener? = null

    val mAdapter = CommonLittleCardFlowAdapter().apply {
        setMoreOptListener(this@HomeCardFlowFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, so it must be
        // created through newInstance.
        mLastSexFiltered = requireArguments().getInt("mLastSexFiltered")
        mScope = requireArguments().getInt("scope", WhisperConfig.PAGE_HOME_GLOBAL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeping the first binding keeps the adapter data and delegate when the view is destroyed
        // and recreated, so initView and initEvent run once per fragment instance.
        if (!::mBinding.isInitialized) {
            mBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.home_card_flow_fragment, container, false)
            // 初始化前提下初始化view和数据
            initView()
            initEvent()
        }
        return mBinding.root
    }

    fun initView() {
        mBinding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mDelegate = object : RecyclerLogicDelegate<CWhisper>(mBinding.list, mAdapter) {
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out CWhisper>>? = Consumer {
                // A response that arrives after the fragment is detached changes no views.
                if (!isAdded) {
                    return@Consumer
                }
                // A null list and a list of zero items both count as empty.
                val isEmpty = it.pageData()?.list == null || it.pageData()!!.list.size == 0
                mBinding.emptyTip.visibility = if (isEmpty) View.VISIBLE else View.GONE
                // Drops any pending post of the hide runnable, since the tip is hidden right away
                // here.
                mBinding.root.removeCallbacks(mLoadTipRunnable)
                mBinding.loadTip.visibility = View.GONE
            }

            override fun refresh(): Observable<out IPageWapper<CWhisper>> {
                return mCWhisperService.cwCardgloballist(mLastSexFiltered)
            }


            override fun loadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<CWhisper>> {
                // The previous page's key and value become the single query entry for the next
                // request; !! throws if either is null.
                return mCWhisperService.cwCardgloballist(mLastSexFiltered, hashMapOf(Pair(page.pageKey!!, page.pageValue!!)))
            }


        }

    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Until initView has created the delegate, mDelegate is null and no request is sent.
        mDelegate?.doRefresh()
    }

    private fun initEvent() {
        mAdapter.showRecommendTime(false)
        mAdapter.convertListener = object : CommonRecyclerViewAdapter.OnConvertItemListener<CWhisper> {
            override fun convertItem(helper: BaseBindingViewHolder, item: CWhisper) {
                // Runs on every bind, so a card scrolled back into view is reported again; success
                // and error results are both ignored.
                mCWhisperService.cardSeen(item.cWhisperId).subscribe({}, {})
            }
        }
    }

    fun addPublish(it: CWhisper) {
        if (!::mBinding.isInitialized) {
            return
        }
        // Stores the current time in seconds, for example 5250 ms becomes 5.
        it.recTime = (BBTimeHelper.getCurrentFixedTime() / 1000).toInt()
        // The card goes in at the top and the list scrolls there so it is visible; the empty tip
        // is hidden because the list now has at least one item.
        mAdapter.addData(0, it)
        val layoutManager = mBinding.list.layoutManager
        layoutManager?.scrollToPosition(0)
        mBinding.emptyTip.visibility = View.GONE
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        isJump = false
    }


    fun onFilter(sex: Int) {
        if (!::mBinding.isInitialized) {
            return
        }
        // Picking the filter that is already active triggers no reload.
        if (mLastSexFiltered != sex) {
            mLastSexFiltered = sex
            mDelegate?.doRefresh()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(scope: Int): HomeCardFlowFragment {

            val args = Bundle()
            args.putInt("scope", scope)

            val fragment = HomeCardFlowFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(scope: Int, mLastSexFiltered: Int): HomeCardFlowFragment {

            val args = Bundle()
            args.putInt("scope", scope)
            args.putInt("mLastSexFiltered", mLastSexFiltered)

            val fragment = HomeCardFlowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onMore(cWhisper: CWhisper, opt: String) {
        // Only the delete option is handled; any other option does nothing.
        if (opt == getString(R.string.delete)) {
            DialogHelper.showCheckDialog(mBinding.root.context, requireContext().getString(R.string.delete_any_tip)) {
                mCWhisperService.cwDel(cWhisper.cWhisperId).subscribe({
                        if (it.hasError) {
                            // requireContext throws after detach, so the toast is shown only while
                            // the fragment is attached; the card stays in the list whenever the
                            // server reports an error.
                            if (isAdded) {
                                BdUtilHelper.showToast(requireContext(), it.error.usermsg)
                            }
                        } else {
                            mAdapter.remove(cWhisper)
                        }
                    }, {
                        it.printStackTrace()
                    }
                )
            }
        }
    }

    interface OnShowFilterListener {
        fun showFilter()
    }

    override fun refresh() {
        mDelegate?.doRefresh(true)
    }


}
