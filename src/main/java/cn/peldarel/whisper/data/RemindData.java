/*
 * Plain serializable record of one reminder; all fields are public and are set and read directly,
 * with no checks, and only interNum and remindType carry display rules, noted on them.
 */
package cn.peldarel.whisper.data;

import java.io.Serializable;

/**
 * One reminder in the whisper message list: a like or reply on a whisper (wId), pointing at the
 * reply (aId) that caused it.
 */
public class RemindData implements Serializable {
    public long wId;
    public long aId;
    public long remindId;
    public String remindPic;
    /** Unread interactions; cleared locally when the reminder is opened. */
    public int interNum;
    /** Picks which of the row's two panels shows: 1 or any other value. */
    public long remindType;
    public int totalNum;
    public int timeInt;
    public String title;
    public String zanAlias;
}
