/*
 * Serializable reply record rendered by WhisperReplyViewTable. It holds ids, floor numbers, a time
 * value, text, the author User and the replied-to content.
 */
package cn.peldarel.whisper.data;

import cn.peldarel.avalon.data.User;

import java.io.Serializable;

public class ReplyData implements Serializable {

    public long floor;
    public long mainRFloor;
    public long mainRId;
    public long rId;
    public int timeInt;
    public String content;
    public long wId;
    public User user;
    public String replyContent;
}
