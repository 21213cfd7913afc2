package cn.peldarel.avalon.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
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
        AppDriver.signIn(telNum, nickName);
        String data = "{\"type\":\"url\",\"openInApp\":true,\"url\":\"http://api.example/h5/event\"}";
        Robolectric.buildService(HuaweiMessageService.class).create().get()
                .onMessageReceived(new RemoteMessage(data, null, "hms", "app", "e1", 0, "data", 60, null));
        return AppDriver.follow(null).findViewById(R.id.webview);
    }

    /** The user taps a link on the page: the web view asks its client whether the app takes it. */
    private static Activity tap(WebView page, String url) throws Exception {
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));
        return AppDriver.follow(null);
    }

    @Test
    public void gameLinkOpensThatRoom() throws Exception {
        WebView page = eventPage("13900000301", "Ector");

        Activity room = tap(page, "avalon://game#{\"gId\":9}");

        assertTrue(room instanceof GameActivity);
        assertEquals(9, room.getIntent().getIntExtra("gId", 0));
    }

    @Test
    public void profileLinkOpensThatPlayersProfile() throws Exception {
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000399", "Nimue").get("uId").getAsString();
        WebView page = eventPage("13900000302", "Lionel");

        Activity profile = tap(page, "avalon://profile#{\"yUId\":\"" + other + "\"}");

        assertTrue(profile instanceof ProfileActivity);
        AppDriver.waitFor(() -> AppDriver.shows(profile.getWindow().getDecorView(), "Nimue"));
    }

    @Test
    public void shareLinkWithoutWeChatSaysItIsNotInstalled() throws Exception {
        WebView page = eventPage("13900000303", "Bedivere");

        tap(page, "avalon://share#{\"h5Url\":\"http://api.example/h5/share\",\"title\":\"Join me\",\"platform\":1}");

        String notInstalled = RuntimeEnvironment.getApplication().getString(R.string.wx_uninstalled);
        AppDriver.waitFor(() -> notInstalled.equals(ShadowToast.getTextOfLatestToast()));
    }
}
