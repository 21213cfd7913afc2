/*
 * Serializable list of selectable roles; roleList starts null until it is assigned.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;
import java.util.LinkedList;

public class SelectRoleConf implements Serializable{
    public int roleNum;
    public LinkedList<RoleData> roleList;
}
