/*
 * Serializable page of messages with paging fields; msg starts as an empty list, so it is non-null
 * until reassigned.
 */
package cn.peldarel.avalon.chat.data;

import java.io.Serializable;
import java.util.LinkedList;

public class IMMsgListData implements Serializable {


    public int msgNum;

    public int hasMore;

    public String pageKey;

    public String pageValue;

    public LinkedList<IMMsgData> msg = new LinkedList<>();

}
