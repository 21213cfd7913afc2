/*
 * Covers the party's seats from both the applicant's side and the host's. Each test has a party
 * joined on the server, signs the user in and opens the party with enterParty. It then drives the
 * seat through tapPhone or server calls: agree, mic, ban and apply. Waits go through await, which
 * keeps the app clock ticking so the room's polling runs. The host's uId is signed up once and
 * cached in a static field, and the voice test listens on the app's Agora engine with its own
 * handler.
 */
package cn.peldarel.avalon.party;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.PartyInfo;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.party.core.LiveCenter;
import cn.peldarel.avalon.party.dialog.PartyPhoneListDialog;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** The party's seats: applying for the mic, the host's answer, and the voice channel that follows the seat. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class PartyMicTest {
    private static final String PHONE = "13900000022";
    /**
     * Set by the first call to host() and reused after that.
     */
    private static String host;

    @Test
    public void appliesForTheMicAndTheHostSeatsThem() throws Exception {
        AppDriver.call("zparty/join", "zId", "6", "uId", host());
        PartyActivity room = enterParty("6");

        tapPhone(room);
        // Applying only sends a request. The toast confirms it before the host agrees through the
        // server.
        await(() -> room.getString(R.string.party_applyed).equals(ShadowToast.getTextOfLatestToast()));
        // yUId names the user acted on, here the signed-in user.
        AppDriver.call("zparty/agree", "zId", "6", "uId", host(), "yUId", me());

        RecyclerView seats = room.findViewById(R.id.list);
        await(() -> AppDriver.shows(seats, "Gawain"));
        // Being seated turns the user's role to guest.
        assertEquals(PartyInfo.Companion.getROLE_GUEST(), room.getMBinding().getViewModel().getPartyInfo().getValue().getRoleStatus());
    }

    @Test
    public void theVoiceCoreSpeaksOnASeatAndListensAfterHangingUp() throws Exception {
        List<Integer> roles = new CopyOnWriteArrayList<>();
        List<String> channels = new CopyOnWriteArrayList<>();
        // Listens on the app's voice engine beside its own LiveHandler.
        AgoraRtcEngine.INSTANCE.getInstance().addHandler(new IRtcEngineEventHandler() {
            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                channels.add(channel);
            }

            @Override
            public void onClientRoleChanged(int oldRole, int newRole) {
                roles.add(newRole);
            }
        });
        AppDriver.call("zparty/join", "zId", "7", "uId", host());
        PartyActivity room = enterParty("7");
        // Waits until the voice core holds party 7 and the engine has joined a channel, so the
        // role changes that follow belong to this room.
        await(() -> LiveCenter.INSTANCE.getZId() == 7 && !channels.isEmpty());

        // The host invites the user straight onto a seat with the mic open.
        AppDriver.call("zparty/mic", "zId", "7", "uId", host(), "yUId", me(), "status", "1");
        // Being seated with the mic open must switch the engine to broadcaster.
        await(() -> roles.contains(Constants.CLIENT_ROLE_BROADCASTER));

        AppDriver.tap(room.findViewById(R.id.hang_up));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // Exactly two changes, broadcaster then audience, are expected. A third change would keep
        // the wait from ever passing.
        await(() -> roles.size() == 2 && roles.get(1) == Constants.CLIENT_ROLE_AUDIENCE);
        assertEquals(room.getString(R.string.party_hang_up_tip), ShadowToast.getTextOfLatestToast());
        // Hanging up leaves the seat but not the party, so the voice core still holds zId 7.
        assertEquals(7, LiveCenter.INSTANCE.getZId());
    }

    @Test
    public void aUserTheHostBannedIsToldWhyTheApplicationFailed() throws Exception {
        AppDriver.call("zparty/join", "zId", "10", "uId", host());
        PartyActivity room = enterParty("10");
        // The ban comes after the user has entered, so only the application below is refused.
        AppDriver.call("zparty/ban", "zId", "10", "uId", host(), "yUId", me(), "banHour", "6");

        tapPhone(room);
        // String.valueOf turns a missing toast text into "null", so the check keeps failing
        // instead of throwing while it waits.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("banned from the seats"));
    }

    @Test
    public void asHostTheyTakeAnApplicantOnFromThePhoneList() throws Exception {
        // Gawain opened party 12 earlier; Percival is in it and applies for a seat.
        AppDriver.call("zparty/join", "zId", "12", "uId", SysApi.signUp(AppDriver.server(), "+86", PHONE, "Gawain").get("uId").getAsString());
        String guest = SysApi.signUp(AppDriver.server(), "+86", "13900000023", "Percival").get("uId").getAsString();
        AppDriver.call("zparty/join", "zId", "12", "uId", guest);
        // The guest applies before the user enters, so the phone list has an applicant to accept.
        AppDriver.call("zparty/apply", "zId", "12", "uId", guest);
        PartyActivity room = enterParty("12");

        tapPhone(room);
        // Runs pending main-thread work so the dialog fragment is added and has a view.
        AppDriver.idle();
        // The phone list is the dialog fragment tagged "phone" that the tap adds; requireView
        // throws if it has no view.
        View phoneList = ((PartyPhoneListDialog) room.getSupportFragmentManager().findFragmentByTag("phone")).requireView();
        await(() -> phoneList.findViewById(R.id.accept) != null && phoneList.findViewById(R.id.accept).isShown());
        AppDriver.tap(phoneList.findViewById(R.id.accept));

        RecyclerView seats = room.findViewById(R.id.list);
        await(() -> AppDriver.shows(seats, "Percival"));

        // Percival takes the seat with the mic open: on the 连线管理 page the host closes it after the confirmation.
        AppDriver.tapText(phoneList, "连线管理");
        // The quiet button appears on the management page next to the seated guest.
        await(() -> AppDriver.shows(phoneList, "Percival") && phoneList.findViewById(R.id.quiet).isShown());
        AppDriver.tap(phoneList.findViewById(R.id.quiet));
        // The confirmation is a separate dialog, found as the latest one and tapped by its button
        // text.
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "闭麦");
        await(() -> "已为该用户闭麦".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static void tapPhone(PartyActivity room) throws InterruptedException {
        // Granting storage and the microphone first lets the phone tap go on without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        await(() -> room.getMBinding().postLayout.phoneView.isShown());
        AppDriver.tap(room.getMBinding().postLayout.phoneView);
    }

    private static String host() throws Exception {
        // The first call signs the host up; later calls return the cached uId.
        if (host == null) host = SysApi.signUp(AppDriver.server(), "+86", "13900000021", "Arthur").get("uId").getAsString();
        return host;
    }

    private static String me() {
        // Reads the signed-in user's uId, so it is only valid after enterParty has signed in.
        return AccountManager.getInst().getUser().userBase.uId;
    }

    /** Gawain signs in and taps party zId in the game tab's party list. */
    private static PartyActivity enterParty(String zId) throws Exception {
        PartyActivity room = PartyRoomTest.openParty(AppDriver.signIn(PHONE, "Gawain"), zId);
        // The room counts as entered once its view model holds join data.
        await(() -> room.getMBinding().getViewModel().getJoinData() != null);
        return room;
    }

    /** As AppDriver.waitFor, but the app's clock runs on too, so the room's polling (Handler delays) comes round. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppDriver.waitForTicking(condition);
    }
}
