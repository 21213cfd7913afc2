/*
 * RecyclerView adapter for CWhisper items that hands layout choice and binding to one
 * BaseLayoutDelegate obtained from the ARouter path "/card/cwhisper". TypeDelegate uses the
 * delegate's layout id as each item's view type. The convert listener set in init binds through
 * the same delegate, then calls convertListener if one is set. showRecommendTime and
 * setMoreOptListener pass through to that one shared delegate, so they affect every row.
 */
package cn.peldarel.avalon.card.adapter

import cn.peldarel.avalon.card.data.BaseLayoutDelegate
import cn.peldarel.avalon.card.data.CWhisper
import cn.peldarel.avalon.card.data.OnMoreOptListener
import cn.peldarel.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.MultiTypeDelegate

class CommonLittleCardFlowAdapter(data: MutableList<CWhisper> = mutableListOf()) : CommonRecyclerViewAdapter<CWhisper>(data) {

    private val itemDelegate = TypeDelegate()

    class TypeDelegate() : MultiTypeDelegate<CWhisper>() {

        val mCWhisperDelegate: BaseLayoutDelegate<CWhisper>

        // The lookup runs once per adapter, and the cast requires the provider at that path to
        // produce CWhisper delegates.
        init {
            val provider =
                ARouter.getInstance().build("/card/cwhisper").navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<CWhisper>>
            mCWhisperDelegate = provider.newInstance()
        }

        override fun getItemType(any: CWhisper?): Int {
            // A null item maps to view type 0.
            if (any == null) return 0
            return mCWhisperDelegate.getLayoutId(any)
        }

        fun convertItem(helper: BaseBindingViewHolder, any: Any) {
            if (any is CWhisper) {
                // mBinding!! requires the holder to have been created with a data binding.
                mCWhisperDelegate.bind(helper.mBinding!!, any)
            }
        }
    }

    init {
        setMultiTypeDelegate(itemDelegate)
        // Delegate binding runs first and the caller's hook second, so the hook sees and can
        // change the already bound row.
        listener = (object : OnConvertItemListener<CWhisper> {
            override fun convertItem(helper: BaseBindingViewHolder, item: CWhisper) {
                itemDelegate.convertItem(helper, item)
                convertListener?.convertItem(helper, item)
            }
        })
    }

    var convertListener: OnConvertItemListener<CWhisper>? = null

    fun showRecommendTime(show:Boolean) {
        itemDelegate.mCWhisperDelegate.showRecommendTime(show)
    }

    fun setMoreOptListener(listener: OnMoreOptListener) {
        itemDelegate.mCWhisperDelegate.setMoreOptListener(listener)
    }

}
