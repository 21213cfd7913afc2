/*
 * Bridges WeChat pay callbacks into RxJava by keeping only the latest subscriber and emitting one
 * OauthResult to it when a pay response arrives. Each new subscription replaces the previous
 * observer.
 */
package cn.peldarel.oauth.pay

import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.login.OauthStatus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class PayObservable: Observable<OauthResult<String>>(), IWXAPIEventHandler {
    var observer: Observer<in OauthResult<String>>? = null


    override fun subscribeActual(observer: Observer<in OauthResult<String>>) {
        this.observer = observer
        observer.onSubscribe(Disposables.fromAction {
            // Disposing clears the field only if it still points at this observer, so an old
            // subscription cannot detach a newer one.
            if (this.observer === observer) this.observer = null
        })
    }
    override fun onReq(p0: BaseReq?) {
    }

    override fun onResp(rsp: BaseResp?) {
        // 判断是否是微信支付结果，支付类型固定值为5
        if (rsp?.type == 5) {
            when(rsp.errCode) {
                0-> observer?.onNext(OauthResult(OauthStatus.SUCCESS, "支付成功"))
                -2 -> observer?.onNext(OauthResult(OauthStatus.CANCEL, "支付取消"))
                else -> observer?.onNext(OauthResult(OauthStatus.FAIL, "支付失败"))
            }
        }
        // Cleared after any response, pay or not, so later results need a fresh subscription;
        // onComplete is never sent.
        observer = null
    }
}
