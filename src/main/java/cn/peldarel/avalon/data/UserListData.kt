/*
 * Wraps an optional ad list and user list, handing the user list to IPageWapper as page data.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper

import java.io.Serializable

data class UserListData constructor(
    var adList: AdListData? = null,
    var userList: UserList? = null
) : IPageWapper<User>(), Serializable {

    override fun pageData(): IPage<User>? {
        return userList
    }


}
