/*
 * Serializable page of messages with a count and paging fields; msg stays null until something
 * assigns it.
 */
package cn.peldarel.avalon.chat.data;

import java.io.Serializable;
import java.util.LinkedList;

public class IMChatMsgData implements Serializable {


    public int msgNum;

    public int hasMore;

    public String pageKey;

    public String pageValue;

    public LinkedList<IMMsgData> msg;

}
