/*
 * Mutable base that QQUser, WeiboUser and WxUser extend; their parse methods fill these fields.
 */
package cn.peldarel.oauth.bean

/**
 * Profile of the user on a third-party platform. sex: 0 unknown, 1 male, 2 female.
 */
open class BaseUser {
    var openId: String? = null
    var nickname: String? = null
    var sex: Int = 0
    var headImageUrl: String? = null
    var headImageUrlLarge: String? = null
}
