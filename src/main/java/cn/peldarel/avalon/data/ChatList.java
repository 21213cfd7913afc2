/*
 * A serializable page of chats with paging key, value and hasMore fields. The chat list starts as
 * an empty LinkedList, so it is non-null unless replaced.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class ChatList implements Serializable {
    public int chatNum;
    public int hasMore;
    public String pageKey;
    public String pageValue;
    public List<ChatData> chat = new LinkedList<ChatData>();

}
