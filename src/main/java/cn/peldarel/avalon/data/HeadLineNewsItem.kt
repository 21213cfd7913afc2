/*
 * Links two optional users, user and yUser, to one optional headline message.
 */
package cn.peldarel.avalon.data

data class HeadLineNewsItem(
    val user: UserBase?,
    val yUser: UserBase?,
    val msg: HeadLineNewMsg?
)
