/*
 * End-to-end Robolectric tests of the circle tab, run against the in-process server that
 * AppDriver.server() returns. Each test seeds users and cards straight through server calls
 * (other, post, AppDriver.call). It then signs in as ME, opens the circle tab and taps through
 * cards, menus and dialogs. Finally it waits until the views or the server's state show the
 * effect. The helpers at the end find the tab's pages, a row by its text, the newest dialog and a
 * card's picture list. page relies on the circle tab fragment keeping the follow feed at index 0
 * and the global feed at 1.
 */
package cn.peldarel.avalon.card.list;

import static cn.peldarel.avalon.AppDriver.tap;
import static cn.peldarel.avalon.AppDriver.tapText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.profile.ProfileActivity;
import cn.peldarel.utils.KVStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** The circle tab's feeds and what a card offers: like, comments, the author's menu, report, pictures. */
@RunWith(RobolectricTestRunner.class)
public class CardFeedTest {
    /**
     * The signed-in user's number. openCircleTab signs in with it, and me() registers it again to
     * read back that user's uId.
     */
    private static final String ME = "13900000021";

    @Test
    public void likingACardCountsTheLike() throws Exception {
        // The author is a second user registered on the server; post returns the new card's id for
        // the server-side checks.
        String cardId = post(other("13900000022", "Lancelot"), "Jousting today");
        Activity main = openCircleTab();
        View card = card(globalFeed(main), "Jousting today");

        tap(card.findViewById(R.id.like_layout));

        String me = me();
        // waitFor polls until the server, asked as the signed-in user, reports the card liked. The
        // like count is read afterwards from a fresh query.
        AppDriver.waitFor(() -> cardAsSeenBy(me, cardId).get("hasLiked").getAsInt() == 1);
        assertEquals(1, cardAsSeenBy(me, cardId).get("likeNum").getAsInt());
        // The row is looked up again rather than reusing card, so the check reads whatever row now
        // shows the card's text.
        assertTrue(AppDriver.shows(card(globalFeed(main), "Jousting today"), "1"));
    }

    @Test
    public void aCommentShowsInTheCardsReplyList() throws Exception {
        post(other("13900000023", "Gawain"), "Green knight spotted");
        Activity main = openCircleTab();
        tap(card(globalFeed(main), "Green knight spotted").findViewById(R.id.comment_count));
        // The comment sheet is a DialogFragment that the main activity's fragment manager holds
        // under the tag comment.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("comment");
        View sheetView = sheet.getView();

        tap(sheetView.findViewById(R.id.content));
        // Tapping the sheet's content field opens a separate input activity, which follow returns.
        Activity input = AppDriver.follow(main);
        ((EditText) input.findViewById(R.id.content)).setText("Ride carefully");
        tap(input.findViewById(R.id.send));
        // Robolectric does not pass the input activity's result back by itself, so its code and
        // data are handed to the main activity here.
        shadowOf(main).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        AppDriver.waitFor(() -> AppDriver.shows(sheetView, "Ride carefully"));
        assertTrue(AppDriver.shows(sheetView, "1条评论"));
        assertEquals(sheetView.getWidth(), sheetView.findViewById(R.id.list).getWidth()); // the list spans the sheet
    }

    @Test
    public void tappingTheAuthorsPortraitOpensTheirProfile() throws Exception {
        String pellinore = other("13900000020", "Pellinore");
        post(pellinore, "Questing beast sighted");
        Activity main = openCircleTab();

        tap(card(globalFeed(main), "Questing beast sighted").findViewById(R.id.portrait));
        Activity profile = AppDriver.follow(main);

        assertTrue(profile instanceof ProfileActivity);
        // The profile screen gets the author as a serialized User in the user extra, and its uId
        // must be the poster's.
        assertEquals(pellinore, ((User) profile.getIntent().getSerializableExtra("user")).userBase.uId);
    }

