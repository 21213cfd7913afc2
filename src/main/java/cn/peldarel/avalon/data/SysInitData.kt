package cn.peldarel.avalon.data

import cn.peldarel.data.CommonData
import java.io.Serializable

/**
 * Implements Serializable so it can travel in a Bundle or Intent; nested config types must also be
 * serializable.
 */
data class SysInitData(
    var bolNeedTelBind: Int,
    var appConfig: AppConfig? = null,
    var switchConfig: SwitchConfig? = null,
    // the update offer that sys/init carries, read by SysInitService
    var version: Version? = null
) : CommonData(), Serializable
