package cn.peldarel.avalon.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.chat.ChatFragment;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.gson.JsonObject;
import standin.server.SysApi;

/**
 * The chat tab's university entry: the ranking of universities, one university's page, joining it,
 * quitting it, its notice switch, its rank page, its owner's member management, applying to create one.
 */
@RunWith(RobolectricTestRunner.class)
public class UniversityTest {
    /**
     * The signed-in account of every test. me() and the later signUp calls with this number are
     * used to read its uId.
     */
    private static final String ME = "13900000611";

    @Test
    public void aUniversityFromTheChatTabIsShownAndJoined() throws Exception {
        // The founder exists only on the server; the app never signs in as them.
        String founder = SysApi.signUp(AppDriver.server(), "+86", "13900000612", "Merlin").get("uId").getAsString();
        AppDriver.call("group/apply", "uId", founder, "university", "Camelot College");
        Activity main = AppDriver.signIn(ME, "Kay");
        AppDriver.tap(main.findViewById(R.id.tab_chat));
        AppDriver.idle();

        // chatTab is needed because the game tab has a block with the same id.
        AppDriver.tap(chatTab(main).findViewById(R.id.ll_university));
        Activity universities = next(main);
        assertTrue(universities instanceof UniversityActivity);
        ListView ranking = universities.findViewById(R.id.list_ranking);
        // The ranking fills from a network reply, so rows are waited for before searching them.
        AppDriver.waitFor(() -> ranking.getCount() > 0);
        tapRow(ranking, "Camelot College");

        Activity info = AppDriver.follow(universities);
        assertTrue(info instanceof UniversityInfoActivity);
        // The founder appearing in the member list shows that the page's data has loaded. Only
        // then is the join button bound.
        AppDriver.waitFor(() -> AppDriver.shows(info.findViewById(R.id.member_list), "Merlin"));
        AppDriver.tap(joinButton(info.findViewById(android.R.id.content)));
        Activity join = next(info);
        assertTrue(join instanceof UniversityJoinActivity);
        ((EditText) join.findViewById(R.id.et_note)).setText("a squire from the north");
        // right_text submits the join form; the screen finishing afterwards is the sign of
        // success.
        AppDriver.tap(join.findViewById(R.id.right_text));

        AppDriver.waitFor(join::isFinishing);
        // The search is by prefix "Camelot". The first hit is taken as the university created
        // above.
        String gId = AppDriver.call("group/search", "uId", founder, "gName", "Camelot").getAsJsonObject("groupList")
                .getAsJsonArray("group").get(0).getAsJsonObject().get("gId").getAsString();
        String me = SysApi.signUp(AppDriver.server(), "+86", ME, "").get("uId").getAsString();
        // The user's uId is read through signUp with the same number. The group must report
        // isJoined 1 for it.
        assertEquals(1, AppDriver.call("group/info", "uId", me, "gId", gId).getAsJsonObject("group").get("isJoined").getAsInt());
    }

    @Test
    public void anApplicationToCreateAUniversityMakesItsGroupWithTheApplicantIn() throws Exception {
        Activity form = applyForm(AppDriver.signIn(ME, "Kay"));
        fill(form, "Lothian School");
        AppDriver.tap(form.findViewById(R.id.right_text));

        AppDriver.waitFor(form::isFinishing);
        String me = SysApi.signUp(AppDriver.server(), "+86", ME, "").get("uId").getAsString();
        // The applicant's joined list must include the new university, which shows the group was
        // created with them in it.
        JsonObject joined = AppDriver.call("group/university", "uId", me).getAsJsonObject("joinedGroupList");
        assertTrue(joined.toString().contains("Lothian School"));
    }

