/*
 * Signs a user in, opens the search screen from the circle tab's page, types an Avalon id into its
 * field and checks what the screen shows. For an existing id that is the user's nickname and an
 * "ID:" line; for an unknown id it is the server's toast and no "ID:" line. The searched user is
 * signed up on the server before the screen opens, so the id exists when typed.
 */
package cn.peldarel.avalon.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.list.HomeCWhisperFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** Search by Avalon id (se/avalonid), from the search button of the main screen's circle tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    /** The search button of the circle tab's page (the game tab has a room search of its own). */
    private static Activity openSearch() throws Exception {
        Activity main = AppDriver.signIn("13900000031", "Lancelot");
        AppDriver.tap(main.findViewById(R.id.tab_whisper));
        // Tapping the tab only commits the fragment; idle runs the main looper so
        // HomeCWhisperFragment has a view before its search button is sought.
        AppDriver.idle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // If no HomeCWhisperFragment is attached, nothing is tapped here.
            if (f instanceof HomeCWhisperFragment) AppDriver.tap(f.getView().findViewById(R.id.search));
        }
        return AppDriver.follow(main);
    }

    @Test
    public void typingAnotherUsersIdShowsThatUser() throws Exception {
        String avalonId = SysApi.signUp(AppDriver.server(), "+86", "13900000032", "Tristan").get("avalonId").getAsString();
        Activity search = openSearch();
        assertTrue(search instanceof SearchActivity);

        ((EditText) search.findViewById(R.id.search)).setText(avalonId);

        // No search button is tapped: setting the field's text is expected to be enough to start
        // the lookup.
        AppDriver.waitFor(() -> AppDriver.shows(search.getWindow().getDecorView(), "Tristan"));
        // The id is shown prefixed, as ID:123456 for the id 123456.
        assertTrue(AppDriver.shows(search.getWindow().getDecorView(), "ID:" + avalonId));
    }

    @Test
    public void anIdNobodyHasShowsTheServersMessage() throws Exception {
        Activity search = openSearch();

        ((EditText) search.findViewById(R.id.search)).setText("987654");

        // 987654 is taken as an id nobody has; the toast must equal the server's message exactly.
        AppDriver.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, AppDriver.shows(search.getWindow().getDecorView(), "ID:"));
    }
}
