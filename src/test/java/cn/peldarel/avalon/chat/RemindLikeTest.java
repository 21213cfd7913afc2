package cn.peldarel.avalon.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.RemindLike;
import cn.peldarel.avalon.databinding.ChatHeaderBinding;
import cn.peldarel.avalon.interact.RemindMemberListActivity;
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.SysApi;

/** The likes reminders, from the chat tab's header: who liked the user's cards. */
@RunWith(RobolectricTestRunner.class)
public class RemindLikeTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theLikesOnTheUsersCardListWhoLikedWhichCard() throws Exception {
        String me = SysApi.signUp(AppDriver.server(), "+86", "13900000661", "Tristan").get("uId").getAsString();
        String other = SysApi.signUp(AppDriver.server(), "+86", "13900000662", "Isolde").get("uId").getAsString();
        String card = AppDriver.call("cw/add", "uId", me, "text", "a ship with white sails")
                .getAsJsonObject("cWhisper").get("cWhisperId").getAsString();
        AppDriver.call("cw/like", "uId", other, "cWhisperId", card);
        Activity main = AppDriver.signIn("13900000661", "Tristan");

        AppDriver.tap(main.findViewById(R.id.tab_chat));
        ChatHeaderBinding header = DataBindingUtil.getBinding(sessionList(main).getChildAt(0));
        AppDriver.tap(header.remindLike);
        Activity likes = AppDriver.follow(main);
        assertTrue(likes instanceof RemindMemberListActivity);

        CommonRecyclerViewAdapter<RemindLike> adapter = (CommonRecyclerViewAdapter<RemindLike>)
                ((RemindMemberListActivity) likes).getMBinding().recyclerView.getAdapter();
        AppDriver.waitFor(() -> !adapter.getData().isEmpty());
        List<RemindLike> list = adapter.getData();
        assertEquals(1, list.size());
        assertEquals("Isolde", list.get(0).getUser().userBase.nickName);
        assertEquals("a ship with white sails", list.get(0).getLikeContent());
        assertEquals("刚刚", list.get(0).getTimeStr());
    }

    /** The chat tab's session list, whose first row is the header (other tabs have lists of the same id). */
    private static ListView sessionList(Activity main) {
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChatFragment) return tab.requireView().findViewById(R.id.list);
        }
        throw new AssertionError("no chat tab");
    }
}
