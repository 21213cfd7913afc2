/*
 * Shows the accounts in a LoginData response as a two-column grid and logs in as the one the user
 * picks. Setting mAccountList rebuilds the adapter list. Tapping an existing account asks for
 * confirmation first, while the blank entry switches straight away. switchAccount sends a
 * phone-login request built from the selected id, the stored phone login token and device details,
 * and hands an error-free response to loginCallback. mAccountList must be set before an item is
 * tapped, because switchAccount dereferences it with !!.
 */
package cn.peldarel.avalon.login

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.avalon.PackageInfoMananger
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.LoginData
import cn.peldarel.avalon.data.UserBase
import cn.peldarel.avalon.databinding.SwitchAccountFragmentBinding
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.sync.FMAgentEt
import cn.peldarel.base.BaseFragment
import cn.peldarel.base.manager.DeviceIDManager
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * 用于切换登陆账号的列表
 */
class LoginAccountFragment : BaseFragment() {

    var mAccountList: LoginData? = null
        set(value) {
            field = value
            val list = mutableListOf<UserBase>()
            value?.userList?.let {
                list.addAll(it)
            }
            // A blank UserBase is appended unless bolPhoneRegistered is 1, so a null value
            // produces a list with only that blank entry.
            if (value == null || value.bolPhoneRegistered != 1) {
                list.add(UserBase())
            }
            mAdapter.setNewData(list)
        }
    var callback: ILoginInterface? = null
    var loginCallback: ICommonCallback<LoginData>? = null
    lateinit var mBinding: SwitchAccountFragmentBinding
    private val mUserService: UserService = RetrofitClient.retrofit.create(UserService::class.java)
    val mAdapter = CommonRecyclerViewAdapter<UserBase>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.switch_account_fragment, null, false)
        initView()
        return mBinding.root
    }

    private fun initView() {
        mBinding.title.text = getString(R.string.switch_account_title)
        mBinding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        mBinding.recyclerview.adapter = mAdapter
        val delegate = CommonMultiTypeDelegate<UserBase>()
        delegate.registViewType(UserBase::class.java, R.layout.login_account_item)
        mAdapter.setMultiTypeDelegate(delegate)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val user = adapter.getItem(position) as UserBase
            // An empty uId marks the blank entry added by the mAccountList setter, which switches
            // without a confirmation dialog.
            if (TextUtils.isEmpty(user.uId)) {
                switchAccount(user)
            } else {
                DialogHelper.showCustomDialog(requireContext(), "是否要切换账号到：" + user.avalonId + " 登录", {
                    switchAccount(user)
                }, null, getString(R.string.switch_account_yes))
            }
        }
        // Back clicks are forwarded to callback, and nothing happens if callback is null.
        RxView.clicks(mBinding.back).subscribe {
            callback?.onBack()
        }
    }

    @SuppressLint("CheckResult")
    private fun switchAccount(user: UserBase) {
        val params = HashMap<String, String>()
        // yUId is sent only for an existing account; for the blank entry the key is left out of
        // params.
        if (!TextUtils.isEmpty(user.uId)) {
            user.uId?.let {
                params["yUId"] = it
            }
        }

        // Throws if mAccountList was never set. A null token is sent as an empty string, as are a
        // null device id and a null apiVersion below.
        params["phoneLoginToken"] = mAccountList!!.phoneLoginToken ?: ""
        params["tdBlackBox"] = FMAgentEt.onEvent()
        params["deviceOp"] = Build.VERSION.RELEASE
        params["deviceId"] = DeviceIDManager.sharedInstance().deviceID ?: ""
        params["deviceOs"] = "Android"
        params["apiVersion"] = PackageInfoMananger.getInst().apiVersion?:""
        params["channel"] = PackageInfoMananger.getInst().channel

        // A response with hasError shows its usermsg as a toast and stops there, so loginCallback
        // only receives responses without an error.
        mUserService.sysPhonelogin(params).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(context, it.error?.usermsg)
                return@subscribe
            }
            loginCallback?.onResponse(it)
        }, {

        })
    }


}
