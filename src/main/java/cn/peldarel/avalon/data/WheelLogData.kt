/*
 * Wraps a WheelLogList so paging code reads it as the page data through pageData().
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.IPage
import cn.peldarel.data.IPageWapper

data class WheelLogData(var logList : WheelLogList = WheelLogList()): IPageWapper<Any>() {
    override fun pageData(): IPage<Any>? {
        return logList
    }
}
