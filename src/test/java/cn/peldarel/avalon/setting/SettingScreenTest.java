package cn.peldarel.avalon.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.ActivitySettingBinding;
import cn.peldarel.avalon.sync.SysInitManager;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** The settings screen, opened from the profile tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {
    /**
     * One number is shared by every test here: signUp in the switch test and the sign-in in
     * openSettings must name the same account.
     */
    private static final String PHONE = "13900000011";

    /** Signs in (the first time, when the app loads its config, with the server's contact text) and opens the settings. */
    private static Activity openSettings() throws Exception {
        // The value must be in place before signIn, because the config fetched at sign-in is where
        // the contact screen's text comes from.
        AppDriver.server().state.put("contactContent", "QQ group 4711");
        Activity main = AppDriver.signIn(PHONE, "Arthur");
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        // Idling after the tab tap lets the tab switch run before the entry's visibility is
        // polled.
        AppDriver.idle();
        // The settings entry shows once the tab has the user's own record.
        AppDriver.waitFor(() -> main.findViewById(R.id.setting).isShown());
        Swipe.intoView(main.findViewById(R.id.setting));
        AppDriver.tap(main.findViewById(R.id.setting));
        return AppDriver.follow(main);
    }

    @Test
    public void switchingPushAndLocationOffReachesTheServer() throws Exception {
        JsonObject me = SysApi.signUp(AppDriver.server(), "+86", PHONE, "Arthur");
        // The keys are removed so that the wait below passes only once opening the screen has
        // written them again. Keys already present in the signed-up record would let it pass at
        // once.
        me.remove("closePush");
        me.remove("bolHidePosition");
        Activity setting = openSettings();
        // Opening the screen sends the switches' saved states to the server; the user taps once those
        // requests have been answered, as their answers set the switches again.
        AppDriver.waitFor(() -> me.has("closePush") && me.has("bolHidePosition"));
        Thread.sleep(300);
        AppDriver.idle();
        Switch push = setting.findViewById(R.id.push_switch);
        Switch location = setting.findViewById(R.id.location_switch);
        // Checked means on: tapping push below leads to closePush 1 and an unchecked switch. Both
        // start checked because neither setting is closed.
        assertTrue(push.isChecked());
        assertTrue(location.isChecked());

        AppDriver.tap(push);
        // The push answer sets both switches again from the screen's user, so the location is
        // tapped once the app has that answer (the user it keeps has push closed).
        ActivitySettingBinding screen = DataBindingUtil.findBinding(push);
        // Both the server value and the screen's user must show closePush 1. The location tap must
        // come after the push answer, which resets both switches from that user.
        AppDriver.waitFor(() -> me.get("closePush").getAsInt() == 1 && screen.getUser().getUserSetting().getClosePush() == 1);
        AppDriver.tap(location);
        AppDriver.waitFor(() -> me.has("bolHidePosition") && me.get("bolHidePosition").getAsInt() == 1);
        // Final state: closePush 1 and bolHidePosition 1 on the server, and both switches
        // unchecked.
        assertFalse(push.isChecked());
        assertFalse(location.isChecked());
    }

    @Test
    public void clearingTheCacheShowsNothingLeft() throws Exception {
        Activity setting = openSettings();

        // This tap is synchronous as far as the test is concerned: no wait comes before the size
        // text and the toast are read.
        AppDriver.tap(setting.findViewById(R.id.clear_cache));

        // The size label reads "0M" once the cache is cleared.
        assertEquals("0M", ((TextView) setting.findViewById(R.id.cache_size)).getText().toString());
        // The completion toast's text must match exactly.
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsShowsTheServersContactText() throws Exception {
        Activity setting = openSettings();
        // The config holding the contact text must be loaded before the tap. Otherwise the contact
        // screen could open without it.
        AppDriver.waitFor(() -> SysInitManager.getInst().getSysInitData() != null);

        AppDriver.tap(setting.findViewById(R.id.contact_us));
        Activity contact = AppDriver.follow(setting);

        assertTrue(contact instanceof ContactUsActivity);
        // The text put into server state in openSettings must appear in the contact screen's
        // content view.
        assertTrue(AppDriver.shows(contact.findViewById(R.id.content), "QQ group 4711"));
    }
}
