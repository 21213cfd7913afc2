/*
 * Response payload holding a list of UserBase entries, extending CommonData.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData

data class AccountList (
    var userList: List<UserBase>
) : CommonData()
