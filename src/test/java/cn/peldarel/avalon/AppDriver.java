/*
 * Drives the whole app under Robolectric. launch, open and follow build each started activity and
 * keep it in a list tied to the current application. tap, tapRow and longPress deliver input only
 * to views a finger could reach. The wait helpers run the main looper, and in waitForTicking move
 * its clock, until a condition holds while replies arrive on other threads. signIn chains these
 * steps: the account is made on the server, consent is stored, the launcher is followed, and the
 * code is read back from the server's state and typed in.
 */
package cn.peldarel.avalon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import android.widget.EditText;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.utils.SharedPreferenceHelper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.server.AppServer;
import standin.server.SysApi;

/** Runs the app as a user would: from the launcher, on through each screen it starts. */
public final class AppDriver {
    /**
     * Shared by every test in the JVM and started only once, so state such as the vcodes map
     * outlives a single test.
     */
    private static AppServer server;

    private AppDriver() {
    }

    /** The server stand-in on this machine's port 80, where build/hosts points the app's hosts. */
    public static synchronized AppServer server() throws Exception {
        if (server == null) server = new AppServer().start(80);
        return server;
    }

    /** The privacy terms agreed to before the app starts: its start then runs what it runs after consent (the one-tap login SDK, push). */
    public static void consented() {
        SharedPreferenceHelper.saveInt("PRIVACY_CHECKED", 1);
        ((AvalonApplication) RuntimeEnvironment.getApplication()).tryInitAfterPrivacyChecked();
    }

    /** The screens this test started through launch and follow, so they can be closed as the user does. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    private static android.app.Application screensApp;

    /** SCREENS, without those of an earlier test (Robolectric gives each test an application of its own). */
    private static List<ActivityController<?>> screens() {
        // Compared by identity: a new application object means a new test, so the list is emptied
        // instead of closing the old test's controllers again.
        if (screensApp != RuntimeEnvironment.getApplication()) SCREENS.clear();
        screensApp = RuntimeEnvironment.getApplication();
        return SCREENS;
    }

    public static Activity launch() throws Exception {
        server();
        // server() runs first, so the launcher's first requests already find it listening.
        return follow(open(Robolectric.buildActivity(LaunchActivity.class)));
    }

    private static Activity open(ActivityController<?> screen) {
        screens().add(screen);
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // returned screen is laid out and can take input.
        return screen.setup().get();
    }

    /** Closes every screen still open (each through its onDestroy), as leaving the app does. */
    public static void closeScreens() {
        // Closed in the order they were opened; idle then runs whatever their onDestroy posted.
        for (ActivityController<?> screen : screens()) screen.close();
        SCREENS.clear();
        idle();
    }

    /**
     * Signs in from the launcher by phone number and code as the user the server has under that
     * number (registered with the nickname given, so no profile to fill) and returns the screen
     * the app goes on to. A test class runs in its own JVM, as the app in its own process, so a
     * later test of the class finds the app still signed in (AccountManager lives in the process)
     * and the launcher goes straight on.
     */
    public static Activity signIn(String telNum, String nickName) throws Exception {
        // The account exists before the launcher runs, so entering the code signs in a registered
        // user.
        SysApi.signUp(server(), "+86", telNum, nickName);
        consented();
        Activity login = launch();
        // A later test of the same class returns here, with the screen that follow inside launch
        // already reached.
        if (AccountManager.getInst().isLogin()) return login;
        enterCode(login, telNum, code -> code);
        // The sign-in reply arrives on another thread, so the flag is polled before the next
        // screens are followed.
        waitFor(() -> AccountManager.getInst().isLogin());
        return follow(login);
    }

    /** On the sign-in screen: agrees, opens the phone page, asks for a code and enters it (as the edit says). */
    @SuppressWarnings("unchecked")
    public static void enterCode(Activity login, String telNum, UnaryOperator<String> edit) throws Exception {
        CheckBox privacy = login.findViewById(R.id.privacyCheck);
        // A tap toggles the box, so it is tapped only while unchecked.
        if (!privacy.isChecked()) tap(privacy);
        tap(login.findViewById(R.id.login_button));
        ((EditText) login.findViewById(R.id.phone_input)).setText(telNum);
        tap(login.findViewById(R.id.count_down));
        // The server keeps sent codes in its state under vcodes, keyed by country code plus
        // number.
        Map<String, String> codes = (Map<String, String>) server().state.get("vcodes");
        // The code request goes out asynchronously, so the map is waited on before it is read.
        waitFor(() -> codes.containsKey("+86" + telNum));
        ((EditText) login.findViewById(R.id.phone_vcode)).setText(edit.apply(codes.get("+86" + telNum)));
        tap(login.findViewById(R.id.login));
    }

