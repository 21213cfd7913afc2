/*
 * Checks that sign-in is refused. A wrong code leaves the user signed out with the server's error
 * shown, and an empty code keeps the sign-in button disabled. Both tests mark consent as given,
 * launch afresh and close all screens afterwards.
 */
package cn.peldarel.avalon.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.manager.AccountManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in refused: a wrong code shows the server's error, an empty one can't be sent. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInErrorsTest {

    /** Each test starts the app afresh: the screens of the one before are closed. */
    @After
    public void leaveTheApp() {
        // Stops one test's sign-in screen from carrying into the next launch.
        AppDriver.closeScreens();
    }

    @Test
    public void wrongCodeShowsTheErrorAndStaysOnSignIn() throws Exception {
        AppDriver.consented();
        Activity login = AppDriver.launch();
        // The function turns the code the server sent into the one typed: "000000" becomes
        // "111111", and any other code becomes "000000", so the typed code never matches.
        AppDriver.enterCode(login, "13700000001", code -> code.equals("000000") ? "111111" : "000000");

        AppDriver.waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountManager.getInst().isLogin());
        // After the refusal, the screen reached from sign-in is still a LoginActivity.
        assertTrue(AppDriver.follow(login) instanceof LoginActivity);
    }

    @Test
    public void emptyCodeLeavesSignInDisabled() throws Exception {
        AppDriver.consented();
        Activity login = AppDriver.launch();
        CheckBox privacy = login.findViewById(R.id.privacyCheck);
        if (!privacy.isChecked()) AppDriver.tap(privacy);
        AppDriver.tap(login.findViewById(R.id.login_button));
        ((EditText) login.findViewById(R.id.phone_input)).setText("13700000002");
        AppDriver.tap(login.findViewById(R.id.count_down));
        ((EditText) login.findViewById(R.id.phone_vcode)).setText("");

        // Checked right after the field is cleared, before any idle, and checked again as signed
        // out once pending work has run.
        assertFalse(login.findViewById(R.id.login).isEnabled());
        AppDriver.idle();
        assertFalse(AccountManager.getInst().isLogin());
        assertTrue(AppDriver.follow(login) instanceof LoginActivity);
    }
}
