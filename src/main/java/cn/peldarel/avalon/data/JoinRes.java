/*
 * A serializable result holding a long gId and an rtcSdk string, with no logic.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class JoinRes implements Serializable {
    public long gId;
    public String rtcSdk;
}
