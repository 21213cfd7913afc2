/*
 * Pairs a user count with a list of seated live users.
 */
package cn.peldarel.avalon.data

data class LiveUserList(val userNum:Int,val userList:List<LivePostionUser>)
