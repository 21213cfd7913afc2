/*
 * Runs a four-digit password screen for youth mode whose flow depends on mType: setting a password
 * (typed twice, saved, then the mode opened), opening or closing the mode, or changing the
 * password over three entries. A single edit text drives four digit cells. Every text change
 * copies the digits into the cells, and a complete four-character entry goes to the step handler
 * for mType. The handlers keep progress in mInputTimes, mLastPwd and mNewPwd and send requests to
 * youth endpoints under the server address. Between steps, onClearPwd fades the field and empties
 * it.
 */
package cn.peldarel.avalon.youth

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.AppConfig
import cn.peldarel.avalon.databinding.YouthPwdActivityBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper

import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

/**
 * 青少年模式设置密码
 */
class YouthPwdActivity : BaseStatusBarActivity() {
    /**
     * Lateinit, assigned by setContentView in init; anything that touches it earlier, including
     * the mConf setter, throws.
     */
    lateinit var mBinding: YouthPwdActivityBinding

    /**
     * Set from the intent extra "type" by the ARouter injector. init reads it for the binding and
     * subtitle, and each completed four-digit entry reads it again.
     */
    @JvmField
    var mType = 0  //0代表设置密码，1代表开启/关闭 2代表修改密码

    /**
     * Counts completed entries in the current flow: 0 or 1 when setting a password, 0 to 2 when
     * changing one. Mismatches and failed checks lower it.
     */
    private var mInputTimes = 0
    /**
     * The first entry: the password to confirm when setting, or the current password when
     * changing.
     */
    var mLastPwd: String? = null
    /**
     * The new password from the second change step, compared with the third entry.
     */
    private var mNewPwd: String? = null
    /**
     * The initializer does not run the setter, so mBinding is not touched here. The reassignment
     * in init, after setContentView, does run it.
     */
    private var mConf: AppConfig? = SysInitManager.getInst().sysInit.value?.appConfig
        set(value) {
            field = value
            // The tip shows only on the open/close screen (mType 1) while bolYouthOpened is 1; a
            // null config hides it.
            mBinding.tip.visibility =
                if (mType == 1 && value?.bolYouthOpened == 1) View.VISIBLE else View.GONE
        }

    /**
     * The four digit cells, in order, filled from the edit text.
     */
    private val mPwdList = mutableListOf<TextView>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    private fun init() {
        ImmersionBar.with(this).reset().statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()


        mBinding = DataBindingUtil.setContentView(this, R.layout.youth_pwd_activity)

        mPwdList.add(mBinding.pwdOne)
        mPwdList.add(mBinding.pwdTwo)
        mPwdList.add(mBinding.pwdThree)
        mPwdList.add(mBinding.pwdFour)

        mBinding.type = mType
        mBinding.editText.requestFocus()
        BdUtilHelper.showSoftKeyPadDelay(this, mBinding.editText, 100)
        RxView.clicks(mBinding.back)
            .subscribe {
                finish()
            }


        // Each change copies character i into cell i and blanks the cells past the text length;
        // only text of exactly four characters is dispatched. Emptying the field fires this too
        // and just blanks the cells. Example: mType 2, mInputTimes 0, text "1234" calls
        // onModifyPwd("1234").
        val observable = RxTextView.textChanges(mBinding.editText)
        observable.subscribe {
            mPwdList.forEachIndexed { index, textView ->
                textView.text = if (index < it.length) {
                    it[index].toString()
                } else {
                    ""
                }
            }
            val pwd = it.toString()
            if (it.length == 4) {
                when (mType) {
                    0 -> {
                        onSetPwd(pwd)
                    }
                    1 -> {
                        // The choice uses mConf as read in init. A null config counts as not
                        // opened, so the open request is sent.
                        if (mConf?.bolYouthOpened == 1) {
                            onCloseYouthMode(pwd)
                        } else {
                            onOpenYouthMode(pwd)
                        }
                    }
                    2 -> {
                        onModifyPwd(pwd)
                    }
                }
            }
        }

        // Reassigned after setContentView so the setter can set the tip visibility; the subtitle
        // below reads the same value.
        mConf = SysInitManager.getInst().sysInit.value?.appConfig
        when (mType) {
            0 -> {
                mBinding.subTitle.text = getString(R.string.youth_set_pwd_tip)
            }
            1 -> {
                mBinding.subTitle.text = if (mConf?.bolYouthOpened == 1) {
                    "关闭青少年模式需输入密码"
                } else {
                    "开启青少年模式需输入密码"
                }
            }
            2 -> {
                mBinding.subTitle.text = getString(R.string.youth_modify_pwd_title)
            }
        }
    }

