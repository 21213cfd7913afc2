/*
 * Stacks two children in one root: the not-joined page, bound to SectIndex and holding the
 * recommended list, and a SectDetailPage added after it and hidden until needed. Every refresh
 * goes through requestIndex. It runs when the tab becomes visible, when the tab is selected again,
 * after a sect is created, and when the detail page reports joining or leaving. For a joined user
 * it then calls requestDetail, which shows the detail page. mIndex keeps the last good index for
 * the create dialog and the intro and rank links.
 */
package cn.peldarel.avalon.sect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.R
import cn.peldarel.avalon.databinding.SectFragmentBinding
import cn.peldarel.avalon.databinding.SectUnjoinPageBinding
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sect.data.SectIndex
import cn.peldarel.avalon.sect.data.SectItem
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The main screen's sect tab: the user's own sect (SectDetailPage as the main page) when
 * sect/index reports one, else the page for a user outside a sect, with the recommended sects,
 * creating one, and the intro and rank pages.
 */
class SectFragment : BaseFragment() {
    private lateinit var mBinding: SectFragmentBinding
    private lateinit var mUnjoinBinding: SectUnjoinPageBinding
    private lateinit var mDetailPage: SectDetailPage
    private lateinit var mRecAdapter: CommonRecyclerViewAdapter<SectItem>
    private val mService = RetrofitClient.retrofit.create(SectService::class.java)
    private var mIndex: SectIndex? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.sect_fragment, container, false)
        val root = mBinding.root as ViewGroup
        // Inflated against root for its layout params but attached by hand, before the detail
        // page, so the detail page is the later child.
        mUnjoinBinding = DataBindingUtil.inflate(inflater, R.layout.sect_unjoin_page, root, false)
        root.addView(mUnjoinBinding.root)

        // The user's own sect; it shows once sect/index says the user is in one.
        mDetailPage = SectDetailPage(requireContext())
        mDetailPage.bolMainPage = true
        mDetailPage.visibility = View.GONE
        root.addView(mDetailPage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Joining or leaving changes which page should show, so both cases reload the index
        // instead of patching state here.
        mDetailPage.mCallback = object : ISectCallback {
            override fun refreshWhenJoined() {
                requestIndex()
            }

            override fun refreshWhenUnJoin() {
                requestIndex()
            }
        }

        mUnjoinBinding.recList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mRecAdapter = CommonRecyclerViewAdapter()
        val delegate = CommonMultiTypeDelegate<SectItem>()
        delegate.registViewType(SectItem::class.java, R.layout.sect_rec_item)
        mRecAdapter.setMultiTypeDelegate(delegate)
        mUnjoinBinding.recList.adapter = mRecAdapter
        // Opens the tapped recommended sect by its sectId.
        mRecAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SectItem
            MainRouter.gotoSectDetailPage(requireContext(), item.sectId)
        }

        // Both create buttons on the page open the same dialog.
        RxView.clicks(mUnjoinBinding.btnCreate).subscribe {
            onCreateSect()
        }
        RxView.clicks(mUnjoinBinding.btnCreate1).subscribe {
            onCreateSect()
        }
        RxView.clicks(mUnjoinBinding.btnIntro).subscribe {
            // Before the first index reply mIndex is null, so a null url is passed on.
            MainRouter.openWebPage(requireContext(), mIndex?.sectHelpUrl)
        }
        RxView.clicks(mUnjoinBinding.btnRank).subscribe {
            MainRouter.openWebPage(requireContext(), mIndex?.sectRankUrl)
        }
        return root
    }

    /**
     * Refreshes every time the tab becomes visible, so a join or leave done elsewhere shows on
     * return.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        requestIndex()
    }

    /**
     * Selecting the already shown tab again also reloads.
     */
    override fun onDupSelected() {
        requestIndex()
    }

    private fun onCreateSect() {
        // Does nothing until an index has loaded, since the dialog is filled from it.
        val index = mIndex ?: return
        val dialog = SectCreateDialog(requireActivity() as BaseActivity)
        dialog.setData(index)
        dialog.setCallback {
            requestIndex()
        }
        dialog.show()
    }

    private fun requestIndex() {
        lifecycleScope.launch {
            // Only IOException is caught, and it ends the refresh with the pages unchanged. The
            // coroutine belongs to the fragment's lifecycleScope.
            val res = try {
                mService.sectIndex()
            } catch (e: IOException) {
                return@launch
            }
            // A server error keeps the previous mIndex and pages.
            if (res.hasError) {
                BdUtilHelper.showToast(requireContext(), res.error.usermsg)
                return@launch
            }
            mIndex = res
            mUnjoinBinding.data = res
            // The recommended list is refreshed even for a joined user.
            mRecAdapter.setNewData(res.recList)
            // Only the value 1 counts as joined; anything else hides the detail page, e.g. after
            // leaving.
            if (res.bolJoinSect == 1) {
                requestDetail()
            } else {
                mDetailPage.visibility = View.GONE
            }
        }
    }

    /** The user's own sect: sect/detail without a sectId. */
    private fun requestDetail() {
        // Errors are ignored here, so the detail page keeps its current visibility.
        mService.sectDetail().subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(requireContext(), it.error.usermsg)
                return@subscribe
            }
            mDetailPage.setDetail(it)
            // Made visible only after setDetail, so it appears with the new data already in place.
            mDetailPage.visibility = View.VISIBLE
        }, {})
    }
}
