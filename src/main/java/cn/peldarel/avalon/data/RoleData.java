/*
 * Serializable pair of a role id and its price.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class RoleData implements Serializable{
    public int roleId;
    public int price;
}
