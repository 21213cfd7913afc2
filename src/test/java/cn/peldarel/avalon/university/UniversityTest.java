package cn.peldarel.avalon.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import com.google.gson.JsonObject;
import standin.server.SysApi;

/**
 * The chat tab's university entry: the ranking of universities, one university's page, joining it,
 * applying to create one. The screen is a tall one, because the layouts stack every view the code
 * uses one under another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class UniversityTest {
    private static final String ME = "13900000611";

    @Test
    public void aUniversityFromTheChatTabIsShownAndJoined() throws Exception {
        String founder = SysApi.signUp(AppDriver.server(), "+86", "13900000612", "Merlin").get("uId").getAsString();
        AppDriver.call("group/apply", "uId", founder, "university", "Camelot College");
        Activity main = AppDriver.signIn(ME, "Kay");
        main.findViewById(R.id.tab_chat).performClick();
        AppDriver.idle();

        chatTab(main).findViewById(R.id.ll_university).performClick();
        Activity universities = next(main);
        assertTrue(universities instanceof UniversityActivity);
        ListView ranking = universities.findViewById(R.id.list_ranking);
        AppDriver.waitFor(() -> AppDriver.shows(ranking, "Camelot College"));
        for (int i = 0; i < ranking.getChildCount(); i++) {
            if (AppDriver.shows(ranking.getChildAt(i), "Camelot College")) {
                int position = ranking.getFirstVisiblePosition() + i;
                ranking.performItemClick(ranking.getChildAt(i), position, ranking.getItemIdAtPosition(position));
                break;
            }
        }

        Activity info = AppDriver.follow(universities);
        assertTrue(info instanceof UniversityInfoActivity);
        AppDriver.waitFor(() -> AppDriver.shows(info.findViewById(R.id.member_list), "Merlin"));
        joinButton(info.findViewById(android.R.id.content)).performClick();
        Activity join = next(info);
        assertTrue(join instanceof UniversityJoinActivity);
        ((EditText) join.findViewById(R.id.et_note)).setText("a squire from the north");
        join.findViewById(R.id.right_text).performClick();

        AppDriver.waitFor(join::isFinishing);
        String gId = AppDriver.call("group/search", "uId", founder, "gName", "Camelot").getAsJsonObject("groupList")
                .getAsJsonArray("group").get(0).getAsJsonObject().get("gId").getAsString();
        String me = SysApi.signUp(AppDriver.server(), "+86", ME, "").get("uId").getAsString();
        assertEquals(1, AppDriver.call("group/info", "uId", me, "gId", gId).getAsJsonObject("group").get("isJoined").getAsInt());
    }

    @Test
    public void anApplicationToCreateAUniversityMakesItsGroupWithTheApplicantIn() throws Exception {
        Activity form = applyForm(AppDriver.signIn(ME, "Kay"));
        fill(form, "Lothian School");
        form.findViewById(R.id.right_text).performClick();

        AppDriver.waitFor(form::isFinishing);
        String me = SysApi.signUp(AppDriver.server(), "+86", ME, "").get("uId").getAsString();
        JsonObject joined = AppDriver.call("group/university", "uId", me).getAsJsonObject("joinedGroupList");
        assertTrue(joined.toString().contains("Lothian School"));
    }

    @Test
    public void anApplicationForAUniversityThatExistsShowsTheServersError() throws Exception {
        String founder = SysApi.signUp(AppDriver.server(), "+86", "13900000613", "Pellinore").get("uId").getAsString();
        AppDriver.call("group/apply", "uId", founder, "university", "Orkney College");
        Activity form = applyForm(AppDriver.signIn(ME, "Kay"));
        fill(form, "Orkney College");
        form.findViewById(R.id.right_text).performClick();

        AppDriver.waitFor(() -> "该学校已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    /** From the chat tab's university entry to the form that applies to create one. */
    private static Activity applyForm(Activity main) throws Exception {
        main.findViewById(R.id.tab_chat).performClick();
        AppDriver.idle();
        chatTab(main).findViewById(R.id.ll_university).performClick();
        Activity universities = next(main);
        universities.findViewById(R.id.tv_university_create).performClick();
        Activity form = AppDriver.follow(universities);
        assertTrue(form instanceof UniversityApplyCreateActivity);
        return form;
    }

    private static void fill(Activity form, String university) {
        ((EditText) form.findViewById(R.id.et_university)).setText(university);
        ((EditText) form.findViewById(R.id.et_name)).setText("Kay");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000611");
        ((EditText) form.findViewById(R.id.et_weixin)).setText("kay_wx");
    }

    /** The chat tab's page (the game tab has a university block of the same id). */
    private static View chatTab(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChatFragment) return tab.requireView();
        }
        throw new AssertionError("no chat tab");
    }

    /** The screen that the activity starts once a network reply comes in. */
    private static Activity next(Activity from) throws Exception {
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppDriver.follow(from);
    }

    /** The page's join button (a bound button with no id): the first button that answers a tap. */
    private static View joinButton(View root) {
        if (root instanceof Button && root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = joinButton(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
