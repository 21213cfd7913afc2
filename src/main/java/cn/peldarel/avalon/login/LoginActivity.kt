/*
 * Runs the login screen as a pager of three pages (entry login, phone login and account choice)
 * whose fragments call back into this activity through ILoginInterface. Their login parameters go
 * through sendLogin, which adds device fields and posts them to UserService. onLogined then either
 * logs the single returned account in and routes onward, or hands several accounts to the account
 * page. The system bar style follows the selected page. Back presses are split between onKeyDown
 * and onKeyUp, which share a flag and a two-second double-press window.
 */
package cn.peldarel.avalon.login

import cn.peldarel.callback.ICommonCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cn.peldarel.avalon.PackageInfoMananger
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.SysNlinitManager
import cn.peldarel.avalon.data.LoginData
import cn.peldarel.avalon.databinding.ActivityLoginBinding
import cn.peldarel.avalon.login.phonelogin.PhoneLoginFragment
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.request.UserService
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.FMAgentEt
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.base.manager.DeviceIDManager
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import com.gyf.immersionbar.ImmersionBar
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

class LoginActivity : BaseActivity(), ILoginInterface {
    private lateinit var mBinding: ActivityLoginBinding
    private lateinit var mLoginFragment: LoginFragment
    private lateinit var mPhoneLoginFragment: PhoneLoginFragment
    private lateinit var mAccountFragment: LoginAccountFragment
    /**
     * The order of this list fixes the page indices 0, 1 and 2 that onPageSelected, onBack,
     * phoneLogin and onLogined use.
     */
    lateinit var mFragmentList: List<BaseFragment>
    private val  mUserService: UserService =  RetrofitClient.retrofit.create(UserService::class.java)

