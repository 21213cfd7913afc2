/*
 * Helpers shared by the game room tests. signIn clears the rooms left by earlier tests and opens
 * the game tab; enterRoom and follow open a room screen and record it in ROOMS; seated, seatOf and
 * operation read the room's views. startGame, playThreeTasks and waitForStatus drive a game
 * through its rounds with g/ calls to the server and poll its status. Waiting goes through
 * waitFor, which moves the main looper's clock on, since the room polls on a timer. signIn must
 * run before the room helpers so that ROOMS is emptied and the user's asset is loaded.
 */
package cn.peldarel.avalon.game;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.data.GameConfig;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.game.data.PlayerAdapter;
import cn.peldarel.avalon.game.data.RoomUser;
import cn.peldarel.avalon.game.view.OperationView;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.wheel.WheelDialog;
import cn.peldarel.eventbus.EventBusStation;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.server.SysApi;

/** What the game room tests share: sign-in to the game tab, entering a room, its seats and dialogs. */
public final class GameDriver {

    /** The rooms the tests opened; the app keeps one screen per room entered until the user leaves it. */
    private static final List<GameActivity> ROOMS = new ArrayList<>();

    /**
     * No instances are made; every helper is static.
     */
    private GameDriver() {
    }

    /**
     * Signs in and opens the game tab. The tests of a class share the app's process, so a class signs in
     * as one user; the user has 100 coins to spend on gifts and the wheel (the app reads them at sign-in).
     */
    static Activity signIn(String phone, String nickName) throws Exception {
        // The user has left the rooms of the class's earlier tests, as by their back button: a room
        // screen takes the status of the room the user is in until its onDestroy leaves the bus.
        for (GameActivity room : ROOMS) {
            room.finish();
            // Unregistering here, rather than waiting for onDestroy, keeps the finished screen
            // from taking the next test's room status.
            EventBusStation.BUS_DEFAULT.unregister(room);
        }
        // Cleared so the next test's rooms start a fresh list.
        ROOMS.clear();
        // Audio recording is granted on the application's shadow before any screen asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        JsonObject record = SysApi.signUp(AppDriver.server(), "+86", phone, nickName);
        // A record that already carries coinNum keeps its own value; otherwise 100 is put in.
        if (!record.has("coinNum")) record.addProperty("coinNum", 100);
        // the status poll, which would take the user back into a room an earlier test left them in, runs at sign-in only
        AppDriver.server().state.put("statusPTime", 600000L);
        Activity main = AppDriver.signIn(phone, nickName);
        // The game tab is tapped only once the account's asset is loaded, so the coins are in
        // place before any room opens.
        waitFor(() -> AccountManager.getInst().getUser().getUserAsset() != null);
        AppDriver.tap(main.findViewById(R.id.tab_game));
        return main;
    }

    /** Taps the game tab's room list entry of the player named and returns the room that opens. */
    public static GameActivity enterRoom(Activity main, String playerInRoom) throws Exception {
        RecyclerView list = main.findViewById(R.id.rec_recyclerview);
        // The row can appear only after the list loads, hence the wait before tapping.
        waitFor(() -> AppDriver.shows(list, playerInRoom));
        tapRowShowing(list, playerInRoom);
        return follow(main);
    }

    /**
     * Taps the list's row that shows the text, once scrolled into sight. A refresh of the list landing
     * meanwhile (such as the game tab's reload that a tap on its tab sends) rebinds its rows and may
     * drop the row's view, so the row is looked up again where it then shows.
     */
    static void tapRowShowing(RecyclerView list, String text) throws InterruptedException {
        // The first lookup is only for scrolling; the tap looks the row up afresh, since the
        // scroll or a refresh may have rebound it.
        scrolledTo(AppDriver.rowShowing(list, text));
        AppDriver.tap(AppDriver.rowShowing(list, text));
    }

    /** Waits for the room screen that the app asked for and opens it. */
    static GameActivity follow(Activity from) throws Exception {
        // AppDriver.follow runs only once a start is pending, and the cast then throws
        // ClassCastException if the started screen is not a GameActivity.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GameActivity room = (GameActivity) AppDriver.follow(from);
        // Recorded so the next signIn finishes this screen and takes it off the bus.
        ROOMS.add(room);
        return room;
    }

