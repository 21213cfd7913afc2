/*
 * Serializable item pairing a type, text, icon and optional user.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.avalon.data.UserBase
import java.io.Serializable

data class PartyItem(
    val type: Int,
    val text: String,
    val sIcon: String,
    val user: UserBase?
) : Serializable, Comparable<PartyItem> {
    override fun compareTo(other: PartyItem): Int {

        // Type is ignored, and two items with null users match on the null portraitUrl.
        if (text == other.text && sIcon == other.sIcon && user?.portraitUrl == other.user?.portraitUrl) {
            return 0
        }

        // Any difference yields 1 in both directions, so this gives no real ordering.
        return 1
    }
}
