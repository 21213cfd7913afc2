/*
 * Serializable data class bundling exchange options, gain and coin counts, exchange records and a
 * user list for paged display.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.IPageWapper
import java.io.Serializable
import java.util.ArrayList

data class CharmExchangeInfo(var exchangeList: List<ExchangeInfo>? = null,
                             var userList: UserList? = null,
                             var gainNum:Int = 0,
                             var coinNum:Int = 0,
                             var recordList:ArrayList<ExchangeRecord>?=null) : Serializable, IPageWapper<User>() {
    /**
     * Returns userList as the page content IPageWapper asks for; it stays null until assigned.
     */
    override fun pageData() = userList

}
