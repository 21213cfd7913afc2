/*
 * Runs the game room's side features in the app under Robolectric, acting as the one user ME. Each
 * test first sets up users, rooms and gifts on the server with SysApi.signUp and AppDriver.call.
 * It then signs in, enters a room through enterRoom or openWheel, taps a control, and polls with
 * waitFor until the screen or the adapter data reflects that setup. The private helpers at the end
 * turn adapter data or view trees into plain lists or booleans, so the assertions compare names
 * and counts rather than views. Each test uses its own phone numbers and game id, from 31 to 36.
 */
package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.scrolledTo;
import static cn.peldarel.avalon.game.GameDriver.seatOf;
import static cn.peldarel.avalon.game.GameDriver.seated;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.cp.PartnerListFragment;
import cn.peldarel.avalon.data.CpItem;
import cn.peldarel.avalon.data.HitGift;
import cn.peldarel.avalon.databinding.DialogUserBinding;
import cn.peldarel.avalon.databinding.SubprofileFragmentBinding;
import cn.peldarel.avalon.effects.EffectsActivity;
import cn.peldarel.avalon.effects.EffectsFragment;
import cn.peldarel.avalon.profile.SubProfileFragment;
import cn.peldarel.avalon.data.UserRank;
import cn.peldarel.avalon.data.WheelLog;
import cn.peldarel.avalon.game.view.AssignGameDialog;
import cn.peldarel.avalon.giftwall.GiftwallPartyFragment;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.wheel.WheelDialog;
import cn.peldarel.avalon.wheel.WheelDrawDialog;
import cn.peldarel.avalon.wheel.WheelRankDialog;
import cn.peldarel.avalon.wheel.WheelRecordDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SysApi;

/** The game room's extras: the players' gift walls, the wheel's draw log and its winners' rank, the user's effects, quick start, a player's CP partners. */
@RunWith(RobolectricTestRunner.class)
public class GameExtrasTest {
    /**
     * The signed-in user's phone: signIn, enterRoom and openWheel all reuse it, so every test acts
     * as the same account ME.
     */
    private static final String PHONE = "13900000202";
    private static final String ME = "Bedivere";

    @Test
    public void theGiftWallButtonListsEachPlayersLitGifts() throws Exception {
        JsonObject host = SysApi.signUp(AppDriver.server(), "+86", "13900000201", "Percival");
        // Gives the host a balance of 100 coins ahead of the gift sent below, by writing onto the
        // record signUp returned rather than through a server call.
        host.addProperty("coinNum", 100);
        String hostId = host.get("uId").getAsString();
        String me = SysApi.signUp(AppDriver.server(), "+86", PHONE, ME).get("uId").getAsString();
        // Only the host joins room 31 on the server; ME arrives later through the UI, so the wait
        // below expects exactly these two players seated.
        AppDriver.call("g/join", "gId", "31", "uId", hostId);
        // The gift is sent on the server before ME enters the room, so the wall must load it from
        // the server rather than from a live room message.
        AppDriver.call("g/sgift", "gId", "31", "uId", hostId, "yUId", me, "giftId", "2", "giftNum", "1");
        GameActivity game = enterRoom("Percival");
        waitFor(() -> seated(game).contains("Percival") && seated(game).contains(ME));

        AppDriver.tap(scrolledTo(game.mBinding.giftwall));

        // findFragmentByTag gives null if no fragment carries this tag, and the mBinding access on
        // the next line would then throw.
        GiftwallPartyFragment wall = (GiftwallPartyFragment) game.getSupportFragmentManager().findFragmentByTag("GiftwallPartyFragment");
        RecyclerView list = wall.mBinding.recyclerview;
        // The catalog holds six gifts: the host's Cake lit one on my wall, none on the host's.
        waitFor(() -> rowShows(list, ME, "礼物墙 1/6") && rowShows(list, "Percival", "礼物墙 0/6"));
    }

    @Test
    public void theWheelsRecordListsTheUsersDraw() throws Exception {
        // Signs in as ME and enters a new room hosted by Galahad in game 32, with the wheel dialog
        // already open.
        WheelDialog dialog = openWheel("13900000211", "Galahad", "32");
        // One spin; the draw dialog showing up marks the draw as done before the record is opened,
        // so the record has something to list.
        AppDriver.tap(scrolledTo(dialog.mBinding.luckyWheel.mBinding.start));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelDrawDialog);

