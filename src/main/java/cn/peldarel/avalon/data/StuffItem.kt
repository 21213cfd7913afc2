/*
 * Plain holder pairing a number with a text; not Serializable.
 */
package cn.peldarel.avalon.data

data class StuffItem(var num: Int, var text: String)
