/*
 * A serializable response holding a single int field, bolYouth, which defaults to zero.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class IdentityRsp implements Serializable{
    public int bolYouth;
}
