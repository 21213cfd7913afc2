/*
 * Drives the main screen's sect tab, and the screens it opens, with a signed-in user. Other users,
 * sects, joins and approvals are set up through server calls before the tab is opened. Results are
 * checked both in the views and in what sect/detail and other endpoints return afterwards. The tab
 * page holds an unjoin part (its first child's binding) for a user outside a sect and a
 * SectDetailPage, found by type, for a user in one. Screens started for a result are finished in
 * the test, and their results are handed back to the starting activity by hand. Tests that leave
 * the user in a sect quit it at the end.
 */
package cn.peldarel.avalon.sect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.databinding.EffectsFragmentLayoutBinding;
import cn.peldarel.avalon.databinding.SectCreateDialogBinding;
import cn.peldarel.avalon.databinding.SectDetailLayoutBinding;
import cn.peldarel.avalon.databinding.SectUnjoinPageBinding;
import cn.peldarel.avalon.profile.ProfileActivity;
import cn.peldarel.avalon.profile.widget.RectSelectImageView;
import cn.peldarel.widget.TitleBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import standin.server.SysApi;

/**
 * The main screen's sect tab (SectFragment): a user outside a sect sees the recommended sects,
 * opens one and asks to join, creates a sect and then finds it on the tab; a user in a sect sees
 * it there (SectDetailPage as the main page), and its owner lets applicants in, kicks members out,
 * edits it, puts a portrait effect in use and dissolves it, and a member quits it. A user is in
 * one sect at most, so each test first takes the signed-in user out of the sect an earlier test
 * left them in.
 */
@RunWith(RobolectricTestRunner.class)
public class SectTest {
    /**
     * Phone number of the signed-in user; me() turns it into a uId.
     */
    private static final String ME = "13900000621";

    @Test
    public void aUserOutsideASectSeesTheRecommendedSectsAndOpensOne() throws Exception {
        String owner = SysApi.signUp(AppDriver.server(), "+86", "13900000627", "Pellinore").get("uId").getAsString();
        // The sect is created before the user signs in, so the recommended list loaded with the
        // tab can contain it.
        AppDriver.call("sect/create", "uId", owner, "name", "Questing Beast", "intro", "the hunt", "picKey", "");
        Activity main = AppDriver.signIn(ME, "Tristan");
        leaveSect(me());
        View tab = sectTab(main);

        View row = AppDriver.rowShowing(unjoin(tab).recList, "Questing Beast");
        assertTrue(AppDriver.shows(row, "掌门：Pellinore"));
        // The owner is the sect's only member, so the count shows 1.
        assertTrue(AppDriver.shows(row, "1名成员"));
        AppDriver.tap(row);
        Activity sect = AppDriver.follow(main);
        assertTrue(sect instanceof SectDetailActivity);
        View page = sect.findViewById(android.R.id.content);
        // Name and intro both showing means the sect's detail has loaded, not just the title.
        AppDriver.waitFor(() -> AppDriver.shows(page, "Questing Beast") && AppDriver.shows(page, "the hunt"));
    }

    @Test
    public void aUserAsksToJoinARecommendedSect() throws Exception {
        String owner = SysApi.signUp(AppDriver.server(), "+86", "13900000622", "Mordred").get("uId").getAsString();
        int sectId = AppDriver.call("sect/create", "uId", owner, "name", "Round Table", "intro", "knights", "picKey", "")
                .get("sectId").getAsInt();
        Activity main = AppDriver.signIn(ME, "Tristan");
        leaveSect(me());
        View tab = sectTab(main);
        AppDriver.tap(AppDriver.rowShowing(unjoin(tab).recList, "Round Table"));
        Activity sect = AppDriver.follow(main);
        View page = sect.findViewById(android.R.id.content);
        // Waiting for the owner's name ensures the page has data before the join button is sought
        // by its text.
        AppDriver.waitFor(() -> AppDriver.shows(page, "Mordred"));

        AppDriver.tapText(page, sect.getString(R.string.sect_join));
        // Joining asks for confirmation first; the request is sent only from the dialog's confirm
        // button.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        AppDriver.waitFor(() -> sect.getString(R.string.sect_joined).equals(ShadowToast.getTextOfLatestToast()));
        // The request is read back from the owner's join list; with a single applicant, the first
        // entry must be this user.
        JsonArray applicants = AppDriver.call("sect/joinlist", "uId", owner, "sectId", String.valueOf(sectId))
                .getAsJsonObject("userList").getAsJsonArray("user");
        assertEquals("Tristan", applicants.get(0).getAsJsonObject().getAsJsonObject("userBase").get("nickName").getAsString());
    }

