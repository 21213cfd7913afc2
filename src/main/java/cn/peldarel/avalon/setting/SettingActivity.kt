/*
 * Hosts the settings screen, binding the injected profile, system init data and current account
 * into a data-bound layout and passing itself as the layout's handler so clicks reach the public
 * View-taking methods. Three switches drive state: location and push each post a flag to the
 * server and update the bound user only on success, while recommend is kept only in shared
 * preferences. mUserProfile is read once in onCreate, so it must be set before then.
 */
package cn.peldarel.avalon.setting

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.SysNlinitManager
import cn.peldarel.avalon.data.UserProfile
import cn.peldarel.avalon.databinding.ActivitySettingBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.RequestFactory
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.http.ZXHttpCallback
import cn.peldarel.http.ZXHttpResponse
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.GlideCacheUtil
import cn.peldarel.utils.SharedPreferenceHelper
import cn.peldarel.utils.ZXActivityJumpHelper
import com.alibaba.android.arouter.facade.annotation.Autowired

class SettingActivity : BaseStatusBarActivity() {

    @Autowired(name = "userProfile")
    @JvmField
    var mUserProfile: UserProfile? = null

    private lateinit var mBinding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_setting
        )

        mBinding.userProfile = mUserProfile
        // Computed once here and not refreshed later; onClearClick overwrites it with a fixed text
        // instead.
        mBinding.cacheSize.text = GlideCacheUtil.getInstance().getCacheSize(this)
        mBinding.handler = this
        mBinding.sysInit = SysInitManager.inst.sysInitData
        mBinding.user= AccountManager.getInst().user
        mBinding.locationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            sPostion(isChecked)
        }
        mBinding.recommendSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferenceHelper.saveBoolean("RECOMMEND_OPEN", isChecked)
        }
        mBinding.pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            onSwitchPush(isChecked)
        }
        // Defaults to true, so a missing preference shows the switch on.
        mBinding.recommendSwitch.isChecked =
            SharedPreferenceHelper.getBoolean("RECOMMEND_OPEN", true)

    }

    fun onClearClick(v: View) {
        GlideCacheUtil.getInstance().clearImageDiskCache(this)
        mBinding.cacheSize.text = "0M"
        BdUtilHelper.showToast(this, "清理完成")
    }

    fun onYouthModeClick(v: View) {
        MainRouter.youthIntroduction(this, false)
    }

    fun onBindPhone(v: View) {
        MainRouter.gotoPhoneBind(this).subscribe({
            // Only a result code of -1 replaces the profile's user and rebinds it; the empty error
            // lambda drops failures.
            if (it.code == -1) {
                mUserProfile?.user=it.data
                mBinding.userProfile=mUserProfile
            }
        }) {
        }
    }

    fun onUserAgreeClick(v: View) {
        // Falls back to a fixed page when init data, its data or serviceUrl is null.
        MainRouter.openWebPage(this, SysNlinitManager.getInstance()?.data?.serviceUrl?:"https://web.example/wap/web/avalonProcotol.html")

    }

    fun onUnregister(v: View) {
        // Either missing level returns without feedback, the same as in onZizhi and
        // onOnlineService.
        val sysInitData = SysInitManager.inst.sysInitData ?: return
        val appConfig = sysInitData.appConfig ?: return

        MainRouter.openWebPage(this, appConfig.accountCancelUrl)
    }

    fun onUserContactUsClick(v: View) {
        ZXActivityJumpHelper.startActivity(this, ContactUsActivity::class.java)
    }

    fun onZizhi(v: View) {
        val sysInitData = SysInitManager.inst.sysInitData ?: return
        sysInitData.appConfig?.let {
            MainRouter.openWebPage(this, it.certificateUrl)
        }

    }

    fun onSwitchAccount(view: View) {
        MainRouter.switchAccount(this)
    }

    fun onPrivacyClick(v: View) {
        MainRouter.openWebPage(this, "https://web.example/wap/web/avalonPrivacyProcotol.html")
    }


    fun onOnlineService(v: View) {
        val sysInitData = SysInitManager.inst.sysInitData ?: return
        // Both appConfig and csUser must be non-null before opening the chat.
        if (sysInitData.appConfig != null && sysInitData.appConfig!!.csUser != null) {
            MainRouter.gotoChat(this, sysInitData.appConfig!!.csUser!!)
        }
    }

    fun onLogoutClick(v: View) {
        finish()
        SyncStatusManager.inst.logout(false)
    }

    private fun sPostion(position: Boolean) {
        val request = RequestFactory.createRequest(this, Void::class.java)
        // The server takes the inverse encoding: switch on sends type 0, off sends 1, and the
        // same value is kept in the bound user on success.
        request.addParam("type", if (position) 0 else 1)
        request.setUrl(Config.getServerAddress() + "u/sposition")
        request.send(object : ZXHttpCallback<Void?> {
            override fun onResponse(response: ZXHttpResponse<Void?>?) {
                // A null response also lands here, and the toast then gets a null message.
                if (response == null || !response.isSuccess) {
                    BdUtilHelper.showToast(this@SettingActivity, response?.mError?.usermsg)
                } else {
                    // Sets the flag on the bound user in place without reassigning mBinding.user,
                    // unlike onSwitchPush.
                    mBinding.user?.userBase?.bolHidePosition = if (position) 0 else 1
                }
            }
        })
    }


    fun onSwitchPush(isChecked: Boolean) {
        val request = RequestFactory.createRequest(this, Void::class.java)
        // Inverse encoding as in sPostion: checked sends closePush=0 (push on), unchecked sends 1.
        request.addParam("closePush", if (isChecked) 0 else 1)
        request.setUrl(Config.getServerAddress() + "u/settings")

        request.send { response ->
            if (!response.isSuccess) {
                BdUtilHelper.showToast(this, response.mError.usermsg)
            } else {
                val user = mBinding.user
                user?.userSetting?.closePush = if (isChecked) 0 else 1
                // Reassigning the user gives the binding the updated setting, after which a
                // polling request is issued.
                mBinding.user = user

                SyncStatusManager.inst.requestPolling()
            }
        }
    }
}
