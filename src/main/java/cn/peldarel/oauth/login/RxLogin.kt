/*
 * Wraps QQ, WeChat and Weibo OAuth login in RxJava Observables that share one set of singleton
 * fields. A login method records the platform in mPlatform and returns an Observable. Subscribing
 * to it stores that platform's callback listener and starts _ShareActivity with TYPE. action must
 * then run with the hosting activity: it picks the SDK call by mPlatform and passes it the stored
 * listener, and activity results go through handleResult. Listener callbacks turn SDK outcomes
 * into LoginResult items, optionally after fetching the user profile over HTTP, and the emitter is
 * never completed here.
 */
package cn.peldarel.oauth.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.BaseToken
import cn.peldarel.oauth.bean.QQUser
import cn.peldarel.oauth.bean.WeiboUser
import cn.peldarel.oauth.bean.WxUser
import cn.peldarel.oauth.login.instance.ILogin
import cn.peldarel.oauth.login.instance.WeiboLoginInstance
import cn.peldarel.oauth.login.instance.WxLoginInstance
import cn.peldarel.oauth.share._ShareActivity

import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

object RxLogin {
    /**
     * Log tag for the QQ login and error messages below.
     */
    val TAG = "RxLogin"
    /**
     * Passed to _ShareActivity.newInstance by every login method when the hosting activity is
     * started.
     */
    const val TYPE = 799

    /**
     * Each listener field is assigned only inside its Observable's subscribe block and read later
     * by action or handleResult, so a later subscription replaces an earlier one.
     */
    private var iWxListener: IWXAPIListener? = null
    private var iWbListener: WbAuthListener? = null
    private var iUiListener: IQQAPIListener? = null

    /**
     * Each field holds the latest Observable its login method built; the methods return the same
     * instance.
     */
    private var mQQloginObservable: Observable<LoginResult>? = null
    private var mWxLoginObservable: Observable<LoginResult>? = null
    private var mWeiboLoginObservable: Observable<LoginResult>? = null
    /**
     * Recreated from OauthManager.config on every QQ action.
     */
    private var mTencent: Tencent? = null


    /**
     * Set by action and finished by the unInstalled callbacks when the target app is missing.
     */
    internal var mActivity: Activity? = null
    // platform of the pending login: 1 = QQ, 3 = WeChat, 5 = Weibo
    private var mPlatform = 0L
    /**
     * Replaced on each Weibo or WeChat action; handleResult forwards results to whichever instance
     * is stored, even after a later QQ login.
     */
    private var mLoginInstance: ILogin? = null


    /**
     * Calling sets mPlatform at once, but iWxListener is stored and _ShareActivity started only on
     * subscription, on an io thread because of subscribeOn. fetchUserInfo decides whether a
     * SUCCESS also carries a WxUser.
     */
    fun loginWx(context: Context, fetchUserInfo: Boolean): Observable<LoginResult> {
        mPlatform = 3
        mWxLoginObservable =
            Observable.create<LoginResult> { emitter ->

                iWxListener = object : IWXAPIListener() {
                    // Finishes the activity stored by action and reports UNINSTALLED for platform
                    // 3.
                    override fun unInstalled() {
                        mActivity?.finish()
                        emitter.onNext(LoginResult(OauthStatus.UNINSTALLED, 3L))
                    }

                    override fun onReq(req: BaseReq?) {

                    }

                    // A null response is dropped and nothing is emitted.
                    override fun onResp(resp: BaseResp?) {
                        if (resp == null) {
                            return
                        }
                        // Only SendAuth responses of the SENDAUTH command are handled; any other
                        // response emits nothing.
                        if (resp is SendAuth.Resp && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                            // For example, ERR_AUTH_DENIED, ERR_SENT_FAILED and ERR_UNSUPPORT all
                            // become FAIL with 3L, ERR_USER_CANCEL becomes CANCEL, and any
                            // unlisted code becomes ERROR.
                            when (resp.errCode) {
                                BaseResp.ErrCode.ERR_OK -> {
                                    var mToken = BaseToken()
                                    // The response code is stored as accessToken, and the userinfo
                                    // request sends it as access_token.
                                    mToken.accessToken = resp.code

                                    if (fetchUserInfo) {
                                        // The blocking OkHttp call runs on Schedulers.io and its
                                        // result is delivered on the main thread. A null body
                                        // (from the !! below), an IOException or a JSONException
                                        // all reach the error consumer, because Flowable.create
                                        // routes thrown exceptions to onError.
                                        Flowable.create<WxUser>({
                                            var request = Request.Builder().url(
                                                "https://api.weixin.qq.com/sns/userinfo?access_token=${mToken.accessToken}&openid=${mToken.openid}"
                                            ).build()
                                            try {
                                                var response = OkHttpClient().newCall(request).execute()
                                                val string = response.body()!!.string()
                                                val result = JSONObject(string)
                                                it.onNext(WxUser.parse(result))
                                            } catch (e: IOException) {
                                                it.onError(e)
                                            } catch (e: JSONException) {
                                                it.onError(e)
                                            }
                                        }, BackpressureStrategy.DROP)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({
                                                emitter.onNext(LoginResult(OauthStatus.SUCCESS, 3L, mToken, it))
                                            }, {
                                                // A failed profile fetch reports ERROR without the
                                                // platform argument, even though the token was
                                                // obtained.
                                                emitter.onNext(LoginResult(OauthStatus.ERROR))
                                            })
                                    } else {
                                        emitter.onNext(LoginResult(OauthStatus.SUCCESS, 3L, mToken))
                                    }
                                }
                                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                                    emitter.onNext(LoginResult(OauthStatus.CANCEL, 3L))
                                }
                                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                                    emitter.onNext(LoginResult(OauthStatus.FAIL, 3L))
                                }
                                BaseResp.ErrCode.ERR_SENT_FAILED -> {
                                    emitter.onNext(LoginResult(OauthStatus.FAIL, 3L))
                                }
                                BaseResp.ErrCode.ERR_UNSUPPORT -> {
                                    emitter.onNext(LoginResult(OauthStatus.FAIL, 3L))
                                }
                                else -> {
                                    emitter.onNext(LoginResult(OauthStatus.ERROR, 3L))
                                }
                            }
                        }
                    }


                }

