/*
 * A serializable page of chat messages with paging key, value and hasMore fields. The msg field
 * has no initializer and stays null until set.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;
import java.util.List;

public class ChatMessageList implements Serializable {
    public int msgNum;
    public List<ChatMessageData> msg;
    public int hasMore;
    public String pageKey;
    public String pageValue;
}
