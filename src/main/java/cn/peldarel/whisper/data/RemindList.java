/*
 * Remind response page used by WhisperMessageActivity. Its remind list becomes the rows, and the
 * inherited PageData fields drive paging.
 */
package cn.peldarel.whisper.data;

import cn.peldarel.avalon.data.PageData;

import java.io.Serializable;
import java.util.LinkedList;

public class RemindList extends PageData implements Serializable {
    public LinkedList<RemindData> remind;
    public int remindNum;
}
