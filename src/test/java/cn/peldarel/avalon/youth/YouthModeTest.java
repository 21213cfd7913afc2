/*
 * Drives the youth-mode screens the way a user would. openIntro signs in, goes to the profile
 * tab's settings and opens the youth-mode intro. From there the tests tap open, modify or close
 * and type on the password pad. Each result is checked on screen and in the account record that
 * SysApi.signUp returns for the same phone and name.
 */
package cn.peldarel.avalon.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.MainActivity;
import cn.peldarel.avalon.R;
import com.google.gson.JsonObject;
import java.time.Duration;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/**
 * Youth mode, from the settings of the profile tab: the intro screen and the 4-digit password pad.
 * The change and close tests take the mode the set test opened, the close test the changed password
 * (they run in name order); the last test opens the mode again with that password.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {
    /**
     * All four tests use one phone number, so they act on the same account and its stored youth
     * password.
     */
    private static final String PHONE = "13900000021";

    private static Activity openIntro() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Galahad");
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        AppDriver.idle();
        // The settings entry is tapped only after the profile tab has shown it, and Swipe.intoView
        // scrolls it on screen so the tap lands.
        AppDriver.waitFor(() -> main.findViewById(R.id.setting).isShown());
        Swipe.intoView(main.findViewById(R.id.setting));
        AppDriver.tap(main.findViewById(R.id.setting));
        Activity setting = AppDriver.follow(main);
        AppDriver.tap(setting.findViewById(R.id.youth_mode));
        return AppDriver.follow(setting);
    }

    /** Types four digits on the pad and lets the pad's fade (which clears it) run out. */
    private static void type(Activity pad, String digits) {
        ((EditText) pad.findViewById(R.id.edit_text)).setText(digits);
        // This advances the main looper's clock instead of sleeping, so delayed steps posted by
        // the pad run at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** From the intro, changes the password: the old one first, then the new one twice. */
    private static void changePassword(String old, String now) throws Exception {
        Activity intro = openIntro();
        AppDriver.waitFor(() -> intro.findViewById(R.id.btn_modify).getVisibility() == View.VISIBLE);
        AppDriver.tap(intro.findViewById(R.id.btn_modify));
        Activity pad = AppDriver.follow(intro);
        EditText field = pad.findViewById(R.id.edit_text);

        type(pad, old);
        // The old password must be cleared from the pad before the new one goes in. Each poll
        // advances the looper by 200 ms until the field is empty, so the first copy of the new
        // password is typed on an empty pad.
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return field.getText().length() == 0;
        });
        type(pad, now);
        type(pad, now);
        // Waiting for the pad to finish marks the change as complete before the caller reads the
        // server record.
        AppDriver.waitFor(pad::isFinishing);
    }

    @Test
    public void aSettingAPasswordOpensYouthModeOnTheMainScreen() throws Exception {
        Activity intro = openIntro();
        assertTrue(intro instanceof YouthIntroActivity);
        AppDriver.tap(intro.findViewById(R.id.btn_open));
        Activity pad = AppDriver.follow(intro);

        type(pad, "2580");
        // After the first entry the field is empty again: that entry is only recorded, and typing
        // the same digits again confirms it.
        assertEquals("", ((EditText) pad.findViewById(R.id.edit_text)).getText().toString());
        type(pad, "2580");
        // The confirmed password starts a new activity, and follow has nothing to take until it
        // does.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity main = AppDriver.follow(pad);

        assertTrue(main instanceof MainActivity);
        // Calling signUp with the account's phone and name is how the test reads the server
        // record, where the set password and the open flag must now be stored.
        JsonObject me = SysApi.signUp(AppDriver.server(), "+86", PHONE, "Galahad");
        assertEquals("2580", me.get("youthPassword").getAsString());
        assertTrue(me.get("youthOpened").getAsBoolean());
        AppDriver.waitFor(() -> main.findViewById(R.id.exit_youth).getVisibility() == View.VISIBLE);
    }

    @Test
    public void abChangingThePasswordAsksForTheOldOneFirst() throws Exception {
        changePassword("2580", "3690");

        assertEquals("3690", SysApi.signUp(AppDriver.server(), "+86", PHONE, "Galahad").get("youthPassword").getAsString());
    }

    @Test
    public void bClosingYouthModeAsksForItsPassword() throws Exception {
        Activity intro = openIntro();
        AppDriver.waitFor(() -> intro.findViewById(R.id.btn_close).getVisibility() == View.VISIBLE);
        AppDriver.tap(intro.findViewById(R.id.btn_close));
        Activity pad = AppDriver.follow(intro);
        assertTrue(AppDriver.shows(pad.findViewById(R.id.sub_title), "关闭青少年模式需输入密码"));

        // A wrong password goes in first: the pad must show the error toast and stay open, so the
        // right password can be typed next.
        type(pad, "1111");
        AppDriver.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(pad, "3690");
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity main = AppDriver.follow(pad);

        assertFalse(SysApi.signUp(AppDriver.server(), "+86", PHONE, "Galahad").get("youthOpened").getAsBoolean());
        AppDriver.waitFor(() -> main.findViewById(R.id.exit_youth).getVisibility() == View.GONE);
    }

    @Test
    public void cCheckingTheOldPasswordLeavesTheModeAsItIs() throws Exception {
        // This record is read before the mode is opened, and the same object is changed below to
        // act as another phone of the account.
        JsonObject me = SysApi.signUp(AppDriver.server(), "+86", PHONE, "Galahad");
        Activity off = openIntro();
        AppDriver.tap(off.findViewById(R.id.btn_open));
        Activity open = AppDriver.follow(off);
        // One entry is enough here: with a password already stored, opening asks for it once
        // instead of setting a new one.
        type(open, "3690");
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity main = AppDriver.follow(open);
        AppDriver.waitFor(() -> main.findViewById(R.id.exit_youth).getVisibility() == View.VISIBLE);
        // the mode is closed on another phone of the account while this one still shows it open
        me.addProperty("youthOpened", false);

        changePassword("3690", "4812");

        // These read the same object after the change. The new password 4812 must be stored there,
        // and the open flag cleared above must stay false, not be set by passing the check.
        assertEquals("4812", me.get("youthPassword").getAsString());
        assertFalse(me.get("youthOpened").getAsBoolean());
    }
}
