/*
 * Callback for a double click on an item view and its bound object.
 */
package cn.peldarel.avalon.live.ui;

import android.view.View;

public interface VideoViewEventListener {
    void onItemDoubleClick(View v, Object item);
}
