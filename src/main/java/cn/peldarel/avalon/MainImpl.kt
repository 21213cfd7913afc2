/*
 * Handles two server error codes and logout for the main service. On errno 430 it asks the server
 * whether the current uId is invalid and logs out if so. On 431 it only clears the login flag.
 * Logout clears local state only after the server confirms it.
 */
package cn.peldarel.avalon

import android.content.Context

import cn.peldarel.avalon.data.InvalidData
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.party.core.LiveCenter
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.baobao.Config
import cn.peldarel.data.CommonData
import cn.peldarel.http.ZXHttpResponse

class MainImpl: IMainService {

    /**
     * No setup is done here, so the other methods do not depend on init being called first.
     */
    override fun init(context: Context) {


    }

    override fun onDealServerError(response: CommonData) {
        if (response.error.errno == 430) {
            val request = CommonHttpRequest(InvalidData::class.java)
            request.addParam("uId", AccountManager.getInst().uId)
            request.url = Config.getServerAddress() + "sys/invalid"
            // The check is asynchronous: logout(true) runs only when the request succeeds and
            // invalid is above zero. For example, invalid = 1 logs out and 0 keeps the session.
            request.send { response: ZXHttpResponse<InvalidData> ->
                if (response.isSuccess) {
                    val data = response.mData as InvalidData
                    if (data.invalid > 0) logout(true)
                }
            }
        } else if (response.error.errno == 431) {
            //未登录
            AccountManager.getInst().setIsLogin(false)
        }
    }

    override fun logout(isKickoff: Boolean) {
        val logoutRequest = CommonHttpRequest(CommonData::class.java)
        logoutRequest.url = Config.getServerAddress() + "sys/logout"
        logoutRequest.addParam("uId", AccountManager.getInst().uId)
        // A failed logout request leaves the live session, account state and status polling
        // untouched.
        logoutRequest.send {
            if (it.isSuccess) {
                LiveCenter.exit()
                AccountManager.getInst().reset()
                SyncStatusManager.getInst().stopPolling()
            }
        }
    }
}
