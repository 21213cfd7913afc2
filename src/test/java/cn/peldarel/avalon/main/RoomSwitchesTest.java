/*
 * Checks the game tab's create-room dialog and the profile's effects entry against the server.
 * gameTab signs in with a stretched status poll and the microphone granted, so creating a room
 * leads straight to a GameActivity. room then follows that start. The tests wait, with the clock
 * ticking, for the room data the activity binds, and check its zType or bolPwRoom. Every test
 * signs in with the same phone and nickname.
 */
package cn.peldarel.avalon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.AdapterView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.SubprofileFragmentBinding;
import cn.peldarel.avalon.effects.EffectsActivity;
import cn.peldarel.avalon.game.GameActivity;
import cn.peldarel.avalon.profile.SubProfileFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rooms the game tab creates and the profile's entries, as the server's switches open them. */
@RunWith(RobolectricTestRunner.class)
public class RoomSwitchesTest {
    private static final String PHONE = "13900001501";
    private static final String ME = "Bagdemagus";

    @Test
    public void theCreateDialogMakesALancelotRoom() throws Exception {
        Activity main = gameTab();
        AppDriver.tap(main.findViewById(R.id.create_room));

        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.lancelot_room));

        GameActivity room = room(main);
        // The room data arrives from a poll, so the wait covers both its binding and the zType
        // reading 1.
        AppDriver.waitForTicking(() -> room.mBinding.getData() != null && room.mBinding.getData().getZroom().getZType() == 1);
    }

    @Test
    public void theCreateDialogMakesAPasswordRoom() throws Exception {
        Activity main = gameTab();
        AppDriver.tap(main.findViewById(R.id.create_room));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.password_room));
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> keypad = dialog.findViewById(R.id.selector);
        // The keypad lists the digits 1 to 9 first: the password, then its confirmation.
        for (int digit : new int[] {2, 4, 6, 8}) AppDriver.tapRow(keypad, digit - 1);
        // Moves input to the confirmation field. The same four digits follow, so the password and
        // its confirmation match.
        AppDriver.tap(dialog.findViewById(R.id.password_confirm));
        for (int digit : new int[] {2, 4, 6, 8}) AppDriver.tapRow(keypad, digit - 1);

        AppDriver.tap(dialog.findViewById(R.id.btn));

        GameActivity room = room(main);
        // The test passes once the bound room's bolPwRoom reads 1.
        AppDriver.waitForTicking(() -> room.mBinding.getData() != null && room.mBinding.getData().getZroom().getBolPwRoom() == 1);
    }

    @Test
    public void theProfileOpensTheUsersEffects() throws Exception {
        Activity main = AppDriver.signIn(PHONE, ME);
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        // fragment returns only an instance that has a view, so getView here is not null.
        SubprofileFragmentBinding profile = DataBindingUtil.getBinding(fragment((FragmentActivity) main, SubProfileFragment.class).getView());
        // The effects entry is awaited because it appears only after the profile has loaded.
        AppDriver.waitFor(profile.effects::isShown);

        AppDriver.tap(profile.effects);

        assertTrue(AppDriver.follow(main) instanceof EffectsActivity);
    }

    private static Activity gameTab() throws Exception {
        // the status poll, which would take the user back into a room they sit in, runs once at sign-in only
        AppDriver.server().state.put("statusPTime", 600000L);
        // The microphone is granted before sign-in, so creating a room starts the room without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity main = AppDriver.signIn(PHONE, ME);
        AppDriver.tap(main.findViewById(R.id.tab_game));
        return main;
    }

    private static GameActivity room(Activity main) throws Exception {
        // Waits for a started activity before following it. The cast fails if something else was
        // started, and the exact class check also rejects subclasses.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GameActivity room = (GameActivity) AppDriver.follow(main);
        assertEquals(GameActivity.class, room.getClass());
        return room;
    }

    /**
     * Breadth-first: children of added fragments are appended to the list, so the index loop
     * reaches every level. Child managers are read only from added fragments, since reading them
     * from an unattached fragment throws. A match without a view is skipped and the search goes
     * on.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i)) && all.get(i).getView() != null) return type.cast(all.get(i));
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