    @Test
    public void theSexFilterNarrowsTheGlobalFeedAndAllWidensItAgain() throws Exception {
        // sex is set on the record that signUp returns (2 here, 1 for the next user). The filter
        // steps below only pass if that is the record the server filters by.
        SysApi.signUp(AppDriver.server(), "+86", "13900000027", "Guinevere").addProperty("sex", 2);
        SysApi.signUp(AppDriver.server(), "+86", "13900000028", "Percival").addProperty("sex", 1);
        post(other("13900000027", "Guinevere"), "Spring gowns");
        post(other("13900000028", "Percival"), "Training log");
        Activity main = openCircleTab();
        // The card of the user with sex 1 is first seen loaded, so its later absence comes from
        // the filter and not from a feed that has not loaded yet.
        card(globalFeed(main), "Training log");

        tap(main.findViewById(R.id.filter_btn));
        tap(latestDialog().findViewById(R.id.filter_female));
        AppDriver.waitFor(() -> !AppDriver.shows(globalFeed(main), "Training log"));
        card(globalFeed(main), "Spring gowns");
        // The chosen filter is kept on the device in KVStore under card_filter_sex, as 2 for the
        // female choice.
        assertEquals(2, KVStore.INSTANCE.getInt("card_filter_sex", 0));

        tap(main.findViewById(R.id.filter_btn));
        tap(latestDialog().findViewById(R.id.filter_all));
        card(globalFeed(main), "Training log");
        card(globalFeed(main), "Spring gowns");
    }

    @Test
    public void theFollowTabShowsCardsOfFollowedUsers() throws Exception {
        String tristan = other("13900000024", "Tristan");
        post(tristan, "Harp practice");
        // The follow is made directly on the server: uId follows yUId.
        AppDriver.call("fl/add", "uId", me(), "yUId", tristan);
        Activity main = openCircleTab();

        // The tab is found by its label text; its page is index 0 of the circle tab.
        tapText(main.findViewById(R.id.tab_layout), "关注");

        AppDriver.waitFor(() -> AppDriver.shows(page(main, 0), "Harp practice"));
    }

    @Test
    public void theAuthorMakesOwnCardPrivateFromTheFollowTab() throws Exception {
        String cardId = post(me(), "Notes on the round table");
        Activity main = openCircleTab();
        tapText(main.findViewById(R.id.tab_layout), "关注");

        tap(card(page(main, 0), "Notes on the round table").findViewById(R.id.btn_more));
        // The author's menu offers the personal-only choice; the newest dialog is the menu opened
        // just before.
        tapText(latestDialog(), getString(main, R.string.who_can_see_personal));

        // A null viewer asks as uId 0. The card must vanish for that viewer but still reach its
        // author, marked selfPub 1.
        AppDriver.waitFor(() -> cardAsSeenBy(null, cardId) == null);
        assertEquals(1, cardAsSeenBy(me(), cardId).get("selfPub").getAsInt());
    }

    @Test
    public void theAuthorDeletesOwnCard() throws Exception {
        String cardId = post(me(), "Grail found, maybe");
        Activity main = openCircleTab();

        tap(card(globalFeed(main), "Grail found, maybe").findViewById(R.id.btn_more));
        tapText(latestDialog(), getString(main, R.string.delete));
        // Delete opens a second dialog; latestDialog now gives that confirmation dialog.
        tapText(latestDialog(), "确定");

        AppDriver.waitFor(() -> !AppDriver.shows(globalFeed(main), "Grail found, maybe"));
        assertFalse(AppDriver.call("cw/cardgloballist", "uId", me(), "sex", "0").toString().contains(cardId + ","));
    }

    @Test
    public void aReportedCardReachesTheServerWithItsReason() throws Exception {
        String cardId = post(other("13900000025", "Mordred"), "Buy cheap swords");
        Activity main = openCircleTab();

        tap(card(globalFeed(main), "Buy cheap swords").findViewById(R.id.btn_more));
        tapText(latestDialog(), getString(main, R.string.report));
        // The first report reason is expected to reach the server as reportType 1 in its
        // cardReports list.
        tapText(latestDialog(), getString(main, R.string.report_item1));

        AppDriver.waitFor(() -> getString(main, R.string.report_success).equals(ShadowToast.getTextOfLatestToast()));
        String reports = AppDriver.server().state.get("cardReports").toString();
        // The reports list is checked as text, and the message shows it if the match fails.
        assertTrue(reports, reports.contains("\"cWhisperId\":\"" + cardId + "\"") && reports.contains("\"reportType\":\"1\""));
    }

