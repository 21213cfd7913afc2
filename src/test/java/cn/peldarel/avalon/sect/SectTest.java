package cn.peldarel.avalon.sect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.databinding.SectDetailLayoutBinding;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.router.MainRouter;
import com.google.gson.JsonArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/**
 * A sect's page, reached by its route from the main screen (MainRouter.gotoSectDetailPage; the main
 * screen has no sect tab): its members, asking to join, and the owner letting an applicant in. The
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
