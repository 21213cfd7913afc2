/*
 * Shows one user's whispers in a paged list and lets the viewer act on each one. onCreateView
 * inflates the binding, then initView sets up the adapter, the divider, the empty-state text and a
 * RecyclerLogicDelegate whose refresh and loadMore both call uWhisperlist for the yUId read from
 * the arguments. bindEvent sends taps on btn_more to an options dialog, and item view models
 * report their own options back through onMore. The options depend on whether the whisper's user
 * has isSelf set to 1: owners can delete or change visibility, others can report. Each action
 * sends a request and, on success, changes or removes the item in mAdapter in place.
 */
package cn.peldarel.avalon.card.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.card.BR
import cn.peldarel.avalon.card.CircleService
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.OnMoreOptListener
import cn.peldarel.avalon.card.databinding.FooterProfileDetailsBinding
import cn.peldarel.avalon.card.databinding.FragmentHomeCwBinding
import cn.peldarel.avalon.card.widget.ReportItemDialog
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.CommonService
import cn.peldarel.base.BaseFragment
import cn.peldarel.callback.ICommonCallback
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
import io.reactivex.functions.Consumer

/**
 * Implements OnMoreOptListener so that each item's view model can hand this fragment the options
 * chosen on that item; they arrive in onMore.
 */
class ProfileWhisperFragment : BaseFragment(), OnMoreOptListener {

    /**
     * Created in initView, so refresh checks isInitialized before using it, in case it is called
     * before the view exists.
     */
    private lateinit var mDelegate: RecyclerLogicDelegate<CWhisper>
    protected lateinit var mBinding: FragmentHomeCwBinding
    /**
     * Read from the arguments in initView and compared with the logged-in account's uId to choose
     * the empty text and whether the footer is added; it stays null if the argument was never put.
     */
    var yUId: String? = null
    private val mCommonService = RetrofitClient.retrofit.create(
        CommonService::class.java
    )
    protected val cWhisperService = RetrofitClient.retrofit.create(
        CircleService::class.java
    )

    /**
     * Shared by the delegate, the child-click handler and every action callback, which remove or
     * refresh items in it directly.
     */
    lateinit var mAdapter: CommonRecyclerViewAdapter<CWhisper>

