/*
 * Runs lazyLoad at most once per fragment instance, the first time the view exists and the
 * fragment is visible, whether visibility comes from isSupportVisible or from setUserVisibleHint.
 * Subclasses put view setup in onViewCreatedInner, which runs before that check.
 */
package cn.peldarel.adk.fragment

import android.os.Bundle
import android.view.View

import cn.peldarel.base.BaseFragment

open class BaseLazyLoadFragment : BaseFragment() {

    private var hasLazyLoad = false
    private var isVisibleToUser = false
    /**
     * Once true, a later visibility hint alone is enough to trigger loading.
     */
    protected var hasInit = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasInit = true
        onViewCreatedInner(view, savedInstanceState)
        if (isSupportVisible() || isVisibleToUser) {
            lazyLoadIfNeed()
        }
    }

    open fun onViewCreatedInner(view: View, savedInstanceState: Bundle?) {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (hasInit && isVisibleToUser) {
            lazyLoadIfNeed()
        }
    }
    fun lazyLoadIfNeed() {
        if (!hasLazyLoad) {
            hasLazyLoad = true
            lazyLoad()
        }
    }
    open fun lazyLoad(){}
    
}
