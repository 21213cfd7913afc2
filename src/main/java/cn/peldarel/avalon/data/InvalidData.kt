/*
 * CommonData subtype carrying one integer that defaults to zero.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class InvalidData (
    val invalid:Int=0
): CommonData()
