/*
 * Checks a group chat screen end to end. Each test creates users and a group on the server through
 * SysApi, ChatApi and AppDriver calls, then signs in as the user Kay (phone ME) and opens the
 * group from the chat tab through openGroup and sessionList. The first test checks that messages
 * posted before the group opened show in its list. The second starts a kick vote from a member's
 * portrait menu and agrees to it both by the user's button and by the owner's server call, then
 * checks the server's member list. The server-side helpers read the server as Kay, and rowShowing
 * finds the list row that shows a text.
 */
package cn.peldarel.avalon.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.chatmsg.GroupMsgActivity;
import com.google.gson.JsonElement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import standin.server.ChatApi;
import standin.server.SysApi;

/** A group chat opened from the chat tab: what was said before, and a vote to kick a member out. */
@RunWith(RobolectricTestRunner.class)
public class GroupMsgTest {
    /**
     * Phone of the user every test signs in as; the helpers also pass it to signUp to get the uId
     * they send with their server calls.
     */
    private static final String ME = "13900000641";

    @Test
    public void messagesSentBeforeTheGroupIsOpenedShow() throws Exception {
        String owner = signUp("13900000642", "Ector");
        long gId = ChatApi.createGroup(AppDriver.server(), 1, "Old Guard", owner);
        AppDriver.call("group/adduser", "uId", signUp(ME, "Kay"), "gId", String.valueOf(gId));
        AppDriver.call("group/send", "uId", owner, "gId", String.valueOf(gId), "mType", "1", "content", "the sword is in the stone", "localMId", "1");
        AppDriver.call("group/send", "uId", owner, "gId", String.valueOf(gId), "mType", "1", "content", "who will pull it", "localMId", "2");

        // Sign-in comes after both sends, so the list must show messages the server already held
        // when the group opened.
        Activity group = openGroup(AppDriver.signIn(ME, "Kay"), "Old Guard");

        View list = group.findViewById(R.id.list);
        AppDriver.waitFor(() -> AppDriver.shows(list, "the sword is in the stone") && AppDriver.shows(list, "who will pull it"));
    }

    @Test
    public void aKickVoteTheMembersAgreeToRemovesTheMember() throws Exception {
        String owner = signUp("13900000643", "Uther");
        String target = signUp("13900000644", "Mordred");
        long gId = ChatApi.createGroup(AppDriver.server(), 2, "Camelot", owner);
        AppDriver.call("group/adduser", "uId", signUp(ME, "Kay"), "gId", String.valueOf(gId));
        AppDriver.call("group/adduser", "uId", target, "gId", String.valueOf(gId));
        AppDriver.call("group/send", "uId", target, "gId", String.valueOf(gId), "mType", "1", "content", "the throne is mine", "localMId", "1");
        Activity group = openGroup(AppDriver.signIn(ME, "Kay"), "Camelot");
        ListView list = group.findViewById(R.id.list);
        AppDriver.waitFor(() -> AppDriver.shows(list, "the throne is mine"));

        // The member's portrait on their message opens the menu; kicking out asks, then starts the vote.
        AppDriver.tap(rowShowing(list, "the throne is mine").findViewById(R.id.portrait));
        // The portrait tap shows an AlertDialog menu, and its decor view is searched for the row
        // carrying the kick-out text.
        AppDriver.tapRowText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), group.getString(R.string.kickout_member));
        // The confirmation is a separate dialog, now the latest one, so its confirm button is
        // taken from there.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Unlike the plain waitFor above, this waits while also moving the main looper's clock on.
        AppDriver.waitForTicking(() -> AppDriver.shows(list, "将 Mordred 踢出群"));

        AppDriver.tap(rowShowing(list, "将 Mordred 踢出群").findViewById(R.id.vote_agree));
        // Two of the two members besides Mordred agree: the user by the button, the owner from his phone.
        AppDriver.call("group/agreedeluser", "uId", owner, "gId", String.valueOf(gId), "mId", voteMId(gId));

        AppDriver.waitForTicking(() -> AppDriver.shows(list, "Mordred 已被投票踢出群"));
        // The uId is matched with its quotes so that one id cannot match inside a longer one; for
        // example, "12" would otherwise match inside "123".
        assertFalse(members(gId).contains("\"" + target + "\""));
        assertTrue(members(gId).contains("\"" + owner + "\""));
    }

    /** The vote's message id, as the group's messages carry it (mType 30), or null. */
    private static String voteMId(long gId) {
        for (JsonElement m : messages(gId)) {
            // The first message of mType 30 wins; if there is none, the loop ends and null is
            // returned.
            if (m.getAsJsonObject().get("mType").getAsInt() == 30) return m.getAsJsonObject().get("mId").getAsString();
        }
        return null;
    }

    private static Iterable<JsonElement> messages(long gId) {
        try {
            return AppDriver.call("group/msglist", "uId", signUp(ME, "Kay"), "gId", String.valueOf(gId))
                    .getAsJsonObject("group").getAsJsonObject("msgList").getAsJsonArray("msg");
        } catch (Exception e) {
            // Checked exceptions become AssertionError so that voteMId can iterate the result
            // without declaring a throws clause.
            throw new AssertionError(e);
        }
    }

    /** The group's member list as the server answers it (the members' uIds show in it). */
    private static String members(long gId) throws Exception {
        return AppDriver.call("group/userlist", "uId", signUp(ME, "Kay"), "gId", String.valueOf(gId)).toString();
    }

    /** On the chat tab, taps the group's session and returns the group chat that opens. */
    private static Activity openGroup(Activity main, String name) throws Exception {
        AppDriver.tap(main.findViewById(R.id.tab_chat));
        ListView sessions = sessionList(main);
        // The session can appear only after the session list loads, so the tap waits until a row
        // carries the name.
        AppDriver.waitFor(() -> AppDriver.find(sessions, name) != null);
        AppDriver.tapRowText(sessions, name);
        // follow returns the screen the tap started, and anything other than a GroupMsgActivity
        // fails the assertion.
        Activity group = AppDriver.follow(main);
        assertTrue(group instanceof GroupMsgActivity);
        return group;
    }

    /** The chat tab's session list (other tabs have lists of the same id). */
    private static ListView sessionList(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Only the ChatFragment's list is taken; requireView throws if that fragment has no
            // view yet.
            if (tab instanceof ChatFragment) return tab.requireView().findViewById(R.id.list);
        }
        throw new AssertionError("no chat tab");
    }

    private static String signUp(String phone, String nick) throws Exception {
        return SysApi.signUp(AppDriver.server(), "+86", phone, nick).get("uId").getAsString();
    }

    /** The message row of the list that shows the text. */
    private static View rowShowing(ListView list, String text) {
        // Only rows the ListView currently holds as children are searched, so the text must be
        // laid out; otherwise this throws AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
