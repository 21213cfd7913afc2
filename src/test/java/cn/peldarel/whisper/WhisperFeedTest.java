/*
 * End-to-end tests of the whisper feed against AppDriver's server. Accounts and whispers are
 * seeded directly through SysApi.signUp and AppDriver.call, using endpoints such as f/add, p/add
 * and f/info. A user then signs in, WhisperFragment is hosted in the main activity with openFeed,
 * and a tab is chosen with page. The UI is polled with AppDriver.waitFor, because loads finish
 * asynchronously. The package-visible helpers openFeed, page, item and first are shared with
 * WhisperInfoTest.
 */
package cn.peldarel.whisper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.widget.recyclerview.CommonRecyclerView;
import cn.peldarel.widget.recyclerview.CommonRecyclerViewAdapter;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SysApi;

/**
 * The old whisper feed (WhisperFragment: follow and square tabs over https, likes, deleting one's
 * own whisper) and its reminders (WhisperMessageActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class WhisperFeedTest {

    @Test
    public void squareTabListsAnotherUsersWhisper() throws Exception {
        // Creates the author straight on the server, without the UI, and keeps the returned uId
        // for f/add.
        String author = signUp("13900000711", "Morgana");
        AppDriver.call("f/add", "uId", author, "content", "月光下的湖", "picKey", "lake.jpg");

        WhisperFragment feed = openFeed(AppDriver.signIn("13900000712", "Gawain"));

        View square = page(feed, 1);
        // item looks only at rows currently laid out, so the poll passes once the author's row is
        // on screen.
        AppDriver.waitFor(() -> item(square, "Morgana") != null);
    }

    @Test
    public void likeCountsOnTheWhisper() throws Exception {
        String author = signUp("13900000713", "Nimue");
        AppDriver.call("f/add", "uId", author, "content", "湖中剑", "picKey", "sword.jpg");
        WhisperFragment feed = openFeed(AppDriver.signIn("13900000712", "Gawain"));
        View square = page(feed, 1);
        // the square's last load is in (selecting its tab loads it again), so no reload undoes the like
        AppDriver.waitFor(() -> !((CommonRecyclerView) square.findViewById(R.id.list)).isRefreshing() && item(square, "Nimue") != null);

        // Child 2 of a whisper row is the like count; a new whisper shows "0".
        TextView zan = (TextView) ((ViewGroup) item(square, "Nimue")).getChildAt(2);
        assertEquals("0", zan.getText().toString());
        AppDriver.tap(zan);

        // The row is looked up again on each poll because the list may rebind its views after the
        // like.
        AppDriver.waitFor(() -> "1".equals(((TextView) ((ViewGroup) item(square, "Nimue")).getChildAt(2)).getText().toString()));
    }

    @Test
    public void deletingOwnWhisperTakesItOffTheFeed() throws Exception {
        Activity main = AppDriver.signIn("13900000712", "Gawain");
        String me = AccountManager.getInst().getUId();
        // wId is read as a long to compare with WhisperData.wId in position.
        long wId = AppDriver.call("f/add", "uId", me, "content", "要删掉的话", "picKey", "x.jpg").get("wId").getAsLong();
        WhisperFragment feed = openFeed(main);
        CommonRecyclerView square = page(feed, 1).findViewById(R.id.list);
        // the square's last load is in (selecting its tab loads it again) and holds the whisper
        AppDriver.waitFor(() -> !square.isRefreshing() && position(square, wId) >= 0);

        // The row must be scrolled into view and laid out; findViewHolderForAdapterPosition finds
        // only bound rows.
        square.getRecyclerView().scrollToPosition(position(square, wId));
        AppDriver.idle();
        View row = square.getRecyclerView().findViewHolderForAdapterPosition(position(square, wId)).itemView;
        // The row's first ImageButton opens a dialog; item1 in it leads to a second dialog whose
        // confirm deletes the whisper.
        AppDriver.tap(first(row, ImageButton.class));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.item1));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        // The row leaves the adapter at once, without waiting, while the server-side delete is
        // polled until f/info answers 404.
        assertEquals(-1, position(square, wId));
        AppDriver.waitFor(() -> errno(String.valueOf(wId)) == 404);
    }

    @Test
    public void replyToOwnWhisperShowsInRemindersAndOpensTheThread() throws Exception {
        Activity main = AppDriver.signIn("13900000712", "Gawain");
        String me = AccountManager.getInst().getUId();
        String wId = AppDriver.call("f/add", "uId", me, "content", "谁在圆桌旁", "picKey", "table.jpg").get("wId").getAsString();
        String other = signUp("13900000714", "Lancelot");
        AppDriver.call("p/add", "uId", other, "wId", wId, "content", "我在这里");
        WhisperFragment feed = openFeed(main);

        AppDriver.tap(feed.getView().findViewById(R.id.remind));
        // follow returns the screen that main started after the tap.
        Activity reminders = AppDriver.follow(main);
        assertTrue(reminders instanceof WhisperMessageActivity);
        AppDriver.waitFor(() -> item(reminders.findViewById(R.id.list), "谁在圆桌旁") != null);

        AppDriver.tap(((ViewGroup) item(reminders.findViewById(R.id.list), "谁在圆桌旁")).getChildAt(0));
        Activity thread = AppDriver.follow(reminders);
        assertTrue(thread instanceof WhisperInfoActivity);
        // scrollToEnd always returns true, so each poll scrolls to the current last row before
        // checking for the reply text.
        AppDriver.waitFor(() -> scrollToEnd(thread) && AppDriver.shows(thread.findViewById(R.id.list), "我在这里"));
    }

    /** Scrolls the screen's list to its last row, as the user would to read on. */
    private static boolean scrollToEnd(Activity screen) {
        RecyclerView list = ((CommonRecyclerView) screen.findViewById(R.id.list)).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle();
        return true;
    }

    private static String signUp(String phone, String nick) throws Exception {
        return SysApi.signUp(AppDriver.server(), "+86", phone, nick).get("uId").getAsString();
    }

    /**
     * Reads error.errno from the f/info reply; a checked exception becomes an AssertionError so
     * the helper can be used inside a waitFor lambda.
     */
    private static int errno(String wId) {
        try {
            return AppDriver.call("f/info", "wId", wId).getAsJsonObject("error").get("errno").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Hosts the old feed in the main screen, as a tab host would (nothing in the app hosts it). */
    static WhisperFragment openFeed(Activity main) {
        WhisperFragment feed = new WhisperFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, feed).commitNow();
        AppDriver.idle();
        return feed;
    }

    /** Selects the feed's tab (0 follow, 1 square) and returns its page. */
    static View page(WhisperFragment feed, int tab) {
        // Tapping the tab's view selects it as a user would; the page returned is the view of the
        // adapter's fragment for that index.
        AppDriver.tap(((TabLayout) feed.getView().findViewById(R.id.sliding_tabs)).getTabAt(tab).view);
        ViewPager pager = feed.getView().findViewById(R.id.view_pager);
        return ((WhisperFragemntPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** The row of a list (CommonRecyclerView) that shows the text, or null. */
    static View item(View listOrPage, String text) {
        // Searches only attached children, so a row scrolled off screen yields null.
        RecyclerView list = ((CommonRecyclerView) listOrPage.findViewById(R.id.list)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The adapter position of the list's row for the whisper, or -1. */
    private static int position(CommonRecyclerView list, long wId) {
        CommonRecyclerViewAdapter adapter = (CommonRecyclerViewAdapter) list.getRecyclerView().getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Data indices exclude header rows, so the header count is added to get the adapter
            // position. For example, with one header, data index 0 is position 1.
            if (((WhisperData) adapter.getData().get(i).data).wId == wId) return i + adapter.getHeaderLayoutCount();
        }
        return -1;
    }

    /**
     * Depth-first pre-order search: the root itself first, then each child subtree in order,
     * returning the first match or null.
     */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
