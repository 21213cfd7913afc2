/*
 * Robolectric tests that register players on the server through SysApi, move the game along with
 * AppDriver.call on server endpoints, and then check what the app's room screen shows. Each test
 * uses its own fixed gId. The class's user signs in through signIn, which first stores the medal
 * catalog and the status-poll interval in the server's state, and then enters the host's room with
 * GameDriver. Views inside windows and dialogs are found by walking the view tree with first, and
 * medalShown limits that search to the dialogs still on screen. Results the app reaches
 * asynchronously are awaited with waitFor before anything is asserted.
 */
package cn.peldarel.avalon.game;

import static cn.peldarel.avalon.game.GameDriver.waitFor;
import static cn.peldarel.avalon.game.GameDriver.failThreeTasks;
import static cn.peldarel.avalon.game.GameDriver.operation;
import static cn.peldarel.avalon.game.GameDriver.scrolledTo;
import static cn.peldarel.avalon.game.GameDriver.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.DialogUserBinding;
import cn.peldarel.avalon.databinding.SubprofileFragmentBinding;
import cn.peldarel.avalon.databinding.WishWeekItemBinding;
import cn.peldarel.avalon.game.view.GameResultDialog;
import cn.peldarel.avalon.game.view.UserDialog;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.medal.MedalAchieveView;
import cn.peldarel.avalon.profile.SubProfileFragment;
import cn.peldarel.avalon.wish.WishBannerView;
import cn.peldarel.avalon.wish.WishPartyListFragment;
import cn.peldarel.avalon.wish.WishWeekDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SysApi;

