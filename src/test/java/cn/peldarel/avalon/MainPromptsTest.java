/*
 * Drives the main screen's config-driven prompts end to end. signIn turns on two server state
 * flags and then signs in. Each test waits for its prompt to appear and taps through it with
 * AppDriver. It then checks the screen, and for the identity check also what the server and
 * AccountManager now hold.
 */
package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.youth.YouthIntroActivity;
import cn.peldarel.avalon.youth.YouthRemindDialog;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** What the main screen asks of the user when the server's config says so: the identity check, the youth reminder. */
@RunWith(RobolectricTestRunner.class)
public class MainPromptsTest {
    private static final String PHONE = "13900000071";

    /**
     * Both flags are put in the server state before signing in, so they are in place for whatever
     * the server serves once the account is in.
     */
    private static Activity signIn() throws Exception {
        AppDriver.server().state.put("certificatePop", true);
        AppDriver.server().state.put("youthModePop", true);
        return AppDriver.signIn(PHONE, "Pellinore");
    }

    @Test
    public void theIdentityCheckTakesTheRealNameAndIdNumber() throws Exception {
        Activity main = signIn();
        // The dialog fragment appears only after sign-in work settles, so the test polls for its
        // tag before asking the fragment for its Dialog.
        AppDriver.waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("IdentityDialog") != null);
        Dialog check = ((DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("IdentityDialog")).getDialog();
        ((EditText) check.findViewById(R.id.et_name)).setText("Pellinore Lin");
        ((EditText) check.findViewById(R.id.et_num)).setText("110101201501011234");

        // The first confirm comes before the checkbox is ticked, so the app must refuse it with
        // the toast checked next. Only the second confirm, after the tick, goes through.
        AppDriver.tap(check.findViewById(R.id.confirm));
        assertEquals("请勾选同意实名认证协议", ShadowToast.getTextOfLatestToast());
        AppDriver.tap(check.findViewById(R.id.checkbox));
        AppDriver.tap(check.findViewById(R.id.confirm));

        AppDriver.waitFor(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the account back through SysApi.signUp with the same phone and name, to check that
        // the real name typed into the dialog was stored on the server.
        JsonObject me = SysApi.signUp(AppDriver.server(), "+86", PHONE, "Pellinore");
        assertEquals("Pellinore Lin", me.get("realName").getAsString());
        // AccountManager is checked as well as the server, so the result must also reach the app's
        // own account state.
        assertFalse(AccountManager.getInst().bolAdult());
        assertFalse(check.isShowing());
    }

    @Test
    public void theYouthReminderLeadsToTheYouthModeScreen() throws Exception {
        Activity main = signIn();
        // The reminder is a plain Dialog rather than a fragment, so it is found among
        // Robolectric's shown dialogs instead of by tag.
        AppDriver.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof YouthRemindDialog && d.isShowing()));
        Dialog remind = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof YouthRemindDialog).findFirst().get();

        AppDriver.tap(remind.findViewById(R.id.btn));

        assertFalse(remind.isShowing());
        assertTrue(AppDriver.follow(main) instanceof YouthIntroActivity);
    }
}
