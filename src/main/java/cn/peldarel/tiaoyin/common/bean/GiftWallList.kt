/*
 * Serializable, cloneable container that holds two gift counts and a linked list of GiftWall
 * entries.
 */
package cn.peldarel.tiaoyin.common.bean

import cn.peldarel.avalon.data.GiftWall
import java.io.Serializable
import java.util.LinkedList

data class GiftWallList(
    val giftNum: Int,
    val upGiftNum: Int,
    val giftList: LinkedList<GiftWall>,
) : Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the copy shares the same giftList instance, and
        // list changes show in both.
        return super.clone()
    }
}
