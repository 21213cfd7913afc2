/*
 * Puts page addresses into the server state before signing in, so the config the app loads on its
 * first sign-in carries them. The tests then open the settings' user agreement, the game tab's
 * rank and the honor button. Each test checks which activity opens and the last URL its web view
 * loaded. signIn returns only after both init managers hold data.
 */
package cn.peldarel.avalon.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.card.SysNlinitManager;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.sync.SysInitManager;
import cn.peldarel.core.CommonWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web pages the server names: a full page from the settings and the game tab's rank, a full-screen dialog page from the game tab. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /** Signs in (the first time, when the app loads its config, with the server's page addresses). */
    private static Activity signIn() throws Exception {
        // These entries are set before AppDriver.signIn, because the config holding them is loaded
        // during that sign-in.
        AppDriver.server().state.put("serviceUrl", "http://web.example/terms-4711.html");
        AppDriver.server().state.put("honorUrl", "http://web.example/honor-4711.html");
        Activity main = AppDriver.signIn("13900000081", "Lamorak");
        // The tests go on only once both SysInitManager and SysNlinitManager hold data.
        AppDriver.waitFor(() -> SysInitManager.getInst().getSysInitData() != null && SysNlinitManager.Companion.getInstance().getData() != null);
        return main;
    }

    @Test
    public void theUserAgreementInTheSettingsOpensTheServersPage() throws Exception {
        Activity main = signIn();
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        AppDriver.idle();
        // After idling, the test waits for the setting row to show, then Swipe.intoView scrolls it
        // onto the screen before it is tapped.
        AppDriver.waitFor(() -> main.findViewById(R.id.setting).isShown());
        Swipe.intoView(main.findViewById(R.id.setting));
        AppDriver.tap(main.findViewById(R.id.setting));
        Activity setting = AppDriver.follow(main);

        AppDriver.tap(setting.findViewById(R.id.user_agree));
        Activity web = AppDriver.follow(setting);

        assertTrue(web instanceof CommonWebActivity);
        // The agreement page loads serviceUrl exactly as it was put into the server state.
        assertEquals("http://web.example/terms-4711.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theRankButtonOpensTheWeeksRanking() throws Exception {
        Activity main = signIn();

        AppDriver.tap(main.findViewById(R.id.rank));
        Activity web = AppDriver.follow(main);

        assertTrue(web instanceof CommonWebActivity);
        // The rank page is not set in the state here. Its URL is the weektop address with the
        // signed-in user's uId as the query.
        assertEquals("http://web.example/weektop?uId=" + AccountManager.getInst().getUId(),
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theHonorButtonOpensItsPageInAFullScreenDialog() throws Exception {
        Activity main = signIn();

        AppDriver.tap(main.findViewById(R.id.honor));
        Activity web = AppDriver.follow(main);

        // The honor page opens in the full-screen dialog activity, not CommonWebActivity, and that
        // activity's web view has the id webView, not webview.
        assertTrue(web instanceof MyFinestWebViewFullscreenDialogActivity);
        assertEquals("http://web.example/honor-4711.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
