/*
 * Runs the login screen: a one-tap carrier-number login through the GYManager SDK, plus Weibo, QQ,
 * WeChat and phone entries, all gated by a privacy checkbox and a persisted consent flag. Each
 * successful route builds a String map with a "type" code and credentials and hands it to
 * mListener.login, while phone login goes to mListener.phoneLogin. The one-tap flow is driven by
 * the shared GySdk.gyLoginStatus LiveData, which moves from pre-login through LOGINING to LOGINED,
 * LOGIN_FAILED or back to INIT. GySdk.hasInit starts that flow once the SDK is ready. Until
 * setMonitor is called, login results are discarded because mListener is null.
 */
package cn.peldarel.avalon.login

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.SysNlinitManager
import cn.peldarel.avalon.card.data.LoginType
import cn.peldarel.avalon.card.data.SysNlinit
import cn.peldarel.avalon.databinding.LoginViewLayoutBinding
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BaseFragment
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.login.RxLogin
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.SharedPreferenceHelper

import com.g.gysdk.EloginActivityParam
import com.g.gysdk.GYManager
import com.g.gysdk.GYResponse
import com.g.gysdk.GyCallBack

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import org.json.JSONObject

import kotlin.properties.Delegates

class LoginFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so anything touching it before the view exists must check
     * isInitialized, as setLoginType does.
     */
    private lateinit var mBinding: LoginViewLayoutBinding
    /**
     * Receives every login result through safe calls, so a null listener makes a completed login
     * do nothing.
     */
    private var mListener: ILoginInterface? = null
    /**
     * Mirrors the checkbox's checked state through the listener set in initView.
     */
    private var hasPrivacyAgreed = false

    // Every change is persisted so the privacy consent survives restarts
    var mPrivacyChecked by Delegates.observable(0) { _, _, newValue ->
        SharedPreferenceHelper.saveInt("PRIVACY_CHECKED", newValue)
    }

    /**
     * Built on first access, which happens inside eLogin after the view is inflated, so mBinding
     * is ready by then; it binds the screen's button, checkbox and text views to the SDK's one-tap
     * login UI.
     */
    private val param by lazy {
        EloginActivityParam().setActivity(requireActivity())
            .setLoginButton(mBinding.loginButton)
            .setPrivacyCheckbox(mBinding.privacyCheck)
            .setNumberTextview(mBinding.tvPhone)
            .setPrivacyTextview(mBinding.gyPrivacy)
            .setSloganTextview(mBinding.sloganTextview)
            .setUiErrorListener {
                DialogHelper.dismissLoadingDialog()
                BBLog.e("UiErrorListener $it")
            }
            .setLoginOnClickListener {
                // The checkbox and stored consent are checked first, so the block below runs only
                // after both pass.
                loginWithChecking {
                    // A failed one-tap attempt with a number still shown blocks a retry; the toast
                    // asks the user to pick another login method.
                    if (GySdk.gyLoginStatus.value == GySdk.GyLoginStatus.LOGIN_FAILED &&
                        !mBinding.tvPhone.text.isNullOrBlank()
                    ) {
                        ToastUtils.showToast(requireContext(), "请换一种方式登录")
                        return@loginWithChecking
                    }
                    // No masked number means the SDK produced none, so the tap falls back to phone
                    // login.
                    if (mBinding.tvPhone.text.isNullOrBlank()) {
                        phoneLogin()
                    } else if (!mBinding.privacyCheck.isChecked) {
                        mBinding.privacyCheck.isChecked = true
                        mBinding.loginButton.performClick()
                    } else {
                        // The dialog is dismissed by the success callback, the failure callback
                        // or the UI error listener.
                        DialogHelper.showLoadingDialog(requireContext(), "登录中")
                    }
                }
            }
    }

    /**
     * The status guard stops a second login while one is in progress or done; for example,
     * initGyLogin can run from both the hasInit observer and initView, and the second call finds
     * LOGINING and does nothing.
     */
    private fun eLogin() {
        if (GySdk.gyLoginStatus.value != GySdk.GyLoginStatus.LOGINING
            && GySdk.gyLoginStatus.value != GySdk.GyLoginStatus.LOGINED
        ) {
            val preLoginResult = GYManager.getInstance()
                .preLoginResult
            // The privacy link text and URL come from the pre-login result; the view is hidden
            // when the SDK supplies no name.
            mBinding.gyPrivacy.setText(preLoginResult?.privacyName)
            RxView.clicks(mBinding.gyPrivacy).subscribe {
                MainRouter.openWebPage(requireContext(), preLoginResult?.privacyUrl)
            }
            mBinding.gyPrivacy.visibility = if (TextUtils.isEmpty(preLoginResult?.privacyName)
            ) View.GONE
            else View.VISIBLE

            GySdk.gyLoginStatus.value = GySdk.GyLoginStatus.LOGINING
            GYManager.getInstance().eAccountLogin(param, 8000, object : GyCallBack {
                override fun onSuccess(p0: GYResponse?) {
                    GySdk.gyLoginStatus.value = GySdk.GyLoginStatus.LOGINED
                    try {
                        BBLog.e("gysdk eAccountLogin ${p0?.code};${p0?.msg}")

                        // A blank message falls back to phone login, leaving the status at LOGINED
                        // rather than resetting it.
                        if (p0?.msg.isNullOrBlank()) {
                            phoneLogin()
                            return
                        }
                        // The message is parsed as JSON shaped like {"data":{"token":...}}; any
                        // parse or lookup failure is caught below and only printed.
                        val dataJsonObject = JSONObject(p0!!.msg).getJSONObject("data")
                        val token = dataJsonObject.getString("token")
                        val map = HashMap<String, String>()
                        map["accessToken"] = token
                        map["openId"] = p0.gyuid

                        // "7" marks this route; the other routes send "1" for Weibo, "2" for
                        // WeChat and "3" for QQ.
                        map["type"] = "7"
                        mListener?.login(map)
                        // Resetting to INIT lets a later eLogin pass its status guard again.
                        GySdk.gyLoginStatus.value = GySdk.GyLoginStatus.INIT
                        DialogHelper.dismissLoadingDialog()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailed(errorResponse: GYResponse?) {
                    // LOGIN_FAILED makes the next login tap with a number shown show the
                    // switch-method toast instead of retrying.
                    GySdk.gyLoginStatus.value = GySdk.GyLoginStatus.LOGIN_FAILED
                    BBLog.e("gysdk eAccountLogin onFailed:${errorResponse?.code};${errorResponse?.msg}")
                    DialogHelper.dismissLoadingDialog()

                }
            })
        }
    }

    /**
     * Needs the SDK initialised; a still-valid cached pre-login result with status PRELOGINED
     * skips straight to eLogin, otherwise a fresh pre-login runs first and only its success
     * continues.
     */
    private fun initGyLogin() {
        if (GySdk.hasInit.value != true) {
            return
        }
        if (GYManager.getInstance()
                .isPreLoginResultValid && GySdk.gyLoginStatus.value == GySdk.GyLoginStatus.PRELOGINED
        ) {
            eLogin()
        } else {
            GySdk.ePreLogin(8000, object : GyCallBack {
                override fun onSuccess(p0: GYResponse?) {
                    eLogin()
                }

                override fun onFailed(p0: GYResponse?) {
                    // A pre-login failure is only logged here; any fallback depends on the status
                    // observer in initView.
                    BBLog.e("GySdk ePreLogin onFailed ${p0?.code};${p0?.msg}")
                }
            })
        }
    }


    /**
     * First gate: the on-screen checkbox must be ticked, otherwise a toast asks the user to accept
     * the agreements and nothing runs.
     */
    private fun loginWithChecking(runnable: Runnable) {
        if (!mBinding.privacyCheck.isChecked) {
            ToastUtils.showToast(requireContext(), "需要先同意用户协议及隐私条款")
            return
        }
        onLoginWhenProxyChecked(runnable)
    }

    /**
     * Second gate: with no stored consent the dialog is shown, and agreeing there records consent
     * without running the requested action, so the user taps again; with consent stored the action
     * runs at once.
     */
    private fun onLoginWhenProxyChecked(runnable: Runnable) {
        if (mPrivacyChecked == 0) {
            val privacyDialog = PrivacyDialog.newInstance()
            privacyDialog.showNow(childFragmentManager, "PrivacyDialog")
            privacyDialog.observer.subscribe {
                if (it == true) {
                    onPrivacyAgreed()
                }
            }
        } else
            onPrivacyAgreed(true, runnable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initView because initView and everything it wires up read mBinding.
        mBinding = LoginViewLayoutBinding.inflate(inflater, container, false)
        initView()
        return mBinding.root
    }

    private fun phoneLogin() {
        mListener?.phoneLogin()
    }

    /**
     * checkPrivacy runs first so the stored consent is loaded before the check below decides
     * whether to start the one-tap flow.
     */
    private fun initView() {
        checkPrivacy()
        GySdk.hasInit.observe(viewLifecycleOwner) {
            if (it) {
                initGyLogin()
            }
        }
        if (mPrivacyChecked == 1) {
            initGyLogin()
        }
        GySdk.gyLoginStatus.observe(viewLifecycleOwner) {
            // After a pre-login failure, an extra click handler routes the login button to phone
            // login, and the status is reset to INIT so this branch does not match again.
            if (it == GySdk.GyLoginStatus.PREGIN_FAILED) {

                RxView.clicks(mBinding.loginButton).subscribe {
                    loginWithChecking {
                        phoneLogin()
                    }
                }

                GySdk.gyLoginStatus.value = GySdk.GyLoginStatus.INIT
            }
        }

        // The button label and the other-phone link follow whether a masked number is shown: blank
        // hides the link and shows the phone-login label.
        RxTextView.textChanges(mBinding.tvPhone).subscribe {
            if (it.isNullOrBlank()) {
                mBinding.tvOtherPhone.visibility = View.GONE
                mBinding.loginButton.text = resources.getString(R.string.login_phone)
            } else {
                mBinding.tvOtherPhone.visibility = View.VISIBLE
                mBinding.loginButton.text = resources.getString(R.string.login_phone_own)
            }
        }
        // Needed so the ClickableSpans below receive taps.
        mBinding.protocolRemind.movementMethod = LinkMovementMethod.getInstance()
        val string = getString(R.string.login_user_protocol)
        val stringServiceProtol = getString(R.string.service_protol1)
        val stringPrivacyProtol = getString(R.string.privacy_protol1)
        val spannableString = SpannableString(string)
        // Both link texts must occur in the protocol string, since an index of -1 would make
        // setSpan throw.
        val indexService = string.indexOf(stringServiceProtol)
        val indexPrivacy = string.indexOf(stringPrivacyProtol)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                // Uses the server-supplied URL when the config data and field are present,
                // otherwise a fixed page.
                MainRouter.openWebPage(
                    requireContext(),
                    SysNlinitManager.getInstance()?.data?.serviceUrl
                        ?: "https://web.app.example/wap/web/avalonProcotol.html"
                )
            }

            override fun updateDrawState(ps: TextPaint) {
                super.updateDrawState(ps)
                // Links are drawn in ginger_yellow without an underline.
                ps.isUnderlineText = false
                ps.color = resources.getColor(R.color.ginger_yellow)
            }
        },
            indexService,
            indexService + stringServiceProtol.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                MainRouter.openWebPage(
                    requireContext(),
                    SysNlinitManager.getInstance()?.data?.secretUrl
                        ?: "https://web.app.example/wap/web/avalonPrivacyProcotol.html"
                )
            }

            override fun updateDrawState(ps: TextPaint) {
                super.updateDrawState(ps)
                ps.isUnderlineText = false
                ps.color = resources.getColor(R.color.ginger_yellow)
            }
        },
            indexPrivacy,
            indexPrivacy + stringPrivacyProtol.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.protocolRemind.text = spannableString
        mBinding.privacyCheck.setOnCheckedChangeListener { view, isChecked ->
            hasPrivacyAgreed = isChecked
        }
        // Shows any cached notice now; the observer below replaces it when new config data
        // arrives.
        if (SysNlinitManager.getInstance().data != null) {
            if (!TextUtils.isEmpty(SysNlinitManager.getInstance().data!!.noticeText)) {
                mBinding.noticeText.text = SysNlinitManager.getInstance().data!!.noticeText
            }
        }
        SysNlinitManager.getInstance().mSysNlinit.observe(viewLifecycleOwner, Observer<SysNlinit> { data ->
            mBinding.noticeText.setText(data.noticeText)
        })
        RxView.clicks(mBinding.weibo)
            .subscribe {
                loginWithChecking {
                    openWeibo()
                }

            }
        RxView.clicks(mBinding.qq)
            .subscribe {
                loginWithChecking {
                    openQQ()
                }
            }
        RxView.clicks(mBinding.wx)
            .subscribe {
                loginWithChecking {
                    openWechat()
                }
            }
        RxView.clicks(mBinding.tvOtherPhone)
            .subscribe {
                loginWithChecking {
                    phoneLogin()
                }
            }
        // Toggles the third-party row; INVISIBLE keeps its layout space when hidden.
        RxView.clicks(mBinding.tvOtherType)
            .subscribe {
                if (mBinding.thirdView.visibility == View.VISIBLE) {
                    mBinding.thirdView.visibility = View.INVISIBLE
                } else {
                    mBinding.thirdView.visibility = View.VISIBLE
                }

            }
    }

    /**
     * WeChat returns a code rather than an access token, so the map carries "code" with type "2";
     * the empty error consumer ignores stream errors.
     */
    private fun openWechat() {
        RxLogin.loginWx(requireContext(), false)
            .subscribe({
                when (it.status) {
                    OauthStatus.SUCCESS -> {
                        val map = HashMap<String, String>()
                        map["code"] = it.token!!.accessToken!!
                        map["type"] = "2"
                        mListener?.login(map)
                    }
                    OauthStatus.CANCEL -> ToastUtils.showToast(
                        requireContext(),
                        getString(R.string.cancel_auth)
                    )
                    OauthStatus.UNINSTALLED -> ToastUtils.showToast(
                        requireContext(),
                        getString(R.string.wx_uninstalled)
                    )
                    else -> ToastUtils.showToast(requireContext(), getString(R.string.fail_auth))
                }
            }) {
            }
    }

    /**
     * QQ success sends both access token and openid with type "3"; a missing token field throws
     * through the non-null assertions.
     */
    private fun openQQ() {
        RxLogin.loginQQ(
            requireContext(),
            false
        ).subscribe({
            when (it.status) {
                OauthStatus.SUCCESS -> {
                    val map = HashMap<String, String>()
                    map["accessToken"] = it.token!!.accessToken!!
                    map["openId"] = it.token!!.openid!!
                    map["type"] = "3"
                    mListener?.login(map)
                }
                OauthStatus.CANCEL -> ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.cancel_auth)
                )
                OauthStatus.UNINSTALLED -> ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.qq_uninstalled)
                )
                else -> ToastUtils.showToast(requireContext(), getString(R.string.fail_auth))
            }
        }) {
        }
    }


    /**
     * Loads the stored flag, and assigning through the observable delegate writes the same value
     * back; returns true only when the stored value is 1.
     */
    private fun checkPrivacy(): Boolean {
        mPrivacyChecked = SharedPreferenceHelper.getInt("PRIVACY_CHECKED", 0)
        if (mPrivacyChecked == 0) {
            val privacyDialog = PrivacyDialog.newInstance()
            privacyDialog.showNow(childFragmentManager, "PrivacyDialog")
            privacyDialog.observer.subscribe {
                if (it == true) {
                    onPrivacyAgreed()
                }
            }
        }
        return mPrivacyChecked == 1
    }

    /**
     * Records consent, starts the application-level work that waits on privacy consent, then runs
     * the pending action if one was passed.
     */
    private fun onPrivacyAgreed(
        bolRequestPermission: Boolean = false,
        runnable: Runnable? = null
    ) {
        mPrivacyChecked = 1
        SharedPreferenceHelper.saveInt("PRIVACY_CHECKED", 1)
        (AvalonApplication.inst as AvalonApplication).tryInitAfterPrivacyChecked()
        runnable?.run()
    }


    /**
     * Ignored when called before the view is created, since the binding does not exist yet.
     */
    fun setLoginType(data: LoginType?) {
        if (::mBinding.isInitialized) {
            mBinding.loginType = data
        }
    }

    /**
     * Must be called for login results to reach anyone.
     */
    fun setMonitor(listener: ILoginInterface) {
        mListener = listener
    }

    /**
     * Weibo success sends only an access token with type "1"; there is no uninstalled case, so
     * that status falls into the generic failure toast.
     */
    private fun openWeibo() {
        RxLogin.loginWeibo(requireContext(), false)
            .subscribe({
                when (it.status) {
                    OauthStatus.SUCCESS -> {
                        val map = HashMap<String, String>()
                        map["accessToken"] = it.token!!.accessToken!!
                        map["type"] = "1"
                        mListener?.login(map)
                    }
                    OauthStatus.CANCEL -> BdUtilHelper.showToast(
                        requireContext(),
                        getString(R.string.cancel_auth)
                    )
                    else -> BdUtilHelper.showToast(
                        requireContext(),
                        getString(R.string.fail_auth)
                    )
                }
            }) { }
    }
}