    /** Sends a request as another client would (another player's move), straight to the server stand-in. */
    public static JsonObject call(String path, String... keysAndValues) throws Exception {
        // Arguments alternate key and value: call("x", "a", "1", "b", "c d") sends a=1&b=c+d,
        // since URLEncoder turns a space into +. An odd count throws on the missing value.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(keysAndValues[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://api.example/" + path).openConnection();
        // Enabling output and writing a body makes HttpURLConnection send a POST.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // getInputStream throws an IOException on an error status, so a failed call fails the
        // test.
        try (InputStream in = connection.getInputStream()) {
            // The body must be a JSON object; anything else makes getAsJsonObject throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Whether a view under root shows the text (a TextView whose text contains it). */
    public static boolean shows(View root, String text) {
        // Depth-first and by substring, where find needs the whole text; a hidden TextView never
        // counts.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Refuses a view a finger can't find: less than 8dp wide or high, or with no part on the screen. */
    private static void fingerSized(View view) {
        // 8dp in pixels: at density 2.0, min is 16, so a view 15 px high is refused.
        float min = 8 * view.getResources().getDisplayMetrics().density;
        if (view.getWidth() < min || view.getHeight() < min) {
            throw new AssertionError("too small to tap (" + view.getWidth() + "x" + view.getHeight() + " px): " + view);
        }
        if (!onScreen(view)) throw new AssertionError("not on the screen: " + view);
    }

    /**
     * Whether some part of the view is on the screen, once a scroll under way (a pager turning its
     * page) has ended: the screen's frames are drawn for up to a second, as a device draws them while
     * the user waits, since Robolectric draws none itself.
     */
    private static boolean onScreen(View view) {
        // At most 60 frames, each followed by 16 ms of looper time, about a second in all. The
        // loop stops at the first frame after which some part is visible.
        for (int i = 0; i < 60 && !view.getGlobalVisibleRect(new android.graphics.Rect()); i++) {
            drawFrame(view.getRootView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    /** Draws one frame of the window the root view is the top of, as the display does (a pager's or list's scroll moves on as it is drawn). */
    private static void drawFrame(View root) {
        // A new bitmap the size of the window for each frame. The root must already be laid out,
        // since createBitmap rejects a zero width or height.
        root.draw(new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** As waitForTicking, the window the view is in drawing a frame each time, until the condition holds (a page has slid into place). */
    public static void waitDrawing(View view, BooleanSupplier condition) throws InterruptedException {
        waitForTicking(() -> {
            // Drawing before each check lets a scroll that only moves on when drawn reach the
            // state the condition looks for.
            drawFrame(view.getRootView());
            return condition.getAsBoolean();
        });
    }

    /** Taps the view as a user would (only when it is enabled, shown, on the screen and at least 8dp either way), then runs the looper. */
    public static void tap(View view) {
        // fingerSized covers size and screen presence. checkedPerformClick then throws for a view
        // that is not enabled or not shown, instead of clicking it anyway.
        fingerSized(view);
        org.robolectric.shadows.ShadowView shadow = org.robolectric.shadow.api.Shadow.extract(view);
        shadow.checkedPerformClick();
        // Runs what the click posted, such as a start request or a dialog, before the test looks.
        idle();
    }

    /** Taps the text (a menu entry, a button) where it shows under root: the view that takes the tap around it. */
    public static void tapText(View root, String text) {
        View target = find(root, text);
        if (target == null) throw new AssertionError("no \"" + text + "\" on the screen");
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        tap(target);
    }

    /** Presses the view long as a user would (only when it shows and has a size): its long click, or the item long click of the list it is a row of. */
    public static void longPress(View view) {
        if (!view.isShown()) throw new AssertionError("not shown: " + view);
        fingerSized(view);
        view.performLongClick();
        idle();
    }

    /** The shown TextView under root whose text is exactly the text, or null. */
    public static View find(View root, String text) {
        // Exact match, first in depth-first order, so of two identical labels the one earlier in
        // the tree is returned.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Starts each activity that was asked for, in turn, and returns the last one. */
    public static Activity follow(Activity top) throws Exception {
        idle();
        // a screen that has finished is destroyed, as the system does
        for (ActivityController<?> screen : new ArrayList<>(screens())) {
            if (screen.get().isFinishing()) {
                screen.close();
                SCREENS.remove(screen);
            }
        }
        Intent next;
        // getNextStartedActivity hands out started intents one at a time, in start order. An
        // activity that starts another while being set up is followed too, and top ends as the
        // last one started.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Only explicit intents can be followed, since the class comes from the intent's
            // component.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = open(Robolectric.buildActivity(type, next));
            idle();
        }
        return top;
    }

    /** Runs the main looper until the condition holds, while network replies come in on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1500 rounds of idle plus a 20 ms sleep, at least 30 s of real time, so other
        // threads have time to deliver replies.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // One last idle before the final check, so work posted by the latest reply has run.
        idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting");
    }

    /**
     * waitFor, with the main looper's clock moved on as well (twice as fast as real time), for
     * screens that poll on a main-looper timer, such as the rooms' status. The condition must still
     * hold once the looper has run what was posted, as a screen may redraw in between.
     */
    public static void waitForTicking(BooleanSupplier condition) throws InterruptedException {
        // Up to 600 rounds, each moving the looper clock 100 ms while sleeping 50 ms: 60 s of
        // looper time in about 30 s of real time.
        for (int i = 0; i < 600; i++) {
            if (condition.getAsBoolean()) {
                // Checked again after idle, so a redraw posted in between that undoes the
                // condition sends the loop round again.
                idle();
                if (condition.getAsBoolean()) return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    public static void idle() {
        // Runs only what is due at the looper's current time and never moves the clock; idleFor is
        // what does that.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the text, once the list has it. */
    public static View rowShowing(RecyclerView list, String text) throws InterruptedException {
        // An array so the lambda can set it; of several rows showing the text, the last child
        // scanned is kept.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The media store as the photo picker's uris reach the app: each uri's row names its file. */
    public static class PickedMedia extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Answers every query with one row, whatever the projection asks: the DATA column
            // holds the path from the uri's file parameter.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.ImageColumns.DATA});
            cursor.addRow(new Object[] {uri.getQueryParameter("file")});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A picture the user has on the phone: a small PNG of one colour in the app's cache dir, as the picker hands it. */
    public static Uri picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // 60 by 40 px, filled with a single colour, so any pixel read back later tells which
        // picture is shown.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers the provider under the picked.media authority before handing out a uri that
        // points at it.
        Robolectric.setupContentProvider(PickedMedia.class, "picked.media");
        // Uri.encode escapes the path's slashes, so the path survives as one query parameter that
        // PickedMedia.query reads back decoded.
        return Uri.parse("content://picked.media/image/" + name + "?file=" + Uri.encode(file.getAbsolutePath()));
    }

    /**
     * Follows a tap that opens the big picture viewer, and returns the colour its picture shows in
     * its middle once loaded, drawn as the screen draws it.
     */
    public static int bigPicturePixel(Activity from) throws Exception {
        Activity viewer = follow(from);
        if (!(viewer instanceof cn.peldarel.avalon.chat.ChatMsgImageActivity)) throw new AssertionError("no viewer: " + viewer);
        View big = viewer.findViewById(R.id.portrait);
        // Waits for the image to load and the view to be laid out, since a zero width would make
        // createBitmap fail.
        waitFor(() -> ((android.widget.ImageView) big).getDrawable() != null && big.getWidth() > 0);
        Bitmap frame = Bitmap.createBitmap(big.getWidth(), big.getHeight(), Bitmap.Config.ARGB_8888);
        big.draw(new android.graphics.Canvas(frame));
        // The centre pixel, which for a picture from picture() is the colour given there.
        return frame.getPixel(big.getWidth() / 2, big.getHeight() / 2);
    }

    /** Taps the item at position of a list or grid (an AdapterView) where it shows, as tapRow(View) does. */
    public static void tapRow(android.widget.AdapterView<?> list, int position) {
        // Child indices count from the first visible row: position 12 with row 10 on top is child
        // 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) throw new AssertionError("row " + position + " is not on the screen");
        tapRow(row);
    }

    /**
     * Taps a row of a ListView (a chat session, a menu entry of a dialog) as a finger does: a touch
     * down and up on its middle, which the list turns into its item click once the pressed state
     * has shown. Refuses a hidden row, or one a finger can't find, as tap does.
     */
    public static void tapRow(View row) {
        fingerSized(row);
        if (!row.isShown()) throw new AssertionError("not shown: " + row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The row's left and top are in its parent's coordinates, so the events go to the parent
        // list at the row's middle.
        View list = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms at the same spot, a tap rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The list posts the item click to run after the pressed state has shown, so moving the
        // clock that long plus 20 ms lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 20));
    }

    /** Taps the ListView row under root that shows the text (a menu entry, a session's name). */
    public static void tapRowText(View root, String text) {
        View row = find(root, text);
        if (row == null) throw new AssertionError("no \"" + text + "\" on the screen");
        while (!(row.getParent() instanceof AbsListView)) row = (View) row.getParent();
        tapRow(row);
    }
}
