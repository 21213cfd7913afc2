// Stand-in for EasyRefreshLayout (com.ajguan.library.IRefreshHeader): the header view told about
// each refresh state.
package com.ajguan.library;

public interface IRefreshHeader {
    void reset();

    void pull();

    void refreshing();

    void complete();

    void onPositionChange(float currentPos, float lastPos, float refreshPos, boolean isTouch, State state);
}
