/*
 * A serializable page of Zroom entries with pageKey, pageValue, hasMore and roomNum fields. The
 * room list stays null until assigned.
 */
package cn.peldarel.avalon.data;

import cn.peldarel.avalon.card.data.Zroom;

import java.io.Serializable;
import java.util.LinkedList;

public class UniversityRoomList  implements Serializable{
    public String pageKey;
    public String pageValue;
    public int hasMore;
    public int roomNum;
    public LinkedList<Zroom> room;
}
