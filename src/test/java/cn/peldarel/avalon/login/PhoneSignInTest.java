/*
 * Signs in a new phone user from the launcher and checks the path to the profile form. enterCode
 * types back the code the server sent, and the test polls until AccountManager reports a login. It
 * then runs the clock past the resend countdown and follows to PersonalFillActivity. Finally it
 * checks that the signed-in uId is the one the server stored for the number.
 */
package cn.peldarel.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.PersonalFillActivity;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in by phone from the launcher: code, sign-in, and a new user goes on to fill in the profile. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    @Test
    @SuppressWarnings("unchecked")
    public void newPhoneUserSignsInAndIsAskedForTheProfile() throws Exception {
        AppDriver.consented();
        Activity login = AppDriver.launch();
        assertTrue(login instanceof LoginActivity);

        // the send-code button reads its word, counts down once the code is sent, then reads it again
        TextView sendCode = login.findViewById(R.id.count_down);
        assertEquals("获取验证码", sendCode.getText().toString());
        // The identity function types exactly the code that was sent.
        AppDriver.enterCode(login, "13800138000", code -> code);
        AppDriver.waitFor(() -> AccountManager.getInst().isLogin());
        // Advancing the main looper 61 seconds runs the resend countdown to its end, after which
        // the button shows its original text again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", sendCode.getText().toString());
        Activity next = AppDriver.follow(login);

        assertTrue(next instanceof PersonalFillActivity);
        View fill = next.findViewById(android.R.id.content);
        AppDriver.waitFor(() -> AppDriver.shows(fill, "昵称") && AppDriver.shows(fill, "性别") && AppDriver.shows(fill, "头像"));
        Map<String, com.google.gson.JsonObject> users = (Map<String, com.google.gson.JsonObject>) AppDriver.server().state.get("usersByPhone");
        // The server keys users by dial code plus number, here +86 and 13800138000.
        assertEquals(users.get("+8613800138000").get("uId").getAsString(), AccountManager.getInst().getUId());
    }
}
