/*
 * Walks the coin purchase path without paying anything. The server's mallItems state holds one
 * item. The profile tab's coin count opens the coin screen, and tapping the ItemData row opens the
 * pay screen. The WeChat button then records one order on the server, while the app toasts and
 * stays on the pay screen. A second test checks that the package's wxapi.WXPayEntryActivity
 * resolves through the package manager to a class extending WXPayEntryBaseActivity.
 */
package cn.peldarel.avalon.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.data.ItemData;
import cn.peldarel.avalon.profile.ProfileFragment;
import cn.peldarel.avalon.wxapi.WXPayEntryBaseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Buying coins: My Coins from the profile tab, an item, the pay screen; nothing gets paid here. */
@RunWith(RobolectricTestRunner.class)
public class PayScreenTest {

    /** The profile tab's page (the game tab has a coin count of its own). */
    private static View profilePage(Activity main) {
        // Looked up anew on each call, so the returned view is the profile fragment's current one.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) return f.getView();
        }
        throw new AssertionError("no profile tab");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void payingByWeChatMakesAnOrderThatStaysUnpaid() throws Exception {
        JsonArray items = JsonParser.parseString(
                "[{\"itemId\":60,\"name\":\"60 coins\",\"price\":6,\"priceStr\":\"6元\"}]").getAsJsonArray();
        AppDriver.server().state.put("mallItems", items);
        Activity main = AppDriver.signIn("13900000051", "Mordred");
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        AppDriver.idle();
        Swipe.intoView(profilePage(main).findViewById(R.id.coin_num));
        AppDriver.tap(profilePage(main).findViewById(R.id.coin_num));
        Activity coins = AppDriver.follow(main);

        ListView list = coins.findViewById(R.id.list);
        // More than 2 rows are needed, because the list holds rows besides the single item. Only
        // rows whose item is an ItemData are tapped.
        AppDriver.waitFor(() -> list.getAdapter().getCount() > 2);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof ItemData) AppDriver.tapRow(list, i);
        }
        Activity pay = AppDriver.follow(coins);
        // The item line joins the name, "充值服务" and priceStr, so "60 coins" and "6元" give "60 coins
        // 充值服务6元".
        assertTrue(AppDriver.shows(pay.findViewById(R.id.item), "60 coins 充值服务6元"));

        AppDriver.tap(pay.findViewById(R.id.wechat_pay));

        // The server's orders state map. Only its size and the itemId of its single value are
        // checked.
        Map<String, JsonObject> orders = (Map<String, JsonObject>) AppDriver.server().state.get("orders");
        // The orders are counted only after the toast has shown.
        AppDriver.waitFor(() -> "微信未安装！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, orders.size());
        assertEquals("60", orders.values().iterator().next().get("itemId").getAsString());
        // The failed WeChat start leaves the pay screen open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void weChatsPayResultReachesTheAppsPayEntry() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The intent is built from the package name, so the check holds whatever the application
        // id is. resolveActivity returns null when the manifest lacks the activity, and the next
        // line then fails.
        Intent fromWeChat = new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXPayEntryActivity");

        ResolveInfo entry = app.getPackageManager().resolveActivity(fromWeChat, 0);

        assertTrue(WXPayEntryBaseActivity.class.isAssignableFrom(Class.forName(entry.activityInfo.name)));
    }
}
