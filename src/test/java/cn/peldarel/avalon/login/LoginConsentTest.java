package cn.peldarel.avalon.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.login.phonelogin.PhoneNumCountryActivity;
import cn.peldarel.base.manager.DeviceTokenMananger;
import cn.peldarel.utils.SharedPreferenceHelper;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import standin.server.AppServer;

/**
 * The sign-in screen of a fresh install: the privacy consent dialog (agreeing starts the SDKs, push
 * among them) and the country picker.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginConsentTest {

    /** Each test starts the app afresh: the sign-in screens of the one before are closed. */
    @After
    public void leaveTheApp() {
        // Without this, screens left open by one test would still be there when the next launches.
        AppDriver.closeScreens();
    }

    /** The privacy dialog the sign-in page shows until the user has agreed. */
    private static DialogFragment privacyDialog(Activity login) {
        // Returns null when no LoginFragment is attached, which the agree test reads as the dialog
        // being gone.
        for (Fragment f : ((FragmentActivity) login).getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) return (DialogFragment) f.getChildFragmentManager().findFragmentByTag("PrivacyDialog");
        }
        return null;
    }

    @Test
    public void agreeingToPrivacyIsKept() throws Exception {
        Activity login = AppDriver.launch();
        DialogFragment dialog = privacyDialog(login);

        AppDriver.tap(dialog.getDialog().findViewById(R.id.btn_agree));
        AppDriver.idle();

        // The flag defaults to 0, so reading 1 proves the agreement was written.
        assertEquals(1, SharedPreferenceHelper.getInt("PRIVACY_CHECKED", 0));
        // The dialog counts as closed whether it was removed or only detached.
        assertTrue(privacyDialog(login) == null || !privacyDialog(login).isAdded());
    }

    @Test
    public void agreeingToPrivacyStartsPushAndThePhonesPushIdReachesTheServer() throws Exception {
        // an OPPO phone: its HeyTap push service is installed
        PackageInfo heytap = new PackageInfo();
        // Installing this package with its ApplicationInfo makes it visible to the app's package
        // manager, so the push setup for it can run.
        heytap.packageName = "com.heytap.mcs";
        heytap.applicationInfo = new ApplicationInfo();
        heytap.applicationInfo.packageName = heytap.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(heytap);
        Activity login = AppDriver.launch();

        AppDriver.tap(privacyDialog(login).getDialog().findViewById(R.id.btn_agree));

        AppServer server = AppDriver.server();
        // Polls until the server has a token of type 6, then checks it matches what the app holds
        // for the same type.
        AppDriver.waitFor(() -> server.state.get("deviceToken.6") != null);
        assertEquals(DeviceTokenMananger.getDeviceTokenByType(6), server.state.get("deviceToken.6"));
    }

    @Test
    public void disagreeingToPrivacyClosesTheApp() throws Exception {
        Activity login = AppDriver.launch();
        ActivityManager am = (ActivityManager) login.getSystemService(Context.ACTIVITY_SERVICE);
        // ActivityManager is given one app task so that closing the app shows up as that task
        // being finished and removed.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(am).setAppTasks(List.of(task));

        AppDriver.tap(privacyDialog(login).getDialog().findViewById(R.id.btn_disagree));
        AppDriver.idle();
        DialogFragment sure = (DialogFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("PrivacyDisagreeDialog");
        AppDriver.tap(sure.getDialog().findViewById(R.id.btn));

        // Still 0, so disagreeing stores no consent.
        assertEquals(0, SharedPreferenceHelper.getInt("PRIVACY_CHECKED", 0));
        assertTrue(shadowOf(task).isFinishedAndRemoved());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePickedCountrysCodeIsTheOneTheCodeIsSentFor() throws Exception {
        // Marks consent as given so the privacy dialog does not cover the sign-in screen.
        AppDriver.consented();
        Activity login = AppDriver.launch();
        // Tapping toggles the box, so it is tapped only when unchecked; tapping a checked box
        // would clear it.
        if (!((CheckBox) login.findViewById(R.id.privacyCheck)).isChecked()) AppDriver.tap(login.findViewById(R.id.privacyCheck));
        AppDriver.tap(login.findViewById(R.id.login_button));
        AppDriver.tap(login.findViewById(R.id.country_sel));
        Activity picker = AppDriver.follow(login);
        assertTrue(picker instanceof PhoneNumCountryActivity);

        RecyclerView list = picker.findViewById(R.id.list);
        AppDriver.tap(AppDriver.rowShowing(list, "中国香港").findViewById(R.id.name));
        assertTrue(picker.isFinishing());
        // The picker's result is not passed back on its own here, so its result code and intent
        // are handed to the login activity directly.
        shadowOf(login).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(AppDriver.shows(login.findViewById(R.id.country), "中国香港"));

        ((EditText) login.findViewById(R.id.phone_input)).setText("61234567");
        AppDriver.tap(login.findViewById(R.id.count_down));
        Map<String, String> codes = (Map<String, String>) AppDriver.server().state.get("vcodes");
        // The code is keyed by dial code plus number: the picked region's +852 and 61234567 give
        // +85261234567.
        AppDriver.waitFor(() -> codes.containsKey("+85261234567"));
    }
}
