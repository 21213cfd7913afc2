/*
 * Shows a paged list of CWhisper items and lets the user act on each one. Loading goes through a
 * RecyclerLogicDelegate: uFallslist is called with no arguments for the first page, and with a
 * page-key map for each later page. onCreateView builds the view once and reuses it. Each bound
 * row gets a CWhisperViewHomeFollowModel whose menu choices return to onMore, which calls the
 * matching delete, visibility, report or block endpoint. Loading starts in lazyLoad, and refresh
 * reloads on demand.
 */
package cn.peldarel.avalon.card.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.fragment.BaseLazyLoadFragment
import cn.peldarel.avalon.card.BR
import cn.peldarel.avalon.card.CircleService
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.OnMoreOptListener
import cn.peldarel.avalon.card.databinding.FragmentHomeMyFollowBinding
import cn.peldarel.avalon.card.databinding.MyFollowFragmentEmptyBinding
import cn.peldarel.avalon.card.widget.ReportItemDialog
import cn.peldarel.avalon.request.CommonService
import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.widget.recyclerview2.RecyclerLogicDelegate
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.Observable

class HomeMyFollowFragment : BaseLazyLoadFragment(), OnMoreOptListener {

    /**
     * Kept for the fragment's lifetime, so a recreated view reuses this binding and initView runs
     * only once per instance.
     */
    private lateinit var mBinding: FragmentHomeMyFollowBinding

