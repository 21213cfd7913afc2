/*
 * Singleton entry point for Alipay and WeChat payments that funnels every outcome into one shared
 * PayObservable. The Alipay calls run their task on the io scheduler, then map the returned status
 * on the main thread, show a toast and emit to whichever observer is subscribed at that moment.
 * wxPay sends a PayReq through a lazily created IWXAPI. Its result arrives later when _PayActivity
 * calls handleIntent, which hands it to mPayObs.
 */
package cn.peldarel.oauth.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.peldarel.oauth.OauthManager
import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.bean.WeixinOrder
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxPay {
    private var mWXApi: IWXAPI? = null
    private val SDK_CHECK_FLAG = 2
    const val SDK_PAY_FLAG = 1
    /**
     * Shared by every payment call, so concurrent payments all deliver to the single current
     * subscriber.
     */
    var mPayObs:PayObservable = PayObservable()

    fun aliPay(context:Activity, ali: String):PayObservable {
        // The returned Disposable is discarded, so the task runs to completion even if the caller
        // stops listening.
        Observable.just(ali).map {
            alipay(context, ali)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val payResult = PayResult(it.obj as Map<String, String>)
                    payResult.result// 同步返回需要验证的信息

                    val resultStatus = payResult.resultStatus
                    // "8000" emits nothing and leaves the subscriber waiting; any code other than
                    // the three listed counts as failure, so "4000" emits FAIL.
                    when(resultStatus){
                        "9000"->{
                            mPayObs.observer?.onNext(OauthResult(OauthStatus.SUCCESS))
                            ToastUtils.showToast(context, "支付成功")

                        }
                        "8000"->{
                            ToastUtils.showToast(context, "支付结果确认中")
                        }
                        "6001"->{
                            mPayObs.observer?.onNext(OauthResult(OauthStatus.CANCEL))
                            ToastUtils.showToast(context, "支付取消")
                        }
                        else->{
                            mPayObs.observer?.onNext(OauthResult(OauthStatus.FAIL))
                            ToastUtils.showToast(context, "支付失败")
                        }
                    }
                }
        // Returned before the io task finishes, so subscribing at once catches the result.
        return mPayObs
    }

    fun authV2(context:Activity,aliInfo:String):PayObservable{
        Observable.just(aliInfo)
                .map {
                    authV2Task(context, aliInfo)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                     // Success needs both resultStatus "9000" and result code "200"; anything else
                     // emits FAIL.
                     val authResult = AuthResult(it.obj as Map<String, String>, true)
                    val resultStatus = authResult.getResultStatus()
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showToast(context, "授权成功")
                        mPayObs.observer?.onNext(OauthResult(OauthStatus.SUCCESS))
                    } else {
                        ToastUtils.showToast(context, "未安装支付宝")
                        mPayObs.observer?.onNext(OauthResult(OauthStatus.FAIL))
                    }
                }
        return mPayObs
    }

    /**
     * Creates the API on first use and caches it, so later wxPay and handleIntent calls reuse the
     * same instance.
     */
    fun isWxInstalled(context: Context):Boolean{
        if(mWXApi!=null) {
            return mWXApi!!.isWXAppInstalled
        }
        mWXApi = WXAPIFactory.createWXAPI(context, OauthManager.config!!.wxId)
        return mWXApi!!.isWXAppInstalled
    }

    fun wxPay(context: Context, data: WeixinOrder):PayObservable?{
        if(mWXApi==null){
            mWXApi = WXAPIFactory.createWXAPI(context, OauthManager.config!!.wxId)
        }
        // A null return means no observable was handed out, so callers must check for it before
        // subscribing.
        if (!mWXApi!!.isWXAppInstalled) {
            ToastUtils.showToast(context, "微信未安装")
            return null
        }
        mWXApi!!.registerApp(data.appId)
        val request = PayReq()
        request.appId = data.appId
        request.partnerId = data.partnerId
        request.prepayId = data.prepayId
        request.packageValue = data.packageName
        request.nonceStr = data.nonceStr
        request.timeStamp = data.timeStamp
        request.sign = data.sign
        mWXApi!!.sendReq(request)
        return mPayObs
    }


    /**
     * mWXApi must already exist, set up by isWxInstalled or wxPay; mPayObs then parses the pay
     * response.
     */
    fun handleIntent(intent:Intent){
        mWXApi!!.handleIntent(intent, mPayObs)
    }
}
