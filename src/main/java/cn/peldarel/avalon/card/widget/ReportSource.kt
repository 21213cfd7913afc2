/*
 * Holds optional report fields, each nullable and null by default, in a mutable data class.
 */
package cn.peldarel.avalon.card.widget

data class ReportSource(
    var rType: Int? = null,
    var wId: Long? = null,
    var wRId: Long? = null,
    var mId: Long? = null,
    var source: Int? = null,
    var yUId: String? = null

)
