/*
 * Collects OAuth app settings for WeChat, QQ and Weibo in mutable static fields of the companion
 * object, which also serves as the builder. Chained setters write those fields and return the
 * companion, and build creates an OauthConfig whose properties copy the values current at that
 * moment. Later setter calls therefore leave configs already built unchanged but affect every
 * later build. The Weibo redirect URL and scope have defaults, while the ids and provider stay
 * null until set.
 */
package cn.peldarel.oauth

class OauthConfig private constructor(builder: Builder){
    var wxId = Builder.staticWxId
    var wxSecret = Builder.staticWxSecret
    var qqId = Builder.staticQqId
    var weiboId = Builder.staticWeiboId
    var weiboRedirectUrl: String? = Builder.staticWeiboRedirectUrl
    var weiboScope: String? = Builder.staticWeiboScope
    /**
     * Not copied from the companion's debug flag; setDebug and setDebug_2 change only what the
     * companion's isDebug() returns.
     */
    var isDebug = false
    var qqProvider = Builder.staticQqProvider

    companion object Builder {
        fun setWxId(wxId:String):OauthConfig.Builder {
            staticWxId = wxId
            return this
        }

        fun setWxSecret(wxSecret:String):OauthConfig.Builder {
            staticWxSecret = wxSecret
            return this
        }

        fun setQQProvider(qqprovider:String):OauthConfig.Builder {
            staticQqProvider = qqprovider
            return this
        }

        fun setWeiboId(weiboId:String):OauthConfig.Builder {
            staticWeiboId = weiboId
            return this
        }

        fun setQqId(qqId:String):OauthConfig.Builder {
            staticQqId = qqId
            return this
        }

        fun setWeiboRedirectUrl(weiboRedirectUrl:String):OauthConfig.Builder {
            staticWeiboRedirectUrl = weiboRedirectUrl
            return this
        }

        /**
         * Chainable wrapper over setWeiboScope, which returns Unit; setDebug_2 does the same for
         * setDebug.
         */
        fun setWeiboScope_2(weiboScope:String):OauthConfig.Builder  {
            setWeiboScope(weiboScope)
            return this
        }

        fun setDebug_2(isDebug:Boolean):OauthConfig.Builder {
            setDebug(isDebug)
            return this
        }

        fun build():OauthConfig {
            // The argument is the companion itself; the new instance takes its values from the
            // static fields through its property initializers.
            return OauthConfig(this)
        }

        fun getWeiboRedirectUrl(): String {
            return staticWeiboRedirectUrl
        }

        fun getWeiboScope(): String {
            return staticWeiboScope
        }

        fun setWeiboScope(weiboScope: String) {
            staticWeiboScope= weiboScope
        }

        fun isDebug(): Boolean {
            return staticIsDebug
        }

        fun setDebug(debug:Boolean) {
            staticIsDebug = debug
        }

        /**
         * These nullable fields start as null, so a built config holds null for any provider whose
         * setter was never called.
         */
        private var staticQqProvider: String?=null

        private var staticWxId: String?=null

        private var staticWxSecret: String?=null

        private var staticQqId: String?=null

        private var staticWeiboId: String?=null

        private var staticWeiboRedirectUrl:String = "https://api.weibo.com/oauth2/default.html"

        private var staticWeiboScope:String = ("email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog,"
                + "invitation_write")
        private var staticIsDebug:Boolean = false

    }
}
