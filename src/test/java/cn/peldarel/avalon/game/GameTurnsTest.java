/*
 * Drives the game room through its turns against the local server, as the signed-in user Arthur.
 * Each test sets up players and rooms with server calls (SysApi.signUp, AppDriver.call) and taps
 * on the views, then polls with waitFor until the views reflect the server's answers. createRoom
 * makes the user the host of a new room. playWith has a freshly signed-up host join a numbered
 * game, then the user enters, readies and the host starts, which leaves the user in the seat after
 * the host. The helpers read seats, captain marks, role pictures and nicknames back off the views
 * and adapters for the assertions.
 */
package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.scrolledTo;
import static cn.peldarel.avalon.game.GameDriver.seatOf;
import static cn.peldarel.avalon.game.GameDriver.shown;
import static cn.peldarel.avalon.game.GameDriver.tapItemShowing;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static cn.peldarel.avalon.game.GameDriver.failThreeTasks;
import static cn.peldarel.avalon.game.GameDriver.operation;
import static cn.peldarel.avalon.game.GameDriver.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.card.data.GameConfig;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.DialogUserBinding;
import cn.peldarel.avalon.game.view.ConfirmTeamDialog;
import cn.peldarel.avalon.game.view.GameResultDialog;
import cn.peldarel.avalon.game.view.KickoutDialog;
import cn.peldarel.avalon.game.view.MakeTeamRemindDialog;
import cn.peldarel.avalon.game.view.MurderDialog;
import cn.peldarel.avalon.game.view.MurderResultDialog;
import cn.peldarel.avalon.game.view.OperationView;
import cn.peldarel.avalon.game.view.PlayerNumSetDialog;
import cn.peldarel.avalon.game.view.UserDialog;
import cn.peldarel.avalon.game.view.StartGameDialog;
import cn.peldarel.avalon.game.view.VoteDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/**
 * The game's turns as the room's state machine (OperationView, PlayersView, GameModel) takes them:
 * the host's start, the captain's mark and team, the refused extra member, leaving during a game, and the
 * result, with every player's role, when the game is over.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTurnsTest {
    /**
     * The user's nickname in every test here, matched by seatOf and by the result and vote lists.
     */
    private static final String ME = "Arthur";

    @Test
    public void theHostStartsAndAsCaptainPutsATeamToTheVote() throws Exception {
        GameActivity game = createRoom();
        String gId = String.valueOf(GameConfig.currentGid);
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000211", "Bedivere").get("uId").getAsString();
        AppDriver.call("g/join", "gId", gId, "uId", other);
        AppDriver.call("g/ready", "gId", gId, "uId", other);
        // Before the tap, the test waits until the start button is both shown and enabled, after
        // the other player's g/ready.
        View start = operation(game).mBinding.startGame;
        waitFor(() -> start.isShown() && start.isEnabled());

        AppDriver.tap(scrolledTo(start));
        // Idling runs the pending fragment transaction; without it findFragmentByTag would not yet
        // find the StartGameDialog the tap asked for.
        AppDriver.idle();
        StartGameDialog confirm = (StartGameDialog) game.getSupportFragmentManager().findFragmentByTag("StartGameDialog");
        // The count is two: the host and Bedivere, the one other player who joined and readied.
        assertEquals("游戏即将开始，当前 2 人", confirm.mBinding.title.getText().toString());
        AppDriver.tap(confirm.mBinding.confirmBtn);
        waitFor(() -> shown(MakeTeamRemindDialog.class) != null);
        AppDriver.tap(shown(MakeTeamRemindDialog.class).findViewById(R.id.confirm_btn));
        // Bedivere's tap fills the single place this round needs; the user's own tap that follows
        // is refused with the toast naming the one member needed, so the team stays Bedivere
        // alone.
        tapSeatOf(game, "Bedivere");
        tapSeatOf(game, ME);
        assertEquals("本轮需要 1 名队员", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(scrolledTo(operation(game).mBinding.confirmTeam));
        waitFor(() -> shown(ConfirmTeamDialog.class) != null);
        AppDriver.tap(shown(ConfirmTeamDialog.class).findViewById(R.id.positive_btn));

        waitFor(() -> shown(VoteDialog.class) != null);
        // The vote dialog lists exactly the team the captain confirmed, which proves the refused
        // tap on the user's seat never joined it.
        assertEquals(List.of("Bedivere"), nickNames(shown(VoteDialog.class).findViewById(R.id.members)));
    }

    @Test
    public void aSpectatorSeesTheResultOnceThreeTasksFail() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000221", "Kay").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000222", "Bors").get("uId").getAsString();
        // Kay and Bors start the game by server calls alone; the user enters only afterwards and
        // holds no seat, so watches as a spectator.
        startGame("41", host, other);
        GameActivity game = enterRoom("Kay");
        // The operation view must have its first data before the tasks fail, so the room is
        // already bound when the game-over state arrives.
        waitFor(() -> operation(game).mBinding.getData() != null);

        failThreeTasks("41", host, other);

        waitFor(() -> shown(GameResultDialog.class) != null);
        // The names come from the adapter's data in its order, not from the rows, which need not
        // be laid out yet.
        assertEquals(List.of("Kay", "Bors"), nickNames(shown(GameResultDialog.class).findViewById(R.id.user_recyclerwview)));
    }

    @Test
    public void theAssassinStabsASeatAndIsToldWhichSeatWasStabbed() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000245", "Pelleas").get("uId").getAsString();
        // playWith seats the user after Pelleas, so Pelleas is seat 0 and the user the last seat.
        GameActivity game = playWith("43", host, "Pelleas");
        // The user is the last seat, the assassin; three tasks succeed, so the murder comes.
        GameDriver.playThreeTasks("43", host, AccountManager.getInst().getUser().userBase.uId, "2", GameConfig.GameStatus.MURDER_MERLIN);
        waitFor(() -> operation(game).mBinding.getData().getGame().status == GameConfig.GameStatus.MURDER_MERLIN);

        AppDriver.tap(seatOf(game, "Pelleas"));
        // The title names the seat tapped as the one to stab, not as the assassin.
        assertEquals("确认刺杀1号玩家？", ((TextView) shown(MurderDialog.class).findViewById(R.id.title)).getText().toString());
        AppDriver.tap(shown(MurderDialog.class).findViewById(R.id.murder_btn));
        // The result shows once the murder sound has played: the sound service the app asked for runs.
        waitFor(() -> operation(game).mBinding.getData().getGame().status == GameConfig.GameStatus.MURDER_RESULT);
        // getNextStartedService takes each service intent the app started off Robolectric's queue
        // until none is left; Robolectric does not run started services itself.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (MusicService.class.getName().equals(started.getComponent().getClassName())) {
                // Only the MusicService intents are run: the service is built with the intent the
                // app sent, created, and given one start command (flags 0, start id 1).
                Robolectric.buildService(MusicService.class, started).create().startCommand(0, 1);
            }
        }

        waitFor(() -> shown(MurderResultDialog.class) != null);
        assertEquals("刺客刺杀了1号", ((TextView) shown(MurderResultDialog.class).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aPlayerSeesEveryPlayersRoleInTheResult() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000261", "Percival").get("uId").getAsString();
        // Percival hosts and the user is the only other player, in the last seat.
        playWith("44", host, "Percival");

        // The user's own id is the second player here, so the three failed tasks end a game the
        // user plays in.
        failThreeTasks("44", host, AccountManager.getInst().getUser().userBase.uId);

        waitFor(() -> shown(GameResultDialog.class) != null);
        RecyclerView rows = shown(GameResultDialog.class).findViewById(R.id.user_recyclerwview);
        // The rows are laid out after the dialog shows; waiting for two children makes sure roles
        // reads both players' rows.
        waitFor(() -> rows.getChildCount() == 2);
        // The user's row first: the last seat, the assassin; then the host's, seat 0, Merlin.
        assertEquals(List.of(R.drawable.img_house_card_ck, R.drawable.img_house_card_ml), roles(rows));
    }

    @Test
    public void onlyTheCaptainsSeatShowsCaptain() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000271", "Galahad").get("uId").getAsString();
        GameActivity game = playWith("45", host, "Galahad");

        // Waits until some seat shows the captain mark, then checks that only one does and which.
        waitFor(() -> !captains(game).isEmpty());

        // The first captain is the host, in seat 0.
        assertEquals(List.of(0), captains(game));
    }

    @Test
    public void aPlayerCannotLeaveWhileTheGameIsOn() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000231", "Lamorak").get("uId").getAsString();
        GameActivity game = playWith("42", host, "Lamorak");
        // The back tap is tried only once the game is in MAKE_TEAM, so the refusal comes from a
        // running game, not from a room still waiting.
        waitFor(() -> operation(game).mBinding.getData() != null && operation(game).mBinding.getData().getGame().status == GameConfig.GameStatus.MAKE_TEAM);

        AppDriver.tap(game.mBinding.postLayout.backView);

        assertEquals("游戏进行中，不能离开", ShadowToast.getTextOfLatestToast());
        // The activity is still not finishing after the tap, so the refusal kept the user in the
        // room.
        assertTrue(!game.isFinishing());
    }

    @Test
    public void theHostKicksAPlayerOutFromTheirUserCard() throws Exception {
        GameActivity game = createRoom();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000241", "Gareth").get("uId").getAsString();
        AppDriver.call("g/join", "gId", String.valueOf(GameConfig.currentGid), "uId", other);
        // Gareth only joins, without readying, which is enough to hold a seat the host can kick.
        waitFor(() -> seatOf(game, "Gareth") != null);

        AppDriver.tap(openKickDialog(game, "Gareth").findViewById(R.id.confirm));

        // Gareth's seat disappears while the user's own seat remains, so the kick removed the
        // named player and not the host.
        waitFor(() -> seatOf(game, "Gareth") == null && seatOf(game, ME) != null);
    }

    @Test
    public void theHostThinksBetterOfAKick() throws Exception {
        GameActivity game = createRoom();
        String gId = String.valueOf(GameConfig.currentGid);
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000251", "Tristram").get("uId").getAsString();
        AppDriver.call("g/join", "gId", gId, "uId", other);
        waitFor(() -> seatOf(game, "Tristram") != null);

        // Cancel is the dialog's other button; nothing is sent to the server by the test here.
        AppDriver.tap(openKickDialog(game, "Tristram").findViewById(R.id.cancel));

        assertNull(shown(KickoutDialog.class));
        // The server's room status, queried with uId 0, still names Tristram, so cancelling left
        // the seat as it was.
        assertTrue(AppDriver.call("g/status2", "gId", gId, "uId", "0").toString().contains("Tristram"));
    }

    @Test
    public void theHostSetsThePlayerCount() throws Exception {
        GameActivity game = createRoom();
        TextView count = operation(game).mBinding.numSetBtn;
        // The count button reads 请设置游戏人数 until a count has been chosen.
        waitFor(() -> count.isShown() && "请设置游戏人数".contentEquals(count.getText()));

        AppDriver.tap(scrolledTo(count));
        // As with the start dialog, idling commits the fragment so findFragmentByTag returns it.
        AppDriver.idle();
        PlayerNumSetDialog dialog = (PlayerNumSetDialog) game.getSupportFragmentManager().findFragmentByTag("PlayerNumSetDialog");
        // tapItemShowing reports whether it found and tapped an item showing 6人; false would mean
        // the list lacked it.
        assertTrue(tapItemShowing(dialog.mBinding.getRoot(), "6人"));

        // The button's label turns into 6人局 once the chosen count comes back.
        waitFor(() -> "6人局".contentEquals(count.getText()));
    }

    @Test
    public void theHostMakesTheRoomPrivate() throws Exception {
        GameActivity game = createRoom();
        TextView type = game.mBinding.style;
        waitFor(() -> type.isShown() && "公开".contentEquals(type.getText()));

        AppDriver.tap(scrolledTo(type));
        // The tap on the style opens a plain Dialog, so ShadowDialog's latest dialog is the
        // confirmation; its confirm flips 公开 to 私密.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        waitFor(() -> "私密".contentEquals(type.getText()));
    }

    /** The game tab's create-room button, then the voice room: the user opens a room and is its host. */
    private static GameActivity createRoom() throws Exception {
        Activity main = signIn();
        AppDriver.tap(main.findViewById(R.id.create_room));
        // Idling lets the room-type dialog show before ShadowDialog.getLatestDialog is asked for
        // it.
        AppDriver.idle();
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.voice_room));
        // GameDriver.follow returns the activity the voice-room tap started from main.
        return GameDriver.follow(main);
    }

    /** A new host opens the game gId; the user enters it from the game tab and gets ready, and the host starts it. */
    private static GameActivity playWith(String gId, String host, String hostName) throws Exception {
        // The host joins before the user enters because enterRoom looks the room up by hostName,
        // the player already in it.
        AppDriver.call("g/join", "gId", gId, "uId", host);
        GameActivity game = enterRoom(hostName);
        GameDriver.readyUp(game);
        // The host starts only after readyUp, so both seats are ready when g/start arrives.
        AppDriver.call("g/start", "gId", gId, "uId", host);
        return game;
    }

    /** The seat numbers whose seats show 队长. */
    private static List<Integer> captains(GameActivity game) {
        RecyclerView seats = game.findViewById(R.id.players).findViewById(R.id.users);
        List<Integer> captains = new ArrayList<>();
        for (int i = 0; i < seats.getChildCount(); i++) {
            int position = seats.getChildAdapterPosition(seats.getChildAt(i));
            // Adapter positions alternate between two columns of five seats: position 0 is seat 0,
            // 1 is seat 5, 2 is seat 1, 3 is seat 6, so position % 2 * 5 + position / 2 gives the
            // seat number.
            if (AppDriver.shows(seats.getChildAt(i), "队长")) captains.add(position % 2 * 5 + position / 2);
        }
        return captains;
    }

    /** The role picture each result row shows (its drawable's resource, 0 where none shows with a size). */
    private static List<Integer> roles(RecyclerView rows) {
        List<Integer> roles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ImageView role = rows.getChildAt(i).findViewById(R.id.role);
            // A picture counts only if it is shown and has a width; its shadow gives the resource
            // it was created from, which the tests compare with the role drawables, else 0.
            roles.add(role.isShown() && role.getWidth() > 0 ? shadowOf(role.getDrawable()).getCreatedFromResId() : 0);
        }
        return roles;
    }

    /** Opens the user card of the player named from their seat and taps its 踢出: the kick dialog that asks. */
    private static Dialog openKickDialog(GameActivity game, String nickName) throws Exception {
        AppDriver.tap(seatOf(game, nickName));
        Dialog card = ShadowDialog.getLatestDialog();
        // The tap on a seat must open a UserDialog, not some other dialog.
        assertTrue(card instanceof UserDialog);
        // The card fills in its nickname after it opens, so the test waits for it before looking
        // for the binding.
        waitFor(() -> AppDriver.shows(card.getWindow().getDecorView(), nickName));
        // DataBindingUtil.findBinding finds the card's binding from any view inside it; the
        // nickname view is used.
        DialogUserBinding binding = DataBindingUtil.findBinding(card.findViewById(R.id.nickname));
        AppDriver.tap(binding.kickOut);
        Dialog kick = shown(KickoutDialog.class);
        // A null here means the kick button opened no KickoutDialog.
        assertTrue(kick != null);
        return kick;
    }

    /** Taps the portrait in the seat of the player named. */
    private static void tapSeatOf(GameActivity game, String nickName) {
        View portrait = seatOf(game, nickName);
        // A missing seat fails with the player's name instead of tapping null.
        if (portrait == null) throw new AssertionError("no seat of " + nickName);
        AppDriver.tap(portrait);
        // Idling lets the tap's toast or selection settle before the next tap or assertion.
        AppDriver.idle();
    }

    /**
     * Reads nicknames from the adapter's data in order; vote lists hold User items and result
     * lists ResultItem items, and any other item type fails the cast.
     */
    private static List<String> nickNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            User u = item instanceof User ? (User) item : ((GameResultDialog.ResultItem) item).getUser();
            names.add(u.getUserBase().nickName);
        }
        return names;
    }

    private static Activity signIn() throws Exception {
        // Every test signs in with the same number and ME, so the user is the same one throughout
        // the file.
        return GameDriver.signIn("13900000201", ME);
    }

    private static GameActivity enterRoom(String playerInRoom) throws Exception {
        // Signs in first, then enters from the main activity the room where playerInRoom sits.
        return GameDriver.enterRoom(signIn(), playerInRoom);
    }
}