    /**
     * Signs in, enters the room of a new host in the game gId and opens the wheel dialog from its
     * bottom bar; returns it once its config and the lucky wheel's buttons are in.
     */
    static WheelDialog openWheel(String phone, String nickName, String hostPhone, String hostName, String gId) throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", hostPhone, hostName).get("uId").getAsString();
        // The host joins the game before the user enters, so the room list has the host's name to
        // tap.
        AppDriver.call("g/join", "gId", gId, "uId", host);
        GameActivity game = enterRoom(signIn(phone, nickName), hostName);
        // Both names in the seats shows that the room has loaded its status with both players.
        waitFor(() -> seated(game).contains(hostName) && seated(game).contains(nickName));
        // The room's status shows the wheel's button (wheelInfo.bolShow).
        View wheel = game.mBinding.postLayout.wheel;
        waitFor(wheel::isShown);
        AppDriver.tap(wheel);
        // The wheel button's tap shows the dialog, so the latest shown dialog is taken as the
        // WheelDialog.
        WheelDialog dialog = (WheelDialog) ShadowDialog.getLatestDialog();
        // btn0's data and the config arrive after the dialog shows, so the caller gets the dialog
        // only once both are set.
        waitFor(() -> dialog.mBinding.luckyWheel.mBinding.btn0.getData() != null && dialog.mBinding.getConfig() != null);
        return dialog;
    }

    /** The players in the room's seats, by seat number (the seat grid holds two columns of five). */
    static List<String> seated(GameActivity game) {
        RecyclerView seats = game.findViewById(R.id.players).findViewById(R.id.users);
        // Copied so that sorting leaves the adapter's own list untouched.
        List<RoomUser> all = new ArrayList<>(((PlayerAdapter) seats.getAdapter()).getData());
        // The key is seatNo % 2 * 5 + seatNo / 2, so seats 0, 2, 4, 6 and 8 get keys 0 to 4 and
        // the odd seats follow with 5 to 9; for example, seat 3 gives 5 + 1 = 6, placing it after
        // seat 8's key of 4.
        all.sort(Comparator.comparingInt(u -> u.getSeatNo() % 2 * 5 + u.getSeatNo() / 2));
        List<String> names = new ArrayList<>();
        for (RoomUser u : all) {
            // Seats whose user or userBase is null are left out, so the list can hold fewer names
            // than there are seats.
            if (u.getUser() != null && u.getUser().getUserBase() != null) names.add(u.getUser().getUserBase().nickName);
        }
        return names;
    }

    /**
     * The view, once the panes that scroll it (the game tab, the room between its header and bottom
     * bar, a dialog that scrolls) have scrolled it into sight, as the user's swipe does.
     */
    public static <V extends View> V scrolledTo(V view) {
        // The rectangle covers the whole view in its own coordinates, and immediate is true so the
        // parents jump to it without animating; idle then lets the scroll settle.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppDriver.idle();
        return view;
    }

    /** Lets a pager finish turning to its current page, as the screen's frames do. */
    static void pageTurned(ViewPager pager) throws InterruptedException {
        // The pager counts as turned when its scroll offset reaches the start of its page; for
        // example, page 2 of a pager 1080 wide with a margin of 0 needs scrollX 2160.
        AppDriver.waitDrawing(pager, () -> pager.getScrollX() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin()));
    }

    /** The portrait in the seat of the player named, scrolled into sight, or null (the seat grid laid out at its full height, as on a phone). */
    static View seatOf(GameActivity game, String nickName) {
        RecyclerView seats = game.findViewById(R.id.players).findViewById(R.id.users);
        // With an unspecified height, the grid lays out every seat instead of only those that fit
        // its current height, so all portraits are children to search.
        seats.measure(View.MeasureSpec.makeMeasureSpec(seats.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        seats.layout(seats.getLeft(), seats.getTop(), seats.getRight(), seats.getTop() + seats.getMeasuredHeight());
        for (int i = 0; i < seats.getChildCount(); i++) {
            View portrait = seats.getChildAt(i).findViewById(R.id.portrait);
            // The portrait's tag_data tag carries the seat's User, and seats whose tag is null are
            // skipped.
            User user = (User) portrait.getTag(R.id.tag_data);
            if (user != null && user.getUserBase() != null && nickName.equals(user.getUserBase().nickName)) return scrolledTo(portrait);
        }
        // Returns null when no laid-out seat holds the name.
        return null;
    }

    /** The first fragment of the type, looked for in the activity and in its fragments' children. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The list grows while it is walked, because the children of each added fragment are
        // appended, so fragments are searched level by level.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            // A match that has no view is passed over, so only a fragment that has created its
            // view is returned.
            if (type.isInstance(all.get(i)) && all.get(i).getView() != null) return type.cast(all.get(i));
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Throws instead of returning null when nothing matches.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The dialog of that type that shows, or null. */
    public static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // isShowing filters out any of the recorded dialogs that are no longer on screen.
            if (type.isInstance(d) && d.isShowing()) return d;
        }
        return null;
    }

    /** Taps the first list item (a RecyclerView's child) under root that shows the text. */
    static boolean tapItemShowing(View root, String text) {
        // A RecyclerView's own children are tried first, and the first whose subtree shows the
        // text is tapped.
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View item = ((RecyclerView) root).getChildAt(i);
                if (AppDriver.shows(item, text)) {
                    AppDriver.tap(item);
                    // idle runs what the tap posted before the method returns true.
                    AppDriver.idle();
                    return true;
                }
            }
        }
        // If no direct child matches, the search goes depth-first into every child, RecyclerView
        // rows included, so a list nested inside an item is searched too.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapItemShowing(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }


    /**
     * The room's operation view, whose binding holds the ready button that readyUp taps.
     */
    static OperationView operation(GameActivity game) {
        return game.findViewById(R.id.operation_view);
    }

    /** Taps the room's 准备 where it shows and waits until the ready button goes. */
    static void readyUp(GameActivity game) throws Exception {
        View ready = operation(game).mBinding.prepareBtn;
        // The tap waits until the button shows.
        waitFor(ready::isShown);
        AppDriver.tap(scrolledTo(ready));
        // The helper returns only after the button hides, so callers continue from the room's
        // state after the tap.
        waitFor(() -> !ready.isShown());
    }

    /** Two players start a game in the room, so the user comes in as a spectator. */
    public static void startGame(String gId, String host, String other) throws Exception {
        // Only the host and the other player are in these calls; the other player readies and the
        // host starts, so the user who enters later is not seated in the game.
        AppDriver.call("g/join", "gId", gId, "uId", host);
        AppDriver.call("g/join", "gId", gId, "uId", other);
        AppDriver.call("g/ready", "gId", gId, "uId", other);
        AppDriver.call("g/start", "gId", gId, "uId", host);
    }

    /**
     * The two players of a started game play it to its end: each round's captain (seat 0, then 1,
     * then 0) sends themself, the team is approved, and the task fails.
     */
    public static void failThreeTasks(String gId, String host, String other) throws Exception {
        // A task card of 1 fails each task, and after three rounds the game is awaited in
        // GAME_OVER.
        playThreeTasks(gId, host, other, "1", GameConfig.GameStatus.GAME_OVER);
    }

    /**
     * The two players of a started game play three rounds as failThreeTasks does, the captain's task
     * card being taskVote (1 fails, 2 succeeds); the game then waits in lastStatus.
     */
    static void playThreeTasks(String gId, String host, String other, String taskVote, int lastStatus) throws Exception {
        // The index is the seat: host in seat 0, other in seat 1.
        String[] seats = {host, other};
        for (int round = 0; round < 3; round++) {
            // round % 2 gives captains host, other and host for rounds 0, 1 and 2, and the same
            // number is sent as seqIds, so each captain puts themself on the team.
            String captain = seats[round % 2];
            AppDriver.call("g/tmsubmit", "gId", gId, "uId", captain, "seqIds", String.valueOf(round % 2));
            AppDriver.call("g/tmconfirm", "gId", gId, "uId", captain);
            // Both players vote 1 on the team before the task phase is awaited.
            AppDriver.call("g/tmvote", "gId", gId, "uId", host, "vote", "1");
            AppDriver.call("g/tmvote", "gId", gId, "uId", other, "vote", "1");
            waitForStatus(gId, GameConfig.GameStatus.EXCUTE_TASK);
            // Only the captain plays a task card, since the captain is the team's one member.
            AppDriver.call("g/tkvote", "gId", gId, "uId", captain, "vote", taskVote);
            // Rounds 0 and 1 wait for MAKE_TEAM, while round 2 waits for lastStatus.
            waitForStatus(gId, round < 2 ? GameConfig.GameStatus.MAKE_TEAM : lastStatus);
        }
    }

    /** Waits, polling the room as the app does, until its game is in that status. */
    static void waitForStatus(String gId, int status) throws InterruptedException {
        waitFor(() -> {
            try {
                // g/status2 is asked with uId 0, and the status is read from game.status in the
                // reply.
                JsonObject reply = AppDriver.call("g/status2", "gId", gId, "uId", "0");
                return reply.getAsJsonObject("game").get("status").getAsInt() == status;
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so any failure becomes an
                // AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    /** AppDriver.waitFor, with the main looper's clock moved on as well: the room polls its status on a timer of it. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppDriver.waitForTicking(condition);
    }
}
