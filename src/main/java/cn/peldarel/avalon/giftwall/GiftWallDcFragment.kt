/*
 * Shows the gifts of one dc entry as a three-column grid in a dialog that sits at the bottom of
 * the screen or fills it. onCreate reads the arguments from newInstance and sets the dialog's
 * height, cancel flag and gravity. onCreateView builds the UserService, inflates the binding and
 * runs init. init wires the back button and grid, then calls syncGiftWallInfo. That request is
 * keyed by the entry's dcId and yUId; on success it binds the dc info and replaces the grid items.
 */
package cn.peldarel.avalon.giftwall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.avalon.ProfileRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.DcGiftWallItem
import cn.peldarel.avalon.data.GiftWall
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GiftwallDcFragmentBinding
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

class GiftWallDcFragment : BaseDialogFragment() {
    lateinit var mBinding: GiftwallDcFragmentBinding

    private lateinit var mDcAdapter: CommonRecyclerViewAdapter<GiftWall>

    private var mDcInfo: DcGiftWallItem? = null
    private var mUser: User? = null

    private var mIsDialog: Boolean = false

    private var mYUId: String? = null
    private var mUserService: UserService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // These casts are non-null, so a missing dcInfo or user argument throws here rather than
        // later.
        mDcInfo = requireArguments().getSerializable("dcInfo") as DcGiftWallItem
        mYUId = requireArguments().getString("yUId")
        mUser = requireArguments().getSerializable("user") as User
        mIsDialog = requireArguments().getBoolean("isDialog")
        // Dialog mode uses the fixed default_gap_900 height; otherwise the window takes the full
        // height.
        height = if(mIsDialog) resources.getDimensionPixelOffset(R.dimen.default_gap_900) else WindowManager.LayoutParams.MATCH_PARENT
        isCancel = true
        gravity = Gravity.BOTTOM
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must be created before init, since init ends in syncGiftWallInfo, which needs this
        // service.
        mUserService = RetrofitClient.retrofit.create(UserService::class.java)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.giftwall_dc_fragment,
            container,
            false
        )
        init()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The immersion bar, with keyboard handling, is set up only in full-screen mode.
        if (!mIsDialog) {
            ImmersionBar.with(this).keyboardEnable(true).init()
        }
    }

    private fun init() {
        // Lets the layout switch between dialog and full-screen mode.
        mBinding.isDialog = mIsDialog
        // Each click on back dismisses this fragment.
        RxView.clicks(mBinding.back).subscribe {
            dismiss()
        }
        mBinding.dcList.layoutManager = GridLayoutManager(requireContext(), 3)
        val delegate = CommonMultiTypeDelegate<GiftWall>()
        delegate.registViewType(GiftWall::class.java, R.layout.gift_dc_item)
        mDcAdapter = CommonRecyclerViewAdapter()
        mDcAdapter.setMultiTypeDelegate(delegate)
        mBinding.dcList.adapter = mDcAdapter
        // Opens the detail for the tapped GiftWall with the argument user and dialog flag.
        mDcAdapter.setOnItemClickListener { adapter, view, position ->
            (ProfileRouter).giftWallDetail(
                requireActivity(),
                adapter.getItem(position) as GiftWall, mUser!!, mIsDialog
            )
        }
        syncGiftWallInfo()
    }

    @SuppressLint("CheckResult")
    private fun syncGiftWallInfo() {
        // dcInfo and yUId come from onCreate; the !! throws if yUId was not supplied.
        mUserService!!
            .uGiftwallDcinfo(mDcInfo!!.dcId, mYUId!!)
            .subscribe({
                // An error response leaves the info and grid unchanged; only a successful response
                // updates them.
                if (it.hasError) {
                    return@subscribe
                }
                mBinding.info = it.dcInfo
                mDcAdapter.setNewData(it.giftList)

            }, {
                it.printStackTrace()
            })
    }

    companion object {

        /**
         * All four values are required and are stored under the keys onCreate reads back.
         */
        fun newInstance(dcInfo: DcGiftWallItem, yUId: String, user: User, isDialog: Boolean) = GiftWallDcFragment().apply {
            arguments = Bundle().apply {
                putSerializable("dcInfo", dcInfo)
                putString("yUId", yUId)
                putBoolean("isDialog", isDialog)
                putSerializable("user", user)

            }
        }
    }
}
