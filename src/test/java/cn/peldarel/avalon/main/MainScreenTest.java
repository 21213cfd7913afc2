package cn.peldarel.avalon.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.MainActivity;
import cn.peldarel.avalon.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** A registered user signs in by phone and lands on the main screen, whose game tab lists the open rooms. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void registeredUserLandsOnTheGameTabWithTheRoomList() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000001", "Merlin").get("uId").getAsString();
        AppDriver.call("g/join", "gId", "7", "uId", host);

        Activity main = AppDriver.signIn("13900000002", "Percival");

        assertTrue(main instanceof MainActivity);
        AppDriver.waitFor(() -> AppDriver.shows(main.findViewById(R.id.rec_recyclerview), "Merlin"));
    }
}
