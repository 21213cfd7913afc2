/*
 * Checks that lines sent before a user enters a party come out top to bottom in the order sent.
 * The host posts two lines to party 31 through the server, with local ids 1 and 2. A second user
 * then opens the party. Once both lines are laid out, the test compares their rows' top
 * coordinates.
 */
package cn.peldarel.avalon.party;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** The party room's lines come in the order they were said, several of them in one poll. */
@RunWith(RobolectricTestRunner.class)
public class PartyLinesOrderTest {

    @Test
    public void twoLinesOfOnePollShowInTheOrderSaid() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000671", "Lot").get("uId").getAsString();
        AppDriver.call("zparty/join", "zId", "31", "uId", host);
        // Both lines are on the server before the user enters, so the room's first poll brings
        // them together.
        AppDriver.call("zparty/send", "zId", "31", "uId", host, "localMId", "1", "content", "first the oath");
        AppDriver.call("zparty/send", "zId", "31", "uId", host, "localMId", "2", "content", "then the feast");

        PartyActivity room = PartyRoomTest.openParty(AppDriver.signIn("13900000672", "Gareth"), "31");

        RecyclerView lines = room.findViewById(R.id.live_msg_view).findViewById(R.id.msg_list);
        AppDriver.waitForTicking(() -> AppDriver.shows(lines, "first the oath") && AppDriver.shows(lines, "then the feast"));
        // A smaller top means higher on screen, so the first line must sit above the second.
        assertTrue(row(lines, "first the oath").getTop() < row(lines, "then the feast").getTop());
    }

    /**
     * Searches only the laid-out children and throws if none shows the text.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
