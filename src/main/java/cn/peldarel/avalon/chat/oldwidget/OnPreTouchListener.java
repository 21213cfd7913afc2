/*
 * A deprecated callback interface with one method that receives a MotionEvent.
 */
package cn.peldarel.avalon.chat.oldwidget;

import android.view.MotionEvent;

@Deprecated
public interface OnPreTouchListener {

    void onPreTouch(MotionEvent event);
}
