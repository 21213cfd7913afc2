/*
 * Shows a user's gift wall as two grids, lit and unlit gifts, either as a fixed-height bottom
 * dialog or full screen, chosen by the isDialog argument. onCreate reads the arguments, and
 * onViewCreated wires LiveData observers into the two adapters before fetching the wall through
 * UserService. Each fetch stores the result in data and the binding, then updateView pushes either
 * whole lists or their first four items into giftLight and giftUnLight, according to each arrow's
 * tag. Arrow clicks flip that tag between down (collapsed) and up (expanded), and an EventBus
 * message with cmd 3003 triggers a refetch.
 */
package cn.peldarel.avalon.gift

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.ProfileRouter
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.GiftWallInfo
import cn.peldarel.avalon.data.GiftWallItem
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GiftwallListFragmentBinding
import cn.peldarel.avalon.lifecycle.BBMutableLiveData
import cn.peldarel.avalon.profile.adapter.layoutmanager.MaxHeightLayoutManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.NewBaseDialogFragment
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.network.RetrofitClient
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GiftWallIListFragment : NewBaseDialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so setData and updateView must not run before the view is
     * inflated.
     */
    lateinit var mBinding: GiftwallListFragmentBinding
    /**
     * Chooses the dialog height, the starting arrow state and whether the immersion bar is set up.
     */
    private var mIsDialog :Boolean = false
    var mUser: User? = null
    private var mUserService: UserService? = null
    private var mType = 1
    /**
     * Null until the first request succeeds, and onClick ignores clicks while it is null.
     */
    private var data : GiftWallInfo? = null

    /**
     * Items shown in the lit grid; the observer in onViewCreated copies each new value into the
     * rvLight adapter.
     */
    private val giftLight = BBMutableLiveData<List<GiftWallItem>>()
    private val giftUnLight = BBMutableLiveData<List<GiftWallItem>>()

    /**
     * Also writes to the binding, so it needs mBinding to be initialised.
     */
    fun setData(value: GiftWallInfo?) {
        this.data = value
        mBinding.data = value
    }

    fun getData(): GiftWallInfo? {
        return data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        mUserService = RetrofitClient.retrofit.create(UserService::class.java)
        // requireArguments throws if there is no arguments bundle; a missing "isDialog" key reads
        // as false.
        mIsDialog = requireArguments().getBoolean("isDialog")
        mType = requireArguments().getInt("type")
        mUser = requireArguments().getSerializable("user") as User?
        setHeight(if (mIsDialog) resources.getDimensionPixelOffset(R.dimen.default_gap_900) else ViewGroup.LayoutParams.MATCH_PARENT)
        // Paired with the unregister call in onDismiss.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.giftwall_list_fragment, container, false)
        init()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!mIsDialog){
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .init()
        }

        // The as? cast skips the update if the adapter is not a CommonRecyclerViewAdapter.
        giftLight.observe(this,{
            (mBinding.rvLight.adapter as? CommonRecyclerViewAdapter<GiftWallItem>)?.newData = it
        })

        giftUnLight.observe(this,{
            (mBinding.rvUnlight.adapter as? CommonRecyclerViewAdapter<GiftWallItem>)?.newData = it
        })
        // Runs after both observers are attached, so the first result reaches the grids.
        requestData()
    }

    private fun init(){
        setGravity(Gravity.BOTTOM)
        mBinding.isDialog = mIsDialog
        // A dialog starts collapsed (arrow down) and full screen starts expanded (arrow up); the
        // tag holds the drawable id because updateView and expandOrCollapse read the state from
        // it.
        mBinding.ivArrowLight.setImageResource(if (mIsDialog) R.drawable.icon_arrow_down else R.drawable.icon_arrow_up)
        mBinding.ivArrowLight?.tag = if (mIsDialog) R.drawable.icon_arrow_down else R.drawable.icon_arrow_up
        mBinding.ivArrowUnlight.setImageResource(if (mIsDialog) R.drawable.icon_arrow_down else R.drawable.icon_arrow_up)
        mBinding.ivArrowUnlight?.tag = if (mIsDialog) R.drawable.icon_arrow_down else R.drawable.icon_arrow_up

        mBinding.ivArrowLight.setOnClickListener(this)
        mBinding.rvLight.layoutManager = MaxHeightLayoutManager(requireContext(), 4)
        mBinding.rvLight.adapter = CommonRecyclerViewAdapter<GiftWallItem>().apply {
            multiTypeDelegate = CommonMultiTypeDelegate<GiftWallItem>().apply {
                registViewType(GiftWallItem::class.java, R.layout.giftwall_item_has_portrait)
            }
            // Opens the tapped item's detail with true as the last argument, where the unlit grid
            // passes false; mUser!! throws if no user argument was given.
            setOnItemClickListener { adapter, view, position ->
                ProfileRouter.giftWallDetail(this@GiftWallIListFragment, adapter.getItem(position) as GiftWallItem, mUser!!, mIsDialog, true)
            }
        }

        mBinding.ivArrowUnlight.setOnClickListener(this)
        mBinding.rvUnlight.layoutManager = MaxHeightLayoutManager(requireContext(), 4)
        mBinding.rvUnlight.adapter = CommonRecyclerViewAdapter<GiftWallItem>().apply {
            multiTypeDelegate = CommonMultiTypeDelegate<GiftWallItem>().apply {
                registViewType(GiftWallItem::class.java, R.layout.giftwall_item_unlight)
            }
            setOnItemClickListener { adapter, view, position ->
                ProfileRouter.giftWallDetail(this@GiftWallIListFragment, adapter.getItem(position) as GiftWallItem, mUser!!, mIsDialog, false)

            }
        }
        RxView.clicks(mBinding.back).subscribe() {
            dismiss()
        }
    }

    private fun requestData(){
        // The error callback is empty, so a failed request leaves data and both grids unchanged.
        mUserService!!.uGiftwallList(mUser!!.userBase.uId).subscribe({
            val mData = it
            setData(mData)
            updateView()
        }, {
        })
    }

    // Expanded sections show the whole list, collapsed ones only the first four items
    private  fun updateView(){
        if (mBinding.ivArrowLight.tag == R.drawable.icon_arrow_up && this.data != null) {
            giftLight.value = this.data?.lightList ?: ArrayList()
        } else if (this.data != null){
            val list = ArrayList<GiftWallItem>()
            // A lightList of 10 items yields items 0 to 3, a list of 2 yields both, and a null
            // list yields an empty list.
            for (i in 0..3){
                if (this.data?.lightList != null && i < this.data!!.lightList!!.size){
                    list.add(this.data!!.lightList!!.get(i))
                }
            }
            giftLight.value = list
        }

        if (mBinding.ivArrowUnlight.tag == R.drawable.icon_arrow_up && this.data != null) {
            giftUnLight.value = this.data?.grayList ?: ArrayList()
        } else if (this.data != null) {
            val list = ArrayList<GiftWallItem>()
            for (i in 0..3){
                if (this.data?.grayList != null && i < this.data!!.grayList!!.size){
                    list.add(this.data!!.grayList!!.get(i))
                }
            }
            giftUnLight.value = list

        }
    }

    override fun onClick(v: View?) {
        // Clicks before the first successful fetch do nothing.
        if (this.data == null){
            return
        }
        when (v?.id) {
            R.id.iv_arrow_light -> expandOrCollapse(mBinding.ivArrowLight, data?.lightList, giftLight)
            R.id.iv_arrow_unlight -> expandOrCollapse(mBinding.ivArrowUnlight, data?.grayList, giftUnLight)
        }
    }

    /**
     * Flips the arrow image and tag, then updates the LiveData only when the list has more than
     * four items, since shorter lists look the same either way; for 6 items, expanding shows all 6
     * and collapsing shows the first 4.
     */
    private fun expandOrCollapse(
        view: ImageView,
        giftList: List<GiftWallItem>?,
        targetCollection: BBMutableLiveData<List<GiftWallItem>>) {
        if (view.tag == R.drawable.icon_arrow_down) {
            view.setImageResource(R.drawable.icon_arrow_up)
            view?.tag = R.drawable.icon_arrow_up
            if (giftList != null && giftList.size > 4){
                targetCollection.value = giftList
            }
        } else {
            view.setImageResource(R.drawable.icon_arrow_down)
            view?.tag = R.drawable.icon_arrow_down
            if (giftList != null && giftList.size > 4){
                val list = ArrayList<GiftWallItem>()
                for (i in 0..3){
                    list.add(giftList.get(i))
                }
                targetCollection.value = list
            }
        }
    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // Any message with cmd 3003 reloads the whole wall and reapplies the current expand state.
        if (event.cmd == 3003) {
            requestData()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops event delivery once the dialog is dismissed, matching the register call in
        // onCreate.
        EventBus.getDefault().unregister(this)
    }
}
