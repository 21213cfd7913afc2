/*
 * Picks each gift wall item's cell layout, using the layout resource id itself as the view type.
 */
package cn.peldarel.avalon.delegate

import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.GiftWallItem
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate

class GiftWallDelegate: CommonMultiTypeDelegate<GiftWallItem>() {
    override fun getItemType(item: GiftWallItem): Int {
        // Null, empty or whitespace-only picture URLs all fall back to the empty cell.
        if (item.giftPicUrl.isNullOrBlank()) {
            return R.layout.giftwall_item_empty
        }

        return R.layout.giftwall_item_user_dialog
    }

}
