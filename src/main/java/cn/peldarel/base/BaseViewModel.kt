package cn.peldarel.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the app's view models: keeps the subscriptions it is given and disposes them when the
 * model is cleared.
 */
open class BaseViewModel : ViewModel() {
    protected val mDisposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        mDisposables.add(disposable)
    }

    override fun onCleared() {
        mDisposables.clear()
        super.onCleared()
    }
}
