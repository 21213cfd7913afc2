/*
 * The same shape as ResInfo, except that the integer field is named gameResult instead of
 * selfGameResult.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class ResInfo2  implements Serializable {
    public int gameResult;
    public UserList selfUser;
    public UserList userList;
    public String toast;

}
