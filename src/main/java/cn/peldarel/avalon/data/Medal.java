/*
 * A serializable medal record with id, name, two picture strings, description, reward and
 * achievement state. The achieved time is kept both as a string and as an int, and nothing here
 * keeps the two in step.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class Medal implements Serializable{
    public int medalId;
    public String medalName;
    public String colorPic;
    public String grayPic;
    public String medalDesc;
    public int medalReward;
    public boolean isAchieved;
    public String strAchievedTime;
    public int intAchievedTime;

}
