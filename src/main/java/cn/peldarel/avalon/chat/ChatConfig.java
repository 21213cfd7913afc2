/*
 * Integer codes for a session's type field: a one-to-one chat or a group.
 */
package cn.peldarel.avalon.chat;

public class ChatConfig {
    public static final int SESSION_TYPE_CHAT = 0x00;
    public static final int SESSION_TYPE_GROUP = 0x01;
}
