/*
 * Base delegate that keeps the lifecycle owner handed to it for subclasses; it stays null until
 * setParentLifecycleOwner is called.
 */
package cn.peldarel.avalon.card.data

import androidx.lifecycle.LifecycleOwner

abstract class BaseLayoutDelegateImpl<T> : BaseLayoutDelegate<T> {
    protected var lifecycleOwner: LifecycleOwner? = null

    /***
     * 设置所在的lifecycleOwner
     */
    override fun setParentLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }
}
