/*
 * A Robolectric lifecycle plugin that holds each new test's setup until the OkHttp client shared
 * through ZXHttpRequest has no running or queued calls.
 */
package cn.peldarel.avalon;

import android.os.Looper;
import cn.peldarel.http.ZXHttpRequest;
import okhttp3.Dispatcher;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this as each test sets up, before it clears the last test's environment. It
 * waits (up to 10 s) for the last test's network calls to end, so that their replies are queued on
 * the main looper, which the setup then empties, rather than arrive while the new environment is
 * half built (Robolectric runs what is queued then, and the app's reply code finds no activity
 * thread).
 */
public class NetworkSettles implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() == null) return; // the first test: no looper yet, so no calls either
        Dispatcher dispatcher = ZXHttpRequest.getClient().dispatcher();
        // The loop stops when the dispatcher is idle or when the deadline passes, with no error
        // either way, so a call that never ends only delays setup by 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once, and setup goes on without the calls settled.
                return;
            }
        }
    }
}
