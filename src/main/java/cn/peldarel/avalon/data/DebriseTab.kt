/*
 * Groups a nullable list of exchange items under one labelled tab.
 */
package cn.peldarel.avalon.data

data class DebriseTab(
    var exchangeList: MutableList<DebriseItem>? = null,
    var labelName: String ="",
    var labelType:Int=0,
    var labelTips:String?=null,
)
