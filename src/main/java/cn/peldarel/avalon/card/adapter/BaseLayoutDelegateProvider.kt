/*
 * ARouter service contract that hands out new delegate instances of T.
 */
package cn.peldarel.avalon.card.adapter

import com.alibaba.android.arouter.facade.template.IProvider

interface BaseLayoutDelegateProvider<T> : IProvider {
    fun newInstance(): T
}
