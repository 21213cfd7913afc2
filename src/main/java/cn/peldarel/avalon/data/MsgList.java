/*
 * Serializable message container whose msg starts as an empty, non-null LinkedList.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;
import java.util.LinkedList;

public class MsgList implements Serializable{
    public int msgNum;
    public LinkedList<MsgData> msg = new LinkedList<MsgData>();
}
