package cn.peldarel.avalon.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.Switch;
import androidx.databinding.DataBindingUtil;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.ActivitySettingBinding;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** The settings screen's location switch against its push switch, on a fresh sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LocationSwitchTest {
    /**
     * The test signs up and signs in with the same number, so that the server record held in me
     * belongs to the app's user.
     */
    private static final String PHONE = "13900000012";

    @Test
    public void locationSwitchedOffStaysOffWhenPushIsSwitched() throws Exception {
        // The returned record is read live below: the waits on me.has and me.get only pass once
        // the server has written the screen's requests into it.
        JsonObject me = SysApi.signUp(AppDriver.server(), "+86", PHONE, "Gareth");
        Activity main = AppDriver.signIn(PHONE, "Gareth");
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        // The settings entry shows once the tab has the user's own record.
        AppDriver.waitFor(() -> main.findViewById(R.id.setting).isShown());
        Swipe.intoView(main.findViewById(R.id.setting));
        AppDriver.tap(main.findViewById(R.id.setting));
        Activity setting = AppDriver.follow(main);
        // Opening the screen sends the switches' saved states to the server; the user taps once those
        // requests have been answered, as their answers set the switches again.
        AppDriver.waitFor(() -> me.has("closePush") && me.has("bolHidePosition"));
        // The record holding both keys shows that the requests arrived, not that the app has
        // applied their answers. The pause and idle let those answers reach the screen before the
        // switches are read.
        Thread.sleep(300);
        AppDriver.idle();
        Switch push = setting.findViewById(R.id.push_switch);
        Switch location = setting.findViewById(R.id.location_switch);
        // The binding exposes the user that the screen is bound to. The waits below read it to
        // tell that an answer has been applied, not only sent.
        ActivitySettingBinding screen = DataBindingUtil.findBinding(push);

        AppDriver.tap(location);
        // Tapping push before the location answer is bound could let the push answer rebind an
        // older user. Both sides are waited for so that the later check tests the ordered case.
        AppDriver.waitFor(() -> me.get("bolHidePosition").getAsInt() == 1 && screen.getUser().getUserBase().bolHidePosition == 1);
        AppDriver.tap(push);
        // The push answer rebinds the user to the screen, which sets the switches again.
        AppDriver.waitFor(() -> me.get("closePush").getAsInt() == 1 && screen.getUser().getUserSetting().getClosePush() == 1);

        // After push is switched, an unchecked location switch with 1 on the server shows that the
        // rebinding kept the hidden-position state.
        assertFalse(location.isChecked());
        assertEquals(1, me.get("bolHidePosition").getAsInt());
    }
}
