/*
 * Serializable per-user game state: gId, seqId, a set of int flags and two role ints. isSelect is
 * explicitly set to zero, which matches the default.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class UserGame implements Serializable {
    public int gId;
    public int seqId;
    public int isReady;

    public int isMember;
    public int isSwordHolder;
    public int isGoddess;
    public int isCaptain;
    public int isOffline;
    public int isSelect = 0;
    public int isStarted;
    public int showRole;
    public int selfRole;
}
