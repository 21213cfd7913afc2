/*
 * A serializable record of a single chat message with ids, type, content, time and size fields.
 * The options field has package access, so only code in this package can reach it directly.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;
import java.util.List;

public class ChatMessageData implements Serializable {
    public long mId;
    public long localMId;
    public int isSelf;
    public int mType;
    public String content;
    public int qType; // for truth and lie question type
    public int qId;
    public int time;
    public int height;
    public int width;

    public int gainNum;
    List<String> options;
}
