package cn.peldarel.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.PersonalFillActivity;
import cn.peldarel.utils.SharedPreferenceHelper;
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
        SharedPreferenceHelper.saveInt("PRIVACY_CHECKED", 1);
        Activity login = AppDriver.launch();
        assertTrue(login instanceof LoginActivity);

        AppDriver.enterCode(login, "13800138000", code -> code);
        AppDriver.waitFor(() -> AccountManager.getInst().isLogin());
        Activity next = AppDriver.follow(login);

        assertTrue(next instanceof PersonalFillActivity);
        Map<String, com.google.gson.JsonObject> users = (Map<String, com.google.gson.JsonObject>) AppDriver.server().state.get("usersByPhone");
        assertEquals(users.get("+8613800138000").get("uId").getAsString(), AccountManager.getInst().getUId());
    }
}
