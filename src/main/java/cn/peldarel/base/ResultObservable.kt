/*
 * Turns an activity result into an RxJava stream. Construction takes a fresh request code and
 * registers the instance in the activity's resultMap, subscribing stores the one current observer,
 * and onActivityResult decodes the JSON extra into a BBResult and emits it once.
 */
package cn.peldarel.base

import android.content.Intent
import cn.peldarel.utils.UniqueIdGenerator
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class ResultObservable<T>(activity: BaseActivity) : Observable<BBResult<T>>() {

    var requestCode: Int
    var observer: Observer<in BBResult<T>>? = null

    init {
        requestCode = UniqueIdGenerator.getInstance().getId();
        activity.resultMap[requestCode] = this;
    }

    override fun subscribeActual(observer: Observer<in BBResult<T>>) {
        this.observer = observer;
        observer.onSubscribe(Disposables.fromAction {
            // Only the subscriber that is still current gets cleared, so disposing an earlier
            // subscription cannot drop a later one.
            if (this.observer === observer) this.observer = null
        })
    }

    fun onActivityResult(data: Intent?) {
        var result: BBResult<T>? = null;
        if (data != null) {
            var str: String? = data.getStringExtra(BaseActivity.RESULT_DATA_ID);
            if (str != null) {
                result = BaseActivity.serializationService.json2Object(str, BBResult::class.java) as BBResult<T>?
                observer?.onNext(result as BBResult<T>)
            }
        }
        // The observer is cleared even when nothing was emitted, so each subscription gets at most
        // one result.
        observer = null;
    }

}
