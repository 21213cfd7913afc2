package cn.peldarel.avalon.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.MainActivity;
import cn.peldarel.avalon.R;
import com.google.gson.JsonObject;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.server.SysApi;

/** Youth mode, from the settings of the profile tab: the intro screen and the 4-digit password pad. */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {
    private static final String PHONE = "13900000021";

    private static Activity openIntro() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Galahad");
        main.findViewById(R.id.tab_personal).performClick();
        AppDriver.idle();
        main.findViewById(R.id.setting).performClick();
        Activity setting = AppDriver.follow(main);
        setting.findViewById(R.id.youth_mode).performClick();
        return AppDriver.follow(setting);
    }

    /** Types four digits on the pad and lets the pad's fade (which clears it) run out. */
    private static void type(Activity pad, String digits) {
        ((EditText) pad.findViewById(R.id.edit_text)).setText(digits);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void settingAPasswordOpensYouthModeOnTheMainScreen() throws Exception {
        Activity intro = openIntro();
        assertTrue(intro instanceof YouthIntroActivity);
        intro.findViewById(R.id.btn_open).performClick();
        Activity pad = AppDriver.follow(intro);

        type(pad, "2580");
        assertEquals("", ((EditText) pad.findViewById(R.id.edit_text)).getText().toString());
        type(pad, "2580");
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity main = AppDriver.follow(pad);

        assertTrue(main instanceof MainActivity);
        JsonObject me = SysApi.signUp(AppDriver.server(), "+86", PHONE, "Galahad");
        assertEquals("2580", me.get("youthPassword").getAsString());
        assertTrue(me.get("youthOpened").getAsBoolean());
        AppDriver.waitFor(() -> main.findViewById(R.id.exit_youth).getVisibility() == View.VISIBLE);
    }
}
