package cn.peldarel.avalon.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.game.view.OperationView;
import cn.peldarel.avalon.game.view.VoteDialog;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SysApi;

/** The game room: joined from the game tab's room list, its seats, and the game's phases as the players act. */
@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {

    @Test
    public void joiningARoomFromTheGameTabFillsItsSeats() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000101", "Morgana").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "21", "uId", host);

        GameActivity game = enterRoom("13900000102", "Lancelot", "Morgana");

        View players = game.findViewById(R.id.players);
        try { waitFor(() -> false); } catch (AssertionError e) { dump(game.getWindow().getDecorView(), ""); System.out.println("DBG status=" + cn.peldarel.avalon.card.data.GameConfig.gameStatus + " finishing=" + game.isFinishing()); }
        waitFor(() -> AppDriver.shows(players, "Morgana") && AppDriver.shows(players, "Lancelot"));
    }

    @Test
    public void readyingLetsTheHostStartAndTheCaptainsTeamComesToTheVote() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000111", "Mordred").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000112", "Oberon").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "22", "uId", host);
        AppDriver.call("g/join", "gId", "22", "uId", other);
        AppDriver.call("g/ready", "gId", "22", "uId", other);
        GameActivity game = enterRoom("13900000113", "Galahad", "Mordred");
        View ready = ((OperationView) game.findViewById(R.id.operation_view)).mBinding.prepareBtn;
        waitFor(ready::isShown);

        ready.performClick();
        waitFor(() -> !ready.isShown());
        assertEquals(200, AppDriver.call("g/start", "gId", "22", "uId", host).getAsJsonObject("error").get("errno").getAsInt());
        AppDriver.call("g/tmsubmit", "gId", "22", "uId", host, "seqIds", "0,2");
        AppDriver.call("g/tmconfirm", "gId", "22", "uId", host);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VoteDialog && ShadowDialog.getLatestDialog().isShowing());
        View vote = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> AppDriver.shows(vote, "Mordred") && AppDriver.shows(vote, "Galahad") && !AppDriver.shows(vote, "Oberon"));
    }

    private static void dump(View v, String indent) {
        System.out.println("DBG " + indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "")
                + (v instanceof RecyclerView ? " items=" + ((RecyclerView) v).getAdapter().getItemCount() + " children=" + ((RecyclerView) v).getChildCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + " ");
    }

    /** Signs in, opens the game tab and taps the room list's entry of the player named. */
    private static GameActivity enterRoom(String phone, String nick, String playerInRoom) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity main = AppDriver.signIn(phone, nick);
        main.findViewById(R.id.tab_game).performClick();
        RecyclerView list = main.findViewById(R.id.rec_recyclerview);
        waitFor(() -> AppDriver.shows(list, playerInRoom));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), playerInRoom)) list.getChildAt(i).performClick();
        }
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return (GameActivity) AppDriver.follow(main);
    }

    /**
     * AppDriver.waitFor, with the main looper's clock moved on as well: the room polls its status
     * on a timer of the main looper.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        AppDriver.idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting");
    }
}
