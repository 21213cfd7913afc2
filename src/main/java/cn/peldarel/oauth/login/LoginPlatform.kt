/*
 * Numeric platform codes used by login and bind calls. The Platform annotation has source
 * retention, so it exists only at compile time.
 */
package cn.peldarel.oauth.login

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object LoginPlatform {
    const val QQ = 1L
    const val WX = 3L
    const val WEIBO = 5L

    @Retention(AnnotationRetention.SOURCE)
    annotation class Platform
}
