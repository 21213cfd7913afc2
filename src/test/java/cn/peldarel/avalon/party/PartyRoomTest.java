/*
 * Drives the party room end to end: the host signs up once, joins a party by id through the
 * server, and then the user signs in and taps that party in the main screen's list to reach
 * PartyActivity. The host's uId lives in a static field, so later tests in the class reuse that
 * account. Calls made through AppDriver.call act as the host's client, and every check goes
 * through await. await lets the app's clock run on, so the room's delayed polling can deliver what
 * the host sent.
 */
package cn.peldarel.avalon.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.data.PartyInfo;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.GiftTableDialogBinding;
import cn.peldarel.avalon.game.WheelDialogsTest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.party.core.LiveCenter;
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter;
import com.google.gson.JsonElement;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SysApi;

/** The party room screen: entering a party from the game tab, its chat, a gift from the pack, and leaving it. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class PartyRoomTest {
    /**
     * Set by the first enterParty call and kept for the rest of the class, so the host signs up
     * only once. inRoom queries as this user, so it must be set before inRoom runs.
     */
    private static String host;

    @Test
    public void entersAPartyFromTheListAndSeesTheHostAndThemselves() throws Exception {
        PartyActivity room = enterParty("5");

        // The host's nickname shows somewhere in the party layout once the room has loaded the
        // party.
        await(() -> AppDriver.shows(room.findViewById(R.id.party_layout), "Arthur"));
        RecyclerView members = room.findViewById(R.id.member);
        // Two members: the host, who joined through the server, and the signed-in user. The
        // assertion expects the user at position 1, after the host who joined first.
        await(() -> members.getAdapter().getItemCount() == 2);
        assertEquals("Gawain", ((CommonRecyclerViewAdapter<User>) members.getAdapter()).getItem(1).userBase.nickName);
    }

    @Test
    public void sentTextAndAnotherClientsTextShowInTheRoomMessages() throws Exception {
        PartyActivity room = enterParty("8");
        View messages = room.findViewById(R.id.live_msg_view);

        // The user's own line goes through the input fragment. The next line arrives from the
        // host's side through the server, so both routes into the same message view are checked.
        say(room, "Who keeps the grail?");
        await(() -> AppDriver.shows(messages, "Who keeps the grail?"));

        // The message is sent as the host to party 8, with a local message id of "1".
        AppDriver.call("zparty/send", "zId", "8", "uId", host, "localMId", "1", "content", "Galahad does");
        await(() -> AppDriver.shows(messages, "Galahad does"));
    }

    @Test
    public void withAGuestSeatedTheGuestsNameAndTheRoomsLinesShowOnTheScreen() throws Exception {
        PartyActivity room = enterParty("15");
        // The host invites the user straight onto a seat.
        AppDriver.call("zparty/mic", "zId", "15", "uId", host, "yUId", me(), "status", "1");
        // Once the user is seated, the user's nickname shows in the seat list.
        RecyclerView seats = room.findViewById(R.id.list);
        await(() -> AppDriver.shows(seats, "Gawain"));

        say(room, "The seats are full");
        RecyclerView lines = room.findViewById(R.id.im_layout).findViewById(R.id.msg_list);
        await(() -> AppDriver.shows(lines, "The seats are full"));
        // The row holding the sent line is located so that it can be checked for visibility, not
        // only for its text.
        View line = AppDriver.rowShowing(lines, "The seats are full");
        // Both the seat and the message row must lie wholly on screen, so neither is clipped or
        // covered by the other's layout.
        assertOnScreen(AppDriver.find(seats, "Gawain"));
        assertOnScreen(line);
    }

    @Test
    public void aGiftFromThePackIsSentToTheHostInTheRoom() throws Exception {
        PartyActivity room = enterParty("16");
        // The pack map comes from the WheelDialogsTest helper for this user and is seeded with
        // three of gift 1. The last assertion expects 3 - 1 = 2 after one is sent.
        Map<Integer, AtomicInteger> pack = WheelDialogsTest.pack(me());
        pack.put(1, new AtomicInteger(3));

        AppDriver.tap(room.getMBinding().postLayout.gift);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        GiftTableDialogBinding gifts = DataBindingUtil.findBinding(panel.findViewById(R.id.btn));
        ViewPager pages = gifts.viewPager;
        // The gift pager must have its adapter and all four pages. Tapping the pack tab then turns
        // it to the last page, index 3.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        AppDriver.tap(gifts.giftPack);
        await(() -> pages.getCurrentItem() == 3);
        // The pack's page is the one the pager shows; the classic page holds a Rose too.
        View packPage = null;
        // The pager lays its pages side by side. The page whose left edge equals the pager's
        // scroll offset is the one on screen.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) packPage = pages.getChildAt(i);
        }
        View shownPage = packPage;
        await(() -> AppDriver.find(shownPage, "Rose 1魅力") != null);
        AppDriver.tapText(shownPage, "Rose 1魅力");
        // The host, Arthur, is the first recipient.
        await(() -> gifts.userList.getChildCount() > 0);
        AppDriver.tap(gifts.userList.getChildAt(0));
        AppDriver.tap(gifts.btn);

        // The room's small gift banner names the sender, the gift, the count and the recipient.
        await(() -> AppDriver.shows(room.findViewById(R.id.small_gift_view), "Gawain sent Rose x1 to Arthur"));
        // The pack count falls from 3 to 2, so the sent gift was taken from the pack.
        assertEquals(2, pack.get(1).get());
    }

    @Test
    public void leavingTheRoomLeavesThePartyAndItsVoiceChannel() throws Exception {
        PartyActivity room = enterParty("9");
        // Wait until both sides agree the user is in party 9: the LiveCenter singleton holds zId
        // 9, and the host's member list includes the user.
        await(() -> LiveCenter.INSTANCE.getZId() == 9 && inRoom("9", me()));

        room.onBackPressed();
        assertTrue(room.isFinishing());
        // The system destroys the finished screen, as it would after finish().
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(room));

        // Destroying the room clears LiveCenter's zId to 0 at once. The server-side leave is
        // awaited, because it can come later.
        assertEquals(0, LiveCenter.INSTANCE.getZId());
        await(() -> !inRoom("9", me()));
    }

    /** Opens the room's input from its bottom bar, types the text and sends it. */
    private static void say(PartyActivity room, String text) {
        // Tapping the bottom bar's input area adds LiveMsgInputFragment. Its view is found by
        // scanning the activity's fragments, and if none was added, input stays null and the next
        // line throws.
        AppDriver.tap(room.getMBinding().postLayout.inputBg);
        View input = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveMsgInputFragment) input = f.getView();
        }
        ((EditText) input.findViewById(R.id.content)).setText(text);
        // Pending main-looper work runs after the text is set, before send is tapped.
        AppDriver.idle();
        AppDriver.tap(input.findViewById(R.id.send));
    }

    /** Fails unless the whole view shows within the screen. */
    private static void assertOnScreen(View view) {
        // getGlobalVisibleRect fills only the visible part of the view. For example, a 100-px-tall
        // row with 40 px cut off gives a 60-px rect, so the height check fails.
        Rect shown = new Rect();
        assertTrue("not on the screen: " + view, view != null && view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight());
    }

    /** Whether the host's client lists the user in party zId. */
    private static boolean inRoom(String zId, String uId) {
        try {
            // Reads the server's user list as the host: entries sit at userList.user, each with
            // its uId under userBase. Any failure becomes an AssertionError, so the method can run
            // inside await's BooleanSupplier, which cannot throw checked exceptions.
            for (JsonElement u : AppDriver.call("zparty/userlist", "zId", zId, "uId", host).getAsJsonObject("userList").getAsJsonArray("user")) {
                if (u.getAsJsonObject().getAsJsonObject("userBase").get("uId").getAsString().equals(uId)) return true;
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String me() {
        return AccountManager.getInst().getUser().userBase.uId;
    }

    /** Arthur hosts party zId; Gawain signs in and taps it in the game tab's party list. */
    private static PartyActivity enterParty(String zId) throws Exception {
        // Signs up the host on the first call only; the returned record's uId becomes host.
        if (host == null) host = SysApi.signUp(AppDriver.server(), "+86", "13900000011", "Arthur").get("uId").getAsString();
        // The host joins first, so the party exists and lists the host before the user looks for
        // it.
        AppDriver.call("zparty/join", "zId", zId, "uId", host);
        return openParty(AppDriver.signIn("13900000012", "Gawain"), zId);
    }

    /** Taps party zId in the main screen's game tab party list and returns the party room. */
    static PartyActivity openParty(Activity main, String zId) throws Exception {
        RecyclerView parties = main.findViewById(R.id.party_recyclerview);
        // The row labelled "Party <zId>" must show before the adapter is read, or the loop could
        // run over an empty list.
        await(() -> AppDriver.shows(parties, "Party " + zId));
        CommonRecyclerViewAdapter<PartyInfo> adapter = (CommonRecyclerViewAdapter<PartyInfo>) parties.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The ids are compared as strings, because zId is passed as text while PartyInfo holds
            // its own type.
            if (String.valueOf(adapter.getItem(i).getZId()).equals(zId)) {
                parties.scrollToPosition(i);
                // The recycler is laid out after scrolling, so a view holder exists at position i;
                // before that, findViewHolderForAdapterPosition can return null.
                AppDriver.idle();
                // The list lies in the game tab's scrolling page: scroll the page to the row too.
                View row = parties.findViewHolderForAdapterPosition(i).itemView;
                Swipe.intoView(row);
                AppDriver.tap(row);
            }
        }
        // follow yields the next activity that main started, which must be the party room.
        Activity room = AppDriver.follow(main);
        assertTrue(room instanceof PartyActivity);
        return (PartyActivity) room;
    }

    /** As AppDriver.waitFor, but the app's clock runs on too, so the room's polling (Handler delays) comes round. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppDriver.waitForTicking(condition);
    }
}
