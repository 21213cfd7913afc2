/*
 * Follows two of the game room's buttons to screens outside the room: the invite sheet to a share
 * activity, and the wheel's smelt panel to a half-page web screen. Both tests set up a host in a
 * room on the server, enter that room as Percival, tap through dialogs, and then use
 * AppDriver.follow to get the started activity and check it. The share test swaps RxJava's io
 * scheduler for the whole flow and restores it afterwards.
 */
package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.scrolledTo;
import static cn.peldarel.avalon.game.GameDriver.shown;
import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.smelt.SmeltInfoDialog;
import cn.peldarel.avalon.webview.HalfWebActivity;
import cn.peldarel.avalon.wheel.WheelDialog;
import cn.peldarel.oauth.share._ShareActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SysApi;

/**
 * Sheets the game room opens: the invite button's share sheet (ShareHelper.shareGame) and the
 * smelt panel's rule page, a half-page web page (MainRouter.halfWebview).
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomSheetsTest {

    @Test
    public void theInviteSheetHandsTheShareToQqWhichFindsItAbsent() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000171", "Bors").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "28", "uId", host);
        GameActivity game = enterRoom("Bors");
        waitFor(game.mBinding.invite::isShown);

        // The share's listener is set where the sheet's subscription runs, on an io thread, and its
        // screen reads it on start: here that screen starts at once, so the subscription runs in line.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppDriver.tap(scrolledTo(game.mBinding.invite));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        AppDriver.tap(sheet.findViewById(R.id.share_qq));

        // Tapping a share target dismisses the sheet before the share screen starts.
        assertFalse(sheet.isShowing());
        Activity share = AppDriver.follow(game);
        // The handler is reset before the assertions, so a failed check below still leaves the
        // default io scheduler for later tests.
        RxJavaPlugins.reset();
        assertTrue(share instanceof _ShareActivity);
        // The share activity is already finishing once it has started, which is how this test
        // detects that QQ is absent.
        assertTrue(share.isFinishing());
    }

    @Test
    public void theSmeltRulesOfTheWheelOpenInAHalfPage() throws Exception {
        // The rule page's address comes from server state, so the test can check that the web view
        // loaded exactly this address.
        AppDriver.server().state.put("smeltHelpUrl", "http://web.example/smelt-rules-29.html");
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000173", "Lamorak").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "29", "uId", host);
        GameActivity game = enterRoom("Lamorak");
        // The room's data must be bound before the wheel entry in the bottom bar can be waited on.
        waitFor(() -> game.mBinding.getData() != null);

        waitFor(game.mBinding.postLayout.wheel::isShown);
        AppDriver.tap(game.mBinding.postLayout.wheel);
        waitFor(() -> shown(WheelDialog.class) != null);
        WheelDialog wheel = (WheelDialog) shown(WheelDialog.class);
        waitFor(wheel.mBinding.smeltEntrance::isShown);
        AppDriver.tap(scrolledTo(wheel.mBinding.smeltEntrance));
        waitFor(() -> shown(SmeltInfoDialog.class) != null);
        SmeltInfoDialog smelt = (SmeltInfoDialog) shown(SmeltInfoDialog.class);
        // The more menu has to be opened first, because the rule entry lives inside it.
        AppDriver.tap(smelt.mBinding.btnMore);
        AppDriver.tap(smelt.mBinding.moreView.rule);

        Activity page = AppDriver.follow(game);
        assertTrue(page instanceof HalfWebActivity);
        // The shadow web view records the last URL it loaded, which is compared with the seeded
        // address.
        assertEquals("http://web.example/smelt-rules-29.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Signs in, opens the game tab and taps the room list's entry of the player named. */
    private static GameActivity enterRoom(String playerInRoom) throws Exception {
        // Percival is a separate account from the hosts Bors and Lamorak, so both tests join as a
        // guest.
        Activity main = GameDriver.signIn("13900000172", "Percival");
        // GameRouter drops a join within 1.5 s of the last one, as the other test of the class may have made
        Thread.sleep(1500);
        return GameDriver.enterRoom(main, playerInRoom);
    }
}
