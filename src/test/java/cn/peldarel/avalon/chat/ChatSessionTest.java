/*
 * Chat tab tests signed in as ME (Arthur). Other users are created on the server and their
 * messages sent through im/send before the app opens, so the session list has its rows at the
 * first load. Helpers walk from the main activity to the chat tab's session list, scroll to a
 * user's row, open it as a one-to-one ChatMsgActivity or a GroupMsgActivity, and go from a group
 * chat to GroupInfoActivity. Results are checked on screen and by reading the server back as the
 * other user.
 */
package cn.peldarel.avalon.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.chat.chatmsg.ChatMsgActivity;
import cn.peldarel.avalon.chat.chatmsg.GroupMsgActivity;
import cn.peldarel.avalon.chat.msgwidget.ImageMsgSelfView;
import cn.peldarel.avalon.chat.msgwidget.TextSystemNotifyMsgView;
import cn.peldarel.avalon.databinding.ActivityChatMsgBinding;
import cn.peldarel.avalon.group.GroupInfoActivity;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.ChatApi;
import standin.server.SysApi;

/**
 * The chat tab: the sessions with other users, a chat with one of them, both ways, a gift sent from
 * it, and a group chat's info screen (its members, following one of them).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {
    /**
     * The number every test signs in with, as Arthur.
     */
    private static final String ME = "13900000601";

    /** The user has 100 coins to spend on gifts (the app reads them at sign-in, before any test). */
    @BeforeClass
    public static void giveCoins() throws Exception {
        // signUp returns the server's record of the user, so adding coinNum there sets the balance
        // on the server.
        SysApi.signUp(AppDriver.server(), "+86", ME, "Arthur").addProperty("coinNum", 100);
    }

    @Test
    public void anotherUsersMessageShowsInTheSessionList() throws Exception {
        String other = signUp("13900000602", "Morgana");
        // The message exists on the server before sign-in, so the session list shows it on its
        // first load.
        AppDriver.call("im/send", "uId", other, "yUId", me(), "mType", "1", "content", "meet at the lake", "localMId", "1");
        Activity main = AppDriver.signIn(ME, "Arthur");

        AppDriver.tap(main.findViewById(R.id.tab_chat));

        ListView sessions = sessionList(main);
        // The session row shows the last message's text along with the sender's nick.
        AppDriver.waitFor(() -> AppDriver.shows(sessions, "meet at the lake"));
        assertTrue(AppDriver.shows(sessions, "Morgana"));
    }

    @Test
    public void twoTextsAndAnImageSentInTheChatShowAndReachTheOtherSideAndTheImageOpensLarge() throws Exception {
        String other = signUp("13900000603", "Gawain");
        AppDriver.call("im/send", "uId", other, "yUId", me(), "mType", "1", "content", "are you there", "localMId", "1");
        Activity chat = openSessionWith(AppDriver.signIn(ME, "Arthur"), "Gawain");
        AppDriver.waitFor(() -> AppDriver.shows(chat.findViewById(R.id.list), "are you there"));

        send(chat, "yes, at the round table");
        send(chat, "bring the grail");
        // READ_MEDIA_IMAGES is granted before open_more so the tap goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppDriver.tap(chat.findViewById(R.id.open_more));
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker is not ours to start
        // The picker library's result carries file paths under ImageSelector.SELECT_RESULT; one
        // 40×30 red PNG is written to the cache dir for it.
        Intent picked = new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, new ArrayList<>(List.of(picture(chat, 40, 30))));
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, picked);

        ListView list = chat.findViewById(R.id.list);
        AppDriver.waitFor(() -> AppDriver.shows(list, "bring the grail") && AppDriver.shows(list, "yes, at the round table"));
        // The sent image shows as a row whose tag is an ImageMsgSelfView.
        AppDriver.waitFor(() -> showsRow(list, ImageMsgSelfView.class));
        JsonArray received = AppDriver.call("im/chatmsglist", "uId", other, "yUId", me(), "lastCMId", "0")
                .getAsJsonObject("chat").getAsJsonObject("msgList").getAsJsonArray("msg");
        // Read as the other side: the incoming "are you there" is message 0, the two texts 1 and
        // 2, and the image 3 with mType 2 and the picture's size.
        assertEquals(4, received.size());
        assertEquals("yes, at the round table", received.get(1).getAsJsonObject().get("content").getAsString());
        assertEquals("bring the grail", received.get(2).getAsJsonObject().get("content").getAsString());
        JsonObject image = received.get(3).getAsJsonObject();
        assertEquals(2, image.get("mType").getAsInt());
        assertEquals(40, image.get("width").getAsInt());
        assertEquals(30, image.get("height").getAsInt());

        AppDriver.tap(row(list, ImageMsgSelfView.class).findViewById(R.id.imgcontent));
        int pixel = AppDriver.bigPicturePixel(chat); // the red picture the stand-in keeps at the message's url
        // Red above 240 with green and blue under 16 allows small shifts from decoding and scaling
        // while still telling red from any other colour.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        String other = signUp("13900000604", "Lancelot");
        AppDriver.call("im/send", "uId", other, "yUId", me(), "mType", "1", "content", "hello", "localMId", "1");
        Activity chat = openSessionWith(AppDriver.signIn(ME, "Arthur"), "Lancelot");

        // Send is tapped with the field left empty.
        AppDriver.tap(chat.findViewById(R.id.sendmsg));
        AppDriver.idle();

        // The app shows "请输入文字" (enter some text), and the server still holds only the one
        // incoming message.
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        JsonArray msgs = AppDriver.call("im/chatmsglist", "uId", other, "yUId", me(), "lastCMId", "0")
                .getAsJsonObject("chat").getAsJsonObject("msgList").getAsJsonArray("msg");
        assertEquals(1, msgs.size());
    }

    @Test
    public void aTextSentInAGroupChatShowsAndReachesTheOtherMembers() throws Exception {
        String other = signUp("13900000605", "Bedivere");
        // group/apply with a university name creates the group the other user then finds first in
        // joinedGroupList.
        AppDriver.call("group/apply", "uId", other, "university", "Avalon Academy");
        String gId = AppDriver.call("group/university", "uId", other).getAsJsonObject("joinedGroupList")
                .getAsJsonArray("group").get(0).getAsJsonObject().get("gId").getAsString();
        // The signed-in user is added on the server before sign-in, so the group's session is in
        // the list at the first load.
        AppDriver.call("group/adduser", "uId", me(), "gId", gId);
        Activity main = AppDriver.signIn(ME, "Arthur");

        Activity group = openSession(main, "Avalon Academy");
        assertTrue(group instanceof GroupMsgActivity);
        send(group, "to the tournament");

        JsonArray received = AppDriver.call("group/msglist", "uId", other, "gId", gId).getAsJsonObject("group")
                .getAsJsonObject("msgList").getAsJsonArray("msg");
        // Read as the other member, the first message must be this text with the signed-in user as
        // its sender.
        assertEquals("to the tournament", received.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(me(), received.get(0).getAsJsonObject().getAsJsonObject("user").getAsJsonObject("userBase").get("uId").getAsString());
    }

    @Test
    public void aSessionDeletedFromItsMenuLeavesTheList() throws Exception {
        String other = signUp("13900000606", "Dagonet");
        AppDriver.call("im/send", "uId", other, "yUId", me(), "mType", "1", "content", "a jest", "localMId", "1");
        Activity main = AppDriver.signIn(ME, "Arthur");
        ListView sessions = sessionMenu(main, "Dagonet");

        // In the session's long-press menu, item 2 deletes the session; the server must then
        // report msgNum 0 for the pair.
        AppDriver.tapRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 2);

        AppDriver.waitFor(() -> !AppDriver.shows(sessions, "Dagonet"));
        assertEquals(0, AppDriver.call("im/chatmsglist", "uId", me(), "yUId", other, "lastCMId", "0")
                .getAsJsonObject("chat").getAsJsonObject("msgList").get("msgNum").getAsInt());
    }

    @Test
    public void aUserBlockedFromTheSessionMenuCanNoLongerWrite() throws Exception {
        String other = signUp("13900000607", "Breunor");
        AppDriver.call("im/send", "uId", other, "yUId", me(), "mType", "1", "content", "buy my horse", "localMId", "1");
        Activity main = AppDriver.signIn(ME, "Arthur");
        ListView sessions = sessionMenu(main, "Breunor");

        // Item 0 blocks the user, which opens a confirmation dialog that must be confirmed before
        // the block is made.
        AppDriver.tapRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        AppDriver.idle();
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        AppDriver.waitFor(() -> !AppDriver.shows(sessions, "Breunor"));
        JsonObject refused = AppDriver.call("im/send", "uId", other, "yUId", me(), "mType", "1", "content", "again", "localMId", "2");
        // The server then refuses a new message from the blocked user with errno 403.
        assertEquals(403, refused.getAsJsonObject("error").get("errno").getAsInt());
    }

    @Test
    public void aGiftSentFromTheChatIsPaidFromTheSendersCoinsAndShowsInTheChatOfBothSides() throws Exception {
        JsonObject other = SysApi.signUp(AppDriver.server(), "+86", "13900000608", "Percival");
        AppDriver.call("im/send", "uId", other.get("uId").getAsString(), "yUId", me(), "mType", "1", "content", "a quest", "localMId", "1");
        Activity chat = openSessionWith(AppDriver.signIn(ME, "Arthur"), "Percival");

        // The content view's first child is the layout root, whose binding exposes giftBtn.
        ActivityChatMsgBinding screen = DataBindingUtil.getBinding(((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.tap(screen.giftBtn);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The gift list arrives from the server, so the wait makes sure Cake is listed before it
        // is tapped.
        AppDriver.waitFor(() -> AppDriver.shows(panel, "Cake"));
        tapRowShowing(panel, "Cake");
        AppDriver.tap(panel.findViewById(R.id.btn));

        // A Cake costs 10 coins and gives its receiver 10 charm.
        JsonObject sender = SysApi.signUp(AppDriver.server(), "+86", ME, "Arthur");
        // Signing up ME again returns the sender's server record, whose coinNum must fall from 100
        // to 90.
        AppDriver.waitFor(() -> sender.get("coinNum").getAsLong() == 90);
        // The receiver's record has gainNum only once a gift has reached it, so has() guards the
        // read.
        AppDriver.waitFor(() -> other.has("gainNum") && other.get("gainNum").getAsLong() == 10);
        // The next poll brings the gift into the chat as a notice row, and to the other side too.
        String notice = "Arthur sent Cake x1 to Percival";
        ListView list = chat.findViewById(R.id.list);
        // The notice must show both as a TextSystemNotifyMsgView row and with the expected text.
        AppDriver.waitForTicking(() -> showsRow(list, TextSystemNotifyMsgView.class) && AppDriver.shows(list, notice));
        JsonArray received = AppDriver.call("im/chatmsglist", "uId", other.get("uId").getAsString(), "yUId", me(), "lastCMId", "0")
                .getAsJsonObject("chat").getAsJsonObject("msgList").getAsJsonArray("msg");
        // The other side's last message must be the same notice.
        assertEquals(notice, received.get(received.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aGiftDearerThanTheCoinsLeftOffersToChargeAndIsNotSent() throws Exception {
        JsonObject other = SysApi.signUp(AppDriver.server(), "+86", "13900000611", "Pelleas");
        AppDriver.call("im/send", "uId", other.get("uId").getAsString(), "yUId", me(), "mType", "1", "content", "a castle?", "localMId", "1");
        Activity chat = openSessionWith(AppDriver.signIn(ME, "Arthur"), "Pelleas");
        // The balance just before the attempt, read from the server, so the check below does not
        // depend on what other tests spent.
        long coins = SysApi.signUp(AppDriver.server(), "+86", ME, "Arthur").get("coinNum").getAsLong();

        ActivityChatMsgBinding screen = DataBindingUtil.getBinding(((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.tap(screen.giftBtn);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.shows(panel, "Castle"));
        tapRowShowing(panel, "Castle");
        AppDriver.tap(panel.findViewById(R.id.btn));

        // The Castle costs 1000 coins; the user has 100.
        assertTrue(AppDriver.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(R.string.coin_short)));
        // After coin_short is shown, the balance is unchanged and the receiver has gained nothing.
        assertEquals(coins, SysApi.signUp(AppDriver.server(), "+86", ME, "Arthur").get("coinNum").getAsLong());
        assertTrue(!other.has("gainNum"));
    }

    @Test
    public void theGroupInfoListsTheMembersAndItsSwitchTurnsTheGroupsNoticesOff() throws Exception {
        String other = signUp("13900000609", "Lamorak");
        long gId = ChatApi.createGroup(AppDriver.server(), 1, "Newcomers", other);
        AppDriver.call("group/adduser", "uId", me(), "gId", String.valueOf(gId));
        Activity info = groupInfo(openSession(AppDriver.signIn(ME, "Arthur"), "Newcomers"));

        AppDriver.waitFor(() -> AppDriver.shows(info.findViewById(R.id.list), "Lamorak"));
        ImageView onoff = info.findViewById(R.id.onoff);
        // The switch's picture is set only once the group info loads, so tapping earlier would hit
        // a switch with no state.
        AppDriver.waitFor(() -> onoff.getDrawable() != null);
        AppDriver.tap(onoff);

        // After the tap the switch shows but_my_switch_n and the server stores settings 1 for this
        // user.
        AppDriver.waitFor(() -> shadowOf(onoff.getDrawable()).getCreatedFromResId() == R.drawable.but_my_switch_n);
        assertEquals(1, AppDriver.call("group/info", "uId", me(), "gId", String.valueOf(gId)).get("settings").getAsInt());
    }

    @Test
    public void leavingAGroupFromItsInfoClosesItsChat() throws Exception {
        String other = signUp("13900000610", "Safir");
        long gId = ChatApi.createGroup(AppDriver.server(), 2, "Drivers", other);
        AppDriver.call("group/adduser", "uId", me(), "gId", String.valueOf(gId));
        Activity group = openSession(AppDriver.signIn(ME, "Arthur"), "Drivers");
        Activity info = groupInfo(group);

        // right_box asks to leave the group; confirming finishes the info screen with a result.
        AppDriver.tap(info.findViewById(R.id.right_box));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        AppDriver.waitFor(info::isFinishing);
        // The group chat started the info screen for a result, so that result is handed back here;
        // on it the chat finishes itself.
        shadowOf(group).receiveResult(shadowOf(group).getNextStartedActivityForResult().intent,
                shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertTrue(group.isFinishing());
        // isJoined 0 confirms the server removed the user from the group.
        assertEquals(0, AppDriver.call("group/info", "uId", me(), "gId", String.valueOf(gId))
                .getAsJsonObject("group").get("isJoined").getAsInt());
    }

    @Test
    public void aMemberFollowedFromTheGroupInfoIsUnfollowedByASecondTap() throws Exception {
        String other = signUp("13900000612", "Tor");
        long gId = ChatApi.createGroup(AppDriver.server(), 3, "High Levels", other);
        AppDriver.call("group/adduser", "uId", me(), "gId", String.valueOf(gId));
        Activity info = groupInfo(openSession(AppDriver.signIn(ME, "Arthur"), "High Levels"));
        RecyclerView members = info.findViewById(R.id.list);
        AppDriver.waitFor(() -> AppDriver.shows(members, "Tor"));

        // attention toggles: the first tap follows, seen in fl/followlist and in the icon turning
        // to but_fans_25_ygz; the second tap unfollows and brings back but_fans_25_gz.
        AppDriver.tap(rowShowing(members, "Tor").findViewById(R.id.attention));
        AppDriver.waitFor(() -> follows(other));
        AppDriver.waitFor(() -> followIcon(members, "Tor") == R.drawable.but_fans_25_ygz);

        AppDriver.tap(rowShowing(members, "Tor").findViewById(R.id.attention));
        AppDriver.waitFor(() -> !follows(other));
        AppDriver.waitFor(() -> followIcon(members, "Tor") == R.drawable.but_fans_25_gz);
    }

    /** Whether the signed-in user follows uId, by the server's follow list. */
    private static boolean follows(String uId) {
        try {
            // Scans the server's follow list for uId; an empty list gives false.
            for (var u : AppDriver.call("fl/followlist", "uId", me()).getAsJsonObject("userList").getAsJsonArray("user")) {
                if (uId.equals(u.getAsJsonObject().getAsJsonObject("userBase").get("uId").getAsString())) return true;
            }
            return false;
        } catch (Exception e) {
            // Wraps the checked exception so this can be used inside waitFor conditions.
            throw new AssertionError(e);
        }
    }

    /** The follow button's picture on the member's row (0 while the row is not laid out). */
    private static int followIcon(RecyclerView members, String nick) {
        for (int i = 0; i < members.getChildCount(); i++) {
            if (!AppDriver.shows(members.getChildAt(i), nick)) continue;
            ImageView attention = members.getChildAt(i).findViewById(R.id.attention);
            // A row whose icon is not set yet reads as 0, which matches neither icon, so the waits
            // keep polling.
            return attention.getDrawable() == null ? 0 : shadowOf(attention.getDrawable()).getCreatedFromResId();
        }
        return 0;
    }

    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** From a group chat (not a university's) to its info screen, by the title's right button (it shows 群资料). */
    private static Activity groupInfo(Activity group) throws Exception {
        assertTrue(group instanceof GroupMsgActivity);
        // The title's right button is found by its text, group_info.
        AppDriver.tapText(group.getWindow().getDecorView(), group.getString(R.string.group_info));
        Activity info = AppDriver.follow(group);
        assertTrue(info instanceof GroupInfoActivity);
        return info;
    }

    /** Taps the row of a list under root that shows the text. */
    private static boolean tapRowShowing(View root, String text) {
        // Depth-first: a RecyclerView's rows are tried first, then every child of any ViewGroup
        // recursively; it returns after the first tap, so only one row is ever tapped.
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                if (AppDriver.shows(((RecyclerView) root).getChildAt(i), text)) {
                    AppDriver.tap(((RecyclerView) root).getChildAt(i));
                    return true;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapRowShowing(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** On the chat tab, long-presses the session with the named user, which opens its menu. */
    private static ListView sessionMenu(Activity main, String nick) throws Exception {
        ListView sessions = sessionList(main);
        // The long press opens an AlertDialog listing the session's actions, which the tests pick
        // from by position.
        AppDriver.longPress(sessionRow(main, nick));
        return sessions;
    }

    /** On the chat tab, taps the session with the named user and returns the chat screen. */
    private static Activity openSessionWith(Activity main, String nick) throws Exception {
        Activity chat = openSession(main, nick);
        assertTrue(chat instanceof ChatMsgActivity);
        return chat;
    }

    private static Activity openSession(Activity main, String nick) throws Exception {
        ListView sessions = sessionList(main);
        // tapRow needs the adapter position, which is got from the row view.
        AppDriver.tapRow(sessions, sessions.getPositionForView(sessionRow(main, nick)));
        return AppDriver.follow(main);
    }

    /** On the chat tab, the row of the session with the named user, once it shows. */
    private static View sessionRow(Activity main, String nick) throws Exception {
        // The chat tab is tapped every time, so the helper works from whichever tab is showing.
        AppDriver.tap(main.findViewById(R.id.tab_chat));
        ListView sessions = sessionList(main);
        // scrollTo runs again after the wait, because the wait only proves a matching row exists;
        // the view returned is the one found on this last pass.
        AppDriver.waitFor(() -> scrollTo(sessions, nick) != null);
        return scrollTo(sessions, nick);
    }

    /** Scrolls the list row by row, as the user would, to the row that shows the text (null if none does). */
    private static View scrollTo(ListView list, String text) {
        for (int position = 0; position < list.getCount(); position++) {
            // setSelection scrolls the position toward the top; after idle its child index is its
            // position minus the first visible position, so position 7 with first visible 5 is
            // child 2.
            list.setSelection(position);
            AppDriver.idle();
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            // A position with no laid-out child is skipped and the next one tried.
            if (row != null && AppDriver.shows(row, text)) return row;
        }
        return null;
    }

    /** The chat tab's session list (other tabs have lists of the same id). */
    private static ListView sessionList(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChatFragment) return tab.requireView().findViewById(R.id.list);
        }
        throw new AssertionError("no chat tab");
    }

    private static void send(Activity chat, String text) throws Exception {
        ((EditText) chat.findViewById(R.id.edit_text)).setText(text);
        AppDriver.tap(chat.findViewById(R.id.sendmsg));
        // Waits until the text shows in the list, so the caller can send the next message straight
        // away.
        AppDriver.waitFor(() -> AppDriver.shows(chat.findViewById(R.id.list), text));
    }

    private static String picture(Activity activity, int width, int height) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Solid red, which the image test later checks in the enlarged picture.
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the red exact; the quality argument of 100 does not apply to PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Whether a row of the list is drawn by a message view of that type (kept as the row's tag). */
    private static boolean showsRow(ListView list, Class<?> type) {
        return row(list, type) != null;
    }

    /** The row of the list drawn by a message view of that type, or null. */
    private static View row(ListView list, Class<?> type) {
        // Message views are kept as row tags, so a row is matched by its tag's type; only laid-out
        // rows are checked.
        for (int i = 0; i < list.getChildCount(); i++) if (type.isInstance(list.getChildAt(i).getTag())) return list.getChildAt(i);
        return null;
    }

    private static String signUp(String phone, String nick) throws Exception {
        return SysApi.signUp(AppDriver.server(), "+86", phone, nick).get("uId").getAsString();
    }

    /** The signed-in user (registered as Arthur by the first signIn or by the first call here). */
    private static String me() throws Exception {
        return signUp(ME, "Arthur");
    }

    @Test
    public void aMessageOfOnlySpacesIsNotSent() throws Exception {
        String other = signUp("13900000613", "Dinadan");
        AppDriver.call("im/send", "uId", other, "yUId", me(), "mType", "1", "content", "hello", "localMId", "1");
        Activity chat = openSessionWith(AppDriver.signIn(ME, "Arthur"), "Dinadan");
        ((EditText) chat.findViewById(R.id.edit_text)).setText("   ");

        // Only spaces must count as empty: the same toast appears and the server still holds just
        // the incoming "hello".
        AppDriver.tap(chat.findViewById(R.id.sendmsg));

        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        JsonArray msgs = AppDriver.call("im/chatmsglist", "uId", other, "yUId", me(), "lastCMId", "0")
                .getAsJsonObject("chat").getAsJsonObject("msgList").getAsJsonArray("msg");
        assertEquals(1, msgs.size());
    }
}
