/*
 * Serializable wrapper for one seqId int, the element type of StatusData's lists.
 */
package cn.peldarel.avalon.card.data;

import java.io.Serializable;

public class SeqId implements Serializable{
    public int seqId;
}
