/*
 * Serializable holder for one game's state as public fields. A new instance starts at
 * GameConfig.GameStatus.PREPARE, with an empty StatusData and a taskResult of five '0' characters,
 * so neither is null before data arrives.
 */
package cn.peldarel.avalon.card.data;

import cn.peldarel.avalon.data.Share;

import java.io.Serializable;

public class Game implements Serializable{
    public String announce;

    public String recordUrl;

    public Share share;

    public int type;

    public int gId;

    // 当前状态
    public int status = GameConfig.GameStatus.PREPARE;

    public long overTime;

    public int serverTime;

    public int isPart;

    public int bolProtectRound;

    public int bolForceTeamRound;

    public int bolFAttack;

    public int selfSeqId;

    public StatusData statusData = new StatusData();

    public String taskResult = "00000";

    public String roleChangeRule;

    public String countDownText;
}
