/*
 * Tests the card detail screen end to end. Each test creates accounts, a card and a comment
 * directly on the server through SysApi and AppDriver.call. It then opens the screen as a user
 * would, through the chat tab's reminders, acts on the comment row, and checks both the screen and
 * the server's cr/list reply. openFromReminder signs in as ME, row finds a reply row in the detail
 * list, and latestDialog and shownGrid locate the dialog or emoji page to tap.
 */
package cn.peldarel.avalon.card.details;

import static cn.peldarel.avalon.AppDriver.find;
import static cn.peldarel.avalon.AppDriver.tap;
import static cn.peldarel.avalon.AppDriver.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.chat.ChatFragment;
import cn.peldarel.avalon.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** A card's own screen, reached from the reminder of a comment on it: the card, its comments, a reply. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest {
    private static final String ME = "13900000031";

    @Test
    public void aCommentsReminderOpensTheCardWhereTheAuthorReplies() throws Exception {
        // The card's author signs up with ME, the phone that openFromReminder later signs in with,
        // so every screen here is seen by the author.
        String me = SysApi.signUp(AppDriver.server(), "+86", ME, "Arthur").get("uId").getAsString();
        String kay = SysApi.signUp(AppDriver.server(), "+86", "13900000032", "Kay").get("uId").getAsString();
        // cw/add creates the card, whose id is read from cWhisper.cWhisperId. cr/add then posts
        // the comment whose reminder opens the card.
        String cardId = AppDriver.call("cw/add", "uId", me, "text", "New sword from the lake")
                .getAsJsonObject("cWhisper").get("cWhisperId").getAsString();
        AppDriver.call("cr/add", "uId", kay, "cWId", cardId, "text", "Looks sharp");

        Activity detail = openFromReminder("Looks sharp");

        View screen = detail.findViewById(android.R.id.content);
        AppDriver.waitFor(() -> AppDriver.shows(screen, "New sword from the lake") && AppDriver.shows(screen, "Looks sharp"));
        // Tapping the comment opens a separate input activity for a reply to it.
        tapText(screen, "Looks sharp");
        Activity input = AppDriver.follow(detail);
        ((EditText) input.findViewById(R.id.content)).setText("Thank you, brother");
        tap(input.findViewById(R.id.send));
        // Robolectric does not pass the finished input's result back on its own, so it is
        // delivered here with the input's intent, result code and data.
        shadowOf(detail).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        RecyclerView replies = detail.findViewById(R.id.list);
        // A new reply may land past the visible rows, so each poll scrolls to the last item before
        // looking for the text.
        AppDriver.waitFor(() -> {
            replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
            return AppDriver.shows(screen, "Thank you, brother");
        });
        // The reply is stored as the first floor under the first comment, with atUser set to the
        // commenter. This shows it answers the comment, not the card.
        JsonObject floor = AppDriver.call("cr/list", "uId", kay, "cWId", cardId).getAsJsonObject("replyList").getAsJsonArray("reply")
                .get(0).getAsJsonObject().getAsJsonObject("floorList").getAsJsonArray("floor").get(0).getAsJsonObject();
        assertEquals("Thank you, brother", floor.get("content").getAsString());
        assertEquals(kay, floor.getAsJsonObject("atUser").getAsJsonObject("userBase").get("uId").getAsString());
    }

    @Test
    public void theAuthorRepliesWithAnEmojiFromThePanel() throws Exception {
        String me = SysApi.signUp(AppDriver.server(), "+86", ME, "Arthur").get("uId").getAsString();
        String lionel = SysApi.signUp(AppDriver.server(), "+86", "13900000035", "Lionel").get("uId").getAsString();
        String cardId = AppDriver.call("cw/add", "uId", me, "text", "Tournament at dawn")
                .getAsJsonObject("cWhisper").get("cWhisperId").getAsString();
        AppDriver.call("cr/add", "uId", lionel, "cWId", cardId, "text", "Count me in");
        Activity detail = openFromReminder("Count me in");
        row(detail, "Count me in");

        tap(detail.findViewById(R.id.btn_emoji));
        Activity input = AppDriver.follow(detail);
        GridView emojis = shownGrid(input.findViewById(R.id.emoji));
        // Grid positions matter here: the first two cells type faces, and the last cell deletes,
        // leaving only the first face in the text.
        AppDriver.tapRow(emojis, 0); // 😄
        AppDriver.tapRow(emojis, 1); // 😊
        AppDriver.tapRow(emojis, emojis.getCount() - 1); // the delete key takes 😊 back
        assertEquals("\uD83D\uDE04", ((EditText) input.findViewById(R.id.content)).getText().toString());
        // The tab row under the faces: the recent tab lists the faces just used, and a tap there types one again.
        tap(input.findViewById(R.id.latest_face));
        GridView recent = shownGrid(input.findViewById(R.id.emoji));
        // The second face still shows in the recent grid, even though it was deleted from the
        // text.
        assertTrue(AppDriver.shows(recent, "\uD83D\uDE0A"));
        AppDriver.tapRowText(recent, "\uD83D\uDE04");
        assertEquals("\uD83D\uDE04\uD83D\uDE04", ((EditText) input.findViewById(R.id.content)).getText().toString());
        tap(input.findViewById(R.id.send));
        shadowOf(detail).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        row(detail, "\uD83D\uDE04\uD83D\uDE04");
        // The server check matches the raw JSON text of cr/list, so it holds wherever the content
        // sits in the reply tree.
        assertTrue(AppDriver.call("cr/list", "uId", me, "cWId", cardId).toString().contains("\"content\":\"\uD83D\uDE04\uD83D\uDE04\""));
    }

    @Test
    public void likingACommentCountsTheLike() throws Exception {
        String me = SysApi.signUp(AppDriver.server(), "+86", ME, "Arthur").get("uId").getAsString();
        String bors = SysApi.signUp(AppDriver.server(), "+86", "13900000033", "Bors").get("uId").getAsString();
        String cardId = AppDriver.call("cw/add", "uId", me, "text", "Feast tonight")
                .getAsJsonObject("cWhisper").get("cWhisperId").getAsString();
        AppDriver.call("cr/add", "uId", bors, "cWId", cardId, "text", "I bring the wine");
        Activity detail = openFromReminder("I bring the wine");
        View comment = row(detail, "I bring the wine");

        tap(comment.findViewById(R.id.layout_zan));

        // Polls the comment, as ME sees it, until hasLiked is 1, then checks the count. The row is
        // looked up again because the list may have rebound it after the like.
        AppDriver.waitFor(() -> firstComment(me, cardId).get("hasLiked").getAsInt() == 1);
        assertEquals(1, firstComment(me, cardId).get("likeNum").getAsInt());
        assertTrue(find(row(detail, "I bring the wine"), "1") != null);
    }

    @Test
    public void theCardsAuthorDeletesAComment() throws Exception {
        String me = SysApi.signUp(AppDriver.server(), "+86", ME, "Arthur").get("uId").getAsString();
        String agravaine = SysApi.signUp(AppDriver.server(), "+86", "13900000034", "Agravaine").get("uId").getAsString();
        String cardId = AppDriver.call("cw/add", "uId", me, "text", "Council at noon")
                .getAsJsonObject("cWhisper").get("cWhisperId").getAsString();
        AppDriver.call("cr/add", "uId", agravaine, "cWId", cardId, "text", "Spam spam spam");
        Activity detail = openFromReminder("Spam spam spam");

        // The long press opens a menu dialog, and the delete entry opens a confirming dialog, so
        // latestDialog is read twice, once for each.
        AppDriver.longPress(row(detail, "Spam spam spam"));
        tapText(latestDialog(), detail.getString(R.string.delete));
        tapText(latestDialog(), "确定");

        AppDriver.waitFor(() -> !AppDriver.shows(detail.findViewById(R.id.list), "Spam spam spam"));
        // A replyNum of 0 shows that the server removed the comment, not only the screen.
        assertEquals(0, AppDriver.call("cr/list", "uId", me, "cWId", cardId).getAsJsonObject("replyList").get("replyNum").getAsInt());
    }

    /** Main screen → chat tab → reminders → the reminder of the comment → the card's own screen. */
    private static Activity openFromReminder(String comment) throws Exception {
        // Signing in after the test has set up its data means the reminder already exists when the
        // reminders list loads.
        Activity main = AppDriver.signIn(ME, "Arthur");
        tap(main.findViewById(R.id.tab_chat));
        tap(chatTab(main).findViewById(R.id.remind));
        Activity reminders = AppDriver.follow(main);
        AppDriver.waitFor(() -> AppDriver.shows(reminders.findViewById(R.id.recycler_view), comment));
        tapText(reminders.findViewById(R.id.recycler_view), comment);
        return AppDriver.follow(reminders);
    }

    /** The row of the card's reply list that shows the text. */
    private static View row(Activity detail, String text) throws Exception {
        RecyclerView list = detail.findViewById(R.id.list);
        return AppDriver.rowShowing(list, text);
    }

    /** The emoji panel's page that shows on the screen (the pages beside it are scrolled off). */
    private static GridView shownGrid(View root) {
        // Returns the first GridView in depth-first order that has any part on screen, or null
        // when no page shows.
        if (root instanceof GridView && root.getGlobalVisibleRect(new Rect())) return (GridView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                GridView grid = shownGrid(((ViewGroup) root).getChildAt(i));
                if (grid != null) return grid;
            }
        }
        return null;
    }

    /**
     * Wraps any exception from call in an AssertionError, so the method can be used inside the
     * waitFor lambda.
     */
    private static JsonObject firstComment(String viewer, String cardId) {
        try {
            return AppDriver.call("cr/list", "uId", viewer, "cWId", cardId).getAsJsonObject("replyList").getAsJsonArray("reply")
                    .get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static View latestDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog must still be showing, so a tap never lands in one that is already dismissed.
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static View chatTab(Activity main) {
        // The chat tab is found by fragment type and its view returned, so the reminders button is
        // looked up within that tab.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragment) return f.getView();
        }
        throw new AssertionError("no chat tab");
    }

}
