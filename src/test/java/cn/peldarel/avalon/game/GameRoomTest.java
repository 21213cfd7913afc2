/*
 * Covers the game room's main flow: joining from the game tab's room list, seating, readying, the
 * captain's team vote, the task, gifts, the lucky wheel, quick match and password rooms. Every
 * test creates its players and rooms on the server first and drives the other players' moves
 * through AppDriver.call. Only ME, the signed-in user, acts through the UI. Waits poll the seats
 * or the latest dialog until the server's pushes have reached the screen. Because GameRouter drops
 * a join within 1.5 s of the previous one, any test that joins twice advances both the looper
 * clock and real time in between.
 */
package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.scrolledTo;
import static cn.peldarel.avalon.game.GameDriver.seated;
import static cn.peldarel.avalon.game.GameDriver.shown;
import static cn.peldarel.avalon.game.GameDriver.tapItemShowing;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.HitGift;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.game.view.MakeTeamResultDialog;
import cn.peldarel.avalon.game.view.TaskExcuteDialog;
import cn.peldarel.avalon.game.view.TaskResultDialog;
import cn.peldarel.avalon.game.view.VoteDialog;
import cn.peldarel.avalon.wheel.NormalWheel;
import cn.peldarel.avalon.wheel.WheelDialog;
import cn.peldarel.avalon.wheel.WheelDrawDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** The game room: joined from the game tab's room list, its seats, and the game's phases as the players act. */
@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {
    private static final String PHONE = "13900000102";
    private static final String ME = "Lancelot";

    @Test
    public void joiningARoomFromTheGameTabFillsItsSeats() throws Exception {
        // Only the host is seated on the server, so after ME joins, the seats list the host first
        // and ME second.
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000101", "Morgana").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "21", "uId", host);

        GameActivity game = enterRoom("Morgana");

        // The seats must equal this list in this order: the host's seat comes before the seat ME
        // takes on joining.
        waitFor(() -> seated(game).equals(List.of("Morgana", ME)));
    }

    @Test
    public void readyingLetsTheHostStartAndTheCaptainsTeamComesToTheVote() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000111", "Mordred").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000112", "Oberon").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "22", "uId", host);
        AppDriver.call("g/join", "gId", "22", "uId", other);
        // Oberon readies on the server, while ME readies through the UI in readyUp, so every
        // non-host player is ready before the host starts.
        AppDriver.call("g/ready", "gId", "22", "uId", other);
        GameActivity game = enterRoom("Mordred");
        GameDriver.readyUp(game);
        // The start call is checked through the errno the server returns, which must be 200.
        assertEquals(200, AppDriver.call("g/start", "gId", "22", "uId", host).getAsJsonObject("error").get("errno").getAsInt());
        // The seats follow join order: 0 is Mordred, 1 is Oberon, 2 is ME. So "0,2" picks Mordred
        // and ME, which is the pair the vote dialog should list.
        AppDriver.call("g/tmsubmit", "gId", "22", "uId", host, "seqIds", "0,2");
        AppDriver.call("g/tmconfirm", "gId", "22", "uId", host);

        // The dialog must also be showing, not just the latest one created.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VoteDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog vote = ShadowDialog.getLatestDialog();
        // The vote title carries the team size: 2, for the two seats picked above.
        assertTrue(AppDriver.shows(vote.getWindow().getDecorView(), "发车投票（2人）"));
        assertEquals(List.of("Mordred", ME), nickNames(((RecyclerView) vote.findViewById(R.id.members)).getAdapter()));
    }

    @Test
    public void aTeamMemberVotesAndDoesTheTaskAndSeesEachResult() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000151", "Ector").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "25", "uId", host);
        GameActivity game = enterRoom("Ector");
        GameDriver.readyUp(game);
        AppDriver.call("g/start", "gId", "25", "uId", host);
        // Seat 1 is ME, since the host holds seat 0, so ME alone makes up the team that later does
        // the task.
        AppDriver.call("g/tmsubmit", "gId", "25", "uId", host, "seqIds", "1");
        AppDriver.call("g/tmconfirm", "gId", "25", "uId", host);

        waitFor(() -> shown(VoteDialog.class) != null);
        AppDriver.tap(shown(VoteDialog.class).findViewById(R.id.agree_btn));
        // The host votes on the server after ME's tap, so both votes are in and the team can be
        // approved.
        AppDriver.call("g/tmvote", "gId", "25", "uId", host, "vote", "1");
        waitFor(() -> shown(MakeTeamResultDialog.class) != null);
        assertTrue(AppDriver.shows(shown(MakeTeamResultDialog.class).getWindow().getDecorView(), "Team approved"));

        waitFor(() -> shown(TaskExcuteDialog.class) != null);
        // ME is the only team member, so ME's yes is the task's only vote, which the result then
        // reports as 0 against.
        AppDriver.tap(shown(TaskExcuteDialog.class).findViewById(R.id.yes));
        waitFor(() -> shown(TaskResultDialog.class) != null);
        assertTrue(AppDriver.shows(shown(TaskResultDialog.class).getWindow().getDecorView(), "Task succeeded, 0 against"));
    }

    @Test
    public void aGiftSentInTheRoomShowsInItsMessages() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000121", "Tristan").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "23", "uId", host);
        GameActivity game = enterRoom("Tristan");
        waitFor(() -> seated(game).equals(List.of("Tristan", ME)));

        AppDriver.tap(game.mBinding.postLayout.gift);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> AppDriver.shows(panel, "Cake") && AppDriver.shows(panel, "1"));
        tapItemShowing(panel, "Cake");
        // The recipients are listed by seat number: Tristan, the host, has the first seat.
        tapItemShowing(panel, "1");
        AppDriver.tap(panel.findViewById(R.id.btn));

        // The room's message line names sender, gift, count and recipient.
        View gifts = game.findViewById(R.id.small_gift_view);
        waitFor(() -> AppDriver.shows(gifts, ME + " sent Cake x1 to Tristan"));

    }

    @Test
    public void theGiftPanelsPackTabTurnsToTheBag() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000171", "Kay").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "28", "uId", host);
        GameActivity game = enterRoom("Kay");
        waitFor(() -> seated(game).equals(List.of("Kay", ME)));

        AppDriver.tap(game.mBinding.postLayout.gift);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> AppDriver.shows(panel, "Cake"));
        // The coin balance stands apart from the batch row beside it.
        assertTrue(panel.findViewById(R.id.coin_num).getRight() < panel.findViewById(R.id.horizontal_batch).getLeft());
        AppDriver.tap(panel.findViewById(R.id.gift_pack));

        ViewPager pages = panel.findViewById(R.id.view_pager);
        // The pack tab moves the pager to the page at index 3.
        assertEquals(3, pages.getCurrentItem());
        // The coin balance is hidden on the bag's page.
        assertTrue(!panel.findViewById(R.id.coin_num).isShown());
    }

    @Test
    public void theWheelsPrizeShowsInTheDrawDialog() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000131", "Gawain").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "24", "uId", host);
        GameActivity game = enterRoom("Gawain");
        waitFor(() -> seated(game).equals(List.of("Gawain", ME)));

        waitFor(game.mBinding.postLayout.wheel::isShown);
        AppDriver.tap(game.mBinding.postLayout.wheel);
        NormalWheel wheel = ((WheelDialog) ShadowDialog.getLatestDialog()).mBinding.luckyWheel;
        // The spin is started only after the first wheel slot has its data, so the wheel is fully
        // loaded when it spins.
        waitFor(() -> wheel.mBinding.btn0.getData() != null);
        AppDriver.tap(scrolledTo(wheel.mBinding.start));

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelDrawDialog);
        List<?> prizes = ((BaseQuickAdapter<?, ?>) ((WheelDrawDialog) ShadowDialog.getLatestDialog()).mBinding.list.getAdapter()).getData();
        assertEquals(1, prizes.size());
        assertEquals("Rose", ((HitGift) prizes.get(0)).getGift().getName());
        assertEquals(1, ((HitGift) prizes.get(0)).getGiftNum());

    }

    @Test
    public void quickMatchMovesToTheFullestOpenRoom() throws Exception {
        // Room 26 will hold the host alone and room 27 two players, which makes 27 the fullest
        // open room.
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000161", "Pellinore").get("uId").getAsString();
        String a = SysApi.signUp(AppDriver.server(), "+86", "13900000162", "Dagonet").get("uId").getAsString();
        String b = SysApi.signUp(AppDriver.server(), "+86", "13900000163", "Safir").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "26", "uId", host);
        AppDriver.call("g/join", "gId", "27", "uId", a);
        AppDriver.call("g/join", "gId", "27", "uId", b);
        GameActivity game = enterRoom("Pellinore");
        waitFor(() -> seated(game).equals(List.of("Pellinore", ME)));
        // A join within 1.5 s of the last one is dropped (GameRouter's debounce).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1500);

        // The change-room control in the header is the quick match entry.
        AppDriver.tap(game.mBinding.header.llChangeRoom);

        // The quick match starts a new GameActivity, which follow returns.
        GameActivity next = GameDriver.follow(game);
        // In the new room, the two players already seated come first and ME last.
        waitFor(() -> seated(next).equals(List.of("Dagonet", "Safir", ME)));
    }

    @Test
    public void aPasswordRoomLetsInOnlyWithItsPassword() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000141", "Elaine").get("uId").getAsString();
        // Creates a room protected by the password 1234 and reads back the gId the server assigns
        // to it.
        String gId = AppDriver.call("z/create", "uId", host, "mode", "1", "zType", "0", "password", "1234").get("gId").getAsString();
        AppDriver.call("g/join", "gId", gId, "uId", host, "password", "1234");
        Activity main = signIn();

        // 1235 is off by one digit from the room's password, so the join is refused with a toast.
        enterPassword(main, "Elaine", 1, 2, 3, 5);
        waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // A join within 1.5 s of the last one is dropped (GameRouter's debounce): the user tries again later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1500);
        // The correct digits on the second try, made after the debounce window has passed.
        enterPassword(main, "Elaine", 1, 2, 3, 4);

        GameActivity game = GameDriver.follow(main);
        waitFor(() -> seated(game).equals(List.of("Elaine", ME)));
    }

    /** Taps the room list's entry of the player named and types the digits on the password dialog's keypad. */
    private static void enterPassword(Activity main, String playerInRoom, int... digits) throws Exception {
        RecyclerView list = main.findViewById(R.id.rec_recyclerview);
        waitFor(() -> AppDriver.shows(list, playerInRoom));
        GameDriver.tapRowShowing(list, playerInRoom);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> keypad = dialog.findViewById(R.id.selector);
        // The keypad lists the digits 1 to 9 first.
        for (int digit : digits) AppDriver.tapRow(keypad, digit - 1);
        AppDriver.tap(dialog.findViewById(R.id.btn));
        // Idling lets the join request and its reply run before the caller checks the outcome.
        AppDriver.idle();
    }

    /**
     * Casts every adapter item to User and reads its base nickname, keeping the adapter's order.
     */
    private static List<String> nickNames(RecyclerView.Adapter<?> adapter) {
        List<String> names = new ArrayList<>();
        for (Object u : ((BaseQuickAdapter<?, ?>) adapter).getData()) names.add(((User) u).getUserBase().nickName);
        return names;
    }

    private static Activity signIn() throws Exception {
        return GameDriver.signIn(PHONE, ME);
    }

    private static GameActivity enterRoom(String playerInRoom) throws Exception {
        // Signs in as ME and enters the room that lists the named player.
        return GameDriver.enterRoom(signIn(), playerInRoom);
    }
}
