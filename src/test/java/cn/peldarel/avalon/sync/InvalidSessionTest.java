package cn.peldarel.avalon.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.list.HomeCWhisperFragment;
import cn.peldarel.avalon.login.LoginActivity;
import cn.peldarel.avalon.manager.AccountManager;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request the server refuses with 430: the app asks sys/invalid and, told the session is gone, signs out. */
@RunWith(RobolectricTestRunner.class)
public class InvalidSessionTest {

    @Test
    public void aRequestRefusedWith430SignsTheUserOutOnceTheServerSaysInvalid() throws Exception {
        // the status poll, which would find the session gone by itself, runs once at sign-in only
        AppDriver.server().state.put("statusPTime", 600000L);
        // Sign-in runs the one status poll that the long statusPTime allows, while the session is
        // still valid.
        Activity main = AppDriver.signIn("13900000231", "Bedivere");
        AppDriver.tap(main.findViewById(R.id.tab_whisper));
        AppDriver.idle();
        // The whisper tab's fragment is found by type. Its search control is tapped to open the
        // search screen.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeCWhisperFragment) AppDriver.tap(f.getView().findViewById(R.id.search));
        }
        Activity search = AppDriver.follow(main);

        // signed in on another device: the server drops this session and refuses its requests
        ((Set<?>) AppDriver.server().state.get("sessions")).remove(AccountManager.getInst().getUId());
        // With checkSessions set, the server refuses requests from sessions that are no longer in
        // its set. The search below is sent with the removed one.
        AppDriver.server().state.put("checkSessions", true);
        ((EditText) search.findViewById(R.id.search)).setText("123456");

        // The search text set just above is what sends the refused request; the wait ends once the
        // app has handled sys/invalid and signed out.
        AppDriver.waitFor(() -> !AccountManager.getInst().isLogin());
        // The sign-out must also start the login screen from the search screen.
        assertTrue(AppDriver.follow(search) instanceof LoginActivity);
        assertFalse(AccountManager.getInst().isLogin());
    }
}
