/*
 * Serializable top-level snapshot of a game room, combining the current user, game, room, player
 * list and message list; UserHelper's player finders read its userList. zroom, userList and
 * msgList are created eagerly, while user, game and selectRoleConf start null.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class GameStatus implements Serializable{
    public User user;
    public Game game;
    public int nextGId;
    public Zroom zroom = new Zroom();
    public int gStatusSeqId;
    public int bolAddTimeEnable;
    public int bolExtraTime;
    public int bolSpectator;
    public int spectatorNum;
    public UserList userList = new UserList();
    public MsgList msgList = new MsgList();
    public int lastMId = 0;
    public int curFreeVideoSeqId;
    public int curFreeLeftTime;
    public int bolActiveKickOut;
    public int bolKickOut;
    public int bolDisGuard;
    public SelectRoleConf selectRoleConf;
}
