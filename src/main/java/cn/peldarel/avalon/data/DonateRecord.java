/*
 * A serializable pair of a charm count that starts at zero and a UserList constructed up front, so
 * it is not null by default.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class DonateRecord implements Serializable {
    public  int charmNum =0;
    public UserList userList = new UserList();

}
