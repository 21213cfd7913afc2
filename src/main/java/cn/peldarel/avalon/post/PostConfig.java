/*
 * Shared constants for the post input UI: face-panel sentinel strings, post type codes, chat-state
 * codes and handling modes, all compared by value.
 */
package cn.peldarel.avalon.post;

public class PostConfig {
    /**
     * Sentinel elements from the face panel: PostLayout treats POST_EMOJI as a press of the send
     * button and BACK_EMOJI as a delete key, so neither is ever inserted as text.
     */
    public final static String POST_EMOJI="post_emoji";
    public final static String BACK_EMOJI="back_emoji";

    public final static String POST_POST_STATE_DRAFT_TEXT="TEXT";
    public final static String POST_POST_STATE_DRAFT_VOICE="VOICE";

    /**
     * Type code passed as the first argument of IPostHandler.onPost; PostLayout.send always uses
     * POST_TYPE_TEXT.
     */
    public final static int POST_TYPE_TEXT=0;
    public final static int POST_TYPE_PIC=1;
    public final static int POST_TYPE_VOICE=2;
    public final static int POST_TYPE_EXPRESS=3;
    public final static int POST_TYPE_PHONE=4;
    public final static int POST_TYPE_CALL_MEMBER=5;
    public final static int POST_TYPE_TXQZ=6;
    public final static int POST_TYPE_VIDEO=7;
    public final static int POST_TYPE_DMX=8;
    public final static int POST_TYPE_FUNNY_PIC=9;
    public final static int POST_TYPE_BULLET=10;
    //发红包
    public final static int POST_TYPE_RED=11;

    //回复
    public final static int POST_STATE_REPLY=0;
    //单聊
    public final static int POST_STATE_CHAT_NORMAL=1;
    //好友
    public final static int POST_STATE_CHAT_FRIEND=2;
    //群聊
    public final static int POST_STATE_CHAT_GROUP=3;
    //直播
    public final static int POST_STATE_CHAT_LIVE=4;
    //发直播
    public final static int POST_STATE_LIVE=5;

    /**
     * Holds 6, the same value as POST_TYPE_TXQZ, so the two cannot both be case labels in one
     * switch.
     */
    public final static int POST_TYPE_AT=6;

    public final static int POST_EDIT_BE_FILL = 0;
    public final static int POST_EDIT_BE_EMPTY = 1;

    public final static int POST_HANCLE_NORMAL = 0;
    public final static int POST_HANCLE_ZXH_18 = 1;
    public final static int POST_HANCLE_ZXH_CLASSIC = 2;
    public final static int POST_HANCLE_GROUP_CALL = 3;
    public final static int POST_HANCLE_GROUP_TXQZ = 4;
    public final static int POST_HANCLE_GROUP_ZXH = 5;

}
