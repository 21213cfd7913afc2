/*
 * Robolectric tests that seat the user in a host's room and watch the voice engine through
 * WorkerThreadHolder. The engine config's channel is null outside the voice channel and set inside
 * it, and the role tells speaking from listening. The floor is taken and released either with
 * synthetic touches on the talk button (touch) or with server calls that start and end another
 * player's turn. The cricket tests have GameApi stage a fight between the host and the user, then
 * follow the result and notice dialogs, the WebViewData of the started activity, and, through
 * told, the messages the server queues for the host.
 */
package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.scrolledTo;
import static cn.peldarel.avalon.game.GameDriver.seated;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static cn.peldarel.avalon.game.GameDriver.operation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.GameConfig;
import cn.peldarel.avalon.cricket.CricketNoticeDialog;
import cn.peldarel.avalon.cricket.CricketResultDialog;
import cn.peldarel.avalon.live.model.WorkerThreadHolder;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.data.WebViewData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.server.GameApi;
import standin.server.SysApi;

/**
 * A seated player's voice before the start (hold to talk: the room's voice channel is joined while the
 * player holds the floor, and left when they let go; while another player holds it the user listens), in
 * the game's speaking turns (the speaker publishes until ending the turn, then listens), and a
 * cricket fight told in the room (its result, the loser's revenge offer turned down or taken up, and the
 * winner's notice that it was turned down).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomVoiceTest {
    /**
     * Phone and nickname the user signs in with in every test.
     */
    private static final String PHONE = "13900001430";
    private static final String ME = "Pellinore";

    @Test
    public void holdingTheTalkButtonSpeaksInTheRoomsVoiceChannelUntilLetGo() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001431", "Ector").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "71", "uId", host);
        GameActivity game = GameDriver.enterRoom(GameDriver.signIn(PHONE, ME), "Ector");
        // The seat and the operation panel's data must both be in place before the talk button is
        // read from the binding.
        waitFor(() -> seated(game).contains(ME) && operation(game).mBinding.getData() != null);
        View talk = operation(game).mBinding.btnPressSpeak;
        // No channel exists before anyone talks, so the waits below see the change that the press
        // causes.
        assertNull(WorkerThreadHolder.getWorkerThread().getEngineConfig().mChannel);

        // Only ACTION_DOWN is sent here; the button stays held until the separate ACTION_UP below.
        touch(talk, MotionEvent.ACTION_DOWN);

        // the speaker publishes (role 1, broadcaster) in the room's channel
        waitFor(() -> WorkerThreadHolder.getWorkerThread().getEngineConfig().mChannel != null);
        assertEquals(1, WorkerThreadHolder.getWorkerThread().getRole());

        touch(talk, MotionEvent.ACTION_UP);

        // Letting go leaves the channel altogether rather than switching to listener.
        waitFor(() -> WorkerThreadHolder.getWorkerThread().getEngineConfig().mChannel == null);
    }

    @Test
    public void whileAnotherPlayerSpeaksTheUserListensAndCannotTakeTheFloor() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001451", "Bellicent").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "73", "uId", host);
        GameActivity game = GameDriver.enterRoom(GameDriver.signIn(PHONE, ME), "Bellicent");
        waitFor(() -> seated(game).contains(ME) && operation(game).mBinding.getData() != null);
        // The host takes the floor on the server; the user is touching nothing at this point.
        AppDriver.call("g/freegrab", "gId", "73", "uId", host);

        // the user is in the channel as a listener (role 2, audience)
        waitFor(() -> WorkerThreadHolder.getWorkerThread().getEngineConfig().mChannel != null);
        assertEquals(2, WorkerThreadHolder.getWorkerThread().getRole());
        touch(operation(game).mBinding.btnPressSpeak, MotionEvent.ACTION_DOWN);
        // Pressing while another player holds the floor only raises this toast.
        assertEquals("请等上一名玩家说完再点", ShadowToast.getTextOfLatestToast());
        // The release is sent so that no press is left open on the button.
        touch(operation(game).mBinding.btnPressSpeak, MotionEvent.ACTION_UP);

        AppDriver.call("g/freeover", "gId", "73", "uId", host);
        // Once the host ends the turn, the user leaves the channel instead of staying on as a
        // listener.
        waitFor(() -> WorkerThreadHolder.getWorkerThread().getEngineConfig().mChannel == null);
    }

    @Test
    public void atTheirSpeakingTurnThePlayerSpeaksUntilEndingItThenListensToTheNext() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001471", "Gawain").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "75", "uId", host);
        // Sets room 75 on the server to run speaking turns before the game starts.
        GameApi.speakingTurns(AppDriver.server(), 75);
        GameActivity game = GameDriver.enterRoom(GameDriver.signIn(PHONE, ME), "Gawain");
        waitFor(() -> seated(game).contains(ME));
        // The user readies through the server with their own uId rather than through the UI.
        AppDriver.call("g/ready", "gId", "75", "uId", AccountManager.getInst().getUId());
        AppDriver.call("g/start", "gId", "75", "uId", host);
        // the captain (the host, seat 0) makes the team; the players speak from the seat after the captain's
        AppDriver.call("g/tmsubmit", "gId", "75", "uId", host, "seqIds", "1");
        View end = operation(game).mBinding.endSpeaking;
        // The user's turn comes first: the end button shows and the engine has joined as
        // broadcaster.
        waitFor(() -> end.isShown() && WorkerThreadHolder.getWorkerThread().getEngineConfig().mChannel != null);
        assertEquals(1, WorkerThreadHolder.getWorkerThread().getRole());

        AppDriver.tap(scrolledTo(end));

        // the captain's turn: the user listens (role 2, audience) in the channel
        waitFor(() -> !end.isShown() && WorkerThreadHolder.getWorkerThread().getRole() == 2
                && WorkerThreadHolder.getWorkerThread().getEngineConfig().mChannel != null);
        // The captain's turn ends on the server. With both players having spoken, the user leaves
        // the channel and the game is expected at TEAM_CONFIRM.
        AppDriver.call("g/vover", "gId", "75", "uId", host);
        waitFor(() -> WorkerThreadHolder.getWorkerThread().getEngineConfig().mChannel == null);
        assertEquals(GameConfig.GameStatus.TEAM_CONFIRM, operation(game).mBinding.getData().getGame().status);
    }

    @Test
    public void aLostCricketFightShowsItsResultAndTheRevengeOfferCanBeTurnedDown() throws Exception {
        JsonObject lot = SysApi.signUp(AppDriver.server(), "+86", "13900001441", "Lot");
        String host = lot.get("uId").getAsString();
        AppDriver.call("g/join", "gId", "72", "uId", host);
        GameActivity game = GameDriver.enterRoom(GameDriver.signIn(PHONE, ME), "Lot");
        waitFor(() -> seated(game).contains(ME));

        // The host is passed first and wins, and the user is passed second and loses; the notice
        // text below names Lot as the winner.
        GameApi.cricketFight(AppDriver.server(), 72, host, AccountManager.getInst().getUId(), 30);

        // The result dialog is found by the tag CricketNewResultDialog and cast to
        // CricketResultDialog.
        waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("CricketNewResultDialog") != null);
        CricketResultDialog result = (CricketResultDialog) game.getSupportFragmentManager().findFragmentByTag("CricketNewResultDialog");
        assertTrue(AppDriver.shows(result.mBinding.getRoot(), "Lot") && AppDriver.shows(result.mBinding.getRoot(), ME));
        waitFor(() -> GameDriver.shown(CricketNoticeDialog.class) != null);
        Dialog notice = GameDriver.shown(CricketNoticeDialog.class);
        assertTrue(AppDriver.shows(notice.findViewById(R.id.content), "Lot 的蟋蟀赢了你的蟋蟀"));

        // Cancel on the loser's notice turns the revenge down.
        AppDriver.tap(notice.findViewById(R.id.cancel));

        waitFor(() -> !notice.isShowing());
        // the winner is told (type 19) that the revenge was turned down
        assertTrue(told(host, "72", 19));
    }

    @Test
    public void acceptingTheRevengeOpensTheRevengePage() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001461", "Evaine").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "74", "uId", host);
        GameActivity game = GameDriver.enterRoom(GameDriver.signIn(PHONE, ME), "Evaine");
        waitFor(() -> seated(game).contains(ME));
        // The pkId returned for the staged fight is what the revenge page's query is expected to
        // carry.
        int pkId = GameApi.cricketFight(AppDriver.server(), 74, host, AccountManager.getInst().getUId(), 30);
        waitFor(() -> GameDriver.shown(CricketNoticeDialog.class) != null);

        // OK on the notice takes the revenge up.
        AppDriver.tap(GameDriver.shown(CricketNoticeDialog.class).findViewById(R.id.ok));

        waitFor(() -> {
            // Drains Robolectric's queue of started activities. The page url is taken from the
            // last activity whose data extra is a WebViewData.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getSerializableExtra("data") instanceof WebViewData) {
                    // The url is written to a static field because a lambda cannot assign to a
                    // local variable.
                    revengePage = ((WebViewData) i.getSerializableExtra("data")).getUrl();
                }
            }
            return revengePage != null;
        });
        assertEquals("http://web.example/cricket/revenge?pkId=" + pkId, revengePage);
    }

    @Test
    public void theWinnerIsToldTheRevengeWasTurnedDownAndClosesTheNotice() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001481", "Dinadan").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "76", "uId", host);
        GameActivity game = GameDriver.enterRoom(GameDriver.signIn(PHONE, ME), "Dinadan");
        waitFor(() -> seated(game).contains(ME));
        // Here the user is the winner and the host the loser, the reverse of the other two cricket
        // tests.
        int pkId = GameApi.cricketFight(AppDriver.server(), 76, AccountManager.getInst().getUId(), host, 30);
        // the loser turns the revenge down
        AppDriver.call("activity/cricket/rejectrevenge", "uId", host, "pkId", String.valueOf(pkId));

        waitFor(() -> GameDriver.shown(CricketNoticeDialog.class) != null);
        Dialog notice = GameDriver.shown(CricketNoticeDialog.class);
        // The winner's notice names the loser who turned the revenge down.
        assertTrue(AppDriver.shows(notice.findViewById(R.id.content), "Dinadan 不复仇了"));
        AppDriver.tap(notice.findViewById(R.id.ok));

        waitFor(() -> !notice.isShowing());
    }

    /**
     * Written inside the wait lambda of the revenge-page test and read after it.
     */
    private static String revengePage;

    /**
     * Asks the server for the status as uId sees it and reports whether any queued message has
     * type mType; returns false when none matches.
     */
    private static boolean told(String uId, String gId, int mType) throws Exception {
        JsonObject reply = AppDriver.call("g/status2", "gId", gId, "uId", uId);
        for (JsonElement m : reply.getAsJsonObject("msgList").getAsJsonArray("msg")) {
            if (m.getAsJsonObject().get("mType").getAsInt() == mType) return true;
        }
        return false;
    }

    /**
     * Builds one event of the given action at (1, 1) in the view, with the down time and event
     * time both set to now and no meta state.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to MotionEvent's pool once dispatched, so it must not be used after
        // this line.
        event.recycle();
        AppDriver.idle();
    }

}
