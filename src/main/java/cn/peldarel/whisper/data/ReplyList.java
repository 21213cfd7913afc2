/*
 * One page of replies with floor and reply counts, extending PageData for its paging fields.
 */
package cn.peldarel.whisper.data;

import cn.peldarel.avalon.data.PageData;

import java.io.Serializable;
import java.util.List;

public class ReplyList extends PageData implements Serializable{
    public int floorNum;
    public List<ReplyData> reply;
    public int replyNum;
}