    @Test
    public void anApplicationForAUniversityThatExistsShowsTheServersError() throws Exception {
        String founder = SysApi.signUp(AppDriver.server(), "+86", "13900000613", "Pellinore").get("uId").getAsString();
        AppDriver.call("group/apply", "uId", founder, "university", "Orkney College");
        Activity form = applyForm(AppDriver.signIn(ME, "Kay"));
        fill(form, "Orkney College");
        AppDriver.tap(form.findViewById(R.id.right_text));

        // The server's refusal reaches the user only as a toast with its error text.
        AppDriver.waitFor(() -> "该学校已存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused application leaves the form open for correction.
        assertFalse(form.isFinishing());
    }

    @Test
    public void theOwnerRemovesAMemberFromTheUniversity() throws Exception {
        Activity main = AppDriver.signIn(ME, "Kay");
        // ME applies, so ME owns this university, which the owner-only member manager below needs.
        AppDriver.call("group/apply", "uId", me(), "university", "Benwick School");
        String gId = gId("Benwick School");
        String member = SysApi.signUp(AppDriver.server(), "+86", "13900000614", "Lionel").get("uId").getAsString();
        // The note given when the member is added is shown in the manager's row (checked at 412).
        AppDriver.call("group/adduser", "uId", member, "gId", gId, "note", "from the south");
        Activity manager = memberManager(main, "Benwick School", "Lionel");

        ListView members = manager.findViewById(R.id.list);
        assertTrue(AppDriver.shows(members, "from the south"));
        tapRow(members, "Lionel");
        // tv_delete removes every chosen member; one row is chosen here.
        AppDriver.tap(manager.findViewById(R.id.tv_delete));

        // The row's disappearance shows that the list was reloaded after the server removed the
        // member.
        AppDriver.waitFor(() -> !AppDriver.shows(members, "Lionel"));
        assertEquals(0, AppDriver.call("group/info", "uId", member, "gId", gId).getAsJsonObject("group").get("isJoined").getAsInt());
    }

    @Test
    public void deletingWithNoMemberChosenAsksToChooseOne() throws Exception {
        Activity main = AppDriver.signIn(ME, "Kay");
        AppDriver.call("group/apply", "uId", me(), "university", "Carbonek School");
        String gId = gId("Carbonek School");
        String member = SysApi.signUp(AppDriver.server(), "+86", "13900000617", "Elyan").get("uId").getAsString();
        AppDriver.call("group/adduser", "uId", member, "gId", gId);
        Activity manager = memberManager(main, "Carbonek School", "Elyan");

        // Nothing has been chosen, so the tap shows the prompt toast and sends no removal.
        AppDriver.tap(manager.findViewById(R.id.tv_delete));

        assertEquals("请选择群成员", ShadowToast.getTextOfLatestToast());
        // The member is still in the group, so no request removed them.
        assertEquals(1, AppDriver.call("group/info", "uId", member, "gId", gId).getAsJsonObject("group").get("isJoined").getAsInt());
    }

    @Test
    public void cancelClearsTheChosenMembers() throws Exception {
        Activity main = AppDriver.signIn(ME, "Kay");
        AppDriver.call("group/apply", "uId", me(), "university", "Escalot School");
        String gId = gId("Escalot School");
        String member = SysApi.signUp(AppDriver.server(), "+86", "13900000619", "Lavaine").get("uId").getAsString();
        AppDriver.call("group/adduser", "uId", member, "gId", gId);
        Activity manager = memberManager(main, "Escalot School", "Lavaine");
        tapRow(manager.findViewById(R.id.list), "Lavaine");
        // The delete label carries the chosen count; here it is (1) after one row is tapped.
        assertTrue(AppDriver.shows(manager.findViewById(R.id.tv_delete), "(1)"));

        // Cancel clears the choice. The delete tap after it must then find nothing chosen: label
        // (0) and the prompt toast.
        AppDriver.tap(manager.findViewById(R.id.tv_cancel));
        AppDriver.tap(manager.findViewById(R.id.tv_delete));

        assertTrue(AppDriver.shows(manager.findViewById(R.id.tv_delete), "(0)"));
        assertEquals("请选择群成员", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppDriver.call("group/info", "uId", member, "gId", gId).getAsJsonObject("group").get("isJoined").getAsInt());
    }

    @Test
    public void aMemberQuitsTheUniversityFromItsPage() throws Exception {
        String founder = SysApi.signUp(AppDriver.server(), "+86", "13900000615", "Bors").get("uId").getAsString();
        AppDriver.call("group/apply", "uId", founder, "university", "Gaunes College");
        String gId = gId("Gaunes College");
        // ME is added as a member before signing in, so the page shows the quit entry, not join.
        AppDriver.call("group/adduser", "uId", me(), "gId", gId);
        Activity info = universityPage(AppDriver.signIn(ME, "Kay"), "Gaunes College");

        View page = info.findViewById(android.R.id.content);
        // The quit entry appears only once the page has loaded ME as a member.
        AppDriver.waitFor(() -> AppDriver.find(page, info.getString(R.string.university_quit)) != null);
        AppDriver.tapText(page, info.getString(R.string.university_quit));
        // Quitting goes through a confirm dialog, and the request is sent only from its confirm
        // button.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        // The page closes itself after a successful quit.
        AppDriver.waitFor(info::isFinishing);
        assertEquals(0, AppDriver.call("group/info", "uId", me(), "gId", gId).getAsJsonObject("group").get("isJoined").getAsInt());
    }

    @Test
    public void theNoticeSwitchTurnsTheUniversitysNoticesOff() throws Exception {
        String founder = SysApi.signUp(AppDriver.server(), "+86", "13900000616", "Ector").get("uId").getAsString();
        AppDriver.call("group/apply", "uId", founder, "university", "Listenois Academy");
        String gId = gId("Listenois Academy");
        AppDriver.call("group/adduser", "uId", me(), "gId", gId);
        Activity info = universityPage(AppDriver.signIn(ME, "Kay"), "Listenois Academy");

        ImageView onoff = info.findViewById(R.id.onoff);
        // The switch image is set only once the page's data arrives.
        AppDriver.waitFor(() -> onoff.getDrawable() != null);
        // A member's page offers no join.
        assertFalse(AppDriver.shows(info.findViewById(android.R.id.content), info.getString(R.string.lsocial_university_join)));
        // The notices start on (but_my_switch_s). The tap must turn the image to but_my_switch_n
        // and the server's settings to 1.
        assertEquals(R.drawable.but_my_switch_s, shadowOf(onoff.getDrawable()).getCreatedFromResId());
        AppDriver.tap(onoff);

        AppDriver.waitFor(() -> shadowOf(onoff.getDrawable()).getCreatedFromResId() == R.drawable.but_my_switch_n);
        // settings is read from the top level of the group/info reply, not from its group object.
        assertEquals(1, AppDriver.call("group/info", "uId", me(), "gId", gId).get("settings").getAsInt());
    }

    @Test
    public void theRankEntryOpensTheUniversitysRankPage() throws Exception {
        // The rank page's base URL comes from server state; the app appends the group's id.
        AppDriver.server().state.put("universityRankUrl", "http://web.example/university-rank.html");
        String founder = SysApi.signUp(AppDriver.server(), "+86", "13900000618", "Gareth").get("uId").getAsString();
        AppDriver.call("group/apply", "uId", founder, "university", "Astolat College");
        String gId = gId("Astolat College");
        AppDriver.call("group/adduser", "uId", me(), "gId", gId);
        Activity info = universityPage(AppDriver.signIn(ME, "Kay"), "Astolat College");
        // The founder appearing in the member list shows that the page is loaded before the rank
        // entry is tapped.
        AppDriver.waitFor(() -> AppDriver.shows(info.findViewById(R.id.member_list), "Gareth"));

        AppDriver.tapText(info.findViewById(android.R.id.content), info.getString(R.string.university_rank));
        Activity web = AppDriver.follow(info);

        // The web view is found by walking the decor view, since the test does not name the view
        // by id.
        WebView page = webView(web.getWindow().getDecorView());
        // Expected is the base URL with "?gId=" and the id, for example
        // "...university-rank.html?gId=7" when gId is 7.
        assertEquals("http://web.example/university-rank.html?gId=" + gId, shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Depth-first, children in order. It returns the first WebView met, or null if the tree has
     * none.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** From the university's page, by its title's menu, to its owner's member list (once it shows the member). */
    private static Activity memberManager(Activity main, String university, String member) throws Exception {
        // The member must show on the page first, so the manager list opened from it holds them
        // too.
        Activity info = universityPage(main, university);
        AppDriver.waitFor(() -> AppDriver.shows(info.findViewById(R.id.member_list), member));
        AppDriver.tapText(info.findViewById(android.R.id.content), info.getString(R.string.university_more));
        // Row 0 of the dialog opened by the more entry leads to member management.
        AppDriver.tapRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        Activity manager = AppDriver.follow(info);
        assertTrue(manager instanceof UniversityUserManagerActivity);
        // The manager's list also loads from the network, so the member is waited for before the
        // list is returned.
        AppDriver.waitFor(() -> AppDriver.shows(manager.findViewById(R.id.list), member));
        return manager;
    }

    /** From the chat tab's university entry to the page of a university the user has joined. */
    private static Activity universityPage(Activity main, String name) throws Exception {
        AppDriver.tap(main.findViewById(R.id.tab_chat));
        AppDriver.idle();
        AppDriver.tap(chatTab(main).findViewById(R.id.ll_university));
        Activity universities = next(main);
        // list_join lists only the universities the user has joined, so the name must be one of
        // them.
        tapRow(universities.findViewById(R.id.list_join), name);
        Activity info = AppDriver.follow(universities);
        assertTrue(info instanceof UniversityInfoActivity);
        return info;
    }

    /** Scrolls the list row by row (the user is in several universities) and taps the row that shows the text. */
    private static void tapRow(ListView list, String text) {
        // Rows exist only for visible positions. Each position is scrolled to and laid out before
        // its view is looked up.
        for (int position = 0; position < list.getCount(); position++) {
            list.setSelection(position);
            AppDriver.idle();
            // The child index is relative to the first visible row. For example, position 5 with
            // first visible 3 is child 2; a row still off-screen gives null and is skipped.
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            if (row != null && AppDriver.shows(row, text)) {
                AppDriver.tapRow(list, position);
                return;
            }
        }
        // Reaching the end of the list without a match fails the test.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * The first search hit is taken, so university names must not share a prefix with one already
     * made.
     */
    private static String gId(String university) throws Exception {
        return AppDriver.call("group/search", "uId", me(), "gName", university).getAsJsonObject("groupList")
                .getAsJsonArray("group").get(0).getAsJsonObject().get("gId").getAsString();
    }

    private static String me() throws Exception {
        // signUp with ME's number is used to read that account's uId.
        return SysApi.signUp(AppDriver.server(), "+86", ME, "Kay").get("uId").getAsString();
    }

    /** From the chat tab's university entry to the form that applies to create one. */
    private static Activity applyForm(Activity main) throws Exception {
        AppDriver.tap(main.findViewById(R.id.tab_chat));
        AppDriver.idle();
        AppDriver.tap(chatTab(main).findViewById(R.id.ll_university));
        Activity universities = next(main);
        // tv_university_create opens the application form.
        AppDriver.tap(universities.findViewById(R.id.tv_university_create));
        Activity form = AppDriver.follow(universities);
        assertTrue(form instanceof UniversityApplyCreateActivity);
        return form;
    }

    /**
     * Fills every field of the application form, with the university name as the only variable.
     */
    private static void fill(Activity form, String university) {
        ((EditText) form.findViewById(R.id.et_university)).setText(university);
        ((EditText) form.findViewById(R.id.et_name)).setText("Kay");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000611");
        ((EditText) form.findViewById(R.id.et_weixin)).setText("kay_wx");
    }

    /** The chat tab's page (the game tab has a university block of the same id). */
    private static View chatTab(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // requireView throws if the chat fragment has no view yet.
            if (tab instanceof ChatFragment) return tab.requireView();
        }
        throw new AssertionError("no chat tab");
    }

    /** The screen that the activity starts once a network reply comes in. */
    private static Activity next(Activity from) throws Exception {
        // The activity starts only after a network reply. follow alone could look before that, so
        // the wait comes first.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppDriver.follow(from);
    }

    /** The page's join button (a bound button with no id): the first button that answers a tap. */
    private static View joinButton(View root) {
        // Depth-first like webView: the first Button with a click listener wins, or null if none
        // has one.
        if (root instanceof Button && root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = joinButton(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void deletingTwoChosenMembersLeavesTheOthers() throws Exception {
        Activity main = AppDriver.signIn(ME, "Kay");
        AppDriver.call("group/apply", "uId", me(), "university", "Listeneise School");
        String gId = gId("Listeneise School");
        // Three members are added, so the deletion can be checked against one that is left.
        for (String[] member : new String[][] {{"13900000631", "Bedivere"}, {"13900000632", "Lucan"}, {"13900000633", "Griflet"}}) {
            String uId = SysApi.signUp(AppDriver.server(), "+86", member[0], member[1]).get("uId").getAsString();
            AppDriver.call("group/adduser", "uId", uId, "gId", gId);
        }
        // Griflet was added last; seeing Griflet in the list suggests all three have loaded.
        Activity manager = memberManager(main, "Listeneise School", "Griflet");
        ListView members = manager.findViewById(R.id.list);

        tapRow(members, "Bedivere");
        tapRow(members, "Lucan");
        AppDriver.tap(manager.findViewById(R.id.tv_delete));

        // The wait ends on Bedivere's row being gone. Lucan, deleted in the same tap, must be gone
        // too, while Griflet stays.
        AppDriver.waitFor(() -> !AppDriver.shows(members, "Bedivere"));
        assertFalse(AppDriver.shows(members, "Lucan"));
        assertTrue(AppDriver.shows(members, "Griflet"));
    }

    @Test
    public void aJoinNoteOfOnlySpacesIsRefused() throws Exception {
        String founder = SysApi.signUp(AppDriver.server(), "+86", "13900000634", "Dagonet").get("uId").getAsString();
        AppDriver.call("group/apply", "uId", founder, "university", "Sorelois College");
        Activity main = AppDriver.signIn(ME, "Kay");
        AppDriver.tap(main.findViewById(R.id.tab_chat));
        AppDriver.tap(chatTab(main).findViewById(R.id.ll_university));
        Activity universities = next(main);
        ListView ranking = universities.findViewById(R.id.list_ranking);
        AppDriver.waitFor(() -> ranking.getCount() > 0);
        tapRow(ranking, "Sorelois College");
        Activity info = AppDriver.follow(universities);
        AppDriver.waitFor(() -> AppDriver.shows(info.findViewById(R.id.member_list), "Dagonet"));
        AppDriver.tap(joinButton(info.findViewById(android.R.id.content)));
        Activity join = next(info);
        ((EditText) join.findViewById(R.id.et_note)).setText("   ");

        AppDriver.tap(join.findViewById(R.id.right_text));

        // A note of spaces only counts as empty. The hint toast shows, and the join screen stays
        // open.
        assertEquals(join.getString(R.string.university_joined_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(join.isFinishing());
        String gId = AppDriver.call("group/search", "uId", founder, "gName", "Sorelois").getAsJsonObject("groupList")
                .getAsJsonArray("group").get(0).getAsJsonObject().get("gId").getAsString();
        // The member list is searched as raw JSON text. A note of three spaces must not appear,
        // which shows that no join was sent.
        assertFalse(AppDriver.call("group/userlist", "uId", founder, "gId", gId).toString().contains("\"note\":\"   \""));
    }
}
