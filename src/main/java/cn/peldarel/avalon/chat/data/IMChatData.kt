/*
 * Serializable record of a user, its own non-null message list and counters; as a plain class, its
 * equality is by reference.
 */
package cn.peldarel.avalon.chat.data

import cn.peldarel.avalon.data.User
import java.io.Serializable

class IMChatData(
    var user: User? = null,
    var msgList: IMMsgListData = IMMsgListData(),
    var msgNewNum:Int = 0,
    var isNew: Int = 0,
    ) : Serializable