    @Test
    public void tappingAPictureOpensThePhotoListAtIt() throws Exception {
        String bedivere = other("13900000026", "Bedivere");
        // pic is a JSON array given as a string, with one key, width and height per picture; this
        // card gets two.
        AppDriver.call("cw/add", "uId", bedivere, "text", "The lake and the sword",
                "pic", "[{\"picKey\":\"lake.jpg\",\"width\":40,\"height\":30},{\"picKey\":\"sword.jpg\",\"width\":30,\"height\":40}]");
        Activity main = openCircleTab();
        View card = card(globalFeed(main), "The lake and the sword");
        RecyclerView pictures = findPictures(card);
        assertEquals(2, pictures.getAdapter().getItemCount());

        // Child 1 is the second picture. The photo list must open at it, so its indicator reads 2
        // of 2.
        tap(pictures.getChildAt(1));
        Activity photos = AppDriver.follow(main);

        assertEquals(CWhisperPhotoListActivity.class, photos.getClass());
        assertTrue(AppDriver.shows(photos.findViewById(R.id.indicator), "2/2"));
    }

    @Test
    public void blockingACardsAuthorFromItsMenu() throws Exception {
        String dagonet = other("13900000030", "Dagonet");
        post(dagonet, "Jester's riddles");
        Activity main = openCircleTab();

        tap(card(globalFeed(main), "Jester's riddles").findViewById(R.id.btn_more));
        tapText(latestDialog(), getString(main, R.string.add_black));

        AppDriver.waitFor(() -> getString(main, R.string.add_black_done).equals(ShadowToast.getTextOfLatestToast()));
        // The server's blacks set holds one entry per block, written as blocker, then >, then
        // blocked uId.
        assertTrue(((Set<?>) AppDriver.server().state.get("blacks")).contains(me() + ">" + dagonet));
    }

    @Test
    public void savingAPhotoFromThePhotoListWritesThePicture() throws Exception {
        // Plain text bytes serve as the picture here, so this download path must store the bytes
        // as served for the file to match.
        byte[] picture = "a picture of the tournament field".getBytes(StandardCharsets.UTF_8);
        Activity photos = openPhotoOfNewCard(picture, "The tournament field");

        tap(photos.findViewById(R.id.download));

        assertSavedToTheAlbum(photos, picture);
    }

    @Test
    public void savingAPhotoByALongPressWritesItOnceStorageIsAllowed() throws Exception {
        // Here the picture is a real PNG, made from a 40 by 30 bitmap filled with one colour.
        Bitmap field = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        field.eraseColor(Color.rgb(40, 140, 60));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        field.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] picture = png.toByteArray();
        Activity photos = openPhotoOfNewCard(picture, "The jousting lists");

