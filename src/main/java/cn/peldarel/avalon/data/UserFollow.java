/*
 * Follow counts and flags prepared for data binding. Only hasFollow is exposed through a Bindable
 * getter, and its setter notifies observers; the other fields are plain public ints.
 */
package cn.peldarel.avalon.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.peldarel.avalon.BR;

import java.io.Serializable;

public class UserFollow extends BaseObservable implements Serializable{

    public int followNum;
    public int fansNum;
    public int hasFollow;
    public int hasFollowed;

    @Bindable
    public int getHasFollow() {
        return hasFollow;
    }

    public void setHasFollow(int hasFollow) {
        this.hasFollow = hasFollow;
        // Writing the public field directly skips this notification, so bound views update only
        // when changes go through setHasFollow.
        notifyPropertyChanged(BR.hasFollow);
    }
}
