package cn.peldarel.avalon.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.SysInitData;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.game.GameActivity;
import cn.peldarel.avalon.login.LoginActivity;
import cn.peldarel.avalon.manager.AccountManager;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.Set;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.server.AppServer;

/**
 * sys/init after sign-in, and the sync/status poll it starts (every statusPTime ms, as the server
 * says): the user refreshed, back into the game the user sits in, a forced logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    /** Each test starts the app afresh: the screens of the one before are closed. */
    @After
    public void leaveTheApp() {
        // Screens left open would let a test start from another test's state.
        AppDriver.closeScreens();
    }

    @BeforeClass
    public static void freshConnections() {
        // AppDriver.call's connections are not kept alive between tests: the server closes idle ones.
        System.setProperty("http.keepAlive", "false");
    }

    /** Signs in (or finds the app signed in) with the server polling every half second; returns the main screen. */
    private static Activity signIn(String telNum, String nickName) throws Exception {
        // This is set before sign-in because the period travels in sys/init.
        // signInStoresTheServersInitData reads the same 500 back from the stored config.
        AppDriver.server().state.put("statusPTime", 500L);
        return AppDriver.signIn(telNum, nickName);
    }

    /** The server's record of the user. */
    @SuppressWarnings("unchecked")
    private static JsonObject record(String uId) throws Exception {
        // The server keys users by phone, so finding one by uId takes a linear scan. No match is a
        // test failure, not a null.
        for (JsonObject user : ((Map<String, JsonObject>) AppDriver.server().state.get("usersByPhone")).values()) {
            if (uId.equals(user.get("uId").getAsString())) return user;
        }
        throw new AssertionError("no user " + uId);
    }

    @Test
    public void signInStoresTheServersInitData() throws Exception {
        signIn("13900000201", "Mordred");

        // The wait passes only once init data exists and holds the 500 ms period set in signIn.
        AppDriver.waitFor(() -> {
            SysInitData data = SysInitManager.getInst().getSysInitData();
            return data != null && data.getAppConfig().getStatusPTime() == 500L;
        });
    }

    @Test
    public void thePollBringsTheUsersNewNameFromTheServer() throws Exception {
        signIn("13900000202", "Agravain");
        String uId = AccountManager.getInst().getUId();

        // The change is made straight on the server's record. Only the poll can carry it into the
        // app, within about one 500 ms period.
        record(uId).addProperty("nickName", "Sir Agravain"); // renamed from another device

        AppDriver.waitFor(() -> {
            User user = AccountManager.getInst().getUser();
            // The user can be null while the app is loading it, so the null check comes first.
            return user != null && "Sir Agravain".equals(user.userBase.nickName);
        });
    }

    @Test
    public void aSeatTakenElsewhereBringsTheUserIntoThatGame() throws Exception {
        signIn("13900000204", "Gareth");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String uId = AccountManager.getInst().getUId();

        // The seat is taken through the server API, as if from another device. The app learns of
        // it only through the poll.
        AppDriver.call("g/join", "gId", "12", "uId", uId); // seated from another device

        // peek leaves the started intent in place, so getNextStartedActivity below still returns
        // it.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), room.getComponent().getClassName());
        // The default of 0 makes a missing gId extra fail against the 12 used in g/join.
        assertEquals(12, room.getIntExtra("gId", 0));
        // Leaving the game again keeps the user from staying seated in game 12 on the server.
        AppDriver.call("g/leave", "gId", "12", "uId", uId);
        Thread.sleep(1500); // polls already under way still ask for the room
    }

    @Test
    public void signedOutElsewhereTheAppReturnsToSignIn() throws Exception {
        AppServer server = AppDriver.server();
        Activity main = signIn("13900000203", "Gaheris");
        String uId = AccountManager.getInst().getUId();

        // signed in on another device: the server drops this session
        ((Set<?>) server.state.get("sessions")).remove(uId);

        // The force-logout text is read from the app's resources, so the toast is compared against
        // whatever that string holds.
        String remind = RuntimeEnvironment.getApplication().getString(R.string.force_logout_remind);
        AppDriver.waitFor(() -> remind.equals(ShadowToast.getTextOfLatestToast()));
        // The sign-out must also start the login screen from the main screen.
        assertTrue(AppDriver.follow(main) instanceof LoginActivity);
        assertFalse(AccountManager.getInst().isLogin());
    }
}
