/*
 * Host hooks; DebrisePageView calls update with reloaded data after a successful exchange.
 */
package cn.peldarel.avalon.debrise

import cn.peldarel.avalon.data.DebriseData

interface ITreasureCallback {
    fun update(data: DebriseData)
    fun showDialog()
    fun hideDialog()
}
