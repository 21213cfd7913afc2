/*
 * Serializable per-stage game data: two SeqId lists that start empty, int fields for results,
 * counts and seat ids, and a toast string. All ints stay 0 and toast stays null until they are
 * set.
 */
package cn.peldarel.avalon.card.data;

import java.io.Serializable;
import java.util.LinkedList;

public class StatusData implements Serializable{
    public LinkedList<SeqId> teamSeqIdList = new LinkedList<>();

    // 每个流程中的序列号。比如：流程是确定上车，则指的是对每个人的操作；流程是任务结果，则指的是对任务结果是成还是败的操作。
    public LinkedList<SeqId> playerSeqIdList = new LinkedList<>();

    public int taskSlt;

    public int teamNum;

    public int isStart;

    //便于操作：0，反对、败 1，赞成、成
    public int teamResult;

    public int taskResult;
    public int gameResult;

    public int killResult;
    public int showRoleResult;
    public int cutResult;

    public int attackOnsetSeqId;
    public int attackSeqId;

    public String toast;

    public int isShowStart;

    // 视频房时间同步
    public int videoSeqId;
}
