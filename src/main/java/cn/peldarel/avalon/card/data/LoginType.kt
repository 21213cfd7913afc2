/*
 * Holds five required integer fields; none has a default value.
 */
package cn.peldarel.avalon.card.data

data class LoginType (
    var wb: Int,
    var wx: Int,
    var qq: Int,
    var tel: Int,
    var apple: Int
)