        // the record sits in the wheel's "more" menu
        AppDriver.tap(scrolledTo(dialog.mBinding.more));
        AppDriver.tap(scrolledTo(dialog.mBinding.record));

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelRecordDialog);
        RecyclerView list = ((WheelRecordDialog) ShadowDialog.getLatestDialog()).mBinding.list;
        // logs keeps only WheelLog items from the adapter, so the wait needs exactly one logged
        // draw and ignores items of any other type.
        waitFor(() -> logs(list).size() == 1);
        WheelLog log = logs(list).get(0);
        assertEquals("Lucky wheel x1", log.getTitle());
        // The single prize matches the one checked by theWheelsPrizeShowsInTheDrawDialog: one
        // Rose.
        HitGift prize = log.getGiftList().get(0);
        assertEquals("Rose", prize.getGift().getName());
        assertEquals(1, prize.getGiftNum());
    }

    @Test
    public void theWheelsRankPutsTheBiggestWinnerFirst() throws Exception {
        JsonObject big = SysApi.signUp(AppDriver.server(), "+86", "13900000221", "Gareth");
        JsonObject small = SysApi.signUp(AppDriver.server(), "+86", "13900000222", "Lamorak");
        // Both winners get a coin balance before drawing, written onto their signUp records as for
        // the host in the gift wall test.
        big.addProperty("coinNum", 100);
        small.addProperty("coinNum", 100);
        // Ten draws for Gareth, one for Lamorak.
        AppDriver.call("zg/wheel/draw", "uId", big.get("uId").getAsString(), "drawType", "2");
        AppDriver.call("zg/wheel/draw", "uId", small.get("uId").getAsString(), "drawType", "1");
        // A fresh room hosted by Agravain in game 33 gives ME a wheel whose rank covers the two
        // server-side draws above.
        WheelDialog dialog = openWheel("13900000223", "Agravain", "33");

        AppDriver.tap(scrolledTo(dialog.mBinding.rank));

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelRankDialog);
        WheelRankDialog rank = (WheelRankDialog) ShadowDialog.getLatestDialog();
        // Lamorak, the smaller winner, is waited for so that the whole list has loaded before its
        // order is read.
        waitFor(() -> ranked(rank).contains("Lamorak"));
        List<String> names = ranked(rank);
        assertEquals("Gareth", names.get(0));
        // Ranks count from 1: the first entry of the left adapter carries rank 1.
        assertEquals(1, rank.mLeftAdapter.getData().get(0).getRankNo());
    }

    @Test
    public void anEffectPutInUseFromThePersonalTabShowsAsInUse() throws Exception {
        Activity main = signIn();
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        AppDriver.idle();
        // The profile fragment's binding is recovered from its root view, so the effects control
        // can be tapped through the generated field.
        SubprofileFragmentBinding profile = DataBindingUtil.getBinding(GameDriver.fragment((FragmentActivity) main, SubProfileFragment.class).getView());
        AppDriver.tap(profile.effects);
        // follow returns the activity that the tap started from main, here the effects screen.
        EffectsActivity effects = (EffectsActivity) AppDriver.follow(main);
        View portraits = GameDriver.fragment(effects, EffectsFragment.class).getView();
        RecyclerView list = portraits.findViewById(R.id.recylerview);
        waitFor(() -> AppDriver.shows(list, "Star frame"));
        // The tabs stand in one line each, the last one too.
        android.widget.RadioButton car = effects.findViewById(R.id.radio_car);
        assertEquals("Car", car.getText().toString());
        // A line count of 1 means the last tab's label did not wrap.
        assertEquals(1, car.getLineCount());

        GameDriver.tapRowShowing(list, "Star frame");
        AppDriver.idle();
        // firstButton takes the first Button found in a depth-first walk of the portraits page;
        // after the row tap that button should read 使用.
        Button set = firstButton(portraits);
        assertEquals("使用", set.getText().toString());
        AppDriver.tap(set);

        // The same Button instance is polled, so its label has to change in place; a replaced view
        // would never pass this wait.
        waitFor(() -> "使用中".equals(set.getText().toString()));
        String me = AccountManager.getInst().getUser().getUserBase().uId;
        // Cross-checks the server's own list: index 1 of portraitList should be the frame just put
        // in use, so the label on screen matches the stored state.
        JsonObject inUse = AppDriver.call("effects/mylist", "uId", me, "from", "0").getAsJsonObject("portraitList").getAsJsonArray("list").get(1).getAsJsonObject();
        assertEquals("Star frame", inUse.get("name").getAsString());
        assertEquals(1, inUse.get("status").getAsInt());
    }

    @Test
    public void quickStartOffersTheFullestOpenRoomAndMovesThere() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000231", "Kay").get("uId").getAsString();
        // Room 34 holds the host alone, while room 35 gets three players in the loop below, which
        // makes 35 the fullest open room.
        AppDriver.call("g/join", "gId", "34", "uId", host);
        for (String[] player : new String[][]{{"13900000232", "Lucan"}, {"13900000233", "Bors"}, {"13900000234", "Lionel"}}) {
            AppDriver.call("g/join", "gId", "35", "uId", SysApi.signUp(AppDriver.server(), "+86", player[0], player[1]).get("uId").getAsString());
        }
        GameActivity game = enterRoom("Kay");
        // The quick start button must be shown as well as the seats, since it is tapped right
        // after.
        waitFor(() -> seated(game).contains("Kay") && seated(game).contains(ME) && game.mBinding.assignGameBtn.isShown());

        AppDriver.tap(scrolledTo(game.mBinding.assignGameBtn));

        waitFor(() -> game.getSupportFragmentManager().findFragmentByTag("AssignGameDialog") != null);
        AssignGameDialog offer = (AssignGameDialog) game.getSupportFragmentManager().findFragmentByTag("AssignGameDialog");
        // The offer names room 35, the three-player room, over the host's one-player room 34.
        assertEquals(35, offer.getMData().getGId());
        // A join within 1.5 s of the last one is dropped (GameRouter's debounce): the user takes the offer later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1500);
        AppDriver.tap(offer.mBinding.confirmBtn);
        // After the move, the seats hold room 35's three players plus ME.
        waitFor(() -> seated(game).contains("Lucan") && seated(game).contains("Bors") && seated(game).contains("Lionel") && seated(game).contains(ME));
    }

    @Test
    public void aPlayersCardListsTheirCpPartners() throws Exception {
        JsonObject host = SysApi.signUp(AppDriver.server(), "+86", "13900000241", "Ywain");
        host.addProperty("coinNum", 100);
        String hostId = host.get("uId").getAsString();
        String dinadan = SysApi.signUp(AppDriver.server(), "+86", "13900000242", "Dinadan").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "36", "uId", hostId);
        // A Heart, the CP gift, from the host to Dinadan makes them partners.
        AppDriver.call("g/sgift", "gId", "36", "uId", hostId, "yUId", dinadan, "giftId", "21", "giftNum", "1");
        GameActivity game = enterRoom("Ywain");
        waitFor(() -> seated(game).contains("Ywain") && seated(game).contains(ME));
        // Waiting for a non-zero width makes sure the seat has been laid out before it is tapped.
        waitFor(() -> seatOf(game, "Ywain") != null && seatOf(game, "Ywain").getWidth() > 0);

        AppDriver.tap(seatOf(game, "Ywain"));
        // The user card is taken as the latest dialog right after the tap, with no wait.
        Dialog card = ShadowDialog.getLatestDialog();
        // findBinding searches from the nickname view up to the root of its binding, which gives
        // the whole card's binding.
        DialogUserBinding binding = DataBindingUtil.findBinding(card.findViewById(R.id.nickname));
        // the strip: the pair's days since their first CP gift, counted from 1
        waitFor(() -> AppDriver.shows(binding.cp.getRoot(), "已相伴 1 天"));
        AppDriver.tap(binding.cp.getRoot());

        PartnerListFragment partners = (PartnerListFragment) game.getSupportFragmentManager().findFragmentByTag("PartnerListFragment");
        // The list must equal exactly one name, so any extra partner or duplicate row fails the
        // wait.
        waitFor(() -> partnerNames(partners).equals(List.of("Dinadan")));
        View row = AppDriver.rowShowing(partners.mBinding.recyclerView, "Dinadan");
        assertTrue(AppDriver.shows(row, "已相伴 1 天"));
    }

    /**
     * Casts every adapter item to CpItem; an item of any other type throws ClassCastException.
     */
    private static List<String> partnerNames(PartnerListFragment partners) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) partners.mBinding.recyclerView.getAdapter()).getData()) {
            names.add(((CpItem) item).getUser().nickName);
        }
        return names;
    }

    /**
     * Pre-order depth-first search: a view that is itself a Button is returned before its children
     * are searched, and null comes back when no Button exists under root.
     */
    private static Button firstButton(View root) {
        if (root instanceof Button) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = firstButton(((ViewGroup) root).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /**
     * Names come out in adapter order, which is the order the rank dialog shows.
     */
    private static List<String> ranked(WheelRankDialog rank) {
        List<String> names = new ArrayList<>();
        for (UserRank r : rank.mLeftAdapter.getData()) names.add(r.getUserInfo().nickName);
        return names;
    }

    private static List<WheelLog> logs(RecyclerView list) {
        List<WheelLog> logs = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (o instanceof WheelLog) logs.add((WheelLog) o);
        }
        return logs;
    }

    /** Enters the room of a new host in the game gId and opens the wheel dialog from its bottom bar. */
    private static WheelDialog openWheel(String hostPhone, String hostName, String gId) throws Exception {
        return GameDriver.openWheel(PHONE, ME, hostPhone, hostName, gId);
    }

    /** Whether a row of the list shows both texts. */
    private static boolean rowShows(RecyclerView list, String a, String b) {
        // getChildCount counts only attached rows, so a row scrolled out of view is never matched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppDriver.shows(row, a) && AppDriver.shows(row, b)) return true;
        }
        return false;
    }

    private static Activity signIn() throws Exception {
        // Every test signs in with the same phone and nickname.
        return GameDriver.signIn(PHONE, ME);
    }

    private static GameActivity enterRoom(String playerInRoom) throws Exception {
        // Signs in first, then opens the room that lists the named player.
        return GameDriver.enterRoom(signIn(), playerInRoom);
    }
}
