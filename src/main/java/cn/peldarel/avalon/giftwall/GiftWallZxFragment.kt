/*
 * Shows a user's gift wall as two four-column grids, one filled from the response's jdInfo list
 * and one from its zxInfo list, and tapping an item in either grid opens the gift detail screen.
 * onCreateView creates the service, then init reads the arguments and wires both adapters, then
 * refresh loads the data. That order must hold, because refresh needs the model, user and zone id
 * that init sets. The loaded weekUser and user are pushed into a GiftWallViewModel owned by the
 * parent dialog, along with a counter of pending requests.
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
import cn.peldarel.avalon.databinding.GiftwallZxFragmentBinding
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.BaseDialogFragment
import cn.peldarel.base.BaseFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

class GiftWallZxFragment : BaseFragment() {

    private var mUserService: UserService? = null
    private var mUser: User? = null

    private var mData: GiftWallListData? = null

    private var mType = 0
    private var mIsDialog = false
    /**
     * Zone id. A value above zero makes refresh pass it to the request, while 0 or less requests
     * the list without it.
     */
    private var mZId:Long = 0
    private var mYUId:String? = null

    private lateinit var mModel: GiftWallViewModel

    private lateinit var mJdAdapter: CommonRecyclerViewAdapter<GiftWall>
    private lateinit var mZxAdapter:CommonRecyclerViewAdapter<GiftWall>

    lateinit var mBinding: GiftwallZxFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.giftwall_zx_fragment, container, false)
        mUserService = RetrofitClient.retrofit.create(UserService::class.java)
        init()
        refresh()
        return mBinding.root
    }

    private fun init() {
        // The model is scoped to the parent fragment, so the enclosing dialog shares it. This
        // fragment must be hosted in a BaseDialogFragment or the cast fails.
        mModel =
            ViewModelProvider(parentFragment as BaseDialogFragment).get(GiftWallViewModel::class.java)
        mZId = requireArguments().getLong("zId")
        // The user must be present, because refresh and both click listeners dereference it with
        // !!, and refresh also needs its userBase.
        mUser = requireArguments().getSerializable("user") as User?
        mType = requireArguments().getInt("type")
        mYUId = requireArguments().getString("yUId")
        mIsDialog = requireArguments().getBoolean("isDialog")

        with(mBinding) {
            type = mType
            jdList.layoutManager = GridLayoutManager(requireContext(), 4)
            zxList.layoutManager = GridLayoutManager(requireContext(), 4)
        }

        // One delegate maps GiftWall rows to the portrait item layout, and both adapters share it.
        val giftWallMultiType = CommonMultiTypeDelegate<Any?>().apply {
            registViewType(GiftWall::class.java, R.layout.giftwall_item_has_portrait)
        }

        mJdAdapter = CommonRecyclerViewAdapter<GiftWall>().apply { setMultiTypeDelegate(giftWallMultiType) }
        with(mBinding) {
            jdList.adapter = mJdAdapter
        }
        mJdAdapter.setOnItemClickListener { adapter, _, position ->
            val data =  adapter.getItem(position) as GiftWall
            ProfileRouter.giftWallDetail(requireActivity(), data,mUser!!, mIsDialog)
        }

        mZxAdapter = CommonRecyclerViewAdapter<GiftWall>().apply { setMultiTypeDelegate(giftWallMultiType) }
        mBinding.zxList.adapter = mZxAdapter
        mZxAdapter.setOnItemClickListener { adapter, _, position ->
            val data =  adapter.getItem(position) as GiftWall
            ProfileRouter.giftWallDetail(requireActivity(), data,mUser!!, mIsDialog)
        }


    }


    /**
     * This method is public so data can be pushed in directly, but init must have run first, since
     * it writes to the binding and both adapters.
     */
    fun setData(data: GiftWallListData) {
        mBinding.data = data
        mData = data
        mZxAdapter.setNewData(data.zxInfo?.giftList)
        mJdAdapter.setNewData(data.jdInfo?.giftList)
    }

    override fun refresh() {

        // The counter goes up before the call so it stays nonzero while the request is pending,
        // and requestCount must already hold a value or !! throws. For example, two overlapping
        // refreshes take it from 0 to 2, and it returns to 0 only after both callbacks have run.
        mModel.requestCount.value = mModel.requestCount.value!! + 1
        // The if/else is an expression, so whichever overload is chosen yields the observable that
        // subscribe is attached to.
        if(mZId>0){
            mUserService!!.uGiftwallListNew(1,mUser!!.userBase!!.uId,mZId)
        }else {
            mUserService!!.uGiftwallListNew(1, mUser!!.userBase!!.uId)
        }.subscribe({
            // Decremented once the request finishes, here or in the error callback.
            mModel.requestCount.value = mModel.requestCount.value!! - 1
            // An error response has still decremented the counter above, but it leaves the model
            // and both lists untouched.
            if (it.hasError) {
                return@subscribe
            }
            mModel.weekUser.value = it.weekUser
            mModel.user.value = it.user
            setData(it)
        }, {
            mModel.requestCount.value = mModel.requestCount.value!! - 1
            it.printStackTrace()
        })
    }


    companion object {
        /**
         * The bundle keys must match the ones init reads back, and the user is stored as a
         * Serializable.
         */
        fun newInstance(type: Int, zId:Long, user: User, isDialog: Boolean): GiftWallZxFragment{
            val fragment = GiftWallZxFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
                putSerializable("user", user)
                putLong("zId", zId)
                putBoolean("isDialog", isDialog)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
