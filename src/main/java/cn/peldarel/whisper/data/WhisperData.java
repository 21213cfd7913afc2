/*
 * Serializable, observable model of one whisper. Most fields are plain public data, but the like
 * count and like flag go through bindable getters and setters that notify data-binding observers.
 * fakeBitmap is transient, so serializing the object drops it and an object read back has it null.
 */
package cn.peldarel.whisper.data;

import android.graphics.Bitmap;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.peldarel.avalon.data.User;
import cn.peldarel.whisper.BR;

import java.io.Serializable;

/**
 * One whisper: a short text shown over a picture, with its author, likes and reply count. The
 * like fields are bindable, so a like or unlike updates the views bound to it.
 */
public class WhisperData extends BaseObservable implements Serializable {
    public long wId;
    public String content;
    public User user;
    public String picUrl;
    public String picKey;
    /** The picture's average colour, sent with f/add. */
    public long picColor;
    public int wType;
    /** Posting time in seconds. */
    public int timeInt;
    public int replyNum;
    public int zanNum;
    /** 1 when the current user has liked this whisper. */
    public int hasZan;
    /** Set locally once the user deleted or reported it. */
    public boolean hasDelete;
    /** The composed picture a new whisper carries until it is uploaded; never sent or stored. */
    public transient Bitmap fakeBitmap;
    /** The index of the background picked in the submit screen. */
    public int index;

    @Bindable
    public int getZanNum() {
        return zanNum;
    }

    /**
     * Notifies observers of BR.zanNum; assigning the public field directly skips this, so bound
     * views keep showing the old count.
     */
    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
        notifyPropertyChanged(BR.zanNum);
    }

    @Bindable
    public int getHasZan() {
        return hasZan;
    }

    /**
     * Same notification rule as setZanNum, for BR.hasZan.
     */
    public void setHasZan(int hasZan) {
        this.hasZan = hasZan;
        notifyPropertyChanged(BR.hasZan);
    }
}
