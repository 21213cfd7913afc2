/*
 * A serializable count plus a list of MedalId entries; the list stays null until assigned.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;
import java.util.LinkedList;

public class NewMedalList implements Serializable {
    public int newMedalNum;
    public LinkedList<MedalId> newMedal;
}
