package cn.peldarel.avalon.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.widget.TitleBar;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** The signed-in user edits their own profile: main screen → profile tab → edit → nickname, sex. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    private static final String PHONE = "13900000801";

    @Test
    public void newNicknameShowsOnTheProfile() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Tristan");
        Activity nickname = nicknameScreen(openEditScreen(main));

        ((EditText) nickname.findViewById(R.id.edit_nickname)).setText("Isolde");
        ((TitleBar) nickname.findViewById(R.id.title_bar)).getRightView().performClick();

        AppDriver.waitFor(nickname::isFinishing);
        AppDriver.waitFor(() -> AppDriver.shows(profile(main).getView(), "Isolde"));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Tristan");
        String before = AccountManager.getInst().getUser().getUserBase().nickName;
        Activity nickname = nicknameScreen(openEditScreen(main));

        ((EditText) nickname.findViewById(R.id.edit_nickname)).setText("   ");
        TitleBar title = nickname.findViewById(R.id.title_bar);
        title.getRightView().performClick();
        AppDriver.idle();
        ((EditText) nickname.findViewById(R.id.edit_nickname)).setText("");

        assertFalse(title.getRightView().isEnabled());
        title.getRightView().performClick();
        Thread.sleep(300);
        AppDriver.idle();
        assertFalse(nickname.isFinishing());
        assertEquals(before, record().get("nickName").getAsString());
    }

    @Test
    public void chosenSexIsSavedAndShown() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Tristan");
        Activity edit = openEditScreen(main);
        edit.findViewById(R.id.sex_box).performClick();
        Activity sex = AppDriver.follow(edit);

        ListView list = sex.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        JsonObject self = record();
        AppDriver.waitFor(() -> self.has("sex") && self.get("sex").getAsInt() == 1);
        AppDriver.waitFor(() -> AppDriver.shows(edit.findViewById(R.id.sex_box), "男"));
    }

    private static Activity openEditScreen(Activity main) throws Exception {
        main.findViewById(R.id.tab_personal).performClick();
        AppDriver.idle();
        profile(main).getView().findViewById(R.id.tv_edit).performClick();
        return AppDriver.follow(main);
    }

    private static Activity nicknameScreen(Activity edit) throws Exception {
        edit.findViewById(R.id.nickname_box).performClick();
        return AppDriver.follow(edit);
    }

    private static Fragment profile(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) return f;
        }
        throw new AssertionError("no profile tab");
    }

    private static JsonObject record() throws Exception {
        return SysApi.signUp(AppDriver.server(), "+86", PHONE, "Tristan");
    }
}
