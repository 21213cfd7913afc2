/*
 * Checks the host's wait list in party 14. The host and a guest sign up and join through the
 * server, the guest applies for a seat, and then the host enters the room through
 * PartyRoomTest.openParty. Once the room's join data is set and the storage and audio permissions
 * are granted, the phone button shows. Tapping it opens PartyPhoneListDialog under the tag
 * "phone", whose applicant row must carry the guest's name and a shown accept button.
 */
package cn.peldarel.avalon.party;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.party.dialog.PartyPhoneListDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.server.SysApi;

/** The party host's wait list: each applicant's row shows who applies. */
@RunWith(RobolectricTestRunner.class)
public class PartyWaitListTest {

    @Test
    public void theHostSeesTheApplicantsNameInTheWaitList() throws Exception {
        // Lancelot opens party 14; Elaine comes in and applies for a seat.
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900002201", "Lancelot").get("uId").getAsString();
        AppDriver.call("zparty/join", "zId", "14", "uId", host);
        String guest = SysApi.signUp(AppDriver.server(), "+86", "13900002202", "Elaine").get("uId").getAsString();
        AppDriver.call("zparty/join", "zId", "14", "uId", guest);
        AppDriver.call("zparty/apply", "zId", "14", "uId", guest);
        PartyActivity room = PartyRoomTest.openParty(AppDriver.signIn("13900002201", "Lancelot"), "14");
        // joinData being set marks the room as joined; the phone view is awaited only after that.
        AppDriver.waitForTicking(() -> room.getMBinding().getViewModel().getJoinData() != null);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        AppDriver.waitForTicking(() -> room.getMBinding().postLayout.phoneView.isShown());
        AppDriver.tap(room.getMBinding().postLayout.phoneView);

        // The dialog is found by the tag "phone" in the activity's fragment manager; requireView
        // throws if it has no view yet.
        View phoneList = ((PartyPhoneListDialog) room.getSupportFragmentManager().findFragmentByTag("phone")).requireView();
        AppDriver.waitForTicking(() -> AppDriver.shows(phoneList, "Elaine"));
        // Climbs from the accept button to the view whose parent is the RecyclerView, which is the
        // whole row. The name and the button are then checked within one row, not anywhere in the
        // dialog.
        View row = phoneList.findViewById(R.id.accept);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(AppDriver.shows(row, "Elaine"));
        assertTrue(row.findViewById(R.id.accept).isShown());
    }
}
