/*
 * A serializable record of a User, an int bolSelfSpectator and a UserList.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class SpectatorList implements Serializable {
    public User user;
    public int bolSelfSpectator;
    public UserList userList;
}
