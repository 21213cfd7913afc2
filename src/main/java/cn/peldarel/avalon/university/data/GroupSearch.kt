/*
 * Wraps a nullable GroupList so paging code can read it as the GroupData page through pageData.
 */
package cn.peldarel.avalon.university.data

import cn.peldarel.avalon.chat.data.GroupData
import cn.peldarel.avalon.data.GroupList
import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper

data class GroupSearch(var groupList: GroupList? = null) : IPageWapper<GroupData>() {
    override fun pageData(): IPage<GroupData>? {
        return groupList
    }
}
