/*
 * Integer codes that select a share target; the SYS_ codes derive from SYS_QQ, giving SYS_QZONE 7,
 * SYS_WX 8 and SYS_TIMELINE 9.
 */
package cn.peldarel.oauth.share

object SharePlatform {

    const val DEFAULT = 0
    const val WX = 1
    const val WX_TIMELINE = 2
    const val QZONE = 3
    const val QQ = 4
    const val WEIBO = 5

    const val SYS_QQ = 6

    val SYS_QZONE = SYS_QQ + 1

    val SYS_WX = SYS_QQ + 2
    val SYS_TIMELINE = SYS_QQ + 3
}
