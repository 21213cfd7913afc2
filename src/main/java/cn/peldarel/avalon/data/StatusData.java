/*
 * Serializable per-phase game state made of flags, results and seat numbers, plus team and player
 * seat lists of SeqId.
 */
package cn.peldarel.avalon.data;

import cn.peldarel.avalon.card.data.SeqId;

import java.io.Serializable;
import java.util.LinkedList;

public class StatusData implements Serializable{
    public int isStart;
    public int isShowStart;
    public int teamNum;
    public String toast;
    public int videoSeqId;
    public int teamResult;
    public int cutResult;
    public int gameResult;
    public int taskResult;
    public int taskSlt;
    public int showRoleResult;
    public int killResult;
    public LinkedList<SeqId> teamSeqIdList;
    public LinkedList<SeqId> playerSeqIdList;
    public int attackSeqId;
    public int attackOnsetSeqId;

    /**
     * Creating both lists here means a fresh StatusData, such as the one Game builds eagerly, has
     * empty rather than null lists.
     */
    public StatusData() {
        teamSeqIdList = new LinkedList<SeqId>();
        playerSeqIdList = new LinkedList<SeqId>();
    }
}
