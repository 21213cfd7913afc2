/*
 * Checks what the game room and the room list show from the server's own answers, and that taps
 * there reach the server. Each test signs up its own host, puts it into a fixed game id with
 * AppDriver.call, signs in as Perceval and enters that room through GameDriver, then waits with
 * waitFor until either the views or the server's recorded state match. Server state is read back
 * through AppDriver.call (u/profile, fl/followlist, g/status) or directly from
 * AppDriver.server().state, so each check covers the whole trip from tap to server. uId() reads
 * the signed-in user's id and so holds only after signIn.
 */
package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.failThreeTasks;
import static cn.peldarel.avalon.game.GameDriver.operation;
import static cn.peldarel.avalon.game.GameDriver.seatOf;
import static cn.peldarel.avalon.game.GameDriver.seated;
import static cn.peldarel.avalon.game.GameDriver.shown;
import static cn.peldarel.avalon.game.GameDriver.startGame;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.GiftTableDialogBinding;
import cn.peldarel.avalon.game.view.GameResultDialog;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.MyGradeInstructionActivity;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** What the game room shows from the server's own answers: gift batches and the pack, the room list's game info, bullets, the result's follow and the user card. */
@RunWith(RobolectricTestRunner.class)
public class RoomAnswersTest {
    /**
     * The user's phone number for every test here, so each test signs in as the same account.
     */
    private static final String PHONE = "13900001401";
    private static final String ME = "Perceval";

    @Test
    public void aBatchOfFiveGiftsIsSentAndPaidFor() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001411", "Brangaine").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "71", "uId", host);
        GameActivity game = enterRoom("Brangaine");
        // seated lists the seated nicknames in seat order: the host, who joined first, then the
        // user.
        waitFor(() -> seated(game).equals(List.of("Brangaine", ME)));
        // The coin count the app holds before the gift, to compare with the server's count
        // afterwards.
        long coins = AccountManager.getInst().getUser().getUserAsset().getCoinNum();

        AppDriver.tap(game.mBinding.postLayout.gift);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The panel's binding is found from one of its views, its send button.
        GiftTableDialogBinding gifts = DataBindingUtil.findBinding(panel.findViewById(R.id.btn));
        // The gift pages fill in from the server, so the test waits until Cake shows before
        // tapping it.
        waitFor(() -> AppDriver.shows(panel, "Cake"));
        AppDriver.tapText(gifts.viewPager, "Cake 10魅力");
        AppDriver.tapText(gifts.horizontalBatch, "5");
        // The recipients are listed by seat number: Brangaine, the host, has the first seat.
        AppDriver.tapText(gifts.userList, "1");
        AppDriver.tap(gifts.btn);

