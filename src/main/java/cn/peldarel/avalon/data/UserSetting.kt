/*
 * Holds one setting, closePush, which is 1 when the caller gives no value.
 */
package cn.peldarel.avalon.data

import java.io.Serializable

data class UserSetting(
    var closePush: Int = 1,
) : Serializable {
}
