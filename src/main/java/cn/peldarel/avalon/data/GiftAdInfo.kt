/*
 * Mutable holder for the left picture, text and target URL of a gift ad.
 */
package cn.peldarel.avalon.data

data class GiftAdInfo(
    var leftPic: String? = null,
    var text: String? = null,
    var toUrl: String? = null
)
