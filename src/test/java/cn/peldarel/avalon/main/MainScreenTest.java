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
import cn.peldarel.avalon.game.GameActivity;
import cn.peldarel.avalon.game.GameDriver;
import cn.peldarel.avalon.manager.AccountManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import standin.server.SysApi;

/**
 * A registered user signs in by phone and lands on the main screen, whose game tab lists the open rooms;
 * its join entry opens once the user has played a game to its end (the status poll's bolUnlockRight).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void registeredUserLandsOnTheGameTabWithTheRoomList() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000001", "Merlin").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "7", "uId", host);

        Activity main = AppDriver.signIn("13900000002", "Percival");

        assertTrue(main instanceof MainActivity);
        AppDriver.waitFor(() -> AppDriver.shows(main.findViewById(R.id.rec_recyclerview), "Merlin"));
    }

    @Test
    public void theJoinEntryOpensOnceTheUserHasPlayedAGameToItsEnd() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity main = AppDriver.signIn("13900000003", "Gawain");
        View hint = main.findViewById(R.id.levellimit);
        AppDriver.waitFor(hint::isShown);
        assertTrue(AppDriver.shows(hint, "玩完一局游戏后即可加入房间"));
        AppDriver.tap(main.findViewById(R.id.join));
        assertNull(app.peekNextStartedActivity());

        // The user plays a game with Ector to its end (three failed tasks) and leaves its room.
        String me = AccountManager.getInst().getUId();
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000004", "Ector").get("uId").getAsString();
        GameDriver.startGame("48", host, me);
        GameDriver.failThreeTasks("48", host, me);
        AppDriver.call("g/leave", "gId", "48", "uId", me);
        // the status poll, every few seconds, opens the entry (the rooms it took the user back to meanwhile are left unopened)
        AppDriver.waitFor(() -> !hint.isShown());
        while (app.getNextStartedActivity() != null) { }

        AppDriver.tap(main.findViewById(R.id.join));

        AppDriver.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent room = app.getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(room.getIntExtra("gId", 0) > 0 && room.getIntExtra("gId", 0) != 48);
    }
}
