/*
 * Holds optional report fields, each nullable and null by default, in a mutable data class.
 */
package cn.peldarel.avalon.card.widget

data class ReportCSource(
    var rType: Int? = null,
    var cWhisperId: Long? = null,
    var source: Int? = null,
    var cWRId: Long? = null

)
