/*
 * Checks that the host who opened a party becomes a speaker in its voice channel on entering. A
 * second handler on the app's Agora engine records every client role change. The host joins party
 * 32 on the server, signs in and opens it through PartyRoomTest.openParty. The test waits for the
 * broadcaster role, then checks that the room's role status is host.
 */
package cn.peldarel.avalon.party;

import static org.junit.Assert.assertEquals;

import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.data.PartyInfo;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** The host entering their own party speaks in its voice channel. */
@RunWith(RobolectricTestRunner.class)
public class PartyHostVoiceTest {

    @Test
    public void theHostEnteringTheirPartySpeaksInItsVoiceChannel() throws Exception {
        // Copy-on-write, because the engine's callbacks may arrive on another thread while the
        // test thread reads the list.
        List<Integer> roles = new CopyOnWriteArrayList<>();
        // Listens on the app's voice engine beside its own LiveHandler.
        AgoraRtcEngine.INSTANCE.getInstance().addHandler(new IRtcEngineEventHandler() {
            @Override
            public void onClientRoleChanged(int oldRole, int newRole) {
                roles.add(newRole);
            }
        });
        // Pellinore opened party 32 earlier, so he is its host.
        String me = SysApi.signUp(AppDriver.server(), "+86", "13900000681", "Pellinore").get("uId").getAsString();
        AppDriver.call("zparty/join", "zId", "32", "uId", me);

        PartyActivity room = PartyRoomTest.openParty(AppDriver.signIn("13900000681", "Pellinore"), "32");

        // Ticking wait: the role change follows the room's delayed work, which runs only as the
        // app clock advances.
        AppDriver.waitForTicking(() -> roles.contains(Constants.CLIENT_ROLE_BROADCASTER));
        assertEquals(PartyInfo.Companion.getROLE_HOST(), room.getMBinding().getViewModel().getPartyInfo().getValue().getRoleStatus());
    }
}
