/*
 * Bundles login type, level picture, notice text and two URLs; only the two URLs lack defaults.
 */
package cn.peldarel.avalon.card.data

import cn.peldarel.data.CommonData

data class SysNlinit(
    var loginType: LoginType? = null,
    var levelPic: LevelPic? = null,
    var noticeText: String? = null,
    var secretUrl: String?, var serviceUrl: String?
) : CommonData()
