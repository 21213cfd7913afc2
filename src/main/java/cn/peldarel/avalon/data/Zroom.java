/*
 * Serializable room description with ids, name, type, display texts and logo url, fullness flag,
 * code, level and mode; every field starts at its Java default.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class Zroom implements Serializable{
    public int zId;
    public int gId;
    public String name;
    public int zType;
    public int isStarted;
    public int type;
    public String disLogoUrl;
    public String disTextTitle;
    public String disTextSubtitle;
    public int isFull;
    public int zCode;
    public int level;
    public int mode;
}
