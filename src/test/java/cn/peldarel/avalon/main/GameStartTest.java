/*
 * Drives the game tab's two join paths against the server: tapping a player's row in the room
 * list, and typing a room code on the search dialog's keypad. Each test seeds rooms by signing
 * players up and making server calls through AppDriver.call. It then signs in through the local
 * signIn, which stretches the status poll and grants the microphone. Each test checks the started
 * GameActivity intent's gId, a toast or a dialog. Joins are spaced 1.5 s apart, and keep-alive is
 * turned off once for the class.
 */
package cn.peldarel.avalon.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.game.GameActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/**
 * From the game tab's room list, a tap on a player in a room joins that room (GameRouter.startGame, g/join);
 * the search button's keypad finds a room by its code (z/search) and joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    /**
     * This runs once before any test of the class and sets a JVM-wide property, so every HTTP
     * connection opened afterwards is affected.
     */
    @BeforeClass
    public static void freshConnections() {
        // AppDriver.call's connections are not kept alive between tests: the server closes idle ones.
        System.setProperty("http.keepAlive", "false");
    }

    /**
     * Signs a new user up and seats them in room gId through g/join. It returns the uId so callers
     * can act as that user in further server calls.
     */
    private static String player(String telNum, String nickName, String gId) throws Exception {
        String uId = SysApi.signUp(AppDriver.server(), "+86", telNum, nickName).get("uId").getAsString();
        AppDriver.call("g/join", "gId", gId, "uId", uId);
        return uId;
    }

    /** Signs in, allowing the microphone, as the join asks. */
    private static Activity signIn(String telNum, String nickName) throws Exception {
        // the status poll, which would take the user back into a room they sit in, runs once at sign-in only
        AppDriver.server().state.put("statusPTime", 600000L);
        Activity main = AppDriver.signIn(telNum, nickName);
        // The microphone is granted before any join, so the join goes ahead without the permission
        // request that the refusal test exercises.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return main;
    }

    /** Signs in and taps the room list's row showing the name. */
    private static void tapInRoomList(String telNum, String nickName, String shown) throws Exception {
        Activity main = signIn(telNum, nickName);
        RecyclerView list = main.findViewById(R.id.rec_recyclerview);
        // The list fills from a server answer, so the row is awaited before the search.
        AppDriver.waitFor(() -> AppDriver.shows(list, shown));
        // GameRouter drops a join within 1.5 s of the last one, as another test of the class may have made
        Thread.sleep(1500);
        // Only rows currently laid out are searched. If none shows the name, the method returns
        // without tapping, and the caller's later wait is what fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppDriver.shows(row, shown)) {
                AppDriver.tap(row);
                return;
            }
        }
    }

    @Test
    public void tappingAPlayerJoinsTheirRoom() throws Exception {
        // Room 7 gets one seated player, whose nickname is the row tapped below.
        player("13900000501", "Uther", "7");

        tapInRoomList("13900000502", "Igraine", "Uther");

        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), room.getComponent().getClassName());
        // The room number travels as the gId int extra. A missing extra reads as the default 0 and
        // fails the check.
        assertEquals(7, room.getIntExtra("gId", 0));
    }

    @Test
    public void aFullRoomSaysSo() throws Exception {
        String host = player("13900000521", "Knight1", "8");
        // The host sets the seat count to 5 and the loop seats players 2 to 5. The room is
        // therefore full, 5 of 5, when the sixth user taps it.
        AppDriver.call("g/setgameplayer", "gId", "8", "uId", host, "setNum", "5");
        for (int i = 2; i <= 5; i++) player("1390000052" + i, "Knight" + i, "8");

        tapInRoomList("13900000520", "Elaine", "Knight1");

        // A full room yields only a toast, compared exactly.
        AppDriver.waitFor(() -> "the room is full".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRoomsCodeTypedOnTheSearchKeypadJoinsIt() throws Exception {
        // In these tests a code is 100000 plus the room number, so typing 100046 must open room
        // 46.
        player("13900000531", "Tristan", "46");
        Activity main = signIn("13900000530", "Isolde");

        searchCode(main, "100046");

        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(46, room.getIntExtra("gId", 0));
    }

    @Test
    public void aCodeOfNoRoomSaysSo() throws Exception {
        Activity main = signIn("13900000540", "Brangaine");

        // 999999 matches no seeded room, so the search answers with a toast and nothing is
        // started.
        searchCode(main, "999999");

        AppDriver.waitFor(() -> "房间不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aStartedGamesCodeAsksWhetherToWatch() throws Exception {
        String host = player("13900000551", "Mark", "47");
        String other = player("13900000552", "Dinas", "47");
        // The second player readies and the host starts, so room 47's game is already running when
        // the searcher arrives. The join then offers to watch instead.
        AppDriver.call("g/ready", "gId", "47", "uId", other);
        AppDriver.call("g/start", "gId", "47", "uId", host);
        Activity main = signIn("13900000550", "Palamedes");

        searchCode(main, "100047");
        AppDriver.waitFor(() -> AppDriver.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该房间的游戏已开始，是否进入观战？"));
        // Confirming the offer to watch is what starts the room activity, still for room 47.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(47, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("gId", 0));
    }

    @Test
    public void aJoinWithTheMicrophoneRefusedCanBeMadeAgain() throws Exception {
        player("13900000561", "Gawain", "48");
        // Like signIn but without granting the microphone, so the join has to ask for it.
        AppDriver.server().state.put("statusPTime", 600000L);
        Activity main = AppDriver.signIn("13900000560", "Ragnelle");

        searchCode(main, "100048");
        // The system asks for the microphone, and the user refuses.
        Intent[] ask = new Intent[1];
        // Started intents are drained one by one until the permission request appears. Any intents
        // before it are discarded, which also leaves the queue empty for the null check below.
        AppDriver.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) ask[0] = next;
            return ask[0] != null;
        });
        String[] asked = ask[0].getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[0]);
        // The answer is delivered as an activity result carrying the names and results extras;
        // here the one permission asked is refused.
        shadowOf(main).receiveResult(ask[0], Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED}));
        // Lets the refusal be handled, after which nothing may have been started.
        AppDriver.idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The user allows the microphone in the settings and tries again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The second search goes through searchCode's sleep, which spaces this join from the
        // refused one.
        searchCode(main, "100048");

        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(48, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("gId", 0));
    }

    /** Opens the game tab's search dialog and types the code on its keypad (1 to 9, 重输, 0, 删除), then taps 加入. */
    private static void searchCode(Activity main, String code) throws Exception {
        // GameRouter drops a join within 1.5 s of the last one, as another test of the class may have made
        Thread.sleep(1500);
        AppDriver.tap(main.findViewById(R.id.search));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> keypad = dialog.findViewById(R.id.selector);
        // Digits 1 to 9 sit at positions 0 to 8, so digit - '1' gives the index, and 0 sits at 10,
        // after the reset key at 9. For example, "100046" taps 0, 10, 10, 10, 3, 5.
        for (char digit : code.toCharArray()) AppDriver.tapRow(keypad, digit == '0' ? 10 : digit - '1');
        AppDriver.tap(dialog.findViewById(R.id.confirm_btn));
    }
}
