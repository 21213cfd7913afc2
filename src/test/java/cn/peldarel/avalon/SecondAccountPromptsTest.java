/*
 * Signs in one account, then logs it out through the personal tab and settings. Only then does it
 * turn on the identity prompt on the server. It closes every screen and signs in a second account,
 * which must get the identity dialog; since the flag is set after the first account leaves, only
 * the second sign-in can see it.
 */
package cn.peldarel.avalon;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.login.LoginActivity;
import cn.peldarel.avalon.sync.SysInitManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's pop-ups follow the account signed in after a logout, not the one before it. */
@RunWith(RobolectricTestRunner.class)
public class SecondAccountPromptsTest {

    @Test
    public void theIdentityCheckShowsForTheAccountSignedInAfterALogout() throws Exception {
        Activity first = AppDriver.signIn("13900000072", "Tor");
        // Waits for the init data to arrive before leaving, so the first account's config is
        // fetched while the flag is still off.
        AppDriver.waitFor(() -> SysInitManager.getInst().getSysInitData() != null);
        AppDriver.tap(first.findViewById(R.id.tab_personal));
        AppDriver.waitFor(() -> first.findViewById(R.id.setting).isShown());
        // The settings entry may lie below the visible part of the page, so it is dragged fully
        // into view before the tap.
        Swipe.intoView(first.findViewById(R.id.setting));
        AppDriver.tap(first.findViewById(R.id.setting));
        Activity settings = AppDriver.follow(first);
        AppDriver.tap(settings.findViewById(R.id.logout));
        assertTrue(AppDriver.follow(settings) instanceof LoginActivity);
        AppDriver.server().state.put("certificatePop", true);

        // the app is left and started again
        AppDriver.closeScreens();
        Activity second = AppDriver.signIn("13900000073", "Aglovale");

        AppDriver.waitFor(() -> ((FragmentActivity) second).getSupportFragmentManager().findFragmentByTag("IdentityDialog") != null);
    }
}
