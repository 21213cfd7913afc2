/*
 * Robolectric tests that build small rooms on the server and seat the user through readyUp. Every
 * other player's move is driven with AppDriver.call, while the user's own moves are taps on the
 * room's dialogs and seats. Seat numbers follow join order, and the seqIds and seqId values sent
 * to the server refer to them. The sword tests check the toasts that refuse an invalid target and
 * the card revealed after a cut. The goddess test plays two successful rounds so the game reaches
 * GODNESS_CHECK, then has the user check a seat and reads the role picture in the centre card.
 */
package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.scrolledTo;
import static cn.peldarel.avalon.game.GameDriver.operation;
import static cn.peldarel.avalon.game.GameDriver.readyUp;
import static cn.peldarel.avalon.game.GameDriver.seatOf;
import static cn.peldarel.avalon.game.GameDriver.shown;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static cn.peldarel.avalon.game.GameDriver.waitForStatus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.GameConfig;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.game.role.Role;
import cn.peldarel.avalon.game.view.ExcuteSwordDialog;
import cn.peldarel.avalon.game.view.SwordResultDialog;
import cn.peldarel.avalon.game.view.TaskExcuteDialog;
import cn.peldarel.avalon.game.view.TaskResultDialog;
import cn.peldarel.avalon.game.view.ToastView;
import cn.peldarel.avalon.game.view.VoteDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/**
 * The sword of a Lancelot room and the goddess of a room set for seven players or more, as the
 * room's dialogs take them.
 */
@RunWith(RobolectricTestRunner.class)
public class SwordAndGoddessTest {
    /**
     * Phone and nickname the user signs in with.
     */
    private static final String PHONE = "13900001301";
    private static final String ME = "Galahad";

