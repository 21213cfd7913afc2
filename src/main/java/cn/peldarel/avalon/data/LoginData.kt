/*
 * Serializable CommonData holding uId, needReg, a UserBase list, bolPhoneRegistered and an
 * optional phoneLoginToken.
 */
package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData
import java.io.Serializable

data class LoginData(
    var uId: String? = null,
    var needReg: Int = 0,
    var userList: List<UserBase>? = null,
    var bolPhoneRegistered: Int = 0,
    var phoneLoginToken: String? = null
) : CommonData(), Serializable
