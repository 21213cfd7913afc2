/*
 * Pageable, serializable list of users that exposes its LinkedList to IPage and allows shallow
 * copying.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.IPage

import java.io.Serializable
import java.util.LinkedList

data class UserList constructor(
    @JvmField var userNum: Int = 0,
    @JvmField var user: LinkedList<User> = LinkedList(),
    override var hasMore: Int,
    override var pageKey: String? = null,
    override var pageValue: String? = null
) : IPage<User>, Cloneable, Serializable {

    /**
     * No-argument form: empty list, zero count, hasMore 0, no page keys.
     */
    constructor() : this(0, LinkedList<User>(), 0, null, null)

    public override fun clone(): UserList {
        var o: UserList? = null
        try {
            // Object.clone is shallow, so the copy shares the same user LinkedList.
            o = super.clone() as UserList
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        // On failure an empty UserList is returned instead of null.
        return o ?: UserList()
    }

    override fun getList(): List<User> = user

    // Java reads these both as fields and through accessors.
    fun getUserNum(): Int = userNum; fun setUserNum(value: Int) { userNum = value }
    fun getUser(): LinkedList<User> = user; fun setUser(value: LinkedList<User>) { user = value }
}
