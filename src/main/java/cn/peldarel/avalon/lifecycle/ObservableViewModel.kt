/*
 * Lets layouts bind to a ViewModel: subclasses call the notify methods after changing state, and
 * the registry passes each change to every registered callback.
 */
package cn.peldarel.avalon.lifecycle

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class ObservableViewModel : ViewModel(), Observable {
    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback( callback: OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback( callback: OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /**
     * Sends field id 0, which data binding reads as all properties changed.
     */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
