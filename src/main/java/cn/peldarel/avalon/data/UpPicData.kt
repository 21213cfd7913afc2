/*
 * Carries a picture key and URL, each defaulting to an empty string.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class UpPicData(val picKey: String = "",
                     val picUrl: String = ""): CommonData()
