/*
 * Groups app-wide constants into nested classes: share content kinds, share targets, platform
 * keys, login types and scopes, payment types, and phone-binding steps and statuses. The integer
 * codes overlap across classes, so a value means something only together with the class it came
 * from.
 */
package cn.peldarel.data;

public class Config {


    /**
     * 是否加载定位sdk
     */
    public static final boolean LOCATION_SDK_SWITCH = true;

    public static final class ShareType{
        /**
         * 分享文本
         */
        public static final int SHARE_TYPE_TEXT = 0;

        /**
         * 分享链接
         */
        public static final int SHARE_TYPE_LINK = 1;

        /**
         * 分享图片
         */
        public static final int SHARE_TYPE_BMP = 2;

    }

    public static final class ShareConfig{
        /**
         * Share targets run 0 to 4 and reuse the 0 to 2 of ShareType for different meanings.
         */
        public static final int SHARE_TYPE_WEIXIN = 0;
        public static final int SHARE_TYPE_MOMENTS = 1;

        public static final int SHARE_TYPE_WEIBO = 2;
        public static final int SHARE_TYPE_QQ = 3;
        public static final int SHARE_TYPE_QZONE = 4;

    }

    public static final class ConfigInfo {
        /**
         * qqAppId and weiboApiKey below are empty strings, unlike this value.
         */
        public static final String weixinAppId = "YOUR_WEIXIN_APP_ID";

        public static final String qqAppId = "";

        public static final String weiboApiKey =  "";

    }

    public static final class LoginConfig {
        /**
         * Login types run 1 to 5; no type uses 0.
         */
        public static final int TYPE_WEIBO = 1;
        public static final int TYPE_WEIXIN = 2;
        public static final int TYPE_QQ = 3;
        public static final int TYPE_PHONENUM = 4;
        public static final int TYPE_DEVICE = 5;

        public static final String WEIBO_REDIRECTURL = "http://open.weibo.com/apps/YOUR_WEIBO_APP_ID/privilege/oaut";
        /**
         * The scopes are joined into one comma-separated string with no spaces.
         */
        public static final String WEIBO_SCOPE = "email,direct_messages_read,direct_messages_write,"
                + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog," + "invitation_write";
        public static final String QQ_SCOPE = "all";

        /**
         * 30 * 1000 is 30000 milliseconds, thirty seconds.
         */
        public static final int LOGIN_TIME_OUT = 30 * 1000;

        /**
         * A string key, not a flag value.
         */
        public static final String CHECK_PRIVACY = "PRIVACY_CHECKED";

    }


    public static final class PayConfig {
        /**
         * 苹果内购
         */
        public static final int PAY_TYPE_APPLE = 1;
        /**
         * 支付宝
         */
        public static final int PAY_TYPE_ALI = 2;

        /**
         * Payment codes start at 1, so 0 matches no payment type.
         */
        public static final int PAY_TYPE_WECHAT = 3;

    }

    public static final class PhonenumConfig {
        /**
         * Page step codes, separate from the result codes and the status codes below.
         */
        public static final int PHONE_SELECT = 0; // 选择页
        public static final int PHONE_VCODE = 1; // 输入手机号
        public static final int PHONE_BINDED = 2; // 已绑定

        public static final String KEY_AREA = "areaCode";
        public static final String KEY_TEL_CODE = "telCode";
        public static final String KEY_TEL_NUM = "telNum";
        public static final String KEY_VERIFY = "verifyCode";

        public static final int NONE = 0;
        public static final int CHECK_DONE = 1; // 手机验证码确认
        public static final int GEN_VCODE_DONE = 2; // 获取手机验证码
        public static final int BIND_DONE = 3; // 手机绑定成功

        /**
         * Status codes start at 1 and skip to 9, so they cannot be read as an ordinal range.
         */
        public static final int STATUD_NONE = 1; // 未绑定过手机
        public static final int STATUS_HAS_BINDED_OTHER_UID = 2; // UID已绑定过其他手机号
        public static final int STATUS_HAS_BINDED = 3; // 该手机号被其他用户已绑定
        public static final int STATUS_IILEGAL = 9; // 手机号已填错误

    }

}