    /**
     * Time of the last back press on page 0 that showed the exit toast; 0 means no press is
     * pending.
     */
    private var mLastBackTime: Long = 0
    /**
     * True when the last request had type "4"; onBack then steps back one page instead of jumping
     * to page 0.
     */
    private var mBolPhoneLogin: Boolean = false
    /**
     * Set on key down when a back press changed pages, so the matching key up is consumed without
     * the exit logic.
     */
    private var mBackHandled: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).reset()
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .init()

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        mLoginFragment = LoginFragment()
        mPhoneLoginFragment = PhoneLoginFragment()
        mAccountFragment = LoginAccountFragment()
        mAccountFragment.callback = this
        // The account page reports its login result here; the !! throws if the callback passes
        // null.
        mAccountFragment.loginCallback = ICommonCallback {
            onLogined(it!!)
        }
        mFragmentList = listOf(mLoginFragment, mPhoneLoginFragment, mAccountFragment)
        // A limit equal to the page count keeps all three pages alive on either side, so the
        // fragment fields stay attached while paging.
        mBinding.viewPager.offscreenPageLimit = mFragmentList.size
        mBinding.viewPager.adapter =
            object : WoWoViewPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return mFragmentList.size
                }

                override fun getItem(position: Int): Fragment {
                    return mFragmentList[position]
                }
            }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        ImmersionBar.with(this@LoginActivity).reset()
                            .statusBarColor(R.color.transparent)
                            .navigationBarColor(R.color.white)
                            .init()
                    }
                    1 -> {
                        ImmersionBar.with(this@LoginActivity).reset()
                            .statusBarColor(R.color.title_bar_bg)
                            .navigationBarColor(R.color.title_bar_bg)
                            .init()
                    }
                    2 -> {
                        ImmersionBar.with(this@LoginActivity).reset()
                            .statusBarDarkFont(true)
                            .navigationBarColor(R.color.white)
                            .init()
                    }
                }
                // Any page other than the phone page closes its keyboard, so it does not stay open
                // after swiping away.
                if(position != 1){
                    mPhoneLoginFragment.hideSoftKey()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        mLoginFragment.setMonitor(this)

        mPhoneLoginFragment.mListener = this

        // Callers pass this flag through startActivity when the user was logged out by force.
        if (intent.getBooleanExtra(KEY_FORCE_LOGIN, false)) {
            BdUtilHelper.showToast(this, R.string.force_logout_remind)
        }

        sysNlinit()
    }

    private fun sysNlinit() {
        // The observer is bound to this activity's lifecycle, and a null value passes a null login
        // type to the entry page.
        SysNlinitManager.getInstance().mSysNlinit.observe(this, Observer {
            mLoginFragment.setLoginType(it?.loginType)
        })

        SysNlinitManager.getInstance().sendRequest()
    }

    /**
     * An error shows its message; an empty or null user list means one account, which is logged in
     * here; otherwise the accounts go to the account page.
     */
    private fun onLogined(response: LoginData) {
        hideProgressBar()
        if (response.hasError) {
            BdUtilHelper.showToast(this, response.error.usermsg)
            return
        }
        if (response.userList.isNullOrEmpty()) {
            AccountManager.getInst().uId = response.uId
            AccountManager.getInst().setIsLogin(true)

            SysInitManager.getInst().sendSysInitMessage()
            // needReg 1 opens profile completion; result code -1 goes on to the main page, while
            // any other code clears the stored uId. Errors from that flow are ignored.
            if (response.needReg == 1) {
                MainRouter.gotoProfileComplete(this, AccountManager.getInst().user)
                    .subscribe({
                        if (it.code == -1) {
                            MainRouter.gotoMainPage(this)
                            finish()
                        } else {
                            hideProgressBar()
                            AccountManager.getInst().uId = null
                        }
                    }, {
                    })
            } else {
                MainRouter.gotoMainPage(this, 0)
                finish()
            }
        } else {
            // The account page gets the whole response and is shown at once without animation.
            mAccountFragment.mAccountList = response
            mBinding.viewPager.setCurrentItem(2, false)
            mPhoneLoginFragment.hideSoftKey()
        }
    }

    private fun sendLogin(params: HashMap<String, String>) {
        showProgressBar()
        // Device fields go in first and the caller's params are copied over them, so a param with
        // the same key replaces them. The channel is also written into the caller's own map.
        val map = HashMap<String, String>()
        map["tdBlackBox"] = FMAgentEt.onEvent()
        map["deviceId"] = DeviceIDManager.sharedInstance().deviceID ?: ""
        val channel = PackageInfoMananger.getInst().getChannel()
        params["channel"] = channel
        for (item in params.entries) {
            map[item.key] = item.value
        }

        mBolPhoneLogin = "4" == params["type"]
        // Failures are printed, the progress bar shown above is hidden and the error is shown.
        mUserService.sysLogin(map).subscribe({
                onLogined(it)
            },
                {
                    it.printStackTrace()
                    hideProgressBar()
                    BdUtilHelper.showToast(this, it.message ?: it.toString())
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The phone page starts the country picker from this activity; its answer goes back there.
        mPhoneLoginFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Disables the exit transition each time the activity closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // ORed so a flag already set stays set until onKeyUp clears it; it is checked
                // before onBack moves the pager, so leaving page 2 or 1 counts as handled.
                mBackHandled = mBackHandled || mBinding.viewPager.currentItem != 0
                onBack()
            }
            return super.onKeyDown(keyCode, event)
        } catch (e: IllegalStateException) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
            }
        }
        return true
    }

    /**
     * Example: a back press on page 0 at 1000 ms shows the toast and stores 1000. A second press
     * at 2500 ms is 1500 ms later, under 2000, so the task moves to the background and the time
     * resets to 0. A press at 3500 ms would show the toast again.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideProgressBar()
            if (mBackHandled) {
                mBackHandled = false
                return true
            }
            val now = System.currentTimeMillis()
            if (now - mLastBackTime < 2000) {
                moveTaskToBack(true)
                mLastBackTime = 0
            } else {
                if (mBinding.viewPager.currentItem == 0) {
                    BdUtilHelper.showToast(this, R.string.exit_confirm)
                    mLastBackTime = now
                } else {
                    // A back press that was not marked as handled on a page other than 0 goes to
                    // the default handling.
                    return super.onKeyUp(keyCode, event)
                }
            }
            return true
        }

        try {
            return super.onKeyUp(keyCode, event)
        } catch (e: IllegalStateException) {
            finish()
        }
        return true
    }

    /**
     * Called by the entry and phone pages with their login fields.
     */
    override fun login(params: HashMap<String, String>) {
        sendLogin(params)
    }

    /**
     * Shows the phone page and opens its keyboard at once.
     */
    override fun phoneLogin() {
        mBinding.viewPager.setCurrentItem(1, false)
        mPhoneLoginFragment.showSoftKeyPad()
    }

    /**
     * Example: on page 2 after a phone login it goes to page 1; after any other login type it goes
     * straight to page 0. Page 0 does nothing.
     */
    override fun onBack() {
        val index = mBinding.viewPager.currentItem
        if (index == 0) {
            return
        }

        if (!mBolPhoneLogin) {
            mBinding.viewPager.setCurrentItem(0, false)
        } else {
            mBinding.viewPager.setCurrentItem(index - 1, false)
        }
    }

    companion object {
        private const val KEY_FORCE_LOGIN = "is_force_login"
        @JvmStatic
        fun startActivity(context: Context, isForceLogin: Boolean) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(KEY_FORCE_LOGIN, isForceLogin)
            context.startActivity(intent)
        }
    }
}