        View lane = game.findViewById(R.id.small_gift_view);
        waitFor(() -> AppDriver.shows(lane, ME + " sent Cake x5 to Brangaine"));
        // Five Cakes at ten each cost 50 coins; the check reads the server's profile, not the
        // app's copy.
        assertEquals(coins - 50, AppDriver.call("u/profile", "uId", uId()).getAsJsonObject("user").getAsJsonObject("userAsset").get("coinNum").getAsLong());
    }

    @Test
    public void theGiftPanelHasTheUsersPack() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001421", "Lynette").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "72", "uId", host);
        GameActivity game = enterRoom("Lynette");
        waitFor(() -> seated(game).equals(List.of("Lynette", ME)));

        AppDriver.tap(game.mBinding.postLayout.gift);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewPager pages = panel.findViewById(R.id.view_pager);
        // The panel has four pages once loaded; the pack is the last, index 3.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        AppDriver.tap(panel.findViewById(R.id.gift_pack));

        waitFor(() -> pages.getCurrentItem() == 3);
    }

    @Test
    public void aStartedGamesRowInTheRoomListTellsItsRound() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001431", "Isolde").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900001432", "Mark").get("uId").getAsString();
        // The game is started by server calls between Isolde and Mark; the user only signs in and
        // stays on the main screen.
        startGame("73", host, other);
        Activity main = signIn();

        RecyclerView list = main.findViewById(R.id.rec_recyclerview);
        View row = AppDriver.rowShowing(list, "Isolde");
        // The row is found by the host's nickname; the round text may arrive after the row, hence
        // the wait.
        waitFor(() -> AppDriver.shows(row, "第1轮进行中"));
    }

    @Test
    public void thePlayersBulletComesBackToTheRoomsLane() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001441", "Enide").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "74", "uId", host);
        GameActivity game = enterRoom("Enide");
        waitFor(() -> seated(game).equals(List.of("Enide", ME)));

        // Tapping the content area opens the post input; the text is then set straight on its
        // EditText rather than typed.
        AppDriver.tap(game.mBinding.postLayout.contentArea);
        ((EditText) game.mBinding.post.findViewById(R.id.edit_text)).setText("For the Grail!");
        AppDriver.tap(game.mBinding.post.findViewById(R.id.sendmsg));

        // The bullet shows only after it comes back into the room's lane, so the wait covers the
        // round trip.
        waitFor(() -> AppDriver.shows(game.mBinding.bulletContainer, "For the Grail!"));
    }

    @Test
    public void theResultsFollowAddsAFollow() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001451", "Dinadan").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900001452", "Sagramore").get("uId").getAsString();
        startGame("75", host, other);
        GameActivity game = enterRoom("Dinadan");
        waitFor(() -> operation(game).mBinding.getData() != null);
        failThreeTasks("75", host, other);
        waitFor(() -> shown(GameResultDialog.class) != null);
        RecyclerView players = shown(GameResultDialog.class).findViewById(R.id.user_recyclerwview);
        // The rows show portraits, not names: Sagramore's row is found by the list's data.
        List<?> items = ((BaseQuickAdapter<?, ?>) players.getAdapter()).getData();
        // position stays -1 if no result row is Sagramore's, and the wait below then never finds a
        // view.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if ("Sagramore".equals(((GameResultDialog.ResultItem) items.get(i)).getUser().getUserBase().nickName)) position = i;
        }
        // The value is copied into a final local so the lambda below can use it.
        int sagramore = position;
        // The layout manager returns a view only for laid-out rows, so the test waits before
        // reading it.
        waitFor(() -> players.getLayoutManager().findViewByPosition(sagramore) != null);
        View row = players.getLayoutManager().findViewByPosition(sagramore);

        AppDriver.tap(row.findViewById(R.id.user_attention));

        // AppDriver.call throws checked exceptions, which the wait's lambda cannot pass on, so
        // they fail the test as an AssertionError.
        waitFor(() -> {
            try {
                return AppDriver.call("fl/followlist", "uId", uId()).toString().contains("Sagramore");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPlayersCardReportsAndBlacksThem() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001461", "Meleagant").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "76", "uId", host);
        GameActivity game = enterRoom("Meleagant");
        waitFor(() -> seated(game).equals(List.of("Meleagant", ME)));

        AppDriver.tap(seatOf(game, "Meleagant"));
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> AppDriver.shows(card, "Meleagant"));
        AppDriver.tapText(card, "举报");
        // Choosing 举报挂机 files the report; the server records it with option 1.
        AppDriver.tapRowText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报挂机");
        Collection<Map<String, String>> reports = (Collection<Map<String, String>>) AppDriver.server().state.get("reports");
        // A report counts only if it names the host as the reported user and the user as reporter,
        // with option 1.
        waitFor(() -> reports.stream().anyMatch(r -> host.equals(r.get("yUId")) && "1".equals(r.get("option")) && uId().equals(r.get("uId"))));

        AppDriver.tapText(card, "拉黑");
        Collection<String> blacks = (Collection<String>) AppDriver.server().state.get("blacks");
        // The server stores each block as the blocker's id, >, then the blocked id; the toast 已拉黑
        // must show as well.
        waitFor(() -> blacks.contains(uId() + ">" + host) && ShadowToast.showedToast("已拉黑"));
    }

    @Test
    public void aPlayersCardPortraitOpensTheirBigPicture() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001481", "Elaine").get("uId").getAsString();
        // AppDriver.picture writes a red PNG and gives its path as the file parameter; the bytes
        // are uploaded base64 to s/uppic and the returned picKey becomes Elaine's portrait.
        byte[] png = Files.readAllBytes(Paths.get(AppDriver.picture("elaine.png", Color.RED).getQueryParameter("file")));
        String key = AppDriver.call("s/uppic", "uId", host, "picFile", Base64.getEncoder().encodeToString(png)).get("picKey").getAsString();
        AppDriver.call("u/update", "uId", host, "portraitKey", key);
        AppDriver.call("g/join", "gId", "78", "uId", host);
        GameActivity game = enterRoom("Elaine");
        waitFor(() -> seated(game).equals(List.of("Elaine", ME)));

        AppDriver.tap(seatOf(game, "Elaine"));
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ImageView portrait = card.findViewById(R.id.portrait);
        waitFor(() -> portrait.getDrawable() != null); // the profile's portrait, which the seat's user lacks
        AppDriver.tap(portrait);
        int pixel = AppDriver.bigPicturePixel(game); // the big style ("!ubig") of Elaine's own picture
        // The big picture's pixel must be nearly pure red, within a small margin, to show it came
        // from Elaine's own upload.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
    }

    @Test
    public void ownCardShowsTheGradesAndOpensTheGradePage() throws Exception {
        JsonObject giver = SysApi.signUp(AppDriver.server(), "+86", "13900001471", "Morgause");
        giver.addProperty("coinNum", 1000);
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001472", "Lot").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "77", "uId", host);
        // The user signs in before the gifts because uId() needs a signed-in user to name the
        // receiver.
        Activity main = signIn();
        // a Ring (100 charm) and five Swords (20 experience each): charm and fight grade 1
        AppDriver.call("im/sgift", "uId", giver.get("uId").getAsString(), "yUId", uId(), "giftId", "3", "giftNum", "1");
        AppDriver.call("im/sgift", "uId", giver.get("uId").getAsString(), "yUId", uId(), "giftId", "11", "giftNum", "5");
        // The room is entered from the same main activity instead of signing in again.
        GameActivity game = GameDriver.enterRoom(main, "Lot");
        waitFor(() -> seated(game).equals(List.of("Lot", ME)));

        AppDriver.tap(seatOf(game, ME));
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The grade labels appear once the card's profile loads, so both are awaited before the
        // tap.
        waitFor(() -> AppDriver.find(card, "魅力") != null && AppDriver.find(card, "战斗") != null);
        AppDriver.tapText(card, "魅力");

        // AppDriver.follow returns the activity the tap on 魅力 started.
        Activity grades = AppDriver.follow(game);
        assertTrue(grades instanceof MyGradeInstructionActivity);
        // The grade page shows a charm of 100, from the single Ring gift.
        waitFor(() -> AppDriver.shows(grades.findViewById(R.id.view_pager), "魅力值：100"));
    }

    private static String uId() {
        // The signed-in user's id from AccountManager; before signIn there is no user to read.
        return AccountManager.getInst().getUser().getUserBase().uId;
    }

    private static Activity signIn() throws Exception {
        return GameDriver.signIn(PHONE, ME);
    }

    private static GameActivity enterRoom(String playerInRoom) throws Exception {
        // Signs in, then enters from the main activity the room where playerInRoom sits.
        return GameDriver.enterRoom(signIn(), playerInRoom);
    }
}
