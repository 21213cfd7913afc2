/*
 * Shows a vertical list of gift-wall items from UserService and opens a detail dialog for any
 * tapped item. onCreateView runs init before refresh because refresh needs the model, user, zId
 * and adapter that init sets up. Each request raises requestCount on a GiftWallViewModel shared
 * through the parent fragment and lowers it on success or error. A response without an error flag
 * updates the shared weekUser and user values and replaces the list through setData.
 */
package cn.peldarel.tiaoyin.profile.giftwall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.DcGiftWallItem
import cn.peldarel.avalon.data.GiftWallListData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GiftwallDcListFragmentBinding
import cn.peldarel.avalon.giftwall.GiftWallDcFragment
import cn.peldarel.avalon.giftwall.GiftWallViewModel
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.base.BaseFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import io.reactivex.functions.Consumer

class GiftWallDcListFragment : BaseFragment() {
    lateinit var mBinding: GiftwallDcListFragmentBinding
    private var mUser: User? = null
    private var mIsDialog = false
    private lateinit var mModel: GiftWallViewModel
    private var mZId: Long = 0
    private var mUserService: UserService? = null
    private var mData: GiftWallListData? = null
    private lateinit var mDcAdapter: CommonRecyclerViewAdapter<DcGiftWallItem>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.giftwall_dc_list_fragment, container, false)
        mUserService = RetrofitClient.retrofit.create(UserService::class.java)
        init()
        refresh()
        return mBinding.root
    }

    private fun init() {
        // The model is scoped to the parent, so sibling fragments under the same dialog share
        // requestCount, weekUser and user; the cast throws if the parent is not a
        // BaseDialogFragment.
        mModel = ViewModelProvider(parentFragment as BaseDialogFragment).get(GiftWallViewModel::class.java)
        mZId = requireArguments().getLong("zId")
        // This read can yield null, but refresh and the click handler dereference mUser with !!,
        // so callers must supply a user, as newInstance does.
        mUser = requireArguments().getSerializable("user") as User?
        mIsDialog = requireArguments().getBoolean("isDialog")

        mBinding.dcList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val delegate = CommonMultiTypeDelegate<DcGiftWallItem>()
        delegate.registViewType(DcGiftWallItem::class.java, R.layout.giftwall_dc_item)
        mDcAdapter = CommonRecyclerViewAdapter()
        mDcAdapter.setMultiTypeDelegate(delegate)
        mBinding.dcList.adapter = mDcAdapter
        // The detail dialog goes on the activity's fragment manager rather than this fragment's
        // child manager, and gets the uId from the user's userBase.
        mDcAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DcGiftWallItem
            GiftWallDcFragment.newInstance(item, mUser!!.userBase!!.uId!!, mUser!!, mIsDialog)
                .show(requireActivity().supportFragmentManager, "GiftWallDcInfoFragment")
        }
    }

    override fun refresh() {
        // Raises the shared in-flight counter; the success and error callbacks both lower it.
        mModel.requestCount.value = mModel.requestCount.value!! + 1
        System.currentTimeMillis()
        // A zId above zero selects the three-argument call; the default 0, or any negative value,
        // selects the call without zId.
        if (mZId > 0) {
            mUserService!!.uGiftwallListNew(2, mUser!!.userBase!!.uId, mZId)
        } else {
            mUserService!!.uGiftwallListNew(2, mUser!!.userBase!!.uId)
        }.subscribe(Consumer {
            mModel.requestCount.value = mModel.requestCount.value!! - 1
            // On a flagged error the counter is already lowered, but the model and the list keep
            // their previous contents.
            if (it.hasError) {
                return@Consumer
            }
            mModel.weekUser.value = it.weekUser
            mModel.user.value = it.user
            setData(it)
        }, Consumer {
            mModel.requestCount.value = mModel.requestCount.value!! - 1
            it.printStackTrace()
        })
    }

    fun setData(data: GiftWallListData) {
        mBinding.data = data
        mData = data
        // setNewData replaces the adapter's items with dcList rather than appending.
        mDcAdapter.setNewData(data.dcList)
    }

    companion object {
        fun newInstance(
            type: Int,
            zId: Long, user: User, isDialog: Boolean
        ): GiftWallDcListFragment {
            val fragment = GiftWallDcListFragment()
            // These keys must match the ones init reads back.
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