    /**
     * After each refresh it gets true when the loaded list is null or empty, otherwise false.
     */
    var mCallback: ICommonCallback<Boolean>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home_cw,
            container, false
        )
        // initView has to run first, because bindEvent uses mAdapter, which is assigned there.
        initView()
        bindEvent()
        return mBinding.root
    }

    private fun initView() {
        mBinding.apply {
            list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mAdapter = CommonRecyclerViewAdapter<CWhisper>()
            val multiTypeDelegate = CommonMultiTypeDelegate<CWhisper>()
            multiTypeDelegate.registViewType(
                CWhisper::class.java, R.layout.item_profile_cwhisper
            )
            mAdapter.multiTypeDelegate = multiTypeDelegate
            // The provider gives header positions no gap and every other position default_gap_8;
            // with one header, position 0 gets 0 and position 1 gets default_gap_8.
            val dividerDecoration = HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.default_gap_56)
                .sizeProvider { position, _ ->
                    if (position < mAdapter.headerLayoutCount) {
                        0
                    } else resources.getDimensionPixelSize(R.dimen.default_gap_8)
                }
                .build()
            list.addItemDecoration(dividerDecoration)

            // requireArguments throws if the fragment was made without arguments, which is why
            // newInstance sets them.
            yUId = requireArguments().getString("yUId")
            emptyView.tip.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.icon_wuziliao, 0, 0
            )
            // A guest sees the guest wording; if both yUId and the account uId are null they
            // compare equal and the self wording is shown.
            emptyView.tip.text = if (yUId != AccountManager.getInst().uId) {
                getString(R.string.profile_guest_whisper_empty)
            } else {
                getString(R.string.profile_self_whisper_empty)
            }

            mDelegate = object : RecyclerLogicDelegate<CWhisper>(list, mAdapter) {

                // Runs after each refresh; an empty or null page hides the list and shows the
                // empty view, and mCallback is told whether it was empty.
                override var mRefreshDoneConsumer: Consumer<in IPageWapper<out CWhisper>>? =
                    Consumer { res ->
                        if (res.pageData()?.list.isNullOrEmpty()) {
                            list.visibility = View.GONE
                            emptyView.root.visibility = View.VISIBLE
                        } else {
                            list.visibility = View.VISIBLE
                        }
                        mCallback?.onResponse(res.pageData()?.list.isNullOrEmpty())
                    }

                // The first page is requested with the user id only and no paging entry.
                override fun refresh(): Observable<out IPageWapper<out CWhisper>> {
                    return cWhisperService.uWhisperlist(yUId)
                }

                // Later pages send the previous page's pageKey and pageValue as a single map
                // entry; both must be non-null or the !! throws.
                override fun loadMore(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
                    return cWhisperService.uWhisperlist(
                        yUId, hashMapOf(
                            page.pageKey!! to page.pageValue!!
                        )
                    )
                }
            }

            // The footer is added only when viewing someone else's profile; here a null account
            // uId is replaced by an empty string before the comparison.
            if (yUId != AccountManager.getInst().uId ?: "") {
                val footerProfileBinding =
                    FooterProfileDetailsBinding.inflate(layoutInflater, mBinding.list, false)
                mAdapter.addFooterView(footerProfileBinding.root)
            }

            // Each bind builds a new CWhisperViewHomeFollowModel for the item and sets this
            // fragment as its listener.
            mDelegate.mAdapter.listener = object :
                CommonRecyclerViewAdapter.OnConvertItemListener<CWhisper> {
                override fun convertItem(helper: BaseBindingViewHolder, item: CWhisper) {
                    helper.mBinding?.setVariable(BR.from, "9")
                    // Throws if the view holder has no binding.
                    val viewModel = CWhisperViewHomeFollowModel(helper.mBinding!!, item, true)
                    viewModel.onMoreOptListener = this@ProfileWhisperFragment
                    helper.mBinding?.setVariable(BR.viewModel, viewModel)
                    mBinding.setVariable(BR.showRecTime, false)
                }
            }
        }
    }

    private fun bindEvent() {
        // btn_more must be registered as clickable or the child-click listener below never fires
        // for it.
        mAdapter.addClickableViewId(R.id.btn_more)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_more) {
                // The position indexes the adapter's data, so the item tapped is the one whose
                // options are built.
                showReportMoreDialog(adapter.data[position] as CWhisper)
            }
        }
    }

    /**
     * Options are matched against localized strings, so the caller must pass text from the same
     * resources; text that matches nothing is ignored. The visibility branches send 0 for
     * who_can_see_public, 2 for who_can_see_hide_location and 1 for who_can_see_personal.
     */
    override fun onMore(cWhisper: CWhisper, opt: String) {
        if (opt == getString(R.string.delete)) {
            DialogHelper.showCheckDialog(
                mBinding.root.context, requireContext().getString(R.string.delete_any_tip)
            ) {
                // The delete request is sent only after the user confirms the check dialog.
                cWhisperService.cwDel(
                    cWhisper.cWhisperId
                ).subscribe({ res ->
                    if (res.hasError) {
                        BdUtilHelper.showToast(requireContext(), res.error.usermsg)
                    } else {
                        mAdapter.remove(cWhisper)
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                })
            }
        } else if (opt == getString(R.string.who_can_see_public)) {
            cWhisperService.pub(cWhisper.cWhisperId, 0).subscribe({ res ->
                if (res.hasError) {
                    BdUtilHelper.showToast(context, res.error.usermsg)
                } else {
                    // selfPub is changed locally only after the server accepts, so the row and the
                    // next options list agree with the server's value.
                    cWhisper.selfPub = 0
                    mAdapter.notifyItemChangedWithData(cWhisper)
                }
            }, { it.printStackTrace() })
        } else if (opt == getString(R.string.who_can_see_hide_location)) {
            cWhisperService.pub(cWhisper.cWhisperId, 2).subscribe({ res ->
                if (res.hasError) {
                    BdUtilHelper.showToast(context, res.error.usermsg)
                } else {
                    cWhisper.selfPub = 2
                    mAdapter.notifyItemChangedWithData(cWhisper)
                }
            }, { it.printStackTrace() })
        } else if (opt == getString(R.string.who_can_see_personal)) {
            cWhisperService.pub(
                cWhisper.cWhisperId, 1
            ).subscribe({ res ->
                if (res.hasError) {
                    BdUtilHelper.showToast(context, res.error.usermsg)
                } else {
                    cWhisper.selfPub = 1
                    mAdapter.notifyItemChangedWithData(cWhisper)
                }
            }, { it.printStackTrace() })
        } else if (opt == getString(R.string.add_black)) {
            // Fails with a NullPointerException if the whisper has no user or userBase. The block
            // request ignores its result; errors are only logged.
            val uId = cWhisper.user!!.userBase!!.uId
            // The add_black option blocks the whisper's author through the common service.
            mCommonService.antiblack(uId).subscribe({ }, { it.printStackTrace() })
        }
    }

    /**
     * Builds the options for this whisper and acts on the label tapped, so each label in the list
     * has to be distinct.
     */
    private fun showReportMoreDialog(cWhisper: CWhisper) {
        val data = getMoreOptList(cWhisper)
        DialogHelper.showItemDialog(requireActivity(), data) { _, _, position ->
            when (data[position]) {
                getString(R.string.delete) -> {
                    DialogHelper.showCheckDialog(
                        requireContext(), getString(R.string.delete_any_tip)
                    ) {
                        // As in onMore, the item is removed only when res has no error.
                        cWhisperService.cwDel(
                            cWhisper.cWhisperId
                        ).subscribe(
                            { res ->
                                if (res.hasError) {
                                    BdUtilHelper.showToast(context, res.error.usermsg)
                                } else {
                                    mAdapter.remove(cWhisper)
                                }
                            }, { it.printStackTrace() })
                    }
                }
                getString(R.string.report) -> {
                    // The dialog passes its chosen value as it, which is sent with the whisper id
                    // in the report request.
                    ReportItemDialog(
                        requireActivity(), cWhisper
                    ) {
                        // The done toast is shown once the report request succeeds.
                        cWhisperService.cwReport(
                            cWhisper.cWhisperId, it
                        ).subscribe({
                            BdUtilHelper.showToast(context, getString(R.string.report_done))
                        }, { e -> e.printStackTrace() })
                    }.show()
                }
                getString(R.string.who_can_see_public) -> {
                    // Same visibility handling as in onMore: 0 is sent for public, and selfPub
                    // follows only on success.
                    cWhisperService.pub(cWhisper.cWhisperId, 0).subscribe({ res ->
                        if (res.hasError) {
                            BdUtilHelper.showToast(context, res.error.usermsg)
                        } else {
                            cWhisper.selfPub = 0
                            mAdapter.notifyItemChangedWithData(cWhisper)
                        }
                    }, { it.printStackTrace() })
                }
                getString(R.string.who_can_see_hide_location) -> {
                    // Sends 2 for the hide-location option and stores 2 in selfPub on success.
                    cWhisperService.pub(cWhisper.cWhisperId, 2).subscribe({ res ->
                        if (res.hasError) {
                            BdUtilHelper.showToast(context, res.error.usermsg)
                        } else {
                            cWhisper.selfPub = 2
                            mAdapter.notifyItemChangedWithData(cWhisper)
                        }
                    }, { it.printStackTrace() })
                }
                getString(R.string.who_can_see_personal) -> {
                    // Sends 1 for the personal option and stores 1 in selfPub on success.
                    cWhisperService.pub(cWhisper.cWhisperId, 1).subscribe({ res ->
                        if (res.hasError) {
                            BdUtilHelper.showToast(context, res.error.usermsg)
                        } else {
                            cWhisper.selfPub = 1
                            mAdapter.notifyItemChangedWithData(cWhisper)
                        }
                    }, { it.printStackTrace() })
                }
            }
        }
    }

    /**
     * Example: isSelf 1 with selfPub 1 gives delete, who_can_see_public and
     * who_can_see_hide_location. Any selfPub other than 0 or 1, including 2, takes the else
     * branch. A null user or isSelf other than 1 gives only report.
     */
    private fun getMoreOptList(cWhisper: CWhisper): ArrayList<String> {
        val data = arrayListOf<String>()

        if (cWhisper.user?.isSelf == 1) {
            data.add(getString(R.string.delete))
            // Offer the visibility options other than the current one
            when (cWhisper.selfPub) {
                0 -> {
                    data.add(getString(R.string.who_can_see_hide_location))
                    data.add(getString(R.string.who_can_see_personal))
                }
                1 -> {
                    data.add(getString(R.string.who_can_see_public))
                    data.add(getString(R.string.who_can_see_hide_location))
                }
                else -> {
                    data.add(getString(R.string.who_can_see_public))
                    data.add(getString(R.string.who_can_see_personal))
                }
            }
        } else {
            data.add(getString(R.string.report))
        }

        return data
    }

    /**
     * Stops the refresh indicator at once, then runs the delegate's refresh 300 ms later on the
     * refresh layout's handler; nothing is reloaded if initView has not run yet.
     */
    override fun refresh() {
        super.refresh()
        if (this::mDelegate.isInitialized) {
            mBinding.refreshLayout.isRefreshing = false
            mBinding.refreshLayout.postDelayed({
                mDelegate.doRefresh(false)
            }, 300)

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(yUId: String): ProfileWhisperFragment {
            val fragment = ProfileWhisperFragment()
            val bundle = Bundle()
            bundle.putString("yUId", yUId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
