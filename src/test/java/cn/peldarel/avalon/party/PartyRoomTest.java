package cn.peldarel.avalon.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.User;
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** A user enters a voice party from the game tab's party list. */
@RunWith(RobolectricTestRunner.class)
public class PartyRoomTest {
    @Test
    @SuppressWarnings("unchecked")
    public void entersAPartyFromTheListAndSeesTheHostAndThemselves() throws Exception {
        String host = SysApi.signUp(AppDriver.server(), "+86", "13900000011", "Arthur").get("uId").getAsString();
        AppDriver.call("zparty/join", "zId", "5", "uId", host);

        Activity main = AppDriver.signIn("13900000012", "Gawain");
        RecyclerView parties = main.findViewById(R.id.party_recyclerview);
        AppDriver.waitFor(() -> AppDriver.shows(parties, "Party 5"));
        parties.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity room = AppDriver.follow(main);

        assertTrue(room instanceof PartyActivity);
        AppDriver.waitFor(() -> AppDriver.shows(room.findViewById(R.id.party_layout), "Arthur"));
        RecyclerView members = room.findViewById(R.id.member);
        AppDriver.waitFor(() -> members.getAdapter().getItemCount() == 2);
        assertEquals("Gawain", ((CommonRecyclerViewAdapter<User>) members.getAdapter()).getItem(1).userBase.nickName);
    }
}
