/*
 * Exercises the circle post screen. openPost grants permissions, signs in as a fixed number, opens
 * the circle tab and its post button, and returns the started post activity. pick answers the
 * screen's ACTION_PICK_IMAGES request with a ClipData of picture URIs, and results from the post
 * or visibility screens are passed back by hand because Robolectric does not deliver them.
 * Outcomes are read back from the server, from the global feed and from the poster's own card
 * list. The main field links openPost to backToMain, so backToMain only works after openPost in
 * the same test.
 */
package cn.peldarel.avalon.card.post;

import static cn.peldarel.avalon.AppDriver.tap;
import static cn.peldarel.avalon.AppDriver.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.card.databinding.PostCircleActivityBinding;
import cn.peldarel.avalon.card.list.HomeCWhisperFragment;
import com.google.gson.JsonObject;
import cn.peldarel.avalon.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Posting to the circle from its tab: text with two pictures from the photo picker, nothing at all, or only for oneself. */
@RunWith(RobolectricTestRunner.class)
public class PostCircleTest {

    @Test
    public void aPostWithTextAndTwoPicturesShowsInTheGlobalFeed() throws Exception {
        Activity post = openPost();
        EditText content = post.findViewById(R.id.content);
        // The hint and a content field wider than half the window check that the layout sized the
        // field.
        assertEquals(post.getString(R.string.card_post_hint), content.getHint().toString());
        assertTrue(content.getWidth() > post.getWindow().getDecorView().getWidth() / 2);
        tap(content);
        content.setText("Sunset at the lake");
        // Both pictures come back in one picker result, so the card must carry two picture URLs.
        pick(post, AppDriver.picture("lake1.png", Color.RED), AppDriver.picture("lake2.png", Color.BLUE));
        tap(post.findViewById(R.id.submit));
        // The post screen finishes itself only after a successful submit, so this waits for the
        // server call to return.
        AppDriver.waitFor(post::isFinishing);

        Activity main = backToMain(post);
        AppDriver.waitFor(() -> AppDriver.shows(globalFeed(main), "Sunset at the lake"));
        JsonObject feed = AppDriver.call("cw/cardgloballist", "uId", "0", "sex", "0");
        // The first card of the unfiltered list seen by viewer "0" is taken as the new post.
        JsonObject card = feed.getAsJsonObject("cardList").getAsJsonArray("cards").get(0).getAsJsonObject().getAsJsonObject("cWhisper");
        assertEquals("Sunset at the lake", card.get("text").getAsString());
        assertEquals(2, card.getAsJsonArray("picUrl").size());
    }

    @Test
    public void picturesPickedInTwoGoesAreAllPosted() throws Exception {
        Activity post = openPost();
        ((EditText) post.findViewById(R.id.content)).setText("Two boats on the lake");
        pick(post, AppDriver.picture("boat1.png", Color.GREEN));
        // A second picker round with one more picture must add to the first, giving two URLs in
        // all.
        pick(post, AppDriver.picture("boat2.png", Color.YELLOW));
        JsonObject card = submitAndReadMyLatestCard(post);
        assertEquals("Two boats on the lake", card.get("text").getAsString());
        assertEquals(2, card.getAsJsonArray("picUrl").size());
    }

