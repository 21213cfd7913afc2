/*
 * Signs up accounts on the server, seeds a follow between them with the "fl/add" call, then drives
 * the signed-in app from the profile tab's header count into the fans or follows list. Each test
 * waits for the other user's row, taps that row's follow button with tapFollow, and then polls the
 * server's follow set until the change appears. openList signs in with PHONE, so each test must
 * sign that number up first.
 */
package cn.peldarel.avalon.userlist;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.profile.ProfileFragment;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** The fans and follows lists, from the counts on the profile tab's header, and their follow buttons. */
@RunWith(RobolectricTestRunner.class)
public class UserListScreenTest {
    /**
     * One number serves both the sign-up in each test and the sign-in inside openList, so the
     * sign-in finds the account the test just made.
     */
    private static final String PHONE = "13900000041";

    /**
     * Scans the main activity's fragments for the ProfileFragment and returns its view. It fails
     * the test when no such fragment is attached, for example when tab_personal has not been
     * tapped first.
     */
    private static View profilePage(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) return f.getView();
        }
        throw new AssertionError("no profile tab");
    }

    /**
     * countId picks which header count is tapped (fans_list or follow_list), and AppDriver.follow
     * returns the activity that tap started.
     */
    private static Activity openList(int countId) throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Bedivere");
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        View page = profilePage(main);
        // The header shows the user once the first status poll has brought it.
        AppDriver.waitFor(() -> AppDriver.shows(page.findViewById(R.id.name), "Bedivere"));
        AppDriver.tap(page.findViewById(countId));
        return AppDriver.follow(main);
    }

    /** Who follows whom on the server, as "follower>followed". */
    @SuppressWarnings("unchecked")
    private static Set<String> follows() throws Exception {
        // The reference is taken once but is polled afterwards, so the tests rely on later server
        // changes showing up in this same set.
        return (Set<String>) AppDriver.server().state.get("follows");
    }

    /** Taps the follow button on the row that shows the name. */
    private static void tapFollow(Activity list, String name) {
        RecyclerView rows = list.findViewById(R.id.list);
        // Only rows currently laid out as children are searched, so a row scrolled off screen is
        // never tapped. Every laid-out row that shows the name gets a tap.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppDriver.shows(rows.getChildAt(i), name)) AppDriver.tap(rows.getChildAt(i).findViewById(R.id.attention));
        }
    }

    @Test
    public void aFanShowsInTheFansListAndIsFollowedBack() throws Exception {
        String me = SysApi.signUp(AppDriver.server(), "+86", PHONE, "Bedivere").get("uId").getAsString();
        String fan = SysApi.signUp(AppDriver.server(), "+86", "13900000042", "Kay").get("uId").getAsString();
        // uId is the follower and yUId the one followed, so Kay follows me and appears in my fans
        // list.
        AppDriver.call("fl/add", "uId", fan, "yUId", me);

        Activity list = openList(R.id.fans_list);
        AppDriver.waitFor(() -> AppDriver.shows(list.findViewById(R.id.list), "Kay"));
        tapFollow(list, "Kay");

        Set<String> follows = follows();
        // Tapping Kay's follow button makes me follow Kay back, which adds "me>fan" to the set.
        AppDriver.waitFor(() -> follows.contains(me + ">" + fan));
    }

    @Test
    public void unfollowingFromTheFollowsList() throws Exception {
        String me = SysApi.signUp(AppDriver.server(), "+86", PHONE, "Bedivere").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000043", "Gawain").get("uId").getAsString();
        AppDriver.call("fl/add", "uId", me, "yUId", other);

        Activity list = openList(R.id.follow_list);
        AppDriver.waitFor(() -> AppDriver.shows(list.findViewById(R.id.list), "Gawain"));
        tapFollow(list, "Gawain");

        Set<String> follows = follows();
        // The same button on a followed row removes the follow, so the test passes once "me>other"
        // is gone.
        AppDriver.waitFor(() -> !follows.contains(me + ">" + other));
    }
}
