/*
 * Shows one user's gift wall as a four-column grid and reports its load state to a view model it
 * shares with its parent dialog. onCreateView inflates the binding and builds the UserService
 * before init runs. init reads the arguments set by newInstance, wires the grid and calls refresh.
 * On success, refresh publishes the response to the shared model, then setData replaces the grid.
 */
package cn.peldarel.avalon.giftwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.avalon.ProfileRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.GiftWall
import cn.peldarel.avalon.data.GiftWallListData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GiftwallAllFragmentBinding
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.base.BaseFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

class GiftWallAllFragment : BaseFragment() {
    lateinit var mBinding: GiftwallAllFragmentBinding
    private var mType = 0
    /**
     * A value of 0 (the Bundle default) makes refresh call the request without a zId.
     */
    private var mZId: Long = 0
    private var mData: GiftWallListData? = null

    private var mUser: User? = null
    private var mIsDialog: Boolean = false
    private var mUserService: UserService? = null
    private lateinit var mModel: GiftWallViewModel
    private lateinit var mJdAdapter: CommonRecyclerViewAdapter<GiftWall>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.giftwall_all_fragment,
            container,
            false
        )
        // This must be created before init, because init ends by calling refresh, which uses this
        // service.
        mUserService = RetrofitClient.retrofit.create(UserService::class.java)
        init()
        return mBinding.root
    }

    override fun refresh() {
        // Track in-flight requests in the shared view model
        mModel.requestCount.value = mModel.requestCount.value!! + 1
        // A positive zId is sent as a third argument; zId 0 sends only the type and uId.
        val req = if (mZId > 0)
            mUserService!!.uGiftwallListNew(mType, mUser!!.userBase!!.uId, mZId)
        else
            mUserService!!.uGiftwallListNew(mType, mUser!!.userBase!!.uId)
        req.subscribe({
            // The count drops when the request completes, whether it succeeds or fails.
            mModel.requestCount.value = mModel.requestCount.value!! - 1
            // An error response still lowers the count above, but it leaves the model and the grid
            // unchanged.
            if (it.hasError) {
                return@subscribe
            }
            mModel.weekUser.value = it.weekUser
            mModel.user.value = it.user
            mModel.allInfo.value = it
            setData(it)
        }, {
            mModel.requestCount.value = mModel.requestCount.value!! - 1
            it.printStackTrace()
        })
    }

    private fun init() {
        // Scoping the model to the parent fragment lets its other children share it. The cast
        // throws if the parent is not a BaseDialogFragment.
        mModel = ViewModelProvider(parentFragment as BaseDialogFragment).get(GiftWallViewModel::class.java)
        mUser = requireArguments().getSerializable("user") as User?
        mType = requireArguments().getInt("type")
        mIsDialog = requireArguments().getBoolean("isDialog")
        mZId = requireArguments().getLong("zId")
        mBinding.jdList.layoutManager = GridLayoutManager(requireContext(), 4)
        val delegate = CommonMultiTypeDelegate<GiftWall>()
        delegate.registViewType(GiftWall::class.java, R.layout.giftwall_item_has_portrait)
        mJdAdapter = CommonRecyclerViewAdapter()
        mJdAdapter.setMultiTypeDelegate(delegate)
        mBinding.jdList.adapter = mJdAdapter
        // Opens the detail for the tapped GiftWall, passing the same user and dialog flag.
        mJdAdapter.setOnItemClickListener { adapter, view, position ->
            (ProfileRouter).giftWallDetail(
                requireActivity(),
                adapter.getItem(position) as GiftWall, mUser!!, mIsDialog
            )
        }
        refresh()
    }


    /**
     * Keeps the response, binds it to the layout and replaces the grid items with allInfo's
     * giftList, which is null when allInfo is null.
     */
    fun setData(data: GiftWallListData) {
        mBinding.data = data
        mData = data
        mJdAdapter.setNewData(data.allInfo?.giftList)
    }

    companion object {
        /**
         * Stores the values under the keys init reads; a zId of 0 makes refresh leave out the zId.
         */
        fun newInstance(type: Int, zId: Long, user: User, isDialog: Boolean): GiftWallAllFragment {
            val fragment = GiftWallAllFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putLong("zId", zId)
            bundle.putSerializable("user", user)
            bundle.putBoolean("isDialog", isDialog)
            fragment.arguments = bundle
            return fragment
        }
    }
}
