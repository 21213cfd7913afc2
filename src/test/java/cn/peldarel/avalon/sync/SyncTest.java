package cn.peldarel.avalon.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SysInitData;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.login.LoginActivity;
import cn.peldarel.avalon.manager.AccountManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import java.util.Set;
import standin.server.AppServer;
import standin.server.SysApi;

/** sys/init after sign-in, and the sync/status poll it starts: the user refreshed, a forced logout. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Test
    public void signInStoresTheServersInitData() throws Exception {
        AppDriver.server().state.put("statusPTime", 1200L);

        AppDriver.signIn("13900000201", "Mordred");

        AppDriver.waitFor(() -> {
            SysInitData data = SysInitManager.getInst().getSysInitData();
            return data != null && data.getAppConfig().getStatusPTime() == 1200L;
        });
    }

    @Test
    public void thePollBringsTheUsersNewNameFromTheServer() throws Exception {
        AppDriver.server().state.put("statusPTime", 500L);
        AppDriver.signIn("13900000202", "Agravain");

        // renamed on the server (from another device)
        SysApi.signUp(AppDriver.server(), "+86", "13900000202", "Agravain").addProperty("nickName", "Sir Agravain");

        AppDriver.waitFor(() -> {
            User user = AccountManager.getInst().getUser();
            return user != null && "Sir Agravain".equals(user.userBase.nickName);
        });
    }

    @Test
    public void signedOutElsewhereTheAppReturnsToSignIn() throws Exception {
        AppServer server = AppDriver.server();
        server.state.put("statusPTime", 500L);
        Activity main = AppDriver.signIn("13900000203", "Gaheris");
        String uId = AccountManager.getInst().getUId();

        // signed in on another device: the server drops this session
        ((Set<?>) server.state.get("sessions")).remove(uId);

        String remind = RuntimeEnvironment.getApplication().getString(R.string.force_logout_remind);
        AppDriver.waitFor(() -> remind.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppDriver.follow(main) instanceof LoginActivity);
        assertFalse(AccountManager.getInst().isLogin());
    }
}