    @Test
    public void anEmptyPostCannotBeSent() throws Exception {
        Activity post = openPost();
        // Submit starts disabled and follows the text: enabled for "x", disabled again once the
        // field is emptied.
        assertFalse(post.findViewById(R.id.submit).isEnabled());
        EditText content = post.findViewById(R.id.content);
        content.setText("x");
        assertTrue(post.findViewById(R.id.submit).isEnabled());
        content.setText("");
        assertFalse(post.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void aPostForOnlyItsAuthorKeepsThatChoice() throws Exception {
        Activity post = openPost();
        // The content view's first child is the layout root that data binding inflated, so its
        // binding gives access to the selectPub include.
        PostCircleActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) post.findViewById(android.R.id.content)).getChildAt(0));
        tap(binding.selectPub.getRoot());
        // selectPub opens a separate who-can-see screen; picking personal there and tapping right
        // ends it with the choice as its result.
        Activity whoCanSee = AppDriver.follow(post);
        tapText(whoCanSee.findViewById(R.id.recycler_view), post.getString(R.string.who_can_see_personal));
        tap(whoCanSee.findViewById(R.id.right));
        // The result is handed back to the post screen here, and idle lets the screen redraw with
        // the personal label.
        shadowOf(post).receiveResult(whoCanSee.getIntent(), shadowOf(whoCanSee).getResultCode(), shadowOf(whoCanSee).getResultIntent());
        AppDriver.idle();
        assertTrue(AppDriver.shows(binding.getRoot(), post.getString(R.string.who_can_see_personal)));

        ((EditText) post.findViewById(R.id.content)).setText("Only for my eyes");
        JsonObject card = submitAndReadMyLatestCard(post);
        assertEquals("Only for my eyes", card.get("text").getAsString());
        // selfPub 1 marks the card as visible only to its author, so viewer "0"'s global list must
        // not contain its text.
        assertEquals(1, card.get("selfPub").getAsInt());
        assertFalse(AppDriver.call("cw/cardgloballist", "uId", "0", "sex", "0").toString().contains("Only for my eyes"));
    }

    /** Sends the post and returns the newest card of the poster's own list on the server. */
    private JsonObject submitAndReadMyLatestCard(Activity post) throws Exception {
        tap(post.findViewById(R.id.submit));
        AppDriver.waitFor(post::isFinishing);
        // The same uId as viewer and owner asks for the user's own cards, which include private
        // ones; index 0 is taken as the newest.
        JsonObject mine = AppDriver.call("u/cwlist", "uId", me(), "yUId", me());
        return mine.getAsJsonObject("cWhisperList").getAsJsonArray("cWhisper").get(0).getAsJsonObject();
    }

    /**
     * Set by openPost and read by backToMain.
     */
    private Activity main;

    private Activity openPost() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        main = AppDriver.signIn("13900000011", "Galahad");
        tap(main.findViewById(R.id.tab_whisper));
        tap(main.findViewById(R.id.btn_post));
        return AppDriver.follow(main);
    }

    /** Taps the add-picture button and returns from the system photo picker with these pictures. */
    private static void pick(Activity post, Uri... uris) throws Exception {
        ViewGroup root = (ViewGroup) ((ViewGroup) post.findViewById(android.R.id.content)).getChildAt(0);
        // The add-picture button is found by position, as the fourth child of the layout root, so
        // changing that layout's child order breaks this.
        tap(root.getChildAt(3)); // the add-picture button
        ShadowActivity shadow = shadowOf(post);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        Intent result = new Intent();
        // The first URI creates the clip with an empty label and the rest become extra items; an
        // empty uris array fails at uris[0].
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
        result.setClipData(clip);
        // Answering the exact intent the post screen started routes the result to that screen's
        // onActivityResult.
        shadow.receiveResult(picker, Activity.RESULT_OK, result);
        AppDriver.idle();
    }

    /** The circle tab's global feed (its second page). */
    private static View globalFeed(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeCWhisperFragment) return ((HomeCWhisperFragment) f).getMFragments().get(1).getView();
        }
        throw new AssertionError("no circle tab");
    }

    private static String me() throws Exception {
        // Same number and nick as openPost, so this names the user who posted.
        return standin.server.SysApi.signUp(AppDriver.server(), "+86", "13900000011", "Galahad").get("uId").getAsString();
    }

    /** The post screen closes with its result, which the main screen's circle tab receives. */
    private Activity backToMain(Activity post) {
        // Passes the post screen's result to main so the circle tab can reload its feed.
        shadowOf(main).receiveResult(post.getIntent(), shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        AppDriver.idle();
        return main;
    }
}
