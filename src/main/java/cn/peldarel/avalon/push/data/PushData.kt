package cn.peldarel.avalon.push.data

import java.io.Serializable

/**
 * Serializable so a push payload can be passed whole through Intent extras or bundles; every field
 * has a default for partial payloads.
 */
data class PushData(
    @JvmField var pushId: Long = 0,
    @JvmField var pushType: Int = 0,
    @JvmField var type: String? = null,
    @JvmField var body: String? = null,
    @JvmField var badge: Int = 0,
    @JvmField var interact: String? = null,
    @JvmField var remind: Int = 0,
    @JvmField var from: Int = 0,
    @JvmField var info: String? = null,
    @JvmField var url: String? = null,
    @JvmField var openInApp: Boolean = false,
    @JvmField var isFullScreen: Boolean = false,
    // ids and the notification settings of the push, as the push handler passes them on
    @JvmField var wId: Int = 0,
    @JvmField var tId: Int = 0,
    @JvmField var settings: Int = 0
) : Serializable {
    // the channel the push came by (set by the handler that received it)
    @JvmField
    var mPushMode: Int = 0
}
