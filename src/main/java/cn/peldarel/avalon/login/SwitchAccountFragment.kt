/*
 * Shows the current user's linked accounts in a two-column grid and lets the user switch to one of
 * them. onCreateView inflates the binding and calls initView, which wires the adapter, item clicks
 * and the back button, then calls getAccountList. A successful list response goes through
 * setMAccountList into the adapter. Tapping an item runs switchAccount, which asks for
 * confirmation and, when the login response has no error, passes the chosen user and that response
 * to loginCallback.
 */
package cn.peldarel.avalon.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.AccountList
import cn.peldarel.avalon.data.UserBase
import cn.peldarel.avalon.databinding.SwitchAccountFragmentBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.BaseFragment
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.jakewharton.rxbinding2.view.RxView

class SwitchAccountFragment:BaseFragment(){
    private var mAccountList: AccountList?=null

    /**
     * Keeps the stored list and the adapter's data in step; a null value passes null to
     * setNewData.
     */
    private fun setMAccountList(value: AccountList?) {
        mAccountList = value
        mAdapter.setNewData(value?.userList)
    }

    var loginCallback : ISwitchAccountInterface?=null
    lateinit var mBinding:SwitchAccountFragmentBinding
    val mAdapter : CommonRecyclerViewAdapter<UserBase> = CommonRecyclerViewAdapter<UserBase>()
    val mUserService :UserService =RetrofitClient.retrofit.create(UserService::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        mBinding=DataBindingUtil.inflate(inflater, R.layout.switch_account_fragment,null,false)
        initView()
        return mBinding.root
    }

    private fun initView(){
        mBinding.title.text = getString(R.string.switch_account_title)

        mBinding.recyclerview.layoutManager= GridLayoutManager(context,2)
        mBinding.recyclerview.adapter=mAdapter

        val multiTypeDelegate = CommonMultiTypeDelegate<UserBase>()
        // Every item is a UserBase, so one view type mapped to the account_item layout covers the
        // whole grid.
        multiTypeDelegate.registViewType(UserBase::class.java, R.layout.account_item)
        mAdapter.setMultiTypeDelegate(multiTypeDelegate)
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i)
                switchAccount(item as UserBase)


        }

       RxView.clicks(mBinding.back).subscribe {requireActivity().finish()  }
        getAccountList()

    }

    private fun switchAccount(user : UserBase) {

        // Tapping the account that is already logged in does nothing. The match is by avalonId, so
        // with no current user this only matches an entry whose avalonId is also null.
        val hasLogin = AccountManager.getInst().user?.userBase?.avalonId==user.avalonId
        if(hasLogin){
            return
        }
        DialogHelper.showCustomDialog(
            requireContext(),
            "是否要退出当前账号，切换账号到：${user.avalonId} 登录",
            {
                // Runs only after the user confirms the dialog; uId must be non-null here or the
                // !! throws.
                val req = mUserService.sysAccountlogin(user.uId!!)
                req.subscribe({
                    // A response flagged hasError shows its user message as a toast and skips the
                    // callback; stream errors go to the empty handler and are dropped.
                    if(it.hasError){
                        BdUtilHelper.showToast(context,it.error?.usermsg)
                    }else{
                        loginCallback?.onSwitchAccount(user,it)
                    }
                }, {})
            },
            null,
            getString(R.string.switch_account_yes)
        )

    }
    fun getAccountList(){
        // Without a current uId no request is made and the grid keeps whatever data it had.
        val uId = AccountManager.getInst().uId?:return
        val req = mUserService.sysAccountlist(uId)
        req.subscribe({
            // An error response leaves the previous list in place.
            if(!it.hasError){
                setMAccountList(it)
            }
        }, {})
    }

}
