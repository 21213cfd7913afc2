package cn.peldarel.whisper;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** The old whisper feed (WhisperFragment with its follow and square tabs), over https. */
@RunWith(RobolectricTestRunner.class)
public class WhisperFeedTest {

    @Test
    public void squareTabListsAnotherUsersWhisper() throws Exception {
        String author = SysApi.signUp(AppDriver.server(), "+86", "13900000711", "Morgana").get("uId").getAsString();
        AppDriver.call("f/add", "uId", author, "content", "月光下的湖", "picKey", "lake.jpg");

        WhisperFragment feed = openFeed(AppDriver.signIn("13900000712", "Gawain"));

        AppDriver.waitFor(() -> AppDriver.shows(feed.getView(), "Morgana"));
    }

    /** Hosts the old feed in the main screen, as its tab host would. */
    private static WhisperFragment openFeed(Activity main) {
        WhisperFragment feed = new WhisperFragment();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, feed).commitNow();
        AppDriver.idle();
        return feed;
    }
}