    /**
     * 关闭青少年模式
     */
    private fun onCloseYouthMode(pwd: String) {
        // GET with uId and password. Success opens the main page through MainRouter with true.
        // Failure only shows the server's message and leaves the digits in the field.
        CommonHttpRequest<Any>(null)
            .apply {
                setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET)
                setUrl("${Config.getServerAddress()}youth/close")
                addParam("uId", AccountManager.getInst().getUId())
                addParam("password", pwd)

            }
            .send {
                if (!it.isSuccess()) {
                    BdUtilHelper.showToast(this@YouthPwdActivity, it.mError!!.usermsg)
                    return@send
                }

                MainRouter.gotoMainPage(this@YouthPwdActivity, true)

            }
    }

    /**
     * 开启青少年模式
     */
    private fun onOpenYouthMode(pwd: String) {
        // Same as closing, but a POST to youth/open; onSetPwd also calls it right after saving a
        // new password.
        CommonHttpRequest<Any>(null)
            .apply {
                setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST)
                setUrl("${Config.getServerAddress()}youth/open")
                addParam("uId", AccountManager.getInst().getUId())
                addParam("password", pwd)

            }
            .send {
                if (!it.isSuccess()) {
                    BdUtilHelper.showToast(this@YouthPwdActivity, it.mError!!.usermsg)
                    return@send
                }
                MainRouter.gotoMainPage(this@YouthPwdActivity, true)
            }
    }

    /**
     * 校验密码
     */
    private fun onCheckPwd(pwd: String) {
        // This posts to youth/modifypwd with the entered password as both the old and the new one,
        // so the server checks it and the mode and the password stay as they are. On failure the
        // flow resets to the first step and clears the field.
        CommonHttpRequest<Any>(null)
            .apply {
                setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST)
                setUrl("${Config.getServerAddress()}youth/modifypwd")
                addParam("uId", AccountManager.getInst().getUId())
                addParam("oldPassword", pwd)
                addParam("newPassword", pwd)
            }
            .send {
                if (!it.isSuccess()) {
                    // Also restores the change-password title, which replaced the confirm subtitle
                    // set just before the check.
                    mInputTimes = 0
                    mLastPwd = null
                    mBinding.subTitle.text = getString(R.string.youth_modify_pwd_title)
                    mBinding.editText.setText("")
                    BdUtilHelper.showToast(this@YouthPwdActivity, it.mError!!.usermsg)
                    return@send
                }

                // Success fades out the field for the new-password step; mInputTimes was already
                // advanced before the request.
                onClearPwd()
            }
    }

    /**
     * 修改密码
     */
    private fun onModifyPwd(oldPassword: String?, newPassword: String?) {
        // Returns silently, sending nothing, if either password is null or blank.
        if (oldPassword.isNullOrBlank() || newPassword.isNullOrBlank()) {
            return
        }
        CommonHttpRequest<Any>(null)
            .apply {
                setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST)
                setUrl("${Config.getServerAddress()}youth/modifypwd")
                addParam("uId", AccountManager.getInst().getUId())
                addParam("oldPassword", oldPassword)
                addParam("newPassword", newPassword)
            }
            .send {
                if (!it.isSuccess()) {
                    BdUtilHelper.showToast(this@YouthPwdActivity, it.mError!!.usermsg)
                    return@send
                }


                // Success closes the screen. On failure mInputTimes stays 2, so a retyped entry is
                // again compared with mNewPwd.
                finish()
            }
    }

    /**
     * 设置密码
     */
    private fun onSetPwd(pwd: String) {
        // The first four digits are stored and the field fades out; the second entry must match
        // them. Example: 1234 then 1234 posts to youth/setpwd, then opens the mode. 1234 then 1243
        // shows a mismatch toast and starts over.
        when (mInputTimes) {
            0 -> {
                mBinding.subTitle.text = resources.getString(R.string.youth_pwd_confirm)
                mLastPwd = pwd
                mInputTimes = 1
                onClearPwd()
            }
            else -> {
                if (pwd == mLastPwd) {
                    CommonHttpRequest<Any>(null)
                        .apply {
                            setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST)
                            setUrl("${Config.getServerAddress()}youth/setpwd")
                            addParam("uId", AccountManager.getInst().getUId())
                            addParam("password", pwd)
                        }
                        .send {
                            if (!it.isSuccess()) {
                                BdUtilHelper.showToast(this, it.mError!!.usermsg)
                                return@send
                            }

                            // After the password is saved, youth mode is opened with it, which
                            // leads to the main page.
                            onOpenYouthMode(pwd)
                        }

                } else {
                    BdUtilHelper.showToast(this, "两次密码输入不一致")
                    mBinding.editText.setText("")
                    // A mismatch restarts from the first entry, and that entry then replaces
                    // mLastPwd.
                    mInputTimes = 0
                }
            }
        }
    }

    /**
     * 修改密码
     */
    private fun onModifyPwd(pwd: String) {
        // Three entries: the current password, checked by the server at once; the new password;
        // and its confirmation. Only the third sends the change.
        when (mInputTimes) {
            0 -> {
                mBinding.subTitle.text = getString(R.string.youth_pwd_confirm)
                mLastPwd = pwd
                mInputTimes++
                onCheckPwd(pwd)
            }
            1 -> {
                mNewPwd = pwd
                mInputTimes++
                onClearPwd()
            }
            2 -> {
                if (pwd != mNewPwd) {
                    BdUtilHelper.showToast(this, "两次密码输入不一致")
                    mBinding.editText.setText("")
                    // A mismatch returns to the new-password step and keeps the current password
                    // already checked.
                    mInputTimes = 1
                } else {
                    onModifyPwd(mLastPwd, mNewPwd)
                }
            }
        }
    }

    /**
     * 清空密码
     */
    private fun onClearPwd() {
        // Plays hide_alpha on the field. When it ends, the field is emptied and its alpha set back
        // to 1. Emptying fires the text listener, which blanks the four cells.
        val animation = AnimationUtils.loadAnimation(this, R.anim.hide_alpha)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                mBinding.editText.setText("")
                mBinding.editText.alpha = 1f
            }

            override fun onAnimationStart(p0: Animation?) {}
        })

        mBinding.editText.startAnimation(animation)
    }
}
