/*
 * Robolectric tests that open the wheel dialog in a host's room through openWheel and follow each
 * side dialog it leads to. They check both what the dialogs show and what the server reports
 * afterwards. Coins are set on the player records returned by SysApi.signUp. Gift counts are
 * either read through the sync/packgift endpoint (packCount) or read and written directly in the
 * server's pack map (pack). Dialogs are picked up with GameDriver.shown or Robolectric's
 * ShadowDialog, views inside them with viewOf, and results the app reaches asynchronously with
 * waitFor.
 */
package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.scrolledTo;
import static cn.peldarel.avalon.game.GameDriver.openWheel;
import static cn.peldarel.avalon.game.GameDriver.seated;
import static cn.peldarel.avalon.game.GameDriver.shown;
import static cn.peldarel.avalon.game.GameDriver.tapItemShowing;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.UserHostRank;
import cn.peldarel.avalon.debrise.DebriseDialog;
import cn.peldarel.avalon.debrise.DebrisePageView;
import cn.peldarel.avalon.game.view.WheelBulletMsgView;
import cn.peldarel.avalon.skill.NobleInfoDialog;
import cn.peldarel.avalon.smelt.SmeltInfoDialog;
import cn.peldarel.avalon.wheel.WheelDialog;
import cn.peldarel.avalon.wheel.WheelRankDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** The wheel's side dialogs: the room hosts' rank and its jump to a room, debris exchange, smelting and nobles. */
@RunWith(RobolectricTestRunner.class)
public class WheelDialogsTest {
    private static final String PHONE = "13900000901";
    private static final String ME = "Gaheris";

    @Test
    public void theHostRankPutsTheRoomThatDrewMostFirstAndJumpsToARoom() throws Exception {
        String tristram = SysApi.signUp(AppDriver.server(), "+86", "13900000911", "Tristram").get("uId").getAsString();
        String palamedes = SysApi.signUp(AppDriver.server(), "+86", "13900000912", "Palamedes").get("uId").getAsString();
        JsonObject guest = SysApi.signUp(AppDriver.server(), "+86", "13900000913", "Dagonet");
        // The guest's 200 coins cover both draws, 100 and 10.
        guest.addProperty("coinNum", 200);
        AppDriver.call("g/join", "gId", "51", "uId", tristram);
        AppDriver.call("g/join", "gId", "52", "uId", palamedes);
        // A guest draws 100 coins' worth in Tristram's room, 10 in Palamedes'.
        AppDriver.call("zg/wheel/draw", "uId", guest.get("uId").getAsString(), "zId", "51", "drawType", "2");
        AppDriver.call("zg/wheel/draw", "uId", guest.get("uId").getAsString(), "zId", "52", "drawType", "1");
        // The user watches from room 53, hosted by Safir, which is neither of the ranked rooms.
        WheelDialog wheel = openWheel(PHONE, ME, "13900000914", "Safir", "53");
        // The wheel's context is the room activity, which is used at the end to see which room it
        // shows.
        GameActivity room = (GameActivity) wheel.getMContext();

        AppDriver.tap(scrolledTo(wheel.mBinding.rank));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WheelRankDialog);
        WheelRankDialog rank = (WheelRankDialog) ShadowDialog.getLatestDialog();
        AppDriver.tapText(rank.mBinding.getRoot(), "房主日榜");
        // The tab is tapped and the pager's page change is driven before the list is read.
        GameDriver.pageTurned(rank.mBinding.viewPager);

