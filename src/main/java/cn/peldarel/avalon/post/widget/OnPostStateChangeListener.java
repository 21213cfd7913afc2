/*
 * Callbacks through which the face panels report inserted text and markers such as "back_emoji"
 * and "post_emoji".
 */
package cn.peldarel.avalon.post.widget;

public interface OnPostStateChangeListener {

    void onEditChanged(int type);

    void onStateChanged(int type);

    void onTextInsert(String string);

}
