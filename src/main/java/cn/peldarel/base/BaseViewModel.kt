/*
 * View model that disposes the subscriptions added to mDisposables when it is cleared.
 */
package cn.peldarel.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's view models: keeps the subscriptions it is given and disposes them when the
 * model is cleared.
 */
open class BaseViewModel : ViewModel() {
    protected val mDisposables = CompositeDisposable()

    override fun onCleared() {
        mDisposables.clear()
        super.onCleared()
    }
}