        waitFor(() -> hosts(rank).size() == 2);
        // The adapter's data is in rank order: Tristram's room, with 100 coins drawn, comes before
        // Palamedes' room with 10.
        assertEquals(List.of("Tristram", "Palamedes"), hosts(rank));
        assertEquals(100, rank.mRightAdapter.getData().get(0).getScore());
        RecyclerView list = rank.mHostRecyclerview;
        waitFor(() -> AppDriver.shows(list, "Palamedes"));
        // A join within 1.5 s of the last one is dropped (GameRouter's debounce).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1500);
        // Taps the go-to-room button in every visible row that shows Palamedes.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), "Palamedes")) AppDriver.tap(list.getChildAt(i).findViewById(R.id.rank_to_room));
        }
        // Confirms the jump in the dialog that comes up.
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        // The user goes over to Palamedes' room as a spectator.
        waitFor(() -> room.mBinding.getData() != null && room.mBinding.getData().getZroom().getGId() == 52
                && seated(room).equals(List.of("Palamedes")));
        assertEquals(1, room.mBinding.getData().getBolSpectator());
    }

    @Test
    public void debrisFromTheWheelsDrawsIsExchangedForAGift() throws Exception {
        JsonObject record = SysApi.signUp(AppDriver.server(), "+86", PHONE, ME);
        record.addProperty("coinNum", 100);
        String me = record.get("uId").getAsString();
        // Ten draws leave ten debris pieces.
        AppDriver.call("zg/wheel/draw", "uId", me, "drawType", "2");
        // Ring count before the exchange; the last assertion expects exactly one more than this.
        int rings = packCount(me, "Ring");
        WheelDialog wheel = openWheel(PHONE, ME, "13900000921", "Dinadan", "54");
        waitFor(wheel.mBinding.giftMerge::isShown);

        AppDriver.tap(scrolledTo(wheel.mBinding.giftMerge));
        waitFor(() -> shown(DebriseDialog.class) != null);
        DebriseDialog debris = (DebriseDialog) shown(DebriseDialog.class);
        // The page view is found by type within the dialog's layout.
        DebrisePageView page = viewOf(debris.mBinding.getRoot(), DebrisePageView.class);
        // The 10 pieces come from the ten draws above.
        waitFor(() -> AppDriver.shows(page, "碎片：10") && AppDriver.shows(page.getMBinding().recyclerview, "Ring"));
        assertTrue(tapItemShowing(page.getMBinding().recyclerview, "Ring"));
        AppDriver.tap(page.getMBinding().btnExchange);
        assertTrue(AppDriver.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定用 10 个碎片兑换 Ring 吗？"));
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        // All ten pieces are spent on one Ring: 10 − 10 = 0.
        waitFor(() -> AppDriver.shows(page, "碎片：0"));
        assertEquals("10 debris made Ring x1", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.content)).getText().toString());
        assertEquals(rings + 1, packCount(me, "Ring"));
    }

    @Test
    public void giftsInThePackAreSmeltedIntoADearerOne() throws Exception {
        AppDriver.server().state.put("smeltHelpUrl", "");
        // The pack holds twelve Roses (1 coin each); a Ring takes 10 coins' worth.
        Map<Integer, AtomicInteger> pack = pack(me());
        // Gifts the user already holds are removed, so the counts after the smelt start from
        // exactly twelve Roses.
        pack.clear();
        // Gift id 1 is the Rose here, twelve of them.
        pack.put(1, new AtomicInteger(12));
        WheelDialog wheel = openWheel(PHONE, ME, "13900000931", "Lucan", "55");
        waitFor(wheel.mBinding.smeltEntrance::isShown);

        AppDriver.tap(scrolledTo(wheel.mBinding.smeltEntrance));
        waitFor(() -> shown(SmeltInfoDialog.class) != null);
        SmeltInfoDialog smelt = (SmeltInfoDialog) shown(SmeltInfoDialog.class);
        waitFor(() -> AppDriver.shows(smelt.mBinding.recyclerview, "Ring"));
        assertTrue(tapItemShowing(smelt.mBinding.recyclerview, "Ring"));
        // The Ring's cost is shown in coins' worth: ten Roses at one coin each.
        assertEquals("需要 10 金币", smelt.mBinding.stuffNeeded.getText().toString());
        AppDriver.tap(smelt.mBinding.btnSmelt);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.shows(confirm, "1 个 Ring"));
        assertTrue(AppDriver.shows(confirm, "10个Rose"));
        // Confirms in the dialog that listed one Ring for ten Roses.
        AppDriver.tap(confirm.findViewById(R.id.btn_confirm));

        // Two Roses left plus the new Ring make three gifts.
        waitFor(() -> AppDriver.shows(smelt.mBinding.getRoot(), "Gifts in your pack: 3"));
        // The Ring lands under gift id 3, and 12 − 10 = 2 Roses remain.
        assertEquals(1, pack.get(3).get());
        assertEquals(2, pack.get(1).get());
    }

    @Test
    public void aNobleIsBoughtWithCoins() throws Exception {
        JsonObject record = SysApi.signUp(AppDriver.server(), "+86", PHONE, ME);
        // Starts at 100 coins. The Baron, first in the carousel, costs 30, as the balance checked
        // at the end shows.
        record.addProperty("coinNum", 100);
        NobleInfoDialog nobles = openNobles("13900000941", "Ector", "56");
        assertEquals("Baron", nobles.mBinding.getNoble().getNobleName());

        AppDriver.tap(nobles.mBinding.buy);

        // Once bought, the buy button's text turns into the remaining time.
        waitFor(() -> "30 days left".equals(nobles.mBinding.buy.getText().toString()));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // 100 − 30 = 70.
        assertEquals(70, record.get("coinNum").getAsInt());
    }

    @Test
    public void aNobleDearerThanTheCoinsLeftIsRefused() throws Exception {
        JsonObject record = SysApi.signUp(AppDriver.server(), "+86", PHONE, ME);
        record.addProperty("coinNum", 100);
        NobleInfoDialog nobles = openNobles("13900000951", "Bellangere", "57");
        // The user swipes the carousel on to the Duke (1000 coins).
        nobles.mBinding.recyclerview.scrollToPosition(1);
        waitFor(() -> "Duke".equals(nobles.mBinding.getNoble().getNobleName()));

        AppDriver.tap(nobles.mBinding.buy);

        // A price of 1000 against 100 coins is refused with a toast; the button text and the
        // balance stay as they were.
        waitFor(() -> "not enough coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Buy for 1000", nobles.mBinding.buy.getText().toString());
        assertEquals(100, record.get("coinNum").getAsInt());
    }

    /** Opens the wheel in a new host's room and its nobles page, the first noble chosen. */
    @Test
    public void theGoldenTabShowsTheGoldenWheel() throws Exception {
        WheelDialog wheel = openWheel(PHONE, ME, "13900000961", "Lamorak", "58");
        // The lucky wheel is the tab shown by default.
        assertTrue(wheel.mBinding.luckyWheel.isShown() && !wheel.mBinding.goldenWheel.isShown());

        AppDriver.tap(scrolledTo(wheel.mBinding.goldTab));

        assertTrue(wheel.mBinding.goldenWheel.isShown() && !wheel.mBinding.luckyWheel.isShown());
    }

    @Test
    public void anotherPlayersWinRunsABulletAcrossTheRoom() throws Exception {
        JsonObject host = SysApi.signUp(AppDriver.server(), "+86", "13900000971", "Percival");
        // Ten coins, enough for one draw of type 1, which the rank test counts as 10 coins' worth.
        host.addProperty("coinNum", 10);
        AppDriver.call("g/join", "gId", "59", "uId", host.get("uId").getAsString());
        GameActivity room = GameDriver.enterRoom(GameDriver.signIn(PHONE, ME), "Percival");
        GameDriver.readyUp(room);
        // The screen's frames come at the display's pace, so the bullet's 7 s run takes 7 s of the clock.
        ShadowChoreographer.setPaused(true);

        // The host draws on the server; the user sees it only through the room's bullet lane.
        AppDriver.call("zg/wheel/draw", "uId", host.get("uId").getAsString(), "drawType", "1");

        WheelBulletMsgView lane = GameDriver.operation(room).mBinding.wheelDrawBullet;
        // The root view's full area, in window coordinates starting at (0, 0).
        Rect window = new Rect(0, 0, lane.getRootView().getWidth(), lane.getRootView().getHeight());
        Rect bullet = new Rect();
        // Holds until the bullet text shows and the first bullet's visible rect lies wholly inside
        // the window.
        AppDriver.waitDrawing(lane, () -> AppDriver.shows(lane, "Percival 在幸运转盘抽中 Rose x1")
                && lane.getMBinding().bulletContainer.getChildAt(0).getGlobalVisibleRect(bullet) && window.contains(bullet));
        // The lane spans the full width of the window.
        assertEquals(window.width(), lane.getWidth());
    }

    /**
     * Returns only after the dialog's binding holds a noble, so callers can read getNoble right
     * away.
     */
    private static NobleInfoDialog openNobles(String hostPhone, String hostName, String gId) throws Exception {
        WheelDialog wheel = openWheel(PHONE, ME, hostPhone, hostName, gId);
        waitFor(wheel.mBinding.giftGzht::isShown);
        AppDriver.tap(scrolledTo(wheel.mBinding.giftGzht));
        waitFor(() -> shown(NobleInfoDialog.class) != null);
        NobleInfoDialog nobles = (NobleInfoDialog) shown(NobleInfoDialog.class);
        waitFor(() -> nobles.mBinding.getNoble() != null);
        return nobles;
    }

    /**
     * Nicknames in the adapter's order, which is the order the rank shows.
     */
    private static List<String> hosts(WheelRankDialog rank) {
        List<String> names = new ArrayList<>();
        for (UserHostRank r : rank.mRightAdapter.getData()) names.add(r.getUserInfo().nickName);
        return names;
    }

    /** How many of the gift named the user's pack holds, as the server tells the app. */
    private static int packCount(String uId, String giftName) throws Exception {
        // Returns the giftNum of the first entry whose gift name matches, or 0 when the pack has
        // none.
        for (JsonElement hit : AppDriver.call("sync/packgift", "uId", uId).getAsJsonArray("giftList")) {
            JsonObject h = hit.getAsJsonObject();
            if (giftName.equals(h.getAsJsonObject("gift").get("name").getAsString())) return h.get("giftNum").getAsInt();
        }
        return 0;
    }

    /** The user's pack in the server's state: gift id to count. */
    @SuppressWarnings("unchecked")
    public static Map<Integer, AtomicInteger> pack(String uId) throws Exception {
        // Creates the packs map in the server's state on first use, and the user's map inside it.
        // The maps returned are the ones held in that state, so the tests' writes change the
        // user's pack directly.
        Map<String, Map<Integer, AtomicInteger>> packs = (Map<String, Map<Integer, AtomicInteger>>)
                AppDriver.server().state.computeIfAbsent("packs", k -> new ConcurrentHashMap<String, Map<Integer, AtomicInteger>>());
        return packs.computeIfAbsent(uId, k -> new ConcurrentHashMap<>());
    }

    /**
     * Typed form of the depth-first search: the root first, then children in index order; returns
     * null when none matches.
     */
    private static <T extends View> T viewOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = viewOf(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static String me() throws Exception {
        // Returns the uId from the record for the class's phone.
        return SysApi.signUp(AppDriver.server(), "+86", PHONE, ME).get("uId").getAsString();
    }
}
