/*
 * A serializable record with an int role and a note string.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class UserGroup implements Serializable {
    public int role;
    public String note;
}
