/*
 * Serializable record of one game's settings and progress. New instances start with taskResult as
 * five '0' characters, status 1000, and non-null statusData and share objects.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class Game implements Serializable{
    public int selfSeqId;
    public int gId;
    public int isPart;
    public int overTime;
    public int type;
    public int bolFAttack;
    public int bolProtectRound;
    public int bolForceTeamRound;
    public String taskResult = "00000";
    public int status = 1000;
    public StatusData statusData = new StatusData();
    public String roleChangeRule;
    public String recordUrl;
    public String announce;
    public Share share =new Share();
}
