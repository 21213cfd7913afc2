/*
 * Shows a bottom-anchored dialog listing the partner entries of the user whose uId is passed
 * through newInstance, loaded from the game service. onCreateView inflates the binding, sets the
 * dialog window options, then runs initView, setupList and refresh in that order; refresh depends
 * on setupList having created mAdapter. Tapping an entry opens a fullscreen web page built from
 * app config, the signed-in user's id, the partner's id and the entry's cpId. Tapping the blank
 * area closes the dialog and, when requested, first publishes a User that carries only the listed
 * uId.
 */
package cn.peldarel.avalon.cp

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.CpItem
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserBase
import cn.peldarel.avalon.databinding.FragmentPartnerListBinding
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.avalon.webview.WebviewUtil
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

class PartnerListFragment: BaseDialogFragment() {

    companion object {
        /**
         * showUserAfterClose defaults to false, so closing does nothing extra unless the caller
         * asks for it.
         */
        fun newInstance(uId: String, showUserAfterClose: Boolean = false) =
            PartnerListFragment().apply {
                arguments = Bundle().apply {
                    putString("uId", uId)
                    putBoolean("showUserAfterClose", showUserAfterClose)
                }
            }
    }

    lateinit var mBinding: FragmentPartnerListBinding

    private var mAdapter: CommonRecyclerViewAdapter<CpItem>? = null

    private var mShowUserAfterClose = false

    private var mUser: User? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_list, container, false)
        isCancel = true
        height = -1
        gravity = Gravity.BOTTOM
        windowAnimationStyle = R.style.bottom_dialog_style
        initView()
        setupList()
        refresh()
        return mBinding.root
    }

    fun initView() {
        // A missing argument reads as false.
        mShowUserAfterClose = requireArguments().getBoolean("showUserAfterClose", false)
        RxView.clicks(mBinding.title.rightIcon)
            .subscribe {
                WebviewUtil.jumpHttpUrlByFullscreenDialog(
                    requireContext(),
                    SysInitManager.getInst()?.mSysInitData?.appConfig?.cpCabinHelpH5Url
                )
            }
        RxView.clicks(mBinding.blank)
            .subscribe {
                if (mShowUserAfterClose) {
                    // mUser is the placeholder built in refresh, holding only the listed uId;
                    // whatever observes showUserDialog receives it.
                    AccountManager.getInst().showUserDialog.value = mUser
                }
                dismiss()
            }
    }

    private fun setupList() {
        mAdapter = CommonRecyclerViewAdapter<CpItem>()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter

        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()
        multiTypeDelegate.registViewType(CpItem::class.java, R.layout.item_partner)
        mAdapter!!.setMultiTypeDelegate(multiTypeDelegate)

        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CpItem
            // Entries with no partner user id are ignored, so no page opens for them.
            if (item.user?.uId.isNullOrBlank()) {
                return@setOnItemClickListener
            }
            // Parameters are appended with '&', so the configured base URL is expected to carry a
            // query string already; the order is own uId, partner id as yUId, then cpId.
            val uri = SysInitManager.getInst()?.mSysInitData?.appConfig?.cpCabinH5Url + "&uId=" + AccountManager.getInst().getUId() + "&yUId=" + item.user!!.uId + "&cpId=" + item.cpInfo!!.cpId
            WebviewUtil.jumpHttpUrlByFullscreenDialog(requireContext(), uri)
        }
    }

    private fun refresh() {
        // Falls back to an empty id when the argument is missing.
        val uId = requireArguments().getString("uId", "")
        // Builds the placeholder user before the request, so it is set even if loading fails.
        mUser = User(userBase = UserBase())
        mUser!!.userBase!!.uId = uId
        mService.zgCpCabinCplist(uId)
            .subscribe({
                // A server-side error shows its user message and leaves the list as it was;
                // otherwise the whole list is replaced with cpList.
                if (it.hasError) {
                    ToastUtils.showToast(requireContext(), it.error.usermsg)
                } else {
                    mAdapter!!.setNewData(it.cpList)
                }
            }, {
                // Transport failures are only printed, with no message to the user.
                it.printStackTrace()
            })
    }

    /**
     * Property initializers run at construction, so the service exists before onCreateView calls
     * refresh.
     */
    private val mService = RetrofitClient.retrofit.create(GameService::class.java)
}