    val mCWhisperService = RetrofitClient.retrofit.create(CircleService::class.java)
    private val mCommonService = RetrofitClient.retrofit.create(CommonService::class.java)
    private var mDelegate: RecyclerLogicDelegate<CWhisper>? = null
    val mAdapter = CommonRecyclerViewAdapter<CWhisper>()
    /**
     * Cleared on the first visible hint, so the one-time full redraw in setUserVisibleHint happens
     * only once.
     */
    private var isFirstInit = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning the cached root keeps the existing adapter, delegate and decoration; going
        // through initView again would add a second divider decoration to the list.
        if (::mBinding.isInitialized) {
            return mBinding.root
        }
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_my_follow,
            container,
            false
        )
        initView()
        return mBinding.root
    }

    private fun initView() {
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mBinding.list.layoutManager = manager

        initEmptyView()

        mAdapter.setHeaderAndEmpty(true)

        val delegate = CommonMultiTypeDelegate<CWhisper>()
        delegate.registViewType(CWhisper::class.java, R.layout.item_profile_cwhisper)

        mAdapter.setMultiTypeDelegate(delegate)
        // The transparent divider acts as spacing: sizeProvider returns 0 for header positions and
        // default_gap_8 otherwise. For example, with one header, position 0 gets no gap and
        // position 1 gets the 8 gap.
        mBinding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.default_gap_56).sizeProvider { position, parent ->
                    return@sizeProvider if (position < mAdapter.headerLayoutCount) 0 else resources.getDimensionPixelSize(
                        R.dimen.default_gap_8
                    )
                }
                .build()
        )
        mDelegate = object : RecyclerLogicDelegate<CWhisper>(mBinding.list, mAdapter) {

            override fun refresh(): Observable<out IPageWapper<out CWhisper>> {
                return mCWhisperService.uFallslist()
            }

            // A later page is requested with a one-entry map built from the previous page, with a
            // null key or value becoming an empty string: pageKey "k" and pageValue "v" give
            // {k=v}.
            override fun loadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
                val map = HashMap<String, String>()
                val key = page.pageKey ?: ""
                map[key] = page.pageValue ?: ""
                return mCWhisperService.uFallslist(map)
            }

        }

        // Runs for every bound row, giving it from = "9" and a fresh view model whose more-options
        // listener is this fragment.
        mDelegate?.mAdapter?.listener = (object :
            CommonRecyclerViewAdapter.OnConvertItemListener<CWhisper> {
            override fun convertItem(helper: BaseBindingViewHolder, item: CWhisper) {
                helper.mBinding?.setVariable(BR.from, "9")
                val model =
                    CWhisperViewHomeFollowModel(helper.mBinding!!, item, true)
                model.onMoreOptListener = this@HomeMyFollowFragment
                helper.mBinding?.setVariable(BR.viewModel, model)

                // This sets showRecTime on the fragment's own binding, not on the row binding, and
                // repeats for every row bound.
                mBinding.setVariable(BR.showRecTime, false)
            }

        })

    }

    /**
     * The option is matched by comparing its text with localized string resources, so the menu
     * must pass exactly these strings; any other text does nothing.
     */
    override fun onMore(cWhisper: CWhisper, opt: String) {
        if (opt == requireContext().getString(R.string.delete)) {
            // Deleting needs confirmation first. The row is removed only when the server reports
            // no error; an error shows its usermsg as a toast, and a failed call is only printed.
            DialogHelper.showCheckDialog(
                mBinding.root.context,
                getString(R.string.delete_any_tip)
            ) {
                mCWhisperService.cwDel(cWhisper.cWhisperId).subscribe(
                    {
                        if (it.hasError) {
                            BdUtilHelper.showToast(requireContext(), it.error.usermsg)
                        } else {
                            mAdapter.remove(cWhisper)
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
            }
        } else if (opt == getString(R.string.who_can_see_public)) {
            // Visibility codes sent here are 0 for public, 2 for hide location and 1 for personal.
            // selfPub is set to the same code and the row is rebound only after a response without
            // error.
            mCWhisperService.pub(cWhisper.cWhisperId, 0).subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                cWhisper.selfPub = 0
                mAdapter.notifyItemChangedWithData(cWhisper)
            }, {
                it.printStackTrace()
            })
        } else if (opt == getString(R.string.who_can_see_hide_location)) {
            mCWhisperService.pub(cWhisper.cWhisperId, 2).subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                cWhisper.selfPub = 2
                mAdapter.notifyItemChangedWithData(cWhisper)
            }, {
                it.printStackTrace()
            })
        } else if (opt == getString(R.string.who_can_see_personal)) {
            mCWhisperService.pub(cWhisper.cWhisperId, 1).subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                cWhisper.selfPub = 1
                mAdapter.notifyItemChangedWithData(cWhisper)
            }, {
                it.printStackTrace()
            })
        } else if (opt == getString(R.string.report)) {
            // The dialog's callback value is passed as the report's third argument, along with the
            // author's uId (empty if missing) and the item id. The done toast is shown at once
            // without waiting for the request.
            ReportItemDialog(requireActivity(), cWhisper) {
                mCommonService.report(cWhisper.user?.userBase?.uId?:"", cWhisper.cWhisperId, it).subscribe({ }, { e -> e.printStackTrace() })
                BdUtilHelper.showToast(context,  requireActivity().resources?.getString(R.string.report_done)?:"")
            }.show()
        } else if (opt == getString(R.string.add_black)) {
            // Nothing is sent if the item has no user or user base.
            cWhisper.user?.userBase?.uId?.let { uId ->
                mCommonService.antiblack(uId).subscribe({ }, { e -> e.printStackTrace() })
            }
        }
    }

    /**
     * Inflated with no parent in initEmptyView and handed to the list as its empty view.
     */
    private lateinit var mEmptyBinding: MyFollowFragmentEmptyBinding

    private fun initEmptyView() {
        mEmptyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.my_follow_fragment_empty,
            null,
            false
        )
        mBinding.list.setEmptyView(mEmptyBinding.root)
    }

    /**
     * Called by the base class when loading should start; it runs the delegate's plain first-page
     * refresh.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mDelegate?.doRefresh()
    }

    override fun refresh() {
        // Passes true to doRefresh, unlike the call in lazyLoad.
        mDelegate?.doRefresh(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // On the first time the page becomes visible, every bound row is redrawn once.
        if (isVisibleToUser) {
            if (isFirstInit) {
                isFirstInit = false
                mAdapter.notifyDataSetChanged()
            }
        }
    }

}
