/*
 * Shows the end-of-game result as a banner with a matching close icon, above a list of players in
 * which each row can follow or unfollow its user. Both setData overloads rely on the binding and
 * adapter made in initView, so initView must run first. The ResInfo2 overload picks its artwork
 * from gameResult and the ResInfo overload from selfGameResult, but both build the same kind of
 * ResultItem list. A tap on a row's follow view calls onFollow, which sends an add or delete
 * request and, on success, flips the cached flag and refreshes that row.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.ResInfo
import cn.peldarel.avalon.data.ResInfo2
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.databinding.GameResultLayoutBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.baobao.Config
import cn.peldarel.widget.BaseDialog
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate

class GameResultDialog : BaseDialog {
    private lateinit var mViewBinding: GameResultLayoutBinding
    private var mAdapter: CommonRecyclerViewAdapter<ResultItem>?=null

    private var mResInfo: ResInfo? = null
    private var mResInfo2: ResInfo2? = null

    constructor(context: Context, layoutResId: Int) : super(
        context,
        layoutResId,
        R.style.game_result_dialog_style
    ) {
        // Taps outside do not dismiss the dialog; the close view wired in initView dismisses it.
        setCanceledOnTouchOutside(false)
    }

    override fun initView() {
        mHeight = ViewGroup.LayoutParams.MATCH_PARENT
        mViewBinding = mBinding as GameResultLayoutBinding
        mViewBinding.userRecyclerwview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mAdapter = CommonRecyclerViewAdapter()
        mAdapter!!.setMultiTypeDelegate(object : CommonMultiTypeDelegate<ResultItem>(){
            // the current user's own entry gets its own layout
            override fun getItemType(t: ResultItem): Int {
                return if(t.user ==null || t.user!!.isSelf!=1){
                    R.layout.member_others_layout
                }else{
                    R.layout.member_self_layout
                }

            }
        })
        // Registers the follow view so its taps reach the item-child listener below, which
        // dispatches by view id.
        mAdapter!!.addClickableViewId(R.id.user_attention)
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.user_attention){
                val item = adapter.getItem(position) as ResultItem
                onFollow(item)
            }
        }
        mViewBinding.userRecyclerwview.adapter = mAdapter
        RxView.clicks(mViewBinding.close).subscribe {
            dismiss()
        }
    }


    fun setData(data: ResInfo2?, zType: Int) {
        mResInfo2 = data
        if (mResInfo2 == null) return
        // 0 selects one close icon and banner pair; every other value selects the second pair.
        if (mResInfo2!!.gameResult == 0) {
            mViewBinding.close.setImageResource(R.drawable.icon_yx_huai_gb)
            mViewBinding.result.setImageResource(R.drawable.bg_yx_huai)
        } else {
            mViewBinding.close.setImageResource(R.drawable.icon_yx_hr_gb)
            mViewBinding.result.setImageResource(R.drawable.bg_yx_hrbi)
        }
        val items = ArrayList<ResultItem>()
        if (data?.selfUser?.user != null) {
            // Only the first selfUser entry is added, placed ahead of every userList entry; an
            // empty list here would throw.
            val user = data.selfUser.user[0]
            items.add(ResultItem(user, zType))
        }
        // Other players follow in userList order; a null list adds none.
        if(data?.userList?.user!=null){
            data.userList?.user?.forEach { user ->
                items.add(ResultItem(user, zType))
            }
        }
        mAdapter!!.setNewData(items)
    }

    fun setData(data: ResInfo, zType: Int) {
        mResInfo = data
        if (mResInfo == null) return
        // Same choice as the ResInfo2 overload, but keyed on selfGameResult and using a different
        // banner pair.
        if (mResInfo!!.selfGameResult == 0) {
            mViewBinding.close.setImageResource(R.drawable.icon_yx_huai_gb)
            mViewBinding.result.setImageResource(R.drawable.bg_yx_bjsb)
        } else {
            mViewBinding.close.setImageResource(R.drawable.icon_yx_hr_gb)
            mViewBinding.result.setImageResource(R.drawable.bg_yx_bjsl)
        }

        val items = ArrayList<ResultItem>()
        if (data.selfUser?.user != null) {
            val user = data.selfUser.user[0]
            items.add(ResultItem(user, zType))
        }

        data.userList?.user?.forEach { user ->
            items.add(ResultItem(user, zType))
        }
        mAdapter!!.setNewData(items)
    }
    // toggles the follow state of the item's user
    private fun onFollow(item: ResultItem){
        // The result type is Void, so the callback reads only response.isSuccess.
        val request = RequestFactory.createRequest(context, Void::class.java)
        // hasFollow 0 sends fl/add; 1, any other value, or a null userFollow sends fl/del.
        if(item.user != null
            && item.user.userFollow != null
            && item.user.userFollow!!.hasFollow==0){
            request.setUrl(Config.getServerAddress() + "fl/add")
        }else{
            request.setUrl(Config.getServerAddress() + "fl/del")
        }
        request.addParam("uId", AccountManager.getInst().uId)
        request.setJsonKey("user")
        // userBase must be non-null, or !! throws before the request is sent.
        request.addParam("yUId", item.user.userBase!!.uId)
        request.send { response ->
            if (!response.isSuccess) {
                return@send
            }
            // The cached flag is flipped to match the request just sent; with a null userFollow it
            // stays null.
            if(item.user.userFollow != null && item.user.userFollow!!.hasFollow == 0){
                item.user.userFollow!!.hasFollow = 1
            }else{
                item.user.userFollow?.hasFollow = 0
            }
            // Refreshes only this item's row so its follow view shows the new flag.
            mAdapter!!.notifyItemChangedWithData(item)
        }
    }

    /**
     * zType is copied unchanged from setData into every row; this class never relies on the
     * default 0.
     */
    data class ResultItem(var user : User,var zType: Int=0)
}
