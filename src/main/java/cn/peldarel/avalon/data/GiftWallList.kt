/*
 * Carries one page of gift-wall items plus a gift count and paging fields, exposed through IPage.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.IPage

import java.io.Serializable
import java.util.LinkedList

data class GiftWallList(
    val giftNum: Int,
    val giftList: LinkedList<GiftWallItem>,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
): IPage<GiftWallItem>,Cloneable, Serializable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Returns the backing LinkedList itself rather than a copy.
     */
    override fun getList(): List<GiftWallItem> {
        return giftList
    }
}
