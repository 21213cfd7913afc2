/*
 * Wraps an optional GiftWallPartyItem list, null by default, as CommonData.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class GiftwallPartyList(
        var userList: List<GiftWallPartyItem>? = null

):CommonData() {
}
