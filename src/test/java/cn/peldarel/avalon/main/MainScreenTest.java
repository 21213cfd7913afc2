/*
 * Covers signing in onto the main screen and the game tab's join entry, which stays closed until
 * the user has finished a game. The second test plays a whole game through GameDriver, with the
 * host's moves made by server calls. It then watches the status poll data held by
 * SyncStatusManager until the entry opens, and joins again. The join must land in a waiting room
 * other than the ended one.
 */
package cn.peldarel.avalon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.MainActivity;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SyncStatusData;
import cn.peldarel.avalon.game.GameActivity;
import cn.peldarel.avalon.game.GameDriver;
import cn.peldarel.avalon.game.view.GameResultDialog;
import cn.peldarel.avalon.game.view.OperationView;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.sync.SyncStatusManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import standin.server.SysApi;

/**
 * A registered user signs in by phone and lands on the main screen, whose game tab lists the open rooms;
 * its join entry opens once the user has played a game to its end (the status poll's bolUnlockRight),
 * and then joins a waiting room, not the game that has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void registeredUserLandsOnTheGameTabWithTheRoomList() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000001", "Merlin").get("uId").getAsString();
        // Seating one player in room 7 gives the room list a row to show.
        AppDriver.call("g/join", "gId", "7", "uId", host);

        Activity main = AppDriver.signIn("13900000002", "Percival");

        assertTrue(main instanceof MainActivity);
        AppDriver.waitFor(() -> AppDriver.shows(main.findViewById(R.id.rec_recyclerview), "Merlin"));
    }

    @Test
    public void afterAGameTheJoinEntryJoinsAWaitingRoom() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.RECORD_AUDIO);
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000004", "Ector").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "48", "uId", host);
        Activity main = AppDriver.signIn("13900000003", "Gawain");
        View hint = main.findViewById(R.id.levellimit);
        // The hint shows while the entry is closed, and a tap on join must then start nothing.
        AppDriver.waitFor(hint::isShown);
        assertTrue(AppDriver.shows(hint, "玩完一局游戏后即可加入房间"));
        AppDriver.tap(main.findViewById(R.id.join));
        assertNull(app.peekNextStartedActivity());

        // The user takes a seat in Ector's room and plays a game with him to its end (three failed tasks).
        String me = AccountManager.getInst().getUId();
        GameActivity game = GameDriver.enterRoom(main, "Ector");
        View ready = ((OperationView) game.findViewById(R.id.operation_view)).mBinding.prepareBtn;
        // The ticking wait is used because the room's state arrives through delayed handler work,
        // which runs only as the app clock advances.
        AppDriver.waitForTicking(ready::isShown);
        AppDriver.tap(GameDriver.scrolledTo(ready));
        // The ready button hides once the user is ready, and that must happen before the host's
        // g/start.
        AppDriver.waitForTicking(() -> !ready.isShown());
        AppDriver.call("g/start", "gId", "48", "uId", host);
        // After three failed tasks the game is over for both players, which brings up the result
        // dialog awaited next.
        GameDriver.failThreeTasks("48", host, me);
        AppDriver.waitForTicking(() -> GameDriver.shown(GameResultDialog.class) != null);
        AppDriver.tap(GameDriver.shown(GameResultDialog.class).findViewById(R.id.close));
        // back from the room of the next game, which the app moved the user to
        AppDriver.tap(game.mBinding.postLayout.backView);
        // the status polls, every few seconds, open the entry and take the user back to no room
        AppDriver.waitFor(() -> !hint.isShown());
        // Two more poll answers are awaited after the hint hides, so that the user's room has been
        // cleared before the entry is tapped.
        nextStatusPoll();
        nextStatusPoll();

        AppDriver.tap(main.findViewById(R.id.join));

        AppDriver.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent room = app.getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), room.getComponent().getClassName());
        // Any positive gId other than 48 passes: the join must go to some waiting room, not back
        // to the ended game's room.
        assertTrue(room.getIntExtra("gId", 0) > 0 && room.getIntExtra("gId", 0) != 48);
    }

    /** Waits until the app's status poll has answered once more. */
    private static void nextStatusPoll() throws InterruptedException {
        // Compares by reference, so any new data object counts as a new answer, even with equal
        // contents.
        SyncStatusData last = SyncStatusManager.getInst().getMData();
        AppDriver.waitFor(() -> SyncStatusManager.getInst().getMData() != last);
    }
}