/**
 * The game room's extras a spectator or player meets: the players' weekly wishes (the wish banner, its list, a
 * player's wish of the week), the room's sounds at a game event, and a medal gained, shown after the
 * game's result and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomExtrasTest {
    /**
     * Phone and nickname the app signs in with; signIn and the medal test both register this same
     * phone.
     */
    private static final String PHONE = "13900001400";
    private static final String ME = "Dagonet";

    @Test
    public void theWishBannerOpensAPlayersWishOfTheWeek() throws Exception {
        // The host's record is changed in place: the wish added to it below is what the banner is
        // expected to show, and it asks for three of gift 2.
        JsonObject host = SysApi.signUp(AppDriver.server(), "+86", "13900001401", "Gawain");
        JsonObject wish = new JsonObject();
        wish.addProperty("text", "本周心愿：三个蛋糕");
        wish.addProperty("giftId", 2);
        wish.addProperty("giftNum", 3);
        host.add("wish", wish);
        JsonObject giver = SysApi.signUp(AppDriver.server(), "+86", "13900001402", "Gareth");
        // Gareth gets 100 coins so that the gift sent below can be paid for.
        giver.addProperty("coinNum", 100);
        String hostId = host.get("uId").getAsString(), giverId = giver.get("uId").getAsString();
        startGame("61", hostId, giverId);
        // One of gift 2 goes from Gareth to the host; this is the single received gift that the
        // week dialog counts later.
        AppDriver.call("g/sgift", "gId", "61", "uId", giverId, "yUId", hostId, "giftId", "2", "giftNum", "1");
        JsonObject me = SysApi.signUp(AppDriver.server(), "+86", PHONE, ME);
        // The user starts at 100 coins. The last assertion expects 90 after one cake is sent,
        // which matches the 10-coin price each level's row shows.
        me.addProperty("coinNum", 100);
        GameActivity game = GameDriver.enterRoom(signIn(), "Gawain");
        // The banner is the first WishBannerView found depth-first in the room's window.
        WishBannerView banner = (WishBannerView) first(game.getWindow().getDecorView(), WishBannerView.class);
        waitFor(() -> AppDriver.shows(banner, "本周心愿：三个蛋糕"));

        // the wish's page in the banner (its entrance holds the wish's text)
        AppDriver.tap(scrolledTo((View) AppDriver.find(banner, "本周心愿：三个蛋糕").getParent().getParent()));
        AppDriver.idle();
        // The list, and below it the week dialog, are looked up by fragment tag; a null result
        // means the tap did not open them.
        WishPartyListFragment list = (WishPartyListFragment) game.getSupportFragmentManager().findFragmentByTag("WishPartyListFragment");
        waitFor(() -> AppDriver.shows(list.mBinding.recyclerview, "Gawain"));
        GameDriver.tapItemShowing(list.mBinding.recyclerview, "Gawain");

        WishWeekDialog week = (WishWeekDialog) game.getSupportFragmentManager().findFragmentByTag("WishWeekDialog");
        // The dialog's binding is filled asynchronously, and the gift-list reads below assume it
        // is set.
        waitFor(() -> week.mBinding.getData() != null);
        assertTrue(AppDriver.shows(week.mBinding.getRoot(), "Gawain"));
        // Three cakes wished for, one received from Gareth.
        assertEquals(3, week.mBinding.getData().getGiftList().get(0).getGiftNum());
        assertEquals(1, week.mBinding.getData().getGiftList().get(0).getReceGiftNum());
        // Each level lists its wished gift: the cake, three, six and nine of them, one received.
        WishWeekItemBinding[] levels = {week.mBinding.level1, week.mBinding.level2, week.mBinding.level3};
        // Level n wants 3·n cakes, so the expected labels read 1/3, 1/6 and 1/9. The single cake
        // received counts in every level.
        for (int n = 1; n <= 3; n++) {
            WishWeekItemBinding level = levels[n - 1];
            // lit and level are new for each pass of the loop, which lets the waitFor lambda
            // capture them.
            String lit = "已点亮 1/" + 3 * n;
            waitFor(() -> AppDriver.shows(level.giftList, lit));
            assertTrue(AppDriver.shows(AppDriver.rowShowing(level.giftList, "Cake"), "10金币"));
        }
        // The levels stand one under another.
        assertTrue(levels[1].getRoot().getTop() >= levels[0].getRoot().getBottom() && levels[2].getRoot().getTop() >= levels[1].getRoot().getBottom());

        // The user sends a cake from the first level: it counts towards the wish.
        AppDriver.tap(scrolledTo(AppDriver.rowShowing(week.mBinding.level1.giftList, "Cake").findViewById(R.id.send)));
        // Two of three are now lit on level 1: the cake received from Gareth and the one just
        // sent.
        waitFor(() -> AppDriver.shows(week.mBinding.level1.giftList, "已点亮 2/3"));
        // The balance goes from 100 coins to 90: one cake at 10 coins.
        assertEquals(90, me.get("coinNum").getAsInt());
    }

    @Test
    public void anApprovedTeamPlaysTheTeamSuccessSound() throws Exception {
        // Two players are enough, because the host alone makes the team and both players approve
        // it below.
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001411", "Pelleas").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900001412", "Lionel").get("uId").getAsString();
        startGame("62", host, other);
        GameActivity game = GameDriver.enterRoom(signIn(), "Pelleas");
        waitFor(() -> operation(game).mBinding.getData() != null);
        // Holds the data extra of every MusicService start seen while waiting, in the order the
        // services were started.
        List<String> sounds = new ArrayList<>();

        // The host submits and confirms a team of seat 0, then both players vote 1, which this
        // test treats as approval.
        AppDriver.call("g/tmsubmit", "gId", "62", "uId", host, "seqIds", "0");
        AppDriver.call("g/tmconfirm", "gId", "62", "uId", host);
        AppDriver.call("g/tmvote", "gId", "62", "uId", host, "vote", "1");
        AppDriver.call("g/tmvote", "gId", "62", "uId", other, "vote", "1");

        waitFor(() -> {
            // getNextStartedService removes each intent from Robolectric's queue. Each poll
            // therefore sees only new starts, while sounds keeps the ones already taken.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                // Only intents aimed at MusicService are kept; other service starts are drained
                // and dropped.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(MusicService.class.getName())) {
                    sounds.add(i.getStringExtra("data"));
                }
            }
            return sounds.contains("music/make_team_success.wav");
        });
        // The check covers only the sounds collected up to the success sound; a fail sound started
        // after that would not be in the list.
        assertTrue(!sounds.contains("music/make_team_fail.wav"));
    }

    @Test
    public void aMedalGainedShowsOnceTheResultIsClosedAndStaysTheUsers() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900001421", "Bagdemagus").get("uId").getAsString();
        // Only the host is in room 63 beforehand.
        AppDriver.call("g/join", "gId", "63", "uId", host);
        Activity main = signIn();
        // Calling signUp again with the class's phone gives the user's record; newMedal is added
        // to it below and failThreeTasks uses its uId.
        JsonObject me = SysApi.signUp(AppDriver.server(), "+86", PHONE, ME);
        GameActivity game = GameDriver.enterRoom(main, "Bagdemagus");
        // The user takes a seat (the last, the assassin's) and plays with Bagdemagus; the game
        // hands them 常胜将军 as the evil side wins by three failed tasks.
        GameDriver.readyUp(game);
        AppDriver.call("g/start", "gId", "63", "uId", host);
        // Medal id 7 is the only entry in the catalog that signIn stored, so the popup can show
        // that entry's name and description.
        JsonArray gained = new JsonArray();
        gained.add(7);
        me.add("newMedal", gained);
        failThreeTasks("63", host, me.get("uId").getAsString());
        // The medal is expected only after the result dialog is closed, not while it is showing.
        waitFor(() -> GameDriver.shown(GameResultDialog.class) != null);

        AppDriver.tap(GameDriver.shown(GameResultDialog.class).findViewById(R.id.close));

        // The popup must appear and then go away by itself; medalShown returning null is that
        // disappearance.
        waitFor(() -> medalShown() != null);
        assertTrue(AppDriver.shows(medalShown(), "常胜将军") && AppDriver.shows(medalShown(), "赢下一局游戏"));
        waitFor(() -> medalShown() == null);
        // The user's card, from their seat in the room of the next game, counts the medal ...
        waitFor(() -> GameDriver.seatOf(game, ME) != null);
        AppDriver.tap(GameDriver.seatOf(game, ME));
        DialogUserBinding card = DataBindingUtil.findBinding(GameDriver.shown(UserDialog.class).findViewById(R.id.nickname));
        // The card's medal area is expected to show 1, for the one medal gained.
        waitFor(() -> AppDriver.find(card.clMedals, "1") != null);
        AppDriver.tap(card.close);
        // ... and, back on the main screen, the profile's medal strip lists it.
        AppDriver.tap(game.mBinding.postLayout.backView);
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        AppDriver.idle();
        RecyclerView strip = ((SubprofileFragmentBinding) DataBindingUtil.getBinding(GameDriver.fragment((FragmentActivity) main, SubProfileFragment.class).getView())).medalRecylerview;
        // The strip holds one row, for the single catalog medal.
        waitFor(() -> strip.isShown() && strip.getChildCount() == 1);
    }

    /** Signs in as this class's user, with the medal catalog the server syncs; the status poll runs every second. */
    private static Activity signIn() throws Exception {
        // The catalog's single entry, id 7, is the medal the medal test hands out; medalNum agrees
        // with the one element of the medal array.
        JsonObject medal = new JsonObject();
        medal.addProperty("medalId", 7);
        medal.addProperty("medalName", "常胜将军");
        medal.addProperty("medalDesc", "赢下一局游戏");
        medal.addProperty("colorPic", "http://img.example/medal7.png");
        medal.addProperty("grayPic", "http://img.example/medal7g.png");
        JsonArray medals = new JsonArray();
        medals.add(medal);
        JsonObject catalog = new JsonObject();
        catalog.addProperty("medalNum", 1);
        catalog.add("medal", medals);
        AppDriver.server().state.put("medalList", catalog);
        // The permission is granted on Robolectric's shadow application, so the app's check for
        // audio recording passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SysApi.signUp(AppDriver.server(), "+86", PHONE, ME);
        // The poll takes the user back to no room: a game they played has ended, and they leave the next one.
        AppDriver.server().state.put("statusPTime", 1000L);
        Activity main = AppDriver.signIn(PHONE, ME);
        // Waits until the account manager holds the user's asset, meaning sign-in has loaded the
        // user's data, before the game tab is tapped.
        waitFor(() -> AccountManager.getInst().getUser().getUserAsset() != null);
        AppDriver.tap(main.findViewById(R.id.tab_game));
        return main;
    }

    /**
     * Returns the medal popup from the first still-showing dialog that contains one, or null.
     */
    private static MedalAchieveView medalShown() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // ShadowDialog keeps dialogs that have been shown even after they close, so only those
            // still showing are searched. Without this check the popup would never read as gone.
            if (d.isShowing()) {
                View v = first(d.getWindow().getDecorView(), MedalAchieveView.class);
                if (v != null) return (MedalAchieveView) v;
            }
        }
        return null;
    }

    /**
     * Depth-first, pre-order search: the root itself first, then each child in index order.
     * Returns the first view of the type, or null when none is found.
     */
    private static View first(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

}