                // Starts the hosting activity from the given context, which is expected to call
                // action so the WeChat SDK request is actually made.
                context.startActivity(_ShareActivity.newInstance(context, TYPE))

            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        return mWxLoginObservable!!
    }

    /**
     * Same subscribe-then-start pattern as loginWx, using iUiListener and platform 1.
     */
    fun loginQQ(context: Context, fetchUserInfo: Boolean): Observable<LoginResult> {
        mPlatform = 1
        mQQloginObservable =
            Observable.create<LoginResult> { emitter ->
                iUiListener = object : IQQAPIListener() {
                    override fun onWarning(p0: Int) {

                    }

                    // Invoked by action when QQ is not installed. mActivity is set before that
                    // check, so this finish reaches the hosting activity.
                    override fun unInstalled() {
                        mActivity?.finish()
                        emitter.onNext(LoginResult(OauthStatus.UNINSTALLED, 1L))
                    }

                    override fun onComplete(obj: Any?) {
                        try {
                            // The SDK result is cast to JSONObject and parsed into a token; a
                            // JSONException from parsing falls through to the catch below and
                            // emits ERROR.
                            var mToken = BaseToken.parseFromQQ(obj as JSONObject)
                            if (fetchUserInfo) {
                                // The profile URL needs OauthManager.config to be non-null for
                                // qqId, and the openid is passed again to QQUser.parse.
                                Flowable.create<QQUser>({
                                    var request = Request.Builder().url(
                                        "https://graph.qq.com/user/get_user_info?access_token=${mToken.accessToken}&oauth_consumer_key=${OauthManager.config!!.qqId}&openid=${mToken.openid}"
                                    ).build()
                                    try {
                                        var response = OkHttpClient().newCall(request).execute()
                                        val string = response.body()!!.string()
                                        it.onNext(QQUser.parse(mToken.openid, JSONObject(string)))
                                    } catch (e: IOException) {
                                        it.onError(e)
                                    } catch (e: JSONException) {
                                        it.onError(e)
                                    }
                                }, BackpressureStrategy.DROP)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // Emits SUCCESS with both the token and the parsed QQUser
                                        // once the profile fetch succeeds.
                                        emitter.onNext(LoginResult(OauthStatus.SUCCESS, 1L, mToken, it))
                                    }, {
                                        emitter.onNext(LoginResult(OauthStatus.ERROR))
                                    })
                            } else {
                                emitter.onNext(LoginResult(OauthStatus.SUCCESS, 1L, mToken))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            emitter.onNext(LoginResult(OauthStatus.ERROR))
                        }

                    }

                    override fun onCancel() {
                        // QQ cancel reports CANCEL without a platform value, unlike the WeChat and
                        // Weibo cases.
                        emitter.onNext(LoginResult(OauthStatus.CANCEL))
                    }

                    override fun onError(p0: UiError?) {
                        // Logs the SDK error message and detail joined by a semicolon before
                        // reporting ERROR.
                        Log.e(TAG, "${p0?.errorMessage};${p0?.errorDetail}")
                        emitter.onNext(LoginResult(OauthStatus.ERROR))
                    }
                }

                context.startActivity(_ShareActivity.newInstance(context, TYPE))
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        return mQQloginObservable!!
    }

    /**
     * Same pattern for Weibo with platform 5. The listener is a WbAuthListener handed to
     * WeiboLoginInstance in action.
     */
    fun loginWeibo(context: Context, fetchUserInfo: Boolean): Observable<LoginResult> {
        mPlatform = 5
        mWeiboLoginObservable =
            Observable.create<LoginResult> { emitter ->
                iWbListener = object : WbAuthListener {
                    override fun onError(p0: com.sina.weibo.sdk.common.UiError?) {
                        emitter.onNext(LoginResult(OauthStatus.ERROR, 5L))
                    }

                    override fun onCancel() {
                        emitter.onNext(LoginResult(OauthStatus.CANCEL, 5L))
                    }

                    override fun onComplete(p0: Oauth2AccessToken?) {
                        // A null access token emits nothing, so the subscriber receives no item
                        // for that callback.
                        if (p0 != null) {
                            var mToken = BaseToken.parseFromWeibo(p0)
                            if (fetchUserInfo) {
                                Flowable.create<WeiboUser>({
                                    var request = Request.Builder().url(
                                        "https://api.weibo.com/2/users/show.json?access_token=${mToken.accessToken}&uid=${mToken.openid}"
                                    ).build()
                                    try {
                                        var response = OkHttpClient().newCall(request).execute()
                                        var string = response.body()!!.string()
                                        it.onNext(WeiboUser.parse(JSONObject(string)))
                                    } catch (e: Exception) {
                                        // Unlike the QQ and WeChat fetches, every Exception is
                                        // caught here and turned into the error consumer's ERROR
                                        // result.
                                        it.onError(e)
                                    }
                                }, BackpressureStrategy.DROP)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        emitter.onNext(
                                            LoginResult(
                                                OauthStatus.SUCCESS,
                                                5L,
                                                mToken,
                                                it
                                            )
                                        )
                                    }, {
                                        emitter.onNext(LoginResult(OauthStatus.ERROR))
                                    })
                            } else {
                                emitter.onNext(LoginResult(OauthStatus.SUCCESS, 5L, mToken))
                            }
                        }
                    }
                }
                context.startActivity(_ShareActivity.newInstance(context, TYPE))
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        return mWeiboLoginObservable!!
    }

    /**
     * Dispatches on mPlatform. For example, 5 wraps iWbListener in a WeiboLoginInstance and calls
     * doLogin. The login Observable must already be subscribed, because the listener fields are
     * dereferenced with !! and a null listener throws.
     */
    fun action(
        activity: Activity
    ) {
        // Stored first so that the unInstalled callbacks can finish this activity.
        mActivity = activity

        if (mPlatform == 1L) {
            mTencent = Tencent.createInstance(
                OauthManager.config!!.qqId,
                activity,
                OauthManager.config!!.qqProvider
            )
            // When QQ is missing, the listener's unInstalled reports UNINSTALLED and finishes the
            // activity, and no Tencent login is attempted.
            if (mTencent!!.isQQInstalled(activity)) {
                Log.d(TAG, "QQ installed?${mTencent?.isQQInstalled(activity)}")
                // Results come back either directly to iUiListener or through handleResult's
                // Tencent.onActivityResultData call.
                mTencent?.login(activity, "all", iUiListener)
            } else {
                iUiListener?.unInstalled()
                return
            }
        } else if (mPlatform == 5L) {
            mLoginInstance =
                WeiboLoginInstance(
                    iWbListener!!
                )
            mLoginInstance!!.doLogin(activity)
        } else if (mPlatform == 3L) {
            mLoginInstance =
                WxLoginInstance(
                    iWxListener!!
                )
            mLoginInstance!!.doLogin(activity)
        } else {
            // Any other mPlatform value, including the initial 0, closes the activity without
            // starting a login.
            activity.finish()
        }
    }

    /**
     * Both receivers get every activity result regardless of mPlatform: Tencent's static helper
     * with iUiListener, then the stored login instance if one exists.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener)
        mLoginInstance?.handleResult(requestCode, resultCode, data)
    }
}
