/*
 * Serializable pairing of a User with two integer role values, userRole and selfRole.
 */
package cn.peldarel.avalon.sect.data

import cn.peldarel.avalon.data.User
import java.io.Serializable

data class SectMemberItem(
        var userRole:Int,
        var user:User,
        var selfRole:Int):Serializable
