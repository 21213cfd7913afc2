/*
 * Carries a search result in mutable fields that all default to zero or null, so it can be built
 * with no arguments.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.card.data.Zroom
import cn.peldarel.data.CommonData
import java.io.Serializable

/**
 * Serializing an instance with a non-null zroom also requires Zroom to be serializable.
 */
data class SearchRes(
        var gId: Int = 0,
        var isStart: Int = 0,
        var zroom: Zroom? = null
) : CommonData(), Serializable
