/*
 * Drives each push SDK's entry point directly: Getui's intent service, the Mi and Xiaomi
 * receivers, and the Huawei, Honor, Oppo and Vivo services or receivers. Each test signs a user in
 * first and then checks the outcome through the server state and Robolectric shadows. A token
 * callback passes once the server's state holds the token under deviceToken.<type>. A message
 * callback is checked by polling for an ack with its pushId, for a notification whose text is the
 * body, or for the url loaded by the page the app starts. Tests that expect a notification turn
 * the screen off before sending the payload.
 */
package cn.peldarel.avalon.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.webkit.WebView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.MainActivity;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.profile.MyCoinActivity;
import cn.peldarel.avalon.webview.MyFinestWebViewFullscreenDialogActivity;
import com.heytap.msp.push.mode.DataMessage;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.huawei.hms.push.RemoteMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.AppServer;
import standin.server.PushApi;

/**
 * Pushes delivered to the app's push services and receivers as each SDK delivers them, while a
 * signed-in user has the app open (or the screen off): the token reaches sys/init, the payload is
 * acknowledged, shown as a notification, and acted on when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Turns the screen off through the PowerManager shadow; the tests call this just before a
     * payload that is expected to end up as a notification.
     */
    private static void screenOff() {
        shadowOf(app().getSystemService(PowerManager.class)).turnScreenOn(false);
    }

    /**
     * Polls until the notification manager's shadow holds a notification whose EXTRA_TEXT equals
     * text, then returns it; if several match, the last one in the list wins because the loop
     * overwrites found[0].
     */
    private static Notification notificationShowing(String text) throws InterruptedException {
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        // A one-element array lets the lambda record its match, since a lambda may only capture
        // effectively final locals.
        Notification[] found = new Notification[1];
        AppDriver.waitFor(() -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                // Notifications without EXTRA_TEXT are skipped rather than compared.
                CharSequence body = n.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (body != null && body.toString().equals(text)) found[0] = n;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Waits until the server's state maps deviceToken.<type> to token; for example, the Getui
     * client id below must appear under deviceToken.0, and both Mi receivers use 2.
     */
    private static void waitForToken(String type, String token) throws Exception {
        AppServer server = AppDriver.server();
        AppDriver.waitFor(() -> token.equals(server.state.get("deviceToken." + type)));
    }

    /**
     * Matches on the decimal string of pushId, so 31 is found only in an ack whose pushId is the
     * string "31".
     */
    private static void waitForAck(long pushId) throws Exception {
        AppServer server = AppDriver.server();
        AppDriver.waitFor(() -> PushApi.acks(server).stream().anyMatch(a -> String.valueOf(pushId).equals(a.get("pushId"))));
    }

    /**
     * A url push opened in the app, with pushId 0; the url is pasted in unescaped, so it must
     * contain no quote or backslash.
     */
    private static String webPage(String url) {
        return "{\"pushId\":0,\"type\":\"url\",\"openInApp\":true,\"url\":\"" + url + "\"}";
    }

    /** The web page the app opened next shows the url. */
    private static void opensPage(String url) throws Exception {
        Activity page = AppDriver.follow(null);
        WebView web = page.findViewById(R.id.webview);
        // Only the last url the WebView shadow was asked to load counts, so an earlier load on the
        // same view does not satisfy this.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void getuiClientIdReachesSysInitAndItsPushIsShownThenOpensThePage() throws Exception {
        // Getui's callbacks are given the main activity as their context, while the Mi receivers
        // below get the application.
        Activity main = AppDriver.signIn("13900000101", "Gawain");
        GetuiIntentService getui = Robolectric.buildService(GetuiIntentService.class).create().get();

        getui.onReceiveClientId(main, "gt-cid-7f3a");
        // The client id must reach the server under deviceToken.0 before any payload is sent.
        waitForToken("0", "gt-cid-7f3a");

        screenOff();
        String payload = "{\"pushId\":31,\"pushType\":4,\"type\":\"url\",\"openInApp\":true,"
                + "\"url\":\"http://api.example/h5/tourney\",\"body\":\"The tournament opens\"}";
        // The payload travels as UTF-8 bytes, which is how GTTransmitMessage carries it; the ack
        // for 31 is awaited before the notification is looked up.
        getui.onReceiveMessageData(main, new GTTransmitMessage("m31", payload.getBytes(StandardCharsets.UTF_8)));
        waitForAck(31);
        Notification shown = notificationShowing("The tournament opens");

        // A tap is simulated by unwrapping the content intent through the PendingIntent shadow and
        // building MainActivity from it; follow then yields the page MainActivity started.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Activity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Activity page = AppDriver.follow(opened);
        assertEquals("http://api.example/h5/tourney", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theSecondOfTwoGetuiPushesOpensItsOwnPage() throws Exception {
        Activity main = AppDriver.signIn("13900000110", "Galahad");
        GetuiIntentService getui = Robolectric.buildService(GetuiIntentService.class).create().get();
        screenOff();
        // Each push's ack is awaited before the next is sent, so the two arrive strictly in order.
        getui.onReceiveMessageData(main, new GTTransmitMessage("m41", ("{\"pushId\":41,\"pushType\":4,\"type\":\"url\","
                + "\"openInApp\":true,\"url\":\"http://api.example/h5/first\",\"body\":\"The first news\"}").getBytes(StandardCharsets.UTF_8)));
        waitForAck(41);
        getui.onReceiveMessageData(main, new GTTransmitMessage("m42", ("{\"pushId\":42,\"pushType\":5,\"type\":\"url\","
                + "\"openInApp\":true,\"url\":\"http://api.example/h5/second\",\"body\":\"The second news\"}").getBytes(StandardCharsets.UTF_8)));
        waitForAck(42);
        // Only the second notification is tapped; it must carry its own url, which fails if both
        // notifications carry the first push's intent.
        Notification second = notificationShowing("The second news");

        Intent tap = shadowOf(second.contentIntent).getSavedIntent();
        Activity page = AppDriver.follow(Robolectric.buildActivity(MainActivity.class, tap).setup().get());
        assertEquals("http://api.example/h5/second", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void miPushRegIdReachesSysInitItsMessageIsShownAndItsClickOpensTheCoinPage() throws Exception {
        AppDriver.signIn("13900000102", "Tristan");
        BBPushMessageReceiver receiver = new BBPushMessageReceiver();

        // A successful register command (result code 0) carrying the reg id is how this receiver
        // learns its token.
        receiver.onCommandResult(app(), new MiPushCommandMessage("register", List.of("mi-reg-55"), 0, null));
        waitForToken("2", "mi-reg-55");

        screenOff();
        String payload = "{\"pushId\":77,\"pushType\":5,\"type\":\"charge\",\"body\":\"Your coins ran low\"}";
        // A pass-through message is handled by the app: acked by pushId 77 and shown as a
        // notification with its body.
        receiver.onReceivePassThroughMessage(app(), new MiPushMessage("x77", payload));
        waitForAck(77);
        notificationShowing("Your coins ran low");

        // a notification message that MiPush itself showed, tapped
        String shownByMiPush = "{\"pushId\":78,\"pushType\":5,\"type\":\"charge\",\"body\":\"Top up now\"}";
        // A charge click is expected to start MyCoinActivity directly.
        receiver.onNotificationMessageClicked(app(), new MiPushMessage("x78", shownByMiPush));
        assertTrue(AppDriver.follow(null) instanceof MyCoinActivity);
    }

    @Test
    public void miClickOnALowBalancePushOffersTheCoinPage() throws Exception {
        AppDriver.signIn("13900000108", "Safir");
        screenOff();

        // Unlike the charge click, a noCoin click opens the main screen, and that screen then
        // offers the coin page in a dialog.
        new BBPushMessageReceiver().onNotificationMessageClicked(app(),
                new MiPushMessage("x90", "{\"pushId\":90,\"pushType\":6,\"type\":\"noCoin\",\"body\":\"Out of coins\"}"));
        Activity main = AppDriver.follow(null);

        // ShadowDialog keeps every dialog ever shown, so the one still showing with the offer text
        // is picked rather than the latest.
        Dialog offer = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && AppDriver.shows(d.getWindow().getDecorView(), "当前余额不足")).findFirst().get();
        AppDriver.tap(offer.findViewById(R.id.confirm));
        assertTrue(AppDriver.follow(main) instanceof MyCoinActivity);
    }

    @Test
    public void xiaomiRegisterResultSyncsTheTokenAndAClickOpensTheLinkedPage() throws Exception {
        AppDriver.signIn("13900000103", "Bors");
        XMMessageReceiver receiver = new XMMessageReceiver();

        // XMMessageReceiver reports registration through onReceiveRegisterResult and uses the same
        // key, deviceToken.2, as BBPushMessageReceiver.
        receiver.onReceiveRegisterResult(app(), new MiPushCommandMessage("register", List.of("xm-reg-9"), 0, null));
        waitForToken("2", "xm-reg-9");

        receiver.onNotificationMessageClicked(app(), new MiPushMessage("x1", webPage("http://api.example/h5/xm")));
        opensPage("http://api.example/h5/xm");
    }

    @Test
    public void aPushPageMarkedFullScreenOpensInTheSeeThroughDialog() throws Exception {
        AppDriver.signIn("13900000109", "Gaheris");

        // This payload has no pushId; isFullScreen true sends it to the fullscreen dialog
        // activity, whose WebView id is webView, not webview.
        new XMMessageReceiver().onNotificationMessageClicked(app(), new MiPushMessage("x2",
                "{\"type\":\"url\",\"openInApp\":true,\"isFullScreen\":true,\"url\":\"http://api.example/h5/lottery\"}"));
        Activity page = AppDriver.follow(null);

        assertTrue(page instanceof MyFinestWebViewFullscreenDialogActivity);
        assertEquals("http://api.example/h5/lottery", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void huaweiTokenAndMessage() throws Exception {
        AppDriver.signIn("13900000104", "Kay");
        HuaweiMessageService service = Robolectric.buildService(HuaweiMessageService.class).create().get();

        service.onNewToken("hms-token-4", null);
        waitForToken("4", "hms-token-4");

        String data = webPage("http://api.example/h5/hms");
        service.onMessageReceived(new RemoteMessage(data, null, "hms", "app", "h1", 0, "data", 60, "hms-token-4"));
        // Besides opening the page, the HMS service shows the raw data in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(data));
        opensPage("http://api.example/h5/hms");
    }

    @Test
    public void honorTokenAndMessage() throws Exception {
        AppDriver.signIn("13900000105", "Lamorak");
        HonorMsgService service = Robolectric.buildService(HonorMsgService.class).create().get();

        service.onNewToken("honor-token-5");
        waitForToken("5", "honor-token-5");

        service.onMessageReceived(new HonorPushDataMsg(webPage("http://api.example/h5/honor"), 5L, 0));
        opensPage("http://api.example/h5/honor");
    }

    @Test
    public void oppoMessagesOpenTheLinkedPage() throws Exception {
        Activity main = AppDriver.signIn("13900000106", "Pelleas");

        // Both OppoPushMessageService and PushMessageService take a DataMessage; each opensPage
        // reads the next started page, so every check follows its own send.
        Robolectric.buildService(OppoPushMessageService.class).create().get()
                .processMessage(main, new DataMessage("Avalon", webPage("http://api.example/h5/heytap"), 6));
        opensPage("http://api.example/h5/heytap");

        Robolectric.buildService(PushMessageService.class).create().get()
                .processMessage(main, new DataMessage("Avalon", webPage("http://api.example/h5/coloros"), 7));
        opensPage("http://api.example/h5/coloros");
    }

    @Test
    public void vivoRegIdAndMessage() throws Exception {
        Activity main = AppDriver.signIn("13900000107", "Dagonet");
        VivoPushMessageReceiver receiver = new VivoPushMessageReceiver();

        // Vivo's reg id must land under deviceToken.7; its pass-through message then opens the
        // page directly, with no notification step.
        receiver.onReceiveRegId(main, "vivo-reg-7");
        waitForToken("7", "vivo-reg-7");

        receiver.onTransmissionMessage(main, new UnvarnishedMessage(webPage("http://api.example/h5/vivo"), null));
        opensPage("http://api.example/h5/vivo");
    }
}
