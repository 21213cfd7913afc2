/*
 * Checks that a user whose phone number also has an older account can switch to it from settings.
 * The older account is registered directly on the server behind AppDriver and tied to the sign-in
 * number. The test then signs in, opens the profile tab and waits for its profile to load. It goes
 * to settings and the switcher, picks the older account's row and confirms the dialog. It ends
 * once the account manager reports the older uId and the main screen is started again.
 */
package cn.peldarel.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.MainActivity;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.SubProfileFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SysApi;

/** Switching to another account of the same phone number, from the settings of the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {

    /** The profile tab's own page, which hands the profile it loaded to the settings. */
    private static SubProfileFragment subProfile(Activity main) {
        // Looks only two levels deep: the activity's tab fragments and their direct children. It
        // throws instead of returning null when the page is absent.
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof SubProfileFragment) return (SubProfileFragment) page;
            }
        }
        throw new AssertionError("no profile page");
    }

    @Test
    public void switchingToTheOtherAccountOfThisPhoneNumber() throws Exception {
        // An older account that this phone number was bound to as well.
        JsonObject older = SysApi.signUp(AppDriver.server(), "+86", "13900000062", "Igraine");
        // Gives the older account the number used to sign in below, which is what ties the two
        // accounts together.
        older.addProperty("telNum", "13900000061");
        String other = older.get("uId").getAsString();

        Activity main = AppDriver.signIn("13900000061", "Uther");
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        // The settings entry depends on the profile this page loaded, so settings is opened only
        // after the fragment holds one.
        AppDriver.waitFor(() -> subProfile(main).getMUserProfile() != null);
        Swipe.intoView(main.findViewById(R.id.setting));
        AppDriver.tap(main.findViewById(R.id.setting));
        Activity setting = AppDriver.follow(main);
        // The switch entry must be visible before it can be tapped; a hidden entry fails here
        // rather than at the tap.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.switch_account).getVisibility());
        AppDriver.tap(setting.findViewById(R.id.switch_account));
        Activity switcher = AppDriver.follow(setting);

        RecyclerView accounts = switcher.findViewById(R.id.recyclerview);
        // The account list fills from a server answer, so the row is awaited before it is tapped.
        AppDriver.waitFor(() -> AppDriver.shows(accounts, "Igraine"));
        AppDriver.tap(AppDriver.rowShowing(accounts, "Igraine"));
        // Tapping a row opens a confirmation dialog; its button is found by text on the dialog's
        // decor view.
        Dialog sure = ShadowDialog.getLatestDialog();
        AppDriver.tapText(sure.getWindow().getDecorView(), "确定切换");

        // The switch finishes asynchronously. The uId match shows the account manager now holds
        // the older account, and only then is the next started activity checked.
        AppDriver.waitFor(() -> other.equals(AccountManager.getInst().getUId()));
        assertTrue(AppDriver.follow(switcher) instanceof MainActivity);
    }
}
