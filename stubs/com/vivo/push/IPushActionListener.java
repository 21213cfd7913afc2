// Stand-in for vivo push (com.vivo.push.IPushActionListener): state of turning push on or off (0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
