/*
 * Extends CommonData with a single nullable success tip text, null by default.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class DebriseExchange(
    var succTips:String? = null
): CommonData()
