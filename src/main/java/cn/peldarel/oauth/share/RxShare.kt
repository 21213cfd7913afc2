/*
 * Routes a share request to QQ, WeChat or Weibo and reports the outcome as an Observable of
 * ShareResult. A shareXxx call stores the item and platform in this singleton. Subscribing creates
 * the platform listener and launches _ShareActivity, whose onCreate calls action() to build the
 * matching IShare, check installation and start the share. The SDK then calls the stored listener,
 * directly or through handleResult, and the listener emits a status. Each call overwrites the
 * shared fields, so only the latest share is tracked.
 */
package cn.peldarel.oauth.share

import android.app.Activity
import android.content.Intent
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.instance.QQShareInstance
import cn.peldarel.oauth.share.instance.SystemShare
import cn.peldarel.oauth.share.instance.WeiboShareInstance
import cn.peldarel.oauth.share.instance.WxShareInstance
import com.sina.weibo.sdk.common.UiError as WbUiError
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.tauth.UiError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object RxShare {

    /**
     * These are assigned only inside the Observable.create blocks, so they stay null until the
     * returned stream is subscribed; action() dereferences them with !!.
     */
    private var iQQListener: QQShareListener? = null
    private var iWxListener: WxShareListener? = null
    private var iWbListener: WeiboShareListener? = null

    /**
     * Built by action() and kept so that handleResult can forward activity results to the same
     * platform object.
     */
    private var mShareInstance: IShare? = null
    private var mData: ShareItem? = null
    private var mPlatform: Int = 0

    private var mQqObservable: Observable<ShareResult<Any>>? = null
    private var mWxObservable: Observable<ShareResult<Any>>? = null
    private var mWbObservable: Observable<ShareResult<Any>>? = null

    /**
     * QQ and QZONE share one path, and WX and WX_TIMELINE share another. Any other code, such as
     * DEFAULT (0) or SYS_QQ (6), gives a stream that emits one UNKNOWN result and completes.
     */
    fun share(context: Activity, shareItem: ShareItem, platform: Int): Observable<ShareResult<Any>> {
        if (platform == SharePlatform.QQ || platform == SharePlatform.QZONE) {
            return shareQQ(context, shareItem, platform)
        }

        if (platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE) {
            return shareWX(context, shareItem, platform)
        }

        if (platform == SharePlatform.WEIBO) {
            return shareWeibo(context, shareItem)
        }

        return Observable.just(ShareResult(OauthStatus.UNKNOWN))
    }

    /**
     * SYS_* platforms go through SystemShare, which reports through the ISystemShare callbacks
     * instead of a stream.
     */
    fun sysShare(context: Activity, shareItem: ShareItem, platform: Int, iSystemShare: ISystemShare) {
        SystemShare.share(context, shareItem, platform, iSystemShare)
    }

    fun shareQQ(activity: Activity, data: ShareItem, platform: Int): Observable<ShareResult<Any>> {
        // Stored before subscription so that action(), run later from _ShareActivity, knows which
        // instance to build and what to share.
        mPlatform = platform
        mData = data
        // The listener is only created when the returned Observable is subscribed; _ShareActivity
        // is started after that on the main thread, so action() always sees this listener.
        mQqObservable = Observable.create<ShareResult<Any>> { emitter ->
            iQQListener = object : QQShareListener {
                override fun onComplete(response: Any?) {
                    emitter.onNext(ShareResult(OauthStatus.SUCCESS))
                }

                override fun onCancel() {
                    emitter.onNext(ShareResult(OauthStatus.CANCEL))
                }

                override fun onError(uiError: UiError?) {
                    // Formats the SDK error as code:message; for example, code -6 with message
                    // "timeout" gives "-6:timeout", and a null uiError gives "null:null".
                    emitter.onNext(ShareResult(OauthStatus.FAIL, "${uiError?.errorCode}:${uiError?.errorMessage}"))
                }

                override fun onWarning(warning: Int) {
                }

                // action() calls this only with false, so an installed app emits nothing here and
                // the share goes ahead.
                override fun checkInstall(isInstalled: Boolean) {
                    if (!isInstalled) {
                        emitter.onNext(ShareResult(OauthStatus.UNINSTALLED))
                    }
                }

                override fun onError(message: String) {
                    emitter.onNext(ShareResult(OauthStatus.FAIL, message))
                }

            }
            // The activity starts inside create, so each subscription launches the activity again
            // and replaces the listener.
            activity.startActivity(_ShareActivity.newInstance(activity, TYPE))
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        return mQqObservable as Observable<ShareResult<Any>>
    }

    fun shareWX(activity: Activity, data: ShareItem, platform: Int): Observable<ShareResult<Any>> {
        mPlatform = platform
        mData = data
        mWxObservable = Observable.create<ShareResult<Any>> { emitter ->
            iWxListener = object : WxShareListener {
                override fun onReq(req: BaseReq) {
                }

                override fun checkInstall(isInstalled: Boolean) {
                    if (!isInstalled) {
                        emitter.onNext(ShareResult(OauthStatus.UNINSTALLED))
                    }
                }

                override fun onResp(baseResp: BaseResp?) {
                    baseResp?.run {
                        // Only responses to a send-message request are mapped; other response
                        // types emit nothing.
                        if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                            // Any code besides OK, user cancel and send failure, such as an auth
                            // denial, maps to ERROR.
                            when (errCode) {
                                BaseResp.ErrCode.ERR_OK -> emitter.onNext(ShareResult(OauthStatus.SUCCESS))
                                BaseResp.ErrCode.ERR_USER_CANCEL -> emitter.onNext(ShareResult(OauthStatus.CANCEL))
                                BaseResp.ErrCode.ERR_SENT_FAILED -> emitter.onNext(ShareResult(OauthStatus.FAIL))
                                else -> emitter.onNext(ShareResult(OauthStatus.ERROR))
                            }
                        }
                    }
                }

                override fun onError(message: String) {
                    emitter.onNext(ShareResult(OauthStatus.FAIL, message))
                }

            }
            activity.startActivity(_ShareActivity.newInstance(activity, TYPE))
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        return mWxObservable as Observable<ShareResult<Any>>
    }

    fun shareWeibo(activity: Activity, data: ShareItem): Observable<ShareResult<Any>> {
        mPlatform = SharePlatform.WEIBO
        mData = data
        mWbObservable = Observable.create<ShareResult<Any>> { emitter ->
            iWbListener = object : WeiboShareListener {

                // The Weibo error details are dropped, and only FAIL is emitted.
                override fun onError(error: WbUiError?) {
                    emitter.onNext(ShareResult(OauthStatus.FAIL))
                }

                override fun onCancel() {
                    emitter.onNext(ShareResult(OauthStatus.CANCEL))
                }

                override fun checkInstall(isInstalled: Boolean) {
                    if (!isInstalled) {
                        emitter.onNext(ShareResult(OauthStatus.UNINSTALLED))
                    }
                }

                override fun onComplete() {
                    emitter.onNext(ShareResult(OauthStatus.SUCCESS))
                }

            }
            activity.startActivity(_ShareActivity.newInstance(activity, TYPE))
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        return mWbObservable as Observable<ShareResult<Any>>
    }

    /**
     * Called from _ShareActivity.onCreate with that activity. It needs a subscribed shareXxx call
     * first, because the listener for mPlatform is dereferenced with !! and mData must be set.
     */
    fun action(activity: Activity) {
        when (mPlatform) {
            SharePlatform.WX, SharePlatform.WX_TIMELINE -> {
                mShareInstance = WxShareInstance(activity, iWxListener!!)
            }
            SharePlatform.QQ, SharePlatform.QZONE -> {
                mShareInstance = QQShareInstance(iQQListener!!)
            }
            SharePlatform.WEIBO -> {
                mShareInstance = WeiboShareInstance(activity, iWbListener!!)
            }
        }
        // Only WX and QQ have branches here. When the app is missing, they emit UNINSTALLED and
        // close _ShareActivity before any share is attempted; Weibo goes on to share.
        if (mShareInstance != null) {
            if (!mShareInstance!!.isInstall(activity)) {
                when (mPlatform) {
                    SharePlatform.WX, SharePlatform.WX_TIMELINE -> {
                        iWxListener?.checkInstall(false)
                        activity.finish()
                        return
                    }
                    SharePlatform.QQ, SharePlatform.QZONE -> {
                        iQQListener?.checkInstall(false)
                        activity.finish()
                        return
                    }
                }
            }
        }
        // Results arrive later through the SDK listener or through handleResult.
        if (mShareInstance != null) {
            mShareInstance!!.share(activity, mData!!, mPlatform)
        }
    }

    /**
     * Forwards only when an instance exists and data is non-null, because IShare.handleResult
     * takes a non-null Intent. _ShareActivity passes -1 codes when the result arrives as an intent
     * rather than an activity result.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mShareInstance != null && data != null) {
            mShareInstance!!.handleResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sent as the type extra to _ShareActivity, which compares against it to route onCreate to
     * action().
     */
    val TYPE = 798
}
