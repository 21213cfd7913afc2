/*
 * Serializable holder for inviter and invitee uids plus two integer fields, all with defaults.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class SchemaData(
        //邀请者的uid
        var uId: String? = null,
        //被邀请者的uid
        var yUId: String? = null,
        var gId: Int = 0,
        var bolPwRoom: Int = 0) : Serializable
