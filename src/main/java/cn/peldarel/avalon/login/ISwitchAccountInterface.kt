/*
 * Callback that reports a switched account, with the original user and the new login response.
 */
package cn.peldarel.avalon.login

import cn.peldarel.avalon.data.LoginData
import cn.peldarel.avalon.data.UserBase

interface ISwitchAccountInterface {
    fun onSwitchAccount(orginUser: UserBase, response: LoginData)
}
