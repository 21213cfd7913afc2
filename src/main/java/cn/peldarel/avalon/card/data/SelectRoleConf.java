/*
 * Serializable role list and count; roleList stays null until assigned.
 */
package cn.peldarel.avalon.card.data;

import java.io.Serializable;
import java.util.LinkedList;

public class SelectRoleConf implements Serializable{
    public LinkedList<RoleData> roleList;
    public int roleNum;
}
