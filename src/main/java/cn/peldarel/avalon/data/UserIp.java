/*
 * A serializable wrapper around a single int field, bolSameIp.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class UserIp implements Serializable{
    public int bolSameIp;
}
