/*
 * Posts whispers through the composer and checks what reaches the server. Each test signs in,
 * opens the feed with WhisperFeedTest.openFeed and the composer with openSubmit, then types text
 * and taps the title bar's right action. pickPicture answers the gallery picker with a PNG the
 * test writes. Results are read back with AppDriver.call on "f/latest", and one test wraps
 * ZXHttpRequest's client to record request URLs.
 */
package cn.peldarel.whisper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.http.ZXHttpRequest;
import cn.peldarel.widget.TitleBar;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import standin.server.SysApi;

/** Posting a whisper (SubmitActivity, then SubmitQueue uploads the picture and posts over https). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WhisperSubmitTest {

    @Test
    public void whisperWithTextAndPictureShowsOnTheFollowTab() throws Exception {
        // Before sign-in, another account's whisper with a picture is added over the API, so the
        // feed already holds a post when it opens.
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000732", "Percival").get("uId").getAsString();
        AppDriver.call("f/add", "uId", other, "content", "杯中酒", "picKey", "cup.jpg");
        Activity main = AppDriver.signIn("13900000731", "Galahad");
        WhisperFragment feed = WhisperFeedTest.openFeed(main);
        Activity submit = openSubmit(main, feed);

        ((EditText) submit.findViewById(R.id.edit_text)).setText("圣杯在哪里");
        pickPicture(submit);
        // The tap is made only once the right action shows the send label, which the test takes to
        // mean the composer is ready to send.
        AppDriver.waitFor(() -> "发送".contentEquals(((TitleBar) submit.findViewById(R.id.title_bar)).getRightTextView().getText()));
        AppDriver.tap(((TitleBar) submit.findViewById(R.id.title_bar)).getRightView());

        // The composer is expected to close as soon as send is tapped, while the post reaches the
        // feed later, hence the wait below.
        assertTrue(submit.isFinishing());
        View follow = WhisperFeedTest.page(feed, 0);
        AppDriver.waitFor(() -> WhisperFeedTest.item(follow, "Galahad") != null);
        // Index 0 of the server's list is taken as the newest whisper. Its content must match and
        // its picKey must not be empty, which shows the picture went up with it.
        JsonObject posted = AppDriver.call("f/latest", "uId", AccountManager.getInst().getUId())
                .getAsJsonObject("whisperList").getAsJsonArray("whisper").get(0).getAsJsonObject();
        assertEquals("圣杯在哪里", posted.get("content").getAsString());
        assertFalse(posted.get("picKey").getAsString().isEmpty());
    }

    @Test
    public void emptyWhisperIsNotSent() throws Exception {
        Activity main = AppDriver.signIn("13900000731", "Galahad");
        Activity submit = openSubmit(main, WhisperFeedTest.openFeed(main));
        // The count taken before the tap lets the later count prove that no whisper was added.
        int before = AppDriver.call("f/latest").getAsJsonObject("whisperList").get("whisperNum").getAsInt();

        ((EditText) submit.findViewById(R.id.edit_text)).setText("");
        AppDriver.tap(((TitleBar) submit.findViewById(R.id.title_bar)).getRightView());
        // Draining the main looper lets any send the tap started finish before the checks.
        AppDriver.idle();

        assertFalse(submit.isFinishing());
        assertTrue(submit.findViewById(R.id.submit_input).isShown());
        assertEquals(before, AppDriver.call("f/latest").getAsJsonObject("whisperList").get("whisperNum").getAsInt());
    }

    @Test
    public void theTextsSearchForAPictureGoesOverHttps() throws Exception {
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000733", "Tristan").get("uId").getAsString();
        AppDriver.call("f/add", "uId", other, "content", "月下的剑", "picKey", "moon.jpg");
        Activity main = AppDriver.signIn("13900000731", "Galahad");
        Activity submit = openSubmit(main, WhisperFeedTest.openFeed(main));
        List<HttpUrl> sent = new CopyOnWriteArrayList<>();
        // The current client is kept so the finally block can restore it; otherwise later tests
        // would still run through the recording interceptor.
        OkHttpClient client = ZXHttpRequest.getClient();
        // The interceptor records each request URL and passes the request on unchanged, so the app
        // still reaches the server.
        ZXHttpRequest.setClient(client.newBuilder().addInterceptor(chain -> {
            sent.add(chain.request().url());
            return chain.proceed(chain.request());
        }).build());
        try {
            ((EditText) submit.findViewById(R.id.edit_text)).setText("剑在哪里");
            AppDriver.tap(((TitleBar) submit.findViewById(R.id.title_bar)).getRightView());
            // With text and no picture the tap starts a picture search. The wait ends once the
            // right action shows the send label, and the recorded URLs are checked after that.
            AppDriver.waitFor(() -> "发送".contentEquals(((TitleBar) submit.findViewById(R.id.title_bar)).getRightTextView().getText()));
        } finally {
            ZXHttpRequest.setClient(client);
        }

        // The first recorded request on path /se/pic is the search; if none was made, the test
        // fails with an AssertionError.
        HttpUrl search = sent.stream().filter(u -> u.encodedPath().equals("/se/pic")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("https", search.scheme());
    }

    /** The feed's post button (beside the reminders button) opens the composer. */
    private static Activity openSubmit(Activity main, WhisperFragment feed) throws Exception {
        View remind = feed.getView().findViewById(R.id.remind);
        // The post button has no id used here, so it is found as the second child of the reminders
        // button's parent.
        AppDriver.tap(((ViewGroup) remind.getParent()).getChildAt(1));
        Activity submit = AppDriver.follow(main);
        assertTrue(submit instanceof SubmitActivity);
        return submit;
    }

    /** Taps the gallery button and answers the picker with a picture file the test writes. */
    private static void pickPicture(Activity submit) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "grail.png");
        // A 120×120 image filled with one colour is compressed to PNG at full quality. The class
        // runs native graphics so the file holds a real, decodable image.
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(200, 170, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver.tap(submit.findViewById(R.id.gallery_button));
        AppDriver.idle();
        // The gallery button must start a picker for a result with ACTION_PICK; receiveResult then
        // hands back the file's Uri as if the user had chosen it.
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(submit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
