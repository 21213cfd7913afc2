/*
 * Exercises a whisper's thread screen end to end. Most tests start from openThread, which signs up
 * an author and posts a whisper on the server, signs in the viewer, finds the author on the square
 * and opens the whisper. Each test then replies through the post box, deletes its own reply,
 * follows the author, or pages through replies. It polls the UI or the server state with
 * AppDriver.waitFor. Each test uses its own author phone, while the viewer account is shared.
 */
package cn.peldarel.whisper;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.widget.recyclerview.CommonRecyclerView;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** A whisper's thread (WhisperInfoActivity), opened from the square: replying, deleting a reply, following the author. */
@RunWith(RobolectricTestRunner.class)
public class WhisperInfoTest {

    @Test
    public void replyShowsInTheThread() throws Exception {
        Activity thread = openThread("13900000721", "Tristan", "竖琴声", "13900000722", "Isolde");

        // The list's parent's second child is tapped to open the reply box before text is entered.
        AppDriver.tap(((ViewGroup) thread.findViewById(R.id.list).getParent()).getChildAt(1));
        ((EditText) thread.findViewById(R.id.edit_text)).setText("我听见了");
        AppDriver.tap(thread.findViewById(R.id.sendmsg));

        AppDriver.waitFor(() -> AppDriver.shows(thread.findViewById(R.id.list), "我听见了"));
    }

    @Test
    public void emptyReplyShowsTheServersRefusal() throws Exception {
        Activity thread = openThread("13900000725", "Gareth", "厨房里的骑士", "13900000722", "Isolde");

        AppDriver.tap(((ViewGroup) thread.findViewById(R.id.list).getParent()).getChildAt(1));
        ((EditText) thread.findViewById(R.id.edit_text)).setText("  ");
        AppDriver.tap(thread.findViewById(R.id.sendmsg));

        AppDriver.waitFor(() -> "回复不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(thread.findViewById(R.id.post_layout).isShown());
    }

    @Test
    public void ownReplyCanBeDeleted() throws Exception {
        Activity thread = openThread("13900000723", "Kay", "谁偷了烤肉", "13900000722", "Isolde");
        AppDriver.tap(((ViewGroup) thread.findViewById(R.id.list).getParent()).getChildAt(1));
        ((EditText) thread.findViewById(R.id.edit_text)).setText("不是我");
        AppDriver.tap(thread.findViewById(R.id.sendmsg));
        // item searches from the decor view because it looks up R.id.list inside whatever view it
        // is given.
        AppDriver.waitFor(() -> WhisperFeedTest.item(thread.getWindow().getDecorView(), "不是我") != null);

        ViewGroup row = (ViewGroup) WhisperFeedTest.item(thread.getWindow().getDecorView(), "不是我");
        // The last child of the reply row triggers deletion, which a dialog's confirm completes.
        AppDriver.tap(row.getChildAt(row.getChildCount() - 1));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        AppDriver.waitFor(() -> WhisperFeedTest.item(thread.getWindow().getDecorView(), "不是我") == null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followingTheAuthorFromTheThread() throws Exception {
        Activity thread = openThread("13900000724", "Bedivere", "把剑还给湖", "13900000722", "Isolde");
        String me = AccountManager.getInst().getUId();
        // openThread does not return the author's uId, so the test signs up the same phone again
        // and expects the existing account's uId back.
        String author = SysApi.signUp(AppDriver.server(), "+86", "13900000724", "Bedivere").get("uId").getAsString();

        // The first ImageButton in the list is the follow control.
        AppDriver.tap(WhisperFeedTest.first(thread.findViewById(R.id.list), ImageButton.class));

        Map<String, Object> state = AppDriver.server().state;
        // Server state stores follows as "follower>followee" strings; the key is absent until the
        // first follow, hence containsKey first.
        AppDriver.waitFor(() -> state.containsKey("follows") && ((Set<String>) state.get("follows")).contains(me + ">" + author));
    }

    @Test
    public void scrollingToTheEndOfTheRepliesLoadsTheirNextPage() throws Exception {
        String author = SysApi.signUp(AppDriver.server(), "+86", "13900000726", "Lionel").get("uId").getAsString();
        String wId = AppDriver.call("f/add", "uId", author, "content", "比武大会", "picKey", "p.jpg").get("wId").getAsString();
        // Twenty-five replies are added so the last one appears only after scrolling loads further
        // replies.
        for (int i = 1; i <= 25; i++) {
            AppDriver.call("p/add", "uId", author, "wId", wId, "content", "第" + i + "场");
        }
        Activity main = AppDriver.signIn("13900000722", "Isolde");
        View square = WhisperFeedTest.page(WhisperFeedTest.openFeed(main), 1);
        AppDriver.waitFor(() -> WhisperFeedTest.item(square, "Lionel") != null);
        AppDriver.tap(WhisperFeedTest.item(square, "Lionel"));
        Activity thread = AppDriver.follow(main);

        // Each poll scrolls to the current last row, which can bring in the next page, until
        // "第25场" is shown.
        AppDriver.waitFor(() -> {
            RecyclerView list = ((CommonRecyclerView) thread.findViewById(R.id.list)).getRecyclerView();
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppDriver.idle();
            return AppDriver.shows(list, "第25场");
        });
    }

    /** Another user posts a whisper; the viewer signs in, finds it on the square and opens it. */
    private static Activity openThread(String authorPhone, String authorNick, String text, String phone, String nick) throws Exception {
        String author = SysApi.signUp(AppDriver.server(), "+86", authorPhone, authorNick).get("uId").getAsString();
        AppDriver.call("f/add", "uId", author, "content", text, "picKey", "p.jpg");
        Activity main = AppDriver.signIn(phone, nick);
        WhisperFragment feed = WhisperFeedTest.openFeed(main);
        View square = WhisperFeedTest.page(feed, 1);
        // The square loads asynchronously, so the author's row is waited for before tapping.
        AppDriver.waitFor(() -> WhisperFeedTest.item(square, authorNick) != null);

        AppDriver.tap(WhisperFeedTest.item(square, authorNick));
        Activity thread = AppDriver.follow(main);
        assertTrue(thread instanceof WhisperInfoActivity);
        return thread;
    }
}
