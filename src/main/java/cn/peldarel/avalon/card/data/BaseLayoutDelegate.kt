/*
 * Contract for an ARouter-provided delegate that picks a layout for an item and binds the item
 * into a data binding; the optional hooks default to doing nothing.
 */
package cn.peldarel.avalon.card.data

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.template.IProvider

import io.reactivex.functions.Consumer

interface BaseLayoutDelegate<T> : IProvider {

    /**
     * Takes the item, so one delegate can return a different layout per item.
     */
    fun getLayoutId(data: T) : Int
    fun showRecommendTime(show: Boolean)

    fun setMoreOptListener(list: OnMoreOptListener) {}

    /**
     * 设置所在的lifecycleOwner
     */
    fun setParentLifecycleOwner(lifecycleOwner: LifecycleOwner) {}
    fun bind(mBinding: ViewDataBinding, item: T)
    fun setCardReplyConsumer(consumer: Consumer<CWhisper>) {}
}
