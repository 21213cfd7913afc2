/*
 * A serializable list of ItemData with a separate count; item stays null until assigned.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;
import java.util.LinkedList;

public class ItemList implements Serializable {
    public LinkedList<ItemData> item;
    public int itemNum;

}