    @Test
    public void aUserCreatesASectOnTheTabAndThenSeesItAsTheirs() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        leaveSect(me());
        View tab = sectTab(main);
        // The create button is sought only after the unjoin binding has data, that is, after the
        // recommended list has loaded.
        AppDriver.waitFor(() -> unjoin(tab).getData() != null);

        AppDriver.tapText(tab, main.getString(R.string.sect_create));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's binding is reached from its btn view, which gives both text fields and the
        // button through one object.
        SectCreateDialogBinding create = DataBindingUtil.findBinding(dialog.findViewById(R.id.btn));
        assertTrue(AppDriver.shows(create.getRoot(), "创建门派需要消耗 0 金币"));
        create.editName.setText("Lionel's Order");
        create.editDesc.setText("the grail quest");
        AppDriver.tap(create.btn);

        // Success means the dialog closed, the detail page shows the new sect, the unjoin part is
        // hidden and the server reports the name.
        AppDriver.waitFor(() -> !dialog.isShowing() && detailShows(tab, "Lionel's Order"));
        assertTrue(AppDriver.shows(tab, "the grail quest"));
        assertFalse(unjoin(tab).getRoot().isShown());
        assertEquals("Lionel's Order", AppDriver.call("sect/detail", "uId", me()).get("name").getAsString());
    }

    @Test
    public void theNewSectsPictureIsEditedUploadedWithItAndOpensLarge() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        leaveSect(me());
        View tab = sectTab(main);
        AppDriver.waitFor(() -> unjoin(tab).getData() != null);
        AppDriver.tapText(tab, main.getString(R.string.sect_create));
        SectCreateDialogBinding create = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.btn));
        create.editName.setText("Benwick");

        // The picture button opens the system picker; returnFromPicker answers it with a blue
        // picture, and the app then starts its crop screen.
        AppDriver.tap(create.editPic);
        returnFromPicker(main, AppDriver.picture("benwick.png", Color.BLUE));
        Activity crop = AppDriver.follow(main);
        RectSelectImageView photo = crop.findViewById(R.id.photo_editor);
        // The crop view needs both a drawable and a laid-out width before its confirm can crop.
        AppDriver.waitFor(() -> photo.getDrawable() != null && photo.getWidth() > 0);
        AppDriver.tap(((TitleBar) crop.findViewById(R.id.title_bar)).getRightView());
        AppDriver.waitFor(crop::isFinishing);
        // The crop screen's result is handed back to main by hand, and idle lets the dialog take
        // the cropped picture before create is tapped.
        shadowOf(main).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppDriver.idle();
        AppDriver.tap(create.btn);

        AppDriver.waitFor(() -> detailShows(tab, "Benwick"));
        String picUrl = AppDriver.call("sect/detail", "uId", me()).get("picUrl").getAsString();
        @SuppressWarnings("unchecked")
        java.util.Map<String, byte[]> pics = (java.util.Map<String, byte[]>) AppDriver.server().state.get("pics");
        // The picture was uploaded with the create if picUrl's last path segment is a key of the
        // server's pics map; a url ending in /abc.png needs the key abc.png.
        assertTrue(pics.containsKey(picUrl.substring(picUrl.lastIndexOf('/') + 1)));

        AppDriver.tap(detail(tab).header.pic);
        int pixel = AppDriver.bigPicturePixel(main); // the blue picture the stand-in keeps at the sect's picUrl
        // The big picture's pixel must be nearly pure blue: blue above 240, red and green below
        // 16.
        assertTrue(Color.blue(pixel) > 240 && Color.red(pixel) < 16 && Color.green(pixel) < 16);
    }

    @Test
    public void theIntroAndRankButtonsOpenTheirPages() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        leaveSect(me());
        View tab = sectTab(main);
        AppDriver.waitFor(() -> unjoin(tab).getData() != null);

        // Each button starts a web screen, and openedUrl consumes that started intent, so every
        // tap is read before the next.
        AppDriver.tapText(tab, main.getString(R.string.sect_help));
        assertEquals("http://web.example/sect/help", openedUrl());
        AppDriver.tapText(tab, main.getString(R.string.sect_rank));
        assertEquals("http://web.example/sect/rank", openedUrl());
    }

    @Test
    public void theOwnerLetsAnApplicantIntoTheSect() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        // ownSect first quits any sect, so the user owns exactly this one.
        int sectId = ownSect("Lyonesse");
        String applicant = SysApi.signUp(AppDriver.server(), "+86", "13900000623", "Galahad").get("uId").getAsString();
        // The application is made on the server before the tab opens, so the manage screen's list
        // already holds it.
        AppDriver.call("sect/join", "uId", applicant, "sectId", String.valueOf(sectId));
        View tab = sectTab(main);
        AppDriver.waitFor(() -> detailShows(tab, "Lyonesse"));

        AppDriver.tap(detail(tab).header.btnManage);
        Activity requests = AppDriver.follow(main);
        assertTrue(requests instanceof SectJoinActivity);
        RecyclerView list = requests.findViewById(R.id.recycler_view);
        AppDriver.tap(AppDriver.rowShowing(list, "Galahad").findViewById(R.id.btn_agree));
        AppDriver.waitFor(() -> inASect(applicant));
        // The agreed row says so, and offers neither ignore nor a second agree.
        AppDriver.waitFor(() -> AppDriver.shows(list, requests.getString(R.string.sect_join_agreed))
                && AppDriver.find(list, requests.getString(R.string.sect_join_ignore)) == null);
        // The agreed row keeps its agree button, but disabled.
        assertFalse(AppDriver.rowShowing(list, "Galahad").findViewById(R.id.btn_agree).isEnabled());
        Thread.sleep(500); // the agree's answer reaches the join page, which then finishes with RESULT_OK
        AppDriver.idle();
        // Back ends the page through its finish() (Activity.onBackPressed), which Robolectric's
        // own onBackPressed passes by, so the page is finished as back does on a device.
        requests.finish();
        // The join page was started for a result from main; once its result is handed back, the
        // tab is expected to list Galahad among the members.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(requests).getResultCode(), shadowOf(requests).getResultIntent());

        AppDriver.waitFor(() -> AppDriver.shows(detail(tab).memberList, "Galahad"));
        AppDriver.call("sect/quit", "uId", me(), "sectId", String.valueOf(sectId));
    }

    @Test
    public void aMemberQuitsTheSectAndTheTabOffersSectsAgain() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        leaveSect(me());
        String owner = SysApi.signUp(AppDriver.server(), "+86", "13900000624", "Agravain").get("uId").getAsString();
        int sectId = AppDriver.call("sect/create", "uId", owner, "name", "Orkney Clan", "intro", "the north", "picKey", "")
                .get("sectId").getAsInt();
        AppDriver.call("sect/join", "uId", me(), "sectId", String.valueOf(sectId));
        // The owner approves with dealType 1, so the signed-in user is a member, not the owner,
        // when the tab opens.
        AppDriver.call("sect/dealjoin", "uId", owner, "yUId", me(), "dealType", "1");
        View tab = sectTab(main);
        AppDriver.waitFor(() -> detailShows(tab, "Agravain"));

        // For a member, btnQuit quits; for the owner, the same button dissolves the sect, as the
        // last test shows.
        AppDriver.tap(detail(tab).header.btnQuit);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        AppDriver.waitFor(() -> main.getString(R.string.sect_quited).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(inASect(me()));
        // After quitting, the recommended list returns and includes the sect just left, while the
        // detail page is hidden.
        AppDriver.rowShowing(unjoin(tab).recList, "Orkney Clan");
        assertFalse(find(tab, SectDetailPage.class).isShown());
    }

    @Test
    public void theOwnerKicksAMemberOutFromTheirRowsMenu() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        int sectId = ownSect("Camelot Guard");
        String member = SysApi.signUp(AppDriver.server(), "+86", "13900000625", "Dinadan").get("uId").getAsString();
        AppDriver.call("sect/join", "uId", member, "sectId", String.valueOf(sectId));
        AppDriver.call("sect/dealjoin", "uId", me(), "yUId", member, "dealType", "1");
        View tab = sectTab(main);
        AppDriver.waitFor(() -> detailShows(tab, "Dinadan"));

        RecyclerView members = detail(tab).memberList;
        AppDriver.tap(AppDriver.rowShowing(members, "Dinadan").findViewById(R.id.btn_more));
        // The row menu opens in a window of its own rather than a dialog, so the last view added
        // to the window manager shadow is taken as the menu.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        AppDriver.tap(windows.get(windows.size() - 1).findViewById(R.id.kickout));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        // The removal must show in the member list before the server is asked.
        AppDriver.waitFor(() -> !AppDriver.shows(members, "Dinadan"));
        assertFalse(inASect(member));
        AppDriver.call("sect/quit", "uId", me(), "sectId", String.valueOf(sectId));
    }

    @Test
    public void aMembersPortraitOpensTheirProfile() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        int sectId = ownSect("Round Table");
        String member = SysApi.signUp(AppDriver.server(), "+86", "13900000628", "Rosalind Featherstonehaugh-Montgomery").get("uId").getAsString();
        AppDriver.call("sect/join", "uId", member, "sectId", String.valueOf(sectId));
        AppDriver.call("sect/dealjoin", "uId", me(), "yUId", member, "dealType", "1");
        View tab = sectTab(main);
        AppDriver.waitFor(() -> detailShows(tab, "Rosalind"));
        View row = AppDriver.rowShowing(detail(tab).memberList, "Rosalind");
        // The long name shows on one line and ends in "…" where it is cut.
        TextView name = row.findViewById(R.id.nickname);
        Layout layout = name.getLayout();
        assertEquals(1, layout.getLineCount());
        assertTrue(layout.getEllipsisCount(0) > 0);
        // The visible text before the ellipsis must start with the name's beginning, so the name
        // is cut at its end.
        assertTrue(name.getText().subSequence(0, layout.getEllipsisStart(0)).toString().startsWith("Rosalind Feather"));

        AppDriver.tap(row.findViewById(R.id.portrait));

        // The portrait tap starts ProfileActivity with the member's User as the serializable extra
        // named user, read from the application's started intents.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(member, ((User) profile.getSerializableExtra("user")).userBase.uId);
        AppDriver.call("sect/quit", "uId", me(), "sectId", String.valueOf(sectId));
    }

    @Test
    public void aLongNamedOwnerKeepsTheOwnerBadgeBesideTheirCutName() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        leaveSect(me());
        String owner = SysApi.signUp(AppDriver.server(), "+86", "13900000629", "Maximilian Thornbury Ashcombe Vandersloot").get("uId").getAsString();
        int sectId = AppDriver.call("sect/create", "uId", owner, "name", "Ashcombe", "intro", "", "picKey", "").get("sectId").getAsInt();
        AppDriver.call("sect/join", "uId", me(), "sectId", String.valueOf(sectId));
        AppDriver.call("sect/dealjoin", "uId", owner, "yUId", me(), "dealType", "1");
        View tab = sectTab(main);
        AppDriver.waitFor(() -> detailShows(tab, "Maximilian"));

        TextView name = AppDriver.rowShowing(detail(tab).memberList, "Maximilian").findViewById(R.id.nickname);
        // Relies on the badge being the name row's third child.
        View badge = ((ViewGroup) name.getParent()).getChildAt(2); // the owner's badge, after the name and the sex mark
        assertTrue(name.getLayout().getEllipsisCount(0) > 0);
        // The badge must be visible, have width and start at or beyond the name's right edge, so
        // cutting the name leaves room for it.
        assertTrue(badge.isShown() && badge.getWidth() > 0 && badge.getLeft() >= name.getRight());
        AppDriver.call("sect/quit", "uId", me(), "sectId", String.valueOf(sectId));
    }

    @Test
    public void theOwnerRenamesTheSectAndRewritesItsIntro() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        int sectId = ownSect("Joyous Gard");
        View tab = sectTab(main);
        AppDriver.waitFor(() -> detailShows(tab, "Joyous Gard"));

        AppDriver.tap(detail(tab).header.btnEdit);
        Activity edit = AppDriver.follow(main);
        assertTrue(edit instanceof SectEditActivity);
        // Each field is edited on its own text screen, and its result is returned to the edit
        // screen before the next row is tapped.
        editText(edit, ((SectEditActivity) edit).getMBinding().nameView, "Dolorous Gard");
        editText(edit, ((SectEditActivity) edit).getMBinding().introView, "Lancelot's keep");
        AppDriver.tap(((SectEditActivity) edit).getMBinding().titleBar.getRightView());
        AppDriver.waitFor(edit::isFinishing);
        // The edit screen's result goes back to main, after which the tab must show the new name
        // and intro, and the server must hold them.
        shadowOf(main).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        AppDriver.waitFor(() -> detailShows(tab, "Dolorous Gard") && AppDriver.shows(tab, "Lancelot's keep"));
        JsonObject mine = AppDriver.call("sect/detail", "uId", me(), "sectId", String.valueOf(sectId));
        assertEquals("Dolorous Gard", mine.get("name").getAsString());
        assertEquals("Lancelot's keep", mine.get("intro").getAsString());
        AppDriver.call("sect/quit", "uId", me(), "sectId", String.valueOf(sectId));
    }

    @Test
    public void theOwnerPutsASectPortraitEffectInUseFromTheEditScreen() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        int sectId = ownSect("Avalon Hall");
        View tab = sectTab(main);
        AppDriver.waitFor(() -> detailShows(tab, "Avalon Hall"));

        AppDriver.tap(detail(tab).header.btnEdit);
        Activity edit = AppDriver.follow(main);
        assertTrue(edit instanceof SectEditActivity);
        AppDriver.tap(((SectEditActivity) edit).getMBinding().decorator);
        // Following before the effects screen has started would find nothing, so the test waits
        // for a started intent.
        AppDriver.waitFor(() -> shadowOf(edit.getApplication()).peekNextStartedActivity() != null);
        Activity effects = AppDriver.follow(edit);
        assertTrue(effects instanceof SectEffectActivity);
        // The effects grid lives in the fragment in R.id.container; that view's binding gives both
        // the list and the set button.
        EffectsFragmentLayoutBinding portraits = DataBindingUtil.getBinding(
                ((FragmentActivity) effects).getSupportFragmentManager().findFragmentById(R.id.container).requireView());
        AppDriver.tap(AppDriver.rowShowing(portraits.recylerview, "Sect banner"));
        // The effects grid has the screen's width: the effect's name stands in one line.
        assertEquals(1, ((android.widget.TextView) AppDriver.find(portraits.recylerview, "Sect banner")).getLineCount());
        AppDriver.tap(portraits.setBtn);

        // The set button's label changes once the server confirms, and the server's list then has
        // this effect first with status 1.
        AppDriver.waitFor(() -> "使用中".equals(portraits.setBtn.getText().toString()));
        JsonObject inUse = AppDriver.call("effects/mylist", "uId", me(), "from", "1").getAsJsonObject("sectPortraitList")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Sect banner", inUse.get("name").getAsString());
        assertEquals(1, inUse.get("status").getAsInt());
        AppDriver.call("sect/quit", "uId", me(), "sectId", String.valueOf(sectId));
    }

    @Test
    public void theOwnerDissolvesTheSectAfterItsWarning() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        int sectId = ownSect("Tintagel Order");
        String member = SysApi.signUp(AppDriver.server(), "+86", "13900000626", "Lucan").get("uId").getAsString();
        AppDriver.call("sect/join", "uId", member, "sectId", String.valueOf(sectId));
        AppDriver.call("sect/dealjoin", "uId", me(), "yUId", member, "dealType", "1");
        View tab = sectTab(main);
        AppDriver.waitFor(() -> detailShows(tab, "Lucan"));

        AppDriver.tap(detail(tab).header.btnQuit);
        Dialog warning = ShadowDialog.getLatestDialog();
        // For the owner, btnQuit opens a dialog carrying the dissolve warning rather than the
        // plain quit.
        assertTrue(AppDriver.shows(warning.getWindow().getDecorView(), main.getString(R.string.sect_jiesan_tip)));
        AppDriver.tap(warning.findViewById(R.id.confirm));

        AppDriver.waitFor(() -> main.getString(R.string.sect_over).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(inASect(me()));
        // Dissolving takes every member out, both the owner and Lucan, so this test needs no quit
        // at the end.
        assertFalse(inASect(member));
        AppDriver.waitFor(() -> unjoin(tab).getRoot().isShown());
    }

    /** Taps the main screen's sect tab and returns its page. */
    private static View sectTab(Activity main) {
        // Tapping the tab attaches SectFragment, whose view is the page the other helpers search.
        AppDriver.tap(main.findViewById(R.id.tab_sect));
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof SectFragment) return f.requireView();
        }
        throw new AssertionError("no sect tab");
    }

    private static SectUnjoinPageBinding unjoin(View tab) {
        // The tab's first child carries the binding of the part shown to a user outside a sect.
        return DataBindingUtil.getBinding(((ViewGroup) tab).getChildAt(0));
    }

    private static SectDetailLayoutBinding detail(View tab) {
        return DataBindingUtil.findBinding(((ViewGroup) find(tab, SectDetailPage.class)).getChildAt(0));
    }

    /** Whether the tab shows the user's own sect, and in it the text. */
    private static boolean detailShows(View tab, String text) {
        View page = find(tab, SectDetailPage.class);
        // SectDetailPage stays in the tree while the unjoin part shows, as the quit test confirms,
        // so being found is not enough and isShown is checked.
        return page.isShown() && AppDriver.shows(page, text);
    }

    /** The url of the web page the app went to open. */
    private static String openedUrl() {
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call consumes the next started intent, so consecutive calls read consecutive
        // screens.
        return web.getStringExtra("url");
    }

    /** On the edit screen: taps the row, types the text on the text screen and confirms it there. */
    private static void editText(Activity edit, View row, String text) throws Exception {
        AppDriver.tap(row);
        Activity textScreen = AppDriver.follow(edit);
        ((android.widget.EditText) textScreen.findViewById(R.id.name)).setText(text);
        AppDriver.tap(((TitleBar) textScreen.findViewById(R.id.title_bar)).getRightView());
        AppDriver.waitFor(textScreen::isFinishing);
        // The text screen was started for a result from the edit screen; idle lets the edit screen
        // apply the text before the next row is tapped.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent,
                shadowOf(textScreen).getResultCode(), shadowOf(textScreen).getResultIntent());
        AppDriver.idle();
    }

    private static void returnFromPicker(Activity screen, Uri picked) {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picture must be requested through the system's ACTION_PICK_IMAGES intent.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker is not ours to start
        // Answers RESULT_OK with the picked uri as the intent's data.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        AppDriver.idle();
    }

    /** A new sect owned by the signed-in user (who first leaves the sect an earlier test left them in). */
    private static int ownSect(String name) throws Exception {
        leaveSect(me());
        return AppDriver.call("sect/create", "uId", me(), "name", name, "intro", "", "picKey", "").get("sectId").getAsInt();
    }

    private static void leaveSect(String uId) throws Exception {
        JsonObject mine = AppDriver.call("sect/detail", "uId", uId);
        // Quits only when sect/detail reports a sectId, so calling this for a user in no sect does
        // nothing.
        if (mine.has("sectId")) AppDriver.call("sect/quit", "uId", uId, "sectId", mine.get("sectId").getAsString());
    }

    private static String me() throws Exception {
        // Signs up with the same phone number and nickname each time; the uId returned is used as
        // the signed-in user's.
        return SysApi.signUp(AppDriver.server(), "+86", ME, "Tristan").get("uId").getAsString();
    }

    private static boolean inASect(String uId) {
        // Turns the checked exception into an AssertionError, so callers, including waitFor
        // lambdas, need no throws clause.
        try {
            return AppDriver.call("sect/detail", "uId", uId).has("sectId");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first and parent before children; returns null when no view of the type exists, which
     * detail and detailShows do not check.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
