/*
 * Mutable holder for a close time, text, pk id and revenge url, each defaulting to zero or null.
 */
package cn.peldarel.avalon.data

data class CricketContent(
        var closeTime: Long = 0,
        var text: String? = null,
        var pkId: Int = 0,
        var revengeUrl: String? = null) {

}
