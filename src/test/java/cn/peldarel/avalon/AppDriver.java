package cn.peldarel.avalon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.server.AppServer;

/** Runs the app as a user would: from the launcher, on through each screen it starts. */
public final class AppDriver {
    private static AppServer server;

    private AppDriver() {
    }

    /** The server stand-in on this machine's port 80, where build/hosts points the app's hosts. */
    public static synchronized AppServer server() throws Exception {
        if (server == null) server = new AppServer().start(80);
        return server;
    }

    public static Activity launch() throws Exception {
        server();
        return follow(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    /** Starts each activity that was asked for, in turn, and returns the last one. */
    public static Activity follow(Activity top) throws Exception {
        idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(type, next).setup().get();
            idle();
        }
        return top;
    }

    /** Runs the main looper until the condition holds, while network replies come in on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
