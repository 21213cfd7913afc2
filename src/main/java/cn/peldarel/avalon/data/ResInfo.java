/*
 * A serializable result holding selfGameResult, two UserList fields and a toast string.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class ResInfo  implements Serializable {
    public int selfGameResult;
    public UserList selfUser;
    public UserList userList;
    public String toast;

}
