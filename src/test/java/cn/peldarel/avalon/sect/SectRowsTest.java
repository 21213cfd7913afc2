/*
 * Checks two of a sect owner's screens against server data: the join list shows an applicant with
 * an agree button, and the edit screen shows the sect's name and intro. Each test gives the
 * signed-in user a fresh sect through ownSect, then opens the sect's page by its route with
 * sectPage. It taps a header button reached through the page's data binding and follows to the
 * next screen. At the end it quits the sect on the server, so the next test starts outside any
 * sect.
 */
package cn.peldarel.avalon.sect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.SectDetailLayoutBinding;
import cn.peldarel.avalon.router.MainRouter;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** What the sect owner's screens show of their data: the requester in the join list, the sect's name and intro on its edit screen. */
@RunWith(RobolectricTestRunner.class)
public class SectRowsTest {
    private static final String ME = "13900002301";

    @Test
    public void theJoinListShowsTheRequestersName() throws Exception {
        Activity main = AppDriver.signIn(ME, "Gareth");
        int sectId = ownSect("Camelot Guard", "");
        String applicant = SysApi.signUp(AppDriver.server(), "+86", "13900002302", "Lynette").get("uId").getAsString();
        // The request is sent straight to the server, so the join list already holds it when the
        // manage screen loads.
        AppDriver.call("sect/join", "uId", applicant, "sectId", String.valueOf(sectId));
        Activity sect = sectPage(main, sectId, "Camelot Guard");

        AppDriver.tap(detail(sect).header.btnManage);

        Activity requests = AppDriver.follow(sect);
        assertTrue(requests instanceof SectJoinActivity);
        RecyclerView list = requests.findViewById(R.id.recycler_view);
        View row = AppDriver.rowShowing(list, "Lynette");
        assertTrue(row.findViewById(R.id.btn_agree).isShown());
        // This quit is skipped if an assertion above fails; ownSect covers that by quitting first.
        AppDriver.call("sect/quit", "uId", me(), "sectId", String.valueOf(sectId));
    }

    @Test
    public void theEditScreenShowsTheSectsNameAndIntro() throws Exception {
        Activity main = AppDriver.signIn(ME, "Gareth");
        int sectId = ownSect("Orkney Riders", "brothers from the north");
        Activity sect = sectPage(main, sectId, "Orkney Riders");

        AppDriver.tap(detail(sect).header.btnEdit);

        Activity edit = AppDriver.follow(sect);
        assertTrue(edit instanceof SectEditActivity);
        View screen = edit.findViewById(android.R.id.content);
        assertTrue(AppDriver.shows(screen, "Orkney Riders"));
        assertTrue(AppDriver.shows(screen, "brothers from the north"));
        // Besides showing the text, the binding's name field must hold exactly the sect's name.
        assertEquals("Orkney Riders", ((SectEditActivity) edit).getMBinding().name.getText().toString());
        AppDriver.call("sect/quit", "uId", me(), "sectId", String.valueOf(sectId));
    }

    /** Opens the sect's page by its route (as SectTest does) and waits for it to show the text. */
    private static Activity sectPage(Activity main, int sectId, String text) throws Exception {
        // Waiting for the text ensures the sect's data has loaded before any header button is
        // tapped.
        MainRouter.INSTANCE.gotoSectDetailPage(main, sectId);
        Activity sect = AppDriver.follow(main);
        assertTrue(sect instanceof SectDetailActivity);
        AppDriver.waitFor(() -> AppDriver.shows(sect.findViewById(android.R.id.content), text));
        return sect;
    }

    private static SectDetailLayoutBinding detail(Activity sect) {
        // The binding sits on SectDetailPage's first child, so the page is found by type and its
        // child given to findBinding; if no such page exists, find returns null and this throws.
        return DataBindingUtil.findBinding(((ViewGroup) find(sect.findViewById(android.R.id.content), SectDetailPage.class)).getChildAt(0));
    }

    /** A new sect owned by the signed-in user (who first leaves the sect an earlier test left them in). */
    private static int ownSect(String name, String intro) throws Exception {
        JsonObject mine = AppDriver.call("sect/detail", "uId", me());
        // sect/detail carries a sectId only when the user is in a sect, so the quit runs only
        // then.
        if (mine.has("sectId")) AppDriver.call("sect/quit", "uId", me(), "sectId", mine.get("sectId").getAsString());
        return AppDriver.call("sect/create", "uId", me(), "name", name, "intro", intro, "picKey", "").get("sectId").getAsInt();
    }

    private static String me() throws Exception {
        // The uId returned for signing up again with the same phone number is used as the
        // signed-in user's uId.
        return SysApi.signUp(AppDriver.server(), "+86", ME, "Gareth").get("uId").getAsString();
    }

    /**
     * Depth-first and parent before children: returns the first view of the type, or null when the
     * tree has none.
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
