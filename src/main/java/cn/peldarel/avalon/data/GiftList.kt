/*
 * Holds a gift count and gift list, exposing only entries whose isHide is zero.
 */
package cn.peldarel.avalon.data

import java.util.LinkedList

data class GiftList(
        var giftNum: Int = 0,
        var gift: LinkedList<GiftItemData>? = null
)
{
    /**
     * Null when gift is null; otherwise builds a new filtered list on each read.
     */
    val giftShown: List<GiftItemData>?
        get() = gift?.filter {
            it.isHide == 0
        }
}
