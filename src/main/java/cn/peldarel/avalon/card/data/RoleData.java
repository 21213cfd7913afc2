/*
 * Serializable pair of a role code and its price.
 */
package cn.peldarel.avalon.card.data;

import java.io.Serializable;

public class RoleData implements Serializable{
    public int roleId;
    public int price;
}
