/*
 * Opens the sect edit screen through ARouter for a result. The SectDetail is passed as the
 * serializable extra "detail", and a ResultObservable bound to the activity supplies the request
 * code. The returned stream is that observable, ended when the activity reaches ON_DESTROY.
 */
package cn.peldarel.avalon.sect

import androidx.lifecycle.Lifecycle
import cn.peldarel.avalon.sect.data.SectDetail
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.ResultObservable
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable

object SectRouter {
    fun gotoSectEdit(context: BaseActivity, data: SectDetail): Observable<BBResult<SectDetail>> {
        val result = ResultObservable<SectDetail>(context)
        ARouter.getInstance().build("/main/sectedit")
            .withSerializable("detail", data)
            .navigation(context, result.requestCode)
        return result.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }
}
