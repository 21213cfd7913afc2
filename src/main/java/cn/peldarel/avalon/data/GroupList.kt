/*
 * Holds one page of groups for paging code through IPage, with a group count, page key and value,
 * and a hasMore flag that defaults to 0.
 */
package cn.peldarel.avalon.data

import cn.peldarel.avalon.chat.data.GroupData
import cn.peldarel.data.IPage
import java.io.Serializable
import java.util.LinkedList

data class GroupList(var groupNum: Int = 0, override var pageKey: String?=null,override var pageValue: String?=null,override var hasMore:Int=0, var group: LinkedList<GroupData> = LinkedList()) : Serializable, IPage<GroupData> {

    /**
     * Returns the group LinkedList itself rather than a copy, so changes made through the result
     * change this page.
     */
    override fun getList(): MutableList<GroupData>? {
        return group
    }
}