    @Test
    public void theSwordsHolderCutsAMembersCardAndAloneSeesWhatItWas() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001311", "Uther").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900001312", "Ulfius").get("uId").getAsString();
        // The room is created here rather than taken from a fixed gId, and its gId is read from
        // the reply.
        String gId = AppDriver.call("z/create", "uId", host, "mode", "1", "zType", "1").get("gId").getAsString();
        AppDriver.call("g/join", "gId", gId, "uId", host);
        AppDriver.call("g/join", "gId", gId, "uId", other);
        // Only Ulfius readies on the server; the user readies through the room's UI.
        AppDriver.call("g/ready", "gId", gId, "uId", other);
        GameActivity game = GameDriver.enterRoom(signIn(), "Uther");
        readyUp(game);
        AppDriver.call("g/start", "gId", gId, "uId", host);
        // The captain sends Ulfius and the user, and gives the user the sword.
        AppDriver.call("g/tmsubmit", "gId", gId, "uId", host, "seqIds", "1,2");
        // seqId 2 is the user's seat by join order: the host is 0, Ulfius 1 and the user 2.
        AppDriver.call("g/swordsubmit", "gId", gId, "uId", host, "seqId", "2");
        AppDriver.call("g/tmconfirm", "gId", gId, "uId", host);
        // Both the team and the sword are confirmed before the vote opens.
        AppDriver.call("g/swordconfirm", "gId", gId, "uId", host, "seqId", "2");
        waitFor(() -> shown(VoteDialog.class) != null);
        // The user approves in the dialog, and the two others approve through the server.
        AppDriver.tap(shown(VoteDialog.class).findViewById(R.id.agree_btn));
        AppDriver.call("g/tmvote", "gId", gId, "uId", host, "vote", "1");
        AppDriver.call("g/tmvote", "gId", gId, "uId", other, "vote", "1");
        waitFor(() -> shown(TaskExcuteDialog.class) != null);
        // The user plays a success card.
        AppDriver.tap(shown(TaskExcuteDialog.class).findViewById(R.id.yes));
        // Ulfius fails the task.
        AppDriver.call("g/tkvote", "gId", gId, "uId", other, "vote", "1");

        waitFor(() -> shown(ExcuteSwordDialog.class) != null);
        // The user takes up the sword; the seat taps below choose its target.
        AppDriver.tap(shown(ExcuteSwordDialog.class).findViewById(R.id.positive_btn));
        // The holder's own card and a card off the team can't be cut: each tap says so.
        AppDriver.tap(seatOf(game, ME));
        assertEquals("不能对自己使用圣剑", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(seatOf(game, "Uther"));
        assertEquals("只能对本轮队员使用圣剑", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(seatOf(game, "Ulfius"));
        // Ulfius is the only valid target, and the confirm button sends the cut.
        AppDriver.tap(scrolledTo(operation(game).mBinding.excuteSwordConfirm));

        waitFor(() -> shown(SwordResultDialog.class) != null);
        ImageView card = shown(SwordResultDialog.class).findViewById(R.id.result);
        // The revealed card is the fail picture, matching Ulfius's fail vote.
        assertEquals(R.drawable.img_card_renwu_no, shadowOf(card.getDrawable()).getCreatedFromResId());
        // The cut card was turned over: the task succeeds.
        waitFor(() -> shown(TaskResultDialog.class) != null);
        // Two members played one fail card; once the cut card is turned over, none is against,
        // hence 0 against.
        assertTrue(AppDriver.shows(shown(TaskResultDialog.class).getWindow().getDecorView(), "Task succeeded, 0 against"));
    }

    @Test
    public void theGoddessShowsTheCheckedPlayersSideToHerHolder() throws Exception {
        // A fixed room id; the six players join it in order and take seats 0 to 5.
        String gId = "61";
        List<String> players = new ArrayList<>();
        String[] names = {"Igraine", "Ywain", "Lucan", "Bedwyr", "Caradoc", "Geraint"};
        for (int i = 0; i < names.length; i++) {
            players.add(SysApi.signUp(AppDriver.server(), "+86", "1390000132" + i, names[i]).get("uId").getAsString());
            AppDriver.call("g/join", "gId", gId, "uId", players.get(i));
            // Every player except the first readies; player 0 sets the room size and starts the
            // game.
            if (i > 0) AppDriver.call("g/ready", "gId", gId, "uId", players.get(i));
        }
        // Seven seats: the six joined players plus the user.
        AppDriver.call("g/setgameplayer", "gId", gId, "uId", players.get(0), "setNum", "7");
        // The user takes the last seat, whose player holds the goddess at the start.
        GameActivity game = GameDriver.enterRoom(signIn(), "Igraine");
        readyUp(game);
        AppDriver.call("g/start", "gId", gId, "uId", players.get(0));
        // Two rounds: each captain takes themself and the next seat, everyone agrees and the task succeeds.
        for (int round = 0; round < 2; round++) {
            String captain = players.get(round);
            // Round 0 sends seats 0 and 1, and round 1 sends seats 1 and 2. The user in seat 6 is
            // never on a team, so no task dialog comes up for them.
            AppDriver.call("g/tmsubmit", "gId", gId, "uId", captain, "seqIds", round + "," + (round + 1));
            AppDriver.call("g/tmconfirm", "gId", gId, "uId", captain);
            waitFor(() -> shown(VoteDialog.class) != null);
            AppDriver.tap(shown(VoteDialog.class).findViewById(R.id.agree_btn));
            // All six joined players approve; the user's vote was the tap just before.
            for (String p : players) AppDriver.call("g/tmvote", "gId", gId, "uId", p, "vote", "1");
            waitForStatus(gId, GameConfig.GameStatus.EXCUTE_TASK);
            // Both members vote 2, which the round's comment above counts as success.
            AppDriver.call("g/tkvote", "gId", gId, "uId", captain, "vote", "2");
            AppDriver.call("g/tkvote", "gId", gId, "uId", players.get(round + 1), "vote", "2");
            // After the first success the game returns to MAKE_TEAM for round two; after the
            // second it moves to the goddess check.
            waitForStatus(gId, round == 0 ? GameConfig.GameStatus.MAKE_TEAM : GameConfig.GameStatus.GODNESS_CHECK);
        }

        // The goddess prompt arrives as a ToastView dialog, and tapping its window clears it
        // before the seat is tapped.
        waitFor(() -> shown(ToastView.class) != null);
        AppDriver.tap(shown(ToastView.class).getWindow().getDecorView());
        // Ywain, in seat 1, is loyal.
        AppDriver.tap(seatOf(game, "Ywain"));

        ImageView card = operation(game).mBinding.centerCard;
        // The check's answer is the big role picture in the operation panel's centre card.
        waitFor(() -> card.getDrawable() != null
                && shadowOf(card.getDrawable()).getCreatedFromResId() == Role.getBigRoleRid(9));
    }

    @Test
    public void theCaptainGivesTheSwordOnlyToAnotherMemberOfTheTeam() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001341", "Bleoberis").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900001342", "Blamore").get("uId").getAsString();
        String gId = AppDriver.call("z/create", "uId", host, "mode", "1", "zType", "1").get("gId").getAsString();
        AppDriver.call("g/join", "gId", gId, "uId", host);
        AppDriver.call("g/join", "gId", gId, "uId", other);
        GameActivity game = GameDriver.enterRoom(signIn(), "Bleoberis");
        // Waits until the user has a seat before the others leave.
        waitFor(() -> seatOf(game, ME) != null);
        // The two leave and come back, so the user holds the first seat and the room, and captains the first round.
        String me = AccountManager.getInst().getUId();
        // All leave, then all join, then all ready. This leaves the user in seat 0 holding the
        // room, Bleoberis in seat 1 and Blamore in seat 2.
        for (String uId : new String[] {host, other}) AppDriver.call("g/leave", "gId", gId, "uId", uId);
        for (String uId : new String[] {host, other}) AppDriver.call("g/join", "gId", gId, "uId", uId);
        for (String uId : new String[] {host, other}) AppDriver.call("g/ready", "gId", gId, "uId", uId);
        // The user starts the game as the room's holder.
        AppDriver.call("g/start", "gId", gId, "uId", me);
        // A team of seats 0 and 1, the user and Bleoberis, with Blamore left off it.
        AppDriver.call("g/tmsubmit", "gId", gId, "uId", me, "seqIds", "0,1");
        // In this room a submitted team moves the game to MAKE_SWORD, where seat taps pick the
        // sword's holder.
        waitFor(() -> operation(game).mBinding.getData().getGame().status == GameConfig.GameStatus.MAKE_SWORD);

        AppDriver.tap(seatOf(game, ME));
        assertEquals("不能把圣剑授予自己", ShadowToast.getTextOfLatestToast());
        // Blamore is off the team, so this tap is refused as well.
        AppDriver.tap(seatOf(game, "Blamore"));
        assertEquals("只能把圣剑授予本轮队员", ShadowToast.getTextOfLatestToast());
    }

    private static android.app.Activity signIn() throws Exception {
        return GameDriver.signIn(PHONE, ME);
    }
}
