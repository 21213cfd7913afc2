/*
 * Wraps the server's sys/init endpoint so that each answer comes two seconds late. The test then
 * signs in and opens the profile tab on a main screen built before the account's data arrived. It
 * waits until the profile head shows the nickname and the setting entry is shown, and finally taps
 * setting, which must open SettingActivity.
 */
package cn.peldarel.avalon.profile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.game.GameDriver;
import cn.peldarel.avalon.setting.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.AppServer;

/**
 * The first sign-in of the app's process (a class of its own: the account lives in the process,
 * and a later test of a class finds it), on a slow network: the main screen is built before the
 * account's data comes.
 */
@RunWith(RobolectricTestRunner.class)
public class LateAccountDataTest {

    @Test
    public void personalTabShowsTheAccountWhenItsDataComesAfterTheMainScreen() throws Exception {
        // the init answer (after which the status poll brings the account's user) comes 2 s late
        AppServer.Endpoint[] init = new AppServer.Endpoint[1];
        // The one-element array lets the lambda reach the Endpoint that on returns, which is
        // assigned only after the lambda exists. After sleeping, the lambda passes the request on
        // to that Endpoint.
        init[0] = AppDriver.server().on("sys/init", (p, s) -> {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test rather than answering early.
                throw new AssertionError(e);
            }
            return init[0].answer(p, s);
        });
        Activity main = AppDriver.signIn("13900000831", "Dagonet");
        AppDriver.tap(main.findViewById(R.id.tab_personal));

        View setting = main.findViewById(R.id.setting);
        View head = GameDriver.fragment((FragmentActivity) main, ProfileFragment.class).getView().findViewById(R.id.head);
        // Both conditions are awaited together, so the tap below happens only once the late
        // account data has filled the head.
        AppDriver.waitFor(() -> AppDriver.shows(head, "Dagonet") && setting.isShown());
        // The entry may sit below the visible part of the page, so the test scrolls it into view
        // before tapping.
        Swipe.intoView(setting);
        AppDriver.tap(setting);
        assertTrue(AppDriver.follow(main) instanceof SettingActivity);
    }
}
