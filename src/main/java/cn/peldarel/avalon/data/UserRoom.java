/*
 * A serializable room record with zId, zCode, int flags, a mode and a disRoomInfo string.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class UserRoom  implements Serializable{
    public int zId;
    public int zCode;
    public int isHot;
    public int bolPwRoom;
    public int isFull;
    public int mode;
    public String disRoomInfo;
}
