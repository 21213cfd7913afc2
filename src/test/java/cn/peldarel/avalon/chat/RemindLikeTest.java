/*
 * Seeds a card of Tristan's with likes from two other users on the server, signs in as Tristan,
 * and follows the chat tab's header into the likes list and then into the reminders' screen. The
 * test checks the number of likes, the content of a liker's row and the count beside the likes
 * label; sessionList finds the chat tab's list, whose first child holds the header binding.
 */
package cn.peldarel.avalon.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.RemindLike;
import cn.peldarel.avalon.databinding.ChatHeaderBinding;
import cn.peldarel.avalon.interact.RemindMemberListActivity;
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** The likes reminders, from the chat tab's header: who liked the user's cards, and how many likes the reminders' screen counts. */
@RunWith(RobolectricTestRunner.class)
public class RemindLikeTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theLikesOnTheUsersCardListWhoLikedWhichCard() throws Exception {
        String me = SysApi.signUp(AppDriver.server(), "+86", "13900000661", "Tristan").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000662", "Isolde").get("uId").getAsString();
        // The card's id comes back under cWhisper.cWhisperId and is what both likes refer to.
        String card = AppDriver.call("cw/add", "uId", me, "text", "a ship with white sails")
                .getAsJsonObject("cWhisper").get("cWhisperId").getAsString();
        // Both likes land before sign-in, so the list is expected to load them together.
        AppDriver.call("cw/like", "uId", other, "cWhisperId", card);
        String third = SysApi.signUp(AppDriver.server(), "+86", "13900000663", "Brangaine").get("uId").getAsString();
        AppDriver.call("cw/like", "uId", third, "cWhisperId", card);
        Activity main = AppDriver.signIn("13900000661", "Tristan");

        AppDriver.tap(main.findViewById(R.id.tab_chat));
        // The header is the list's first child, and DataBindingUtil returns the binding attached
        // to that view.
        ChatHeaderBinding header = DataBindingUtil.getBinding(sessionList(main).getChildAt(0));
        AppDriver.tap(header.remindLike);
        Activity likes = AppDriver.follow(main);
        assertTrue(likes instanceof RemindMemberListActivity);

        // This cast is the unchecked one the method's SuppressWarnings covers; the adapter's data
        // holds the loaded RemindLike items.
        CommonRecyclerViewAdapter<RemindLike> adapter = (CommonRecyclerViewAdapter<RemindLike>)
                ((RemindMemberListActivity) likes).getMBinding().recyclerView.getAdapter();
        // The wait is only for a non-empty list, and the next line then asserts exactly two items,
        // one per liker.
        AppDriver.waitFor(() -> !adapter.getData().isEmpty());
        assertEquals(2, adapter.getData().size());
        // The row shows who liked (the name leads the line) and the liked card's text, and when.
        View row = AppDriver.rowShowing(((RemindMemberListActivity) likes).getMBinding().recyclerView, "Isolde");
        assertTrue(AppDriver.shows(row, "a ship with white sails"));
        // The row's time text is checked here, since the card was liked moments before.
        assertTrue(AppDriver.shows(row, "刚刚"));

        // The reminders' screen heads its list with the likes received, counted.
        AppDriver.tap(header.remind);
        Activity reminders = AppDriver.follow(main);
        // The remind_likes label is found anywhere in the content view and its parent is taken as
        // the likes header, so the count is looked for only beside that label.
        View likesHeader = (View) AppDriver.find(reminders.findViewById(android.R.id.content), main.getString(R.string.remind_likes)).getParent();
        // The count can arrive after the screen opens, hence the wait for the text "2" within that
        // header.
        AppDriver.waitFor(() -> AppDriver.find(likesHeader, "2") != null);
    }

    /** The chat tab's session list, whose first row is the header (other tabs have lists of the same id). */
    private static ListView sessionList(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChatFragment) return tab.requireView().findViewById(R.id.list);
        }
        throw new AssertionError("no chat tab");
    }
}
