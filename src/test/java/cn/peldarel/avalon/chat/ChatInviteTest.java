/*
 * Sets up a game invite on the server, then follows it through the app. Another user creates a
 * room, joins its game, and sends the signed-in user an mType 5 message carrying the room's zCode.
 * The test opens the chat tab, the session with that user, and the invite row, and tapping the row
 * must lead to GameActivity with the room's gId. sessionList and rowShowing limit the lookups to
 * the chat tab and the message list.
 */
package cn.peldarel.avalon.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.chatmsg.ChatMsgActivity;
import cn.peldarel.avalon.game.GameActivity;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.server.SysApi;

/** A game invite in a chat: tapping it finds the inviter's room by its code and enters it. */
@RunWith(RobolectricTestRunner.class)
public class ChatInviteTest {

    @Test
    public void anInviteOpensTheInvitersRoom() throws Exception {
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000652", "Galahad").get("uId").getAsString();
        // z/create returns both the gId and, inside "zroom", the zCode the invite carries.
        JsonObject room = AppDriver.call("z/create", "uId", other, "mode", "1");
        int gId = room.get("gId").getAsInt();
        AppDriver.call("g/join", "uId", other, "gId", String.valueOf(gId));
        String zCode = room.getAsJsonObject("zroom").get("zCode").getAsString();
        String me = SysApi.signUp(AppDriver.server(), "+86", "13900000651", "Bors").get("uId").getAsString();
        // The invite is an mType 5 message whose text "来我房间玩" asks to come and play in the room,
        // with zCode naming the room.
        AppDriver.call("im/send", "uId", other, "yUId", me, "mType", "5", "content", "来我房间玩", "zCode", zCode, "localMId", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity main = AppDriver.signIn("13900000651", "Bors");

        AppDriver.tap(main.findViewById(R.id.tab_chat));
        ListView sessions = sessionList(main);
        AppDriver.waitFor(() -> AppDriver.find(sessions, "Galahad") != null);
        AppDriver.tapRowText(sessions, "Galahad");
        Activity chat = AppDriver.follow(main);
        assertTrue(chat instanceof ChatMsgActivity);
        ListView list = chat.findViewById(R.id.list);
        AppDriver.waitFor(() -> AppDriver.shows(list, "来我房间玩"));
        // The tap goes to the bubble's content_layout, not to the row as a whole.
        AppDriver.tap(rowShowing(list, "来我房间玩").findViewById(R.id.content_layout));

        // Finding the room by its code takes a server round trip, so this polls until the app has
        // started another activity.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity game = AppDriver.follow(chat);
        assertTrue(game instanceof GameActivity);
        assertEquals(gId, game.getIntent().getIntExtra("gId", 0));
    }

    /** The chat tab's session list (other tabs have lists of the same id). */
    private static ListView sessionList(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChatFragment) return tab.requireView().findViewById(R.id.list);
        }
        throw new AssertionError("no chat tab");
    }

    /** The message row of the list that shows the text. */
    private static View rowShowing(ListView list, String text) {
        // Only children the list has laid out are checked, so the row must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
