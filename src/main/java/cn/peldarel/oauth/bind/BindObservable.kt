/*
 * Turns WeChat SDK responses into an RxJava stream of OauthResult values. It acts as the SDK event
 * handler and keeps one observer at a time, so each new subscription replaces the last and only
 * the latest subscriber gets results.
 */
package cn.peldarel.oauth.bind

import cn.peldarel.oauth.bean.OauthResult
import cn.peldarel.oauth.login.OauthStatus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class BindObservable : Observable<OauthResult<Any?>>(), IWXAPIEventHandler {
    var observable: Observer<in OauthResult<Any?>>? = null
    override fun subscribeActual(observer: Observer<in OauthResult<Any?>>) {
        this.observable = observer
        // Disposing clears the field only if no newer observer has replaced this one since.
        observer.onSubscribe(Disposables.fromAction {
            if (this.observable === observer) this.observable = null
        })
    }

    override fun onResp(baseResp: BaseResp?) {
        // A null response falls to the ERROR branch, and no branch ever completes the stream.
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> observable?.onNext(OauthResult(OauthStatus.SUCCESS, baseResp))
            BaseResp.ErrCode.ERR_USER_CANCEL -> observable?.onNext(OauthResult(OauthStatus.CANCEL))
            else -> observable?.onNext(OauthResult(OauthStatus.ERROR))
        }
    }

    override fun onReq(request: BaseReq) {
    }

}
