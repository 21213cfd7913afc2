/*
 * Drives the app under Robolectric to check two things: a stored sign-in survives a relaunch, and
 * logout clears it. Both tests start from AppDriver.signIn. The logout test moves from the main
 * screen to the profile tab, then to settings and back, by tapping views and following each
 * started activity. It uses the recursive fragment search to reach the profile page's data
 * binding.
 */
package cn.peldarel.avalon.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.MainActivity;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.databinding.ActivitySettingBinding;
import cn.peldarel.avalon.databinding.SubprofileFragmentBinding;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.SubProfileFragment;
import cn.peldarel.avalon.setting.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user: the launcher goes straight to the main screen; logout in settings goes back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Test
    public void relaunchWhenSignedInGoesStraightToMain() throws Exception {
        // Sign-in leaves the account stored, so the launch below has a session to find.
        AppDriver.signIn("13600000001", "Bors");

        Activity again = AppDriver.launch();

        assertTrue(again instanceof MainActivity);
    }

    @Test
    public void logoutFromSettingsReturnsToSignIn() throws Exception {
        Activity main = AppDriver.signIn("13600000001", "Bors");
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        // The profile page sits inside a tab fragment, so searching only the activity's own
        // fragment manager would miss it; find descends through child managers.
        SubprofileFragmentBinding profile = DataBindingUtil.findBinding(find(((FragmentActivity) main).getSupportFragmentManager(), SubProfileFragment.class).getView());
        // The entry is scrolled to first, so the tap lands on a shown view.
        Swipe.intoView(profile.setting);
        AppDriver.tap(profile.setting);
        Activity settings = AppDriver.follow(main);
        assertTrue(settings instanceof SettingActivity);

        // Settings has no fragment. Its binding is found on the first child of the content frame,
        // which is the root the activity's layout set.
        ActivitySettingBinding binding = DataBindingUtil.findBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.tap(binding.logout);
        Activity next = AppDriver.follow(settings);

        assertTrue(next instanceof LoginActivity);
        // Beyond the screen change, logout must also have cleared the account manager's signed-in
        // flag.
        assertFalse(AccountManager.getInst().isLogin());
    }

    /**
     * Depth-first search over fragments and their children. It returns the first instance of type,
     * or null when none is attached, in which case the caller's getView throws.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
