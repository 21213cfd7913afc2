/*
 * Serializable holder for an activity entry: click type, image address and link.
 */
package cn.peldarel.avalon.card.data

import java.io.Serializable

data class ActivityItem (
    /**
     * 点击类型
     */
    var type: Int = 0,
    /**
     * 图片地址
     */
    var picUrl : String? = null,
    /**
     * 活动链接
     */
    var actUrl : String? = null
): Serializable
