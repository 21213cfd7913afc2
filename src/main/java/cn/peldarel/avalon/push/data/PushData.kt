package cn.peldarel.avalon.push.data

import java.io.Serializable

/**
 * Serializable so a push payload can be passed whole through Intent extras or bundles; every field
 * has a default for partial payloads.
 */
data class PushData(
    var pushId: Long = 0,
    var pushType: Int = 0,
    var type: String? = null,
    var body: String? = null,
    var badge: Int = 0,
    var interact: String? = null,
    var remind: Int = 0,
    var from: Int = 0,
    var info: String? = null,
    var url: String? = null,
    var openInApp: Boolean = false,
    var isFullScreen: Boolean = false
) : Serializable {
}