        View photo = photos.findViewById(R.id.photo_view);
        // The long press waits until the photo view has a width, so the press lands on a laid-out
        // view.
        AppDriver.waitDrawing(photo, () -> photo.getWidth() > 0);
        AppDriver.longPress(photo);
        tapText(latestDialog(), getString(photos, R.string.save_local));
        // Saving asks for WRITE_EXTERNAL_STORAGE, and the test checks that this is the only
        // permission asked.
        ShadowActivity.PermissionsRequest ask = shadowOf(photos).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, ask.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not answer the request, so the grant is set on the application and the
        // result is delivered to the activity by hand.
        photos.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        assertSavedToTheAlbum(photos, picture);
    }

    @Test
    public void savingAPhotoTheHostNoLongerHasSaysItFailed() throws Exception {
        // banner.jpg is never uploaded through s/uppic, so the server has no picture under that
        // key and the download must fail.
        AppDriver.call("cw/add", "uId", other("13900000029", "Lamorak"), "text", "A lost banner",
                "pic", "[{\"picKey\":\"banner.jpg\",\"width\":40,\"height\":30}]");
        Activity main = openCircleTab();
        tap(findPictures(card(globalFeed(main), "A lost banner")).getChildAt(0));
        Activity photos = AppDriver.follow(main);

        tap(photos.findViewById(R.id.download));

        AppDriver.waitFor(() -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the way there ----

    /** Lamorak posts a card with the picture; the signed-in user opens it in the photo list. */
    private static Activity openPhotoOfNewCard(byte[] picture, String text) throws Exception {
        String lamorak = other("13900000029", "Lamorak");
        // s/uppic takes the picture as Base64 in picFile and returns the picKey that the card's
        // pic entry then names.
        String key = AppDriver.call("s/uppic", "uId", lamorak, "picFile", Base64.getEncoder().encodeToString(picture)).get("picKey").getAsString();
        AppDriver.call("cw/add", "uId", lamorak, "text", text,
                "pic", "[{\"picKey\":\"" + key + "\",\"width\":40,\"height\":30}]");
        Activity main = openCircleTab();
        tap(findPictures(card(globalFeed(main), text)).getChildAt(0));
        return AppDriver.follow(main);
    }

    /** The save says so, and the file it hands to the media scanner holds the picture. */
    private static void assertSavedToTheAlbum(Activity photos, byte[] picture) throws Exception {
        AppDriver.waitFor(() -> "图片插入相册".equals(ShadowToast.getTextOfLatestToast()));
        List<Intent> sent = shadowOf(photos.getApplication()).getBroadcastIntents();
        // The save's last broadcast is expected to be the media scan; its data URI's path is the
        // written file.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertArrayEquals(picture, Files.readAllBytes(new File(scan.getData().getPath()).toPath()));
    }

    private static Activity openCircleTab() throws Exception {
        Activity main = AppDriver.signIn(ME, "Galahad");
        tap(main.findViewById(R.id.tab_whisper));
        return main;
    }

    /** The signed-in user (registered with the number the first time). */
    private static String me() throws Exception {
        // Registering the same number again is used to get the existing user's uId; this relies on
        // signUp returning the stored record for a known number.
        return SysApi.signUp(AppDriver.server(), "+86", ME, "Galahad").get("uId").getAsString();
    }

    private static String other(String phone, String nick) throws Exception {
        return SysApi.signUp(AppDriver.server(), "+86", phone, nick).get("uId").getAsString();
    }

    /** A card another client posts; returns its id. */
    private static String post(String uId, String text) throws Exception {
        return AppDriver.call("cw/add", "uId", uId, "text", text).getAsJsonObject("cWhisper").get("cWhisperId").getAsString();
    }

    /** The card as the global feed gives it to the viewer (null: not there for the viewer). */
    private static JsonObject cardAsSeenBy(String viewer, String cardId) {
        JsonArray cards;
        try {
            // The checked exception of AppDriver.call becomes an AssertionError, so this helper
            // declares no throws and can run inside waitFor lambdas.
            cards = AppDriver.call("cw/cardgloballist", "uId", viewer == null ? "0" : viewer, "sex", "0").getAsJsonObject("cardList").getAsJsonArray("cards");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        for (JsonElement c : cards) {
            JsonObject w = c.getAsJsonObject().getAsJsonObject("cWhisper");
            // Cards are matched by cWhisperId, and the nested cWhisper object is returned; null if
            // no card in the list matches.
            if (w.get("cWhisperId").getAsString().equals(cardId)) return w;
        }
        return null;
    }

    /** The circle tab's page: 0 the follow feed, 1 the global feed. */
    private static View page(Activity main, int index) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // getMFragments holds the tab's pages in order, and the page's root view is what the
            // card and text searches read.
            if (f instanceof HomeCWhisperFragment) return ((HomeCWhisperFragment) f).getMFragments().get(index).getView();
        }
        throw new AssertionError("no circle tab");
    }

    private static View globalFeed(Activity main) {
        return page(main, 1);
    }

    /** The row of the feed that shows the text, once the feed has loaded it. */
    private static View card(View feed, String text) throws Exception {
        RecyclerView list = feed.findViewById(R.id.list);
        return AppDriver.rowShowing(list, text);
    }

    private static RecyclerView findPictures(View root) {
        // Depth-first search down the card's views; the first CWhisperPicRecyclerView found wins,
        // and null means the card has no picture list.
        if (root instanceof cn.peldarel.avalon.card.widget.CWhisperPicRecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = findPictures(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The newest dialog must still be showing. Its decor view is the root that tap and tapText
        // search for the menu entries.
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static String getString(Activity main, int id) {
        return main.getString(id);
    }

}
