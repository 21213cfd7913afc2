/*
 * Serializable holder pairing a group's data with an int settings value.
 */
package cn.peldarel.avalon.chat.data;

import java.io.Serializable;

public class GroupInfo implements Serializable{

    public GroupData group;

    public int settings;

}
