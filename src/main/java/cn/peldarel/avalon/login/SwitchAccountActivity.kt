/*
 * Hosts a two-page view pager for switching accounts, with the account list fragment at index 0
 * and the profile-completion fragment at index 1. When the list fragment reports a login through
 * its callback, onLogined stores the login data, resets the shared AccountManager to the chosen
 * user and triggers system init. It then opens either profile completion or the main page. The
 * completion fragment drives the screen back through onNext and onBack, and a back press closes
 * the activity only from the first page.
 */
package cn.peldarel.avalon.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.LoginData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserBase
import cn.peldarel.avalon.databinding.SwitchAccountActivityBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.FMAgentEt
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.baobao.login.AccountCompleteFragment
import cn.peldarel.base.BaseFragment
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.callback.ISubFragmentCallback
import cn.peldarel.network.RetrofitClient
import com.gyf.immersionbar.ImmersionBar
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

class SwitchAccountActivity : BaseStatusBarActivity(), ISubFragmentCallback {
    lateinit var mBinding: SwitchAccountActivityBinding


    /**
     * Set only by onLogined and cleared only when sysLogout succeeds; onBack and onNext both
     * branch on whether it is null.
     */
    var mLoginData: LoginData? = null

    /**
     * Page order matters: onNext finds the current fragment by indexing this list with the pager's
     * current item.
     */
    var mList: MutableList<BaseFragment> = mutableListOf()
    var mSwitchAccountFragment: SwitchAccountFragment? = null
    var mCompleteFragment: AccountCompleteFragment? = null
    var mUserModel: AccountModel? = null

    var mUserService = RetrofitClient.retrofit.create(UserService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .init()

        mBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.switch_account_activity
            ) as SwitchAccountActivityBinding
        // Holds currentUId, which onLogined sets to the new account's uId.
        mUserModel = ViewModelProviders.of(this).get(AccountModel::class.java)
        initView()
    }

    private fun initView() {
        mSwitchAccountFragment = SwitchAccountFragment()
        // This callback is the only path into onLogined.
        mSwitchAccountFragment!!.loginCallback = (object : ISwitchAccountInterface {
            override fun onSwitchAccount(orginUser: UserBase, response: LoginData) {
                onLogined(orginUser, response)
            }
        })

        mCompleteFragment = AccountCompleteFragment()
        mCompleteFragment!!.callback = this

        mList.add(mSwitchAccountFragment!!)
        mList.add(mCompleteFragment!!)
        // With just two pages, a limit of 3 keeps both fragments alive while the pager moves
        // between them.
        mBinding.viewpager.offscreenPageLimit = 3

        mBinding.viewpager.adapter = object :
            WoWoViewPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mList[position]
            }

            override fun getCount(): Int {
                return mList.size
            }
        }
    }


    /*完善资料页面返回(切换回账号列表页面)*/
    override fun onBack() {
        mBinding.viewpager.setCurrentItem(0, false)
        if (mLoginData != null) {
            // Errors are ignored, so the stored login and FMAgentEt.type are reset only when the
            // logout call succeeds.
            mUserService.sysLogout().subscribe({
                mLoginData = null
                FMAgentEt.type = -1
            }, {})
        }
        // The list is reloaded whether or not a logout was started.
        mSwitchAccountFragment!!.getAccountList()
    }

    /*添加账号完成，返回账号列表并刷新*/
    private fun addAccountDone() {
        mBinding.viewpager.setCurrentItem(0, false)
        mSwitchAccountFragment!!.getAccountList()
    }

    /*完善资料页面下一步*/
    override fun onNext() {
        val isCompleteFragment = (mList[mBinding.viewpager.currentItem] is AccountCompleteFragment)
        // Being on the completion page with no stored login is treated as finishing an added
        // account, so the pager returns to the list.
        if (isCompleteFragment && (mLoginData == null)) {
            addAccountDone()
            return
        }
        // A stored login that needs no registration opens the main page only from the completion
        // page; from any other page nothing happens.
        if (mLoginData != null && (mLoginData?.needReg != 1)) {
            if (isCompleteFragment) {
                gotoMain()
            }
            return
        }
        // Reached with no stored login on the list page, or when needReg is 1. A result code of -1
        // opens the main page and closes this screen; any other code hides the progress bar and
        // clears uId.
        MainRouter.gotoProfileComplete(this, AccountManager.getInst().user)
            .subscribe({
                if (it.code == -1) {
                    MainRouter.gotoMainPage(this)
                    finish()
                } else {
                    hideProgressBar()
                    AccountManager.getInst().uId = null
                }
            }, {})
    }

    private fun toCompleteFragment() {
        mBinding.viewpager.setCurrentItem(2, false)
    }

    private fun onLogined(orginUser: UserBase, data: LoginData) {
        mLoginData = data
        mUserModel!!.currentUId = mLoginData!!.uId
        // reset runs before the new uId and user are assigned, so it acts on the previous
        // account's state.
        AccountManager.getInst().reset()
        AccountManager.getInst().uId = data.uId
        val user = User()
        // The user is built only from the base info taken from the list entry.
        user.userBase = orginUser
        AccountManager.getInst().user = user
        AccountManager.getInst().setIsLogin(true)
        SysInitManager.getInst().sendSysInitMessage()
        // Registration-needed logins go through the same profile-completion flow as onNext.
        if (data.needReg == 1) {
            MainRouter.gotoProfileComplete(this, AccountManager.getInst().user)
                .subscribe({
                    if (it.code == -1) {
                        MainRouter.gotoMainPage(this)
                        finish()
                    } else {
                        hideProgressBar()
                        AccountManager.getInst().uId = null
                    }
                }, {})
        } else {
            // Unlike gotoMain, this passes 0 as an extra argument.
            MainRouter.gotoMainPage(
                this,
                0
            )
            finish()
        }
    }

    private fun syncUser() {
    }

    private fun gotoMain() {
        MainRouter.gotoMainPage(this)
        finish()
    }

    override fun onBackPressedSupport() {
        // Only the first page closes the activity; any other page falls back to onBack.
        if (mBinding.viewpager.currentItem == 0) {
            finish()
        } else {
            onBack()
        }
    }

    override fun onTabSelected(position: Int) {

    }
}
