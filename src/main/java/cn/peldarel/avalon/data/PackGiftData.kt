/*
 * CommonData subtype carrying a gift list that stays null until assigned.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData
import java.util.LinkedList

data class PackGiftData (
    var giftList : LinkedList<HitGift>? = null
): CommonData()
