/*
 * Mutable holder that groups a type title, an Int showRefresh value and a nullable UserList.
 */
package cn.peldarel.avalon.data

data class GameRecItem(
    var typeTitle: String? = null,
    var showRefresh :Int = 0,
    var userList: UserList? = null
)
