/*
 * Callback that runs once a countdown dialog's time has run out.
 */
package cn.peldarel.avalon.game.view;

public interface CountDownCallback {
    void onFinished();
}
