package cn.peldarel.avalon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.game.GameActivity;
import cn.peldarel.avalon.profile.ProfileActivity;
import cn.peldarel.avalon.push.HuaweiMessageService;
import com.huawei.hms.push.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/**
 * avalon:// links tapped on an in-app web page (opened by a push, as the app opens event pages):
 * the link's own data says which room, player or share it means.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemaTest {

    /** Signs in, has a push open an event page, and returns the page's web view. */
    private static WebView eventPage(String telNum, String nickName) throws Exception {
        // The push data asks for a url opened in the app. The service is built and created, then
        // given a RemoteMessage carrying that data. AppDriver.follow(null) returns the activity
        // the push started, so its webview can be found.
        AppDriver.signIn(telNum, nickName);
        String data = "{\"type\":\"url\",\"openInApp\":true,\"url\":\"http://api.example/h5/event\"}";
        Robolectric.buildService(HuaweiMessageService.class).create().get()
                .onMessageReceived(new RemoteMessage(data, null, "hms", "app", "e1", 0, "data", 60, null));
        return AppDriver.follow(null).findViewById(R.id.webview);
    }

    /** The page loads an avalon:// link (as its script does): the web view hands it to its client. */
    private static Activity load(WebView page, String url) throws Exception {
        // Calls onLoadResource on the client the shadow holds, then waits until an activity start
        // is queued before following it.
        shadowOf(page).getWebViewClient().onLoadResource(page, url);
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppDriver.follow(null);
    }

    @Test
    public void gameLinkOpensThatRoom() throws Exception {
        WebView page = eventPage("13900000301", "Ector");

        // Waits and reads the intent directly instead of going through load, so the intent's
        // component and extras can be checked.
        shadowOf(page).getWebViewClient().onLoadResource(page, "avalon://game#{\"gId\":9}");

        // the room screen is asked for once the server has let the user in to watch
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), room.getComponent().getClassName());
        // The gId 9 from the link's JSON becomes the int extra; the default of 0 would mean the
        // extra was missing.
        assertEquals(9, room.getIntExtra("gId", 0));
    }

    @Test
    public void profileLinkOpensThatPlayersProfile() throws Exception {
        // The other player is signed up first, so the profile link names a real uId.
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000399", "Nimue").get("uId").getAsString();
        WebView page = eventPage("13900000302", "Lionel");

        Activity profile = load(page, "avalon://profile#{\"yUId\":\"" + other + "\"}");

        assertTrue(profile instanceof ProfileActivity);
        // The profile screen receives a serialized User whose userBase.uId equals the yUId given
        // in the link.
        assertEquals(other, ((User) profile.getIntent().getSerializableExtra("user")).userBase.uId);
    }

    @Test
    public void shareLinkWithoutWeChatSaysItIsNotInstalled() throws Exception {
        WebView page = eventPage("13900000303", "Bedivere");

        // The share link carries a page address, a title and a platform. With no WeChat client in
        // the test environment, the wx_uninstalled toast is expected.
        shadowOf(page).getWebViewClient().onLoadResource(page, "avalon://share#{\"h5Url\":\"http://api.example/h5/share\",\"title\":\"Join me\",\"platform\":1}");
        Thread.sleep(300); // the share's listener is set on an io thread before the share screen runs
        // Following lets the share screen that was started run, which is where the toast comes
        // from.
        AppDriver.follow(null);

        String notInstalled = RuntimeEnvironment.getApplication().getString(R.string.wx_uninstalled);
        // Passes once the latest toast's text equals the string resource.
        AppDriver.waitFor(() -> notInstalled.equals(ShadowToast.getTextOfLatestToast()));
    }
}
