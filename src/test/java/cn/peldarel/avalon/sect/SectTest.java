package cn.peldarel.avalon.sect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.databinding.EffectsFragmentLayoutBinding;
import cn.peldarel.avalon.databinding.SectDetailLayoutBinding;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.effects.EffectsFragment;
import cn.peldarel.avalon.router.MainRouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/**
 * A sect's page, reached by its route from the main screen (MainRouter.gotoSectDetailPage; the main
 * screen has no sect tab): its members, asking to join, the owner letting an applicant in, a member
 * quitting, the owner kicking a member out, the owner's sect portrait effects, the owner dissolving the sect. A user is in one sect
 * at most, so the tests that make the signed-in user an owner dissolve the sect at their end. The
 * screen is a tall one, because the layouts stack every view the code uses one under another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SectTest {
    private static final String ME = "13900000621";

    @Test
    public void aSectShowsItsMembersAndTakesAJoinRequest() throws Exception {
        String owner = SysApi.signUp(AppDriver.server(), "+86", "13900000622", "Mordred").get("uId").getAsString();
        int sectId = AppDriver.call("sect/create", "uId", owner, "name", "Round Table", "intro", "knights", "picKey", "")
                .get("sectId").getAsInt();
        Activity main = AppDriver.signIn(ME, "Tristan");

        MainRouter.INSTANCE.gotoSectDetailPage(main, sectId);
        Activity sect = AppDriver.follow(main);
        assertTrue(sect instanceof SectDetailActivity);
        View page = sect.findViewById(android.R.id.content);
        AppDriver.waitFor(() -> AppDriver.shows(page, "Round Table") && AppDriver.shows(page, "Mordred"));

        buttonShowing(page, sect.getString(R.string.sect_join)).performClick();
        AppDriver.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();

        AppDriver.waitFor(() -> sect.getString(R.string.sect_joined).equals(ShadowToast.getTextOfLatestToast()));
        JsonArray applicants = AppDriver.call("sect/joinlist", "uId", owner, "sectId", String.valueOf(sectId))
                .getAsJsonObject("userList").getAsJsonArray("user");
        assertEquals("Tristan", applicants.get(0).getAsJsonObject().getAsJsonObject("userBase").get("nickName").getAsString());
    }

    @Test
    public void theOwnerLetsAnApplicantIntoTheSect() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        String me = SysApi.signUp(AppDriver.server(), "+86", ME, "").get("uId").getAsString();
        int sectId = AppDriver.call("sect/create", "uId", me, "name", "Lyonesse", "intro", "by the sea", "picKey", "")
                .get("sectId").getAsInt();
        String applicant = SysApi.signUp(AppDriver.server(), "+86", "13900000623", "Galahad").get("uId").getAsString();
        AppDriver.call("sect/join", "uId", applicant, "sectId", String.valueOf(sectId));

        MainRouter.INSTANCE.gotoSectDetailPage(main, sectId);
        Activity sect = AppDriver.follow(main);
        View page = sect.findViewById(android.R.id.content);
        AppDriver.waitFor(() -> AppDriver.shows(page, "Lyonesse"));
        SectDetailLayoutBinding detail = DataBindingUtil.findBinding(((ViewGroup) find(page, SectDetailPage.class)).getChildAt(0));
        detail.header.btnManage.performClick();
        Activity requests = AppDriver.follow(sect);
        assertTrue(requests instanceof SectJoinActivity);
        RecyclerView list = requests.findViewById(R.id.recycler_view);
        AppDriver.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.btn_agree).performClick();

        AppDriver.waitFor(() -> inASect(applicant));
        requests.finish();
        shadowOf(sect).receiveResult(shadowOf(sect).getNextStartedActivityForResult().intent,
                shadowOf(requests).getResultCode(), shadowOf(requests).getResultIntent());
        AppDriver.waitFor(() -> AppDriver.shows(page, "Galahad"));
    }

    @Test
    public void aMemberQuitsTheSect() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        leaveSect(me());
        String owner = SysApi.signUp(AppDriver.server(), "+86", "13900000624", "Agravain").get("uId").getAsString();
        int sectId = AppDriver.call("sect/create", "uId", owner, "name", "Orkney Clan", "intro", "the north", "picKey", "")
                .get("sectId").getAsInt();
        AppDriver.call("sect/join", "uId", me(), "sectId", String.valueOf(sectId));
        AppDriver.call("sect/dealjoin", "uId", owner, "yUId", me(), "dealType", "1");
        Activity sect = sectPage(main, sectId, "Tristan");

        AppDriver.tap(detail(sect).header.btnQuit);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        AppDriver.waitFor(() -> sect.getString(R.string.sect_quited).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(inASect(me()));
    }

    @Test
    public void theOwnerKicksAMemberOutFromTheirRowsMenu() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        int sectId = ownSect("Camelot Guard");
        String member = SysApi.signUp(AppDriver.server(), "+86", "13900000625", "Dinadan").get("uId").getAsString();
        AppDriver.call("sect/join", "uId", member, "sectId", String.valueOf(sectId));
        AppDriver.call("sect/dealjoin", "uId", me(), "yUId", member, "dealType", "1");
        Activity sect = sectPage(main, sectId, "Dinadan");

        RecyclerView members = detail(sect).memberList;
        AppDriver.tap(rowShowing(members, "Dinadan").findViewById(R.id.btn_more));
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(sect.getWindowManager())).getViews();
        AppDriver.tap(windows.get(windows.size() - 1).findViewById(R.id.kickout));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        AppDriver.waitFor(() -> !AppDriver.shows(members, "Dinadan"));
        assertFalse(inASect(member));
        AppDriver.call("sect/quit", "uId", me(), "sectId", String.valueOf(sectId));
    }

    @Test
    public void theOwnerPutsASectPortraitEffectInUseFromTheEditScreen() throws Exception {
        Activity main = AppDriver.signIn(ME, "Tristan");
        int sectId = ownSect("Avalon Hall");
        Activity sect = sectPage(main, sectId, "Avalon Hall");

        AppDriver.tap(detail(sect).header.btnEdit);
        Activity edit = AppDriver.follow(sect);
        assertTrue(edit instanceof SectEditActivity);
        AppDriver.tap(((SectEditActivity) edit).getMBinding().decorator);
        AppDriver.waitFor(() -> shadowOf(edit.getApplication()).peekNextStartedActivity() != null);
        Activity effects = AppDriver.follow(edit);
        assertTrue(effects instanceof SectEffectActivity);
        EffectsFragmentLayoutBinding portraits = DataBindingUtil.getBinding(
                ((FragmentActivity) effects).getSupportFragmentManager().findFragmentById(R.id.container).requireView());
        AppDriver.waitFor(() -> AppDriver.shows(portraits.recylerview, "Sect banner"));
        AppDriver.tap(rowShowing(portraits.recylerview, "Sect banner"));
        AppDriver.tap(portraits.setBtn);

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
        Activity sect = sectPage(main, sectId, "Lucan");

        AppDriver.tap(detail(sect).header.btnQuit);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.shows(warning.getWindow().getDecorView(), sect.getString(R.string.sect_jiesan_tip)));
        AppDriver.tap(warning.findViewById(R.id.confirm));

        AppDriver.waitFor(() -> sect.getString(R.string.sect_over).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(inASect(me()));
        assertFalse(inASect(member));
    }

    /** Opens the sect's page by its route and waits for it to show the text. */
    private static Activity sectPage(Activity main, int sectId, String text) throws Exception {
        MainRouter.INSTANCE.gotoSectDetailPage(main, sectId);
        Activity sect = AppDriver.follow(main);
        assertTrue(sect instanceof SectDetailActivity);
        AppDriver.waitFor(() -> AppDriver.shows(sect.findViewById(android.R.id.content), text));
        return sect;
    }

    private static SectDetailLayoutBinding detail(Activity sect) {
        return DataBindingUtil.findBinding(((ViewGroup) find(sect.findViewById(android.R.id.content), SectDetailPage.class)).getChildAt(0));
    }

    /** A new sect owned by the signed-in user (who first leaves the sect an earlier test left them in). */
    private static int ownSect(String name) throws Exception {
        leaveSect(me());
        return AppDriver.call("sect/create", "uId", me(), "name", name, "intro", "", "picKey", "").get("sectId").getAsInt();
    }

    private static void leaveSect(String uId) throws Exception {
        JsonObject mine = AppDriver.call("sect/detail", "uId", uId);
        if (mine.has("sectId")) AppDriver.call("sect/quit", "uId", uId, "sectId", mine.get("sectId").getAsString());
    }

    private static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String me() throws Exception {
        return SysApi.signUp(AppDriver.server(), "+86", ME, "Tristan").get("uId").getAsString();
    }

    private static boolean inASect(String uId) {
        try {
            return AppDriver.call("sect/detail", "uId", uId).has("sectId");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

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

    private static View buttonShowing(View root, String text) {
        if (root instanceof Button && root.isShown() && ((Button) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = buttonShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
