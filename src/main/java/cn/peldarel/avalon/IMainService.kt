/*
 * Routable service contract for logging out and handling server error responses.
 */
package cn.peldarel.avalon

import cn.peldarel.data.CommonData

import com.alibaba.android.arouter.facade.template.IProvider

interface IMainService: IProvider {

    fun logout(isKickoff: Boolean = false)

    fun onDealServerError(response: CommonData)

}
