/*
 * Bundles the gift wall response as three nullable GiftWallList sections, a required dcList, two
 * users and rule text.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData
import cn.peldarel.tiaoyin.common.bean.GiftWallList

/**
 * No property has a default, so every argument must be passed.
 */
data class GiftWallListData(
        // 总榜
        var allInfo: GiftWallList?,
        var jdInfo: GiftWallList?,
        var zxInfo: GiftWallList?,
        var dcList: List<DcGiftWallItem>,
        var weekUser: User?,
        var user: User?,
        var rule: String?

) : CommonData() {

}
