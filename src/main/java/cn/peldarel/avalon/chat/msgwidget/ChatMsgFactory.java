/*
 * Maps a message's type and whether it is the user's own to one of twelve list view types, and
 * builds the row view for that type. Adapters call getMsgTypeCount and getMsgType for recycling
 * and getChatMsg only when no recycled row exists, so both switches must stay in step: a new kind
 * of row needs a view constant, a case in each switch and a larger count.
 */
package cn.peldarel.avalon.chat.msgwidget;

import android.content.Context;

import cn.peldarel.avalon.chat.data.IMMsgData;

public class ChatMsgFactory {

    /**
     * Message types as read from IMMsgData.getMType(); the values are not contiguous, unlike the
     * view types below.
     */
    public final static int MSG_TYPE_TEXT = 1;
    public final static int MSG_TYPE_IMAGE = 2;
    public final static int MSG_TYPE_INVITE = 5;
    public final static int MSG_TYPE_LINK = 6;//连接类型
    public final static int MSG_TYPE_SPAM = 7;//钓鱼消息
    public final static int MSG_TYPE_KICKOUT_VOTE = 30;//踢人
    public final static int MSG_TYPE_TRUTH = 20;//真心话
    public final static int MSG_TYPE_TRUTH_ANSWER = 21;// 真心话回答
    public final static int MSG_TYPE_TEXT_NOTIFY = 10;//文本类系统通知

    /*
    * 0:文本，
    * 1:文本自己，
    * 2:图片 其他人，
    * 3：图片自己，
    * 4：文本系统通知，
    * 5:他人真心话，
    * 6：自己真心话，
    * 7：他人邀请，
    * 8：自己邀请，
    * 9：群组投票踢人消息
    * 10:邀请链接
    * 11:钓鱼消息
    * */
    public static final int ADAPTER_MSG_TYPE_TEXT = 0;
    public final static int ADAPTER_MSG_TYPE_TEXT_SELF = 1;
    public final static int ADAPTER_MSG_TYPE_IMAGE = 2;
    public final static int ADAPTER_MSG_TYPE_IMAGE_SELF = 3;
    public final static int ADAPTER_MSG_TYPE_TEXT_NOTIFY = 4;
    public final static int ADAPTER_MSG_TYPE_TRUTH = 5;
    public final static int ADAPTER_MSG_TYPE_TRUTH_SELF = 6;
    public final static int ADAPTER_MSG_TYPE_INVITE = 7;
    public final static int ADAPTER_MSG_TYPE_INVITE_SELF = 8;
    public final static int ADAPTER_MSG_TYPE_KICKOUT_VOTE = 9;
    public final static int ADAPTER_MSG_TYPE_LINK = 10;
    public final static int ADAPTER_MSG_TYPE_SPAM = 11;
    /**
     * Must equal the number of view types above, 0 to 11, because a list adapter rejects view
     * types outside 0 to count minus 1.
     */
    public final static int ADAPTER_MSG_TYPE_COUNT = 12;



    public static int getMsgTypeCount() {
        return ADAPTER_MSG_TYPE_COUNT;
    }

    /**
     * Only text, image, invite and truth messages split on isSelf() == 1; link, spam, notify and
     * kickout rows look the same for everyone. Example: a truth answer (21) from another user
     * gives 0, the plain text view.
     */
    public static int getMsgType(IMMsgData data) {
        switch (data.getMType()) {
            case MSG_TYPE_TEXT:
                return data.isSelf() == 1 ? ADAPTER_MSG_TYPE_TEXT_SELF : ADAPTER_MSG_TYPE_TEXT;
            case MSG_TYPE_IMAGE:
                return data.isSelf() == 1 ? ADAPTER_MSG_TYPE_IMAGE_SELF : ADAPTER_MSG_TYPE_IMAGE;
            case MSG_TYPE_INVITE:
                return data.isSelf() == 1 ? ADAPTER_MSG_TYPE_INVITE_SELF : ADAPTER_MSG_TYPE_INVITE;
            case MSG_TYPE_LINK:
                return ADAPTER_MSG_TYPE_LINK;
            case MSG_TYPE_SPAM:
                return ADAPTER_MSG_TYPE_SPAM;
            case MSG_TYPE_TRUTH:
                return data.isSelf() == 1 ? ADAPTER_MSG_TYPE_TRUTH_SELF : ADAPTER_MSG_TYPE_TRUTH;
            case MSG_TYPE_TEXT_NOTIFY:
                return ADAPTER_MSG_TYPE_TEXT_NOTIFY;
            case MSG_TYPE_KICKOUT_VOTE:
                return ADAPTER_MSG_TYPE_KICKOUT_VOTE;
            // Truth answers reuse the plain text views rather than the truth views.
            case MSG_TYPE_TRUTH_ANSWER:
                return data.isSelf() == 1 ? ADAPTER_MSG_TYPE_TEXT_SELF : ADAPTER_MSG_TYPE_TEXT;
            // Any unrecognised type falls back to plain text, so it still gets a row.
            default:
                return ADAPTER_MSG_TYPE_TEXT;
        }
    }

    /**
     * Builds a fresh view for the type getMsgType returns; each of the twelve values it can return
     * has a case here, so the null default is not reached.
     */
    public static ChatMsgBaseView getChatMsg(Context context, IMMsgData data) {

        switch (ChatMsgFactory.getMsgType(data)) {
            case ADAPTER_MSG_TYPE_TEXT_SELF:
                return new TextMsgSelfView(context);
            case ADAPTER_MSG_TYPE_TEXT:
                return new TextMsgView(context);
            case ADAPTER_MSG_TYPE_IMAGE:
                return new ImageMsgView(context);
            case ADAPTER_MSG_TYPE_IMAGE_SELF:
                return new ImageMsgSelfView(context);
            case ADAPTER_MSG_TYPE_TEXT_NOTIFY:
                return new TextSystemNotifyMsgView(context);
            case ADAPTER_MSG_TYPE_TRUTH:
                return new TruthMsgView(context);
            case ADAPTER_MSG_TYPE_TRUTH_SELF:
                return new TruthMsgSelfView(context);
            case ADAPTER_MSG_TYPE_INVITE:
                return new TextMsgInviteView(context);
            case ADAPTER_MSG_TYPE_INVITE_SELF:
                return new TextMsgInviteSelfView(context);
            case ADAPTER_MSG_TYPE_KICKOUT_VOTE:
                return new TextMsgKickoutVoteView(context);
            case ADAPTER_MSG_TYPE_LINK:
                return new TextMsgLinkView(context);
            case ADAPTER_MSG_TYPE_SPAM:
                return new TextSpamMsgView(context);
            default:
                return null;
        }
    }
}
