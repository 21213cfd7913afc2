/*
 * A serializable record of one chat entry: its message list, a user, and integer counters and
 * flags that default to zero or null.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class ChatData implements Serializable {

    public ChatMessageList msgList;


    public int msgNewNum;

    public int isNew;

    public int isShowWx;

    public int isMsgFree;

    public User user;

}
