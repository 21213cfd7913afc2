/*
 * Relative paths of the chat endpoints; callers append them to Config.getServerAddress(), as
 * ImMessageManager does for listing and deleting.
 */
package cn.peldarel.avalon.im;

public class ChatHttpConfig {
    //获取对话列表
    public static final String ADDRESS_SESSION_LIST = "im/sessionlist";
    //获取消息列表
    public static final String ADDRESS_CHAT_MSG_LIST = "im/chatmsglist";
    //删除对话
    public static final String ADDRESS_DEL_CHAT = "im/deluserchat";
    //发送消息
    public static final String ADDRESS_SEND_MESSAGE = "im/send";
}
