/*
 * Serializable message list with a count; the list starts empty rather than null.
 */
package cn.peldarel.avalon.card.data;

import java.io.Serializable;
import java.util.LinkedList;

public class MsgList implements Serializable{

    public LinkedList<MsgData> msg = new LinkedList<>();

    public int msgNum;
}
