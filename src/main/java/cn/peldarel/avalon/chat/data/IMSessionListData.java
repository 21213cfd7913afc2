/*
 * Serializable page of sessions with a count and paging fields; session starts as an empty list.
 */
package cn.peldarel.avalon.chat.data;

import java.io.Serializable;
import java.util.LinkedList;

public class IMSessionListData implements Serializable {


    public int sessionNum;

    public int hasMore;

    public String pageKey;

    public String pageValue;

    public LinkedList<IMSessionData> session = new LinkedList<>();

}
