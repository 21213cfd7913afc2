/*
 * Callback for a click on a gift item, carrying the page number with the position.
 */
package cn.peldarel.avalon.gift

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

interface onGiftItemClickLitener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                   view: View?, position: Int, pageNum: Int)
}
