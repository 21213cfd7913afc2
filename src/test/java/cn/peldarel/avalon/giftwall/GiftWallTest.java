package cn.peldarel.avalon.giftwall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.ActivityDonatePageBinding;
import cn.peldarel.avalon.databinding.GiftDetailDialogBinding;
import cn.peldarel.avalon.profile.MyCoinActivity;
import cn.peldarel.avalon.profile.ProfileFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** The signed-in user's gift wall, from the profile tab: gifts received show lit; a gift lit from its detail is paid in coins and adds its charm. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallTest {
    /**
     * Every test signs in with this phone, and the uId, coins and setCoins helpers all read or
     * change the record for it.
     */
    private static final String PHONE = "13900000821";

    @Test
    public void giftFromAnotherPlayerShowsOnTheWall() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Elaine");
        JsonObject giverRecord = SysApi.signUp(AppDriver.server(), "+86", "13900000822", "Galahad");
        giverRecord.addProperty("coinNum", 1000);
        String giver = giverRecord.get("uId").getAsString();
        // Galahad's 1000 coins fund sending three of gift "2" to Elaine; the wall then reports
        // Cake with a received count of 3.
        AppDriver.call("im/sgift", "uId", giver, "yUId", uId(), "giftId", "2", "giftNum", "3");

        View wall = openWall(main).getView();

        // The wall loads asynchronously, hence polling; the giver's name is awaited separately.
        AppDriver.waitFor(() -> AppDriver.shows(wall, "Cake") && AppDriver.shows(wall, "已收到 3 个"));
        AppDriver.waitFor(() -> AppDriver.shows(wall, "Galahad"));
    }

    @Test
    public void lightingAGiftPaysForItOrOpensTheCoinShop() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Elaine");
        // 15 coins is enough for a Rose but not a Ring: lighting the Rose takes one (15 to 14),
        // and the Ring then sends the user to the coin shop and leaves 14.
        setCoins(15);
        RecyclerView classic = zxPage(openWall(main)).getView().findViewById(R.id.jd_list);
        AppDriver.waitFor(() -> AppDriver.shows(classic, "Ring"));

        light(main, classic, "Rose");
        AppDriver.waitFor(() -> ShadowToast.showedToast("已点亮 Rose"));
        assertEquals(14, coins());
        AppDriver.waitFor(() -> AppDriver.shows(itemShowing(classic, "Rose"), "已收到 1 个"));

        light(main, classic, "Ring");
        // peek does not consume the started intent, so the next line can still take it with
        // getNextStartedActivity.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MyCoinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(14, coins());
    }

    @Test
    public void aLitGiftAddsItsCharmToTheWallsOwner() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Elaine");
        setCoins(15);
        // Starting the owner's gainNum at 5 makes the expected charm 5 + the cake's 10 = 15.
        SysApi.signUp(AppDriver.server(), "+86", PHONE, "Elaine").addProperty("gainNum", 5);
        Fragment wall = openWall(main);
        RecyclerView classic = zxPage(wall).getView().findViewById(R.id.jd_list);
        AppDriver.waitFor(() -> AppDriver.shows(classic, "Cake"));

        light(main, classic, "Cake");
        AppDriver.waitFor(() -> ShadowToast.showedToast("已点亮 Cake"));
        // The charm page, from the profile's charm grade, counts the cake's 10 charm.
        AppDriver.tap(wall.getView().findViewById(R.id.back));
        // Scrolls the charm grade on screen before tapping it.
        Swipe.intoView(main.findViewById(R.id.charm_num));
        AppDriver.tap(main.findViewById(R.id.charm_num));
        // Each follow picks up the activity the previous tap started, so the order of the taps
        // here fixes which screen is read.
        Activity grades = AppDriver.follow(main);
        AppDriver.tap(grades.findViewById(R.id.btn_exchange_charm));
        ActivityDonatePageBinding charm = DataBindingUtil.findBinding(AppDriver.follow(grades).findViewById(R.id.tv_mycharm));
        AppDriver.waitFor(() -> "15".equals(charm.score.getText().toString()));
    }

    /** Taps the gift on the wall, then the detail's light button, then confirms. */
    private static void light(Activity main, RecyclerView list, String gift) {
        // The item is looked up again after the scroll, because scrolling can rebind recycled rows
        // and the view found before may show another gift.
        Swipe.intoView(itemShowing(list, gift));
        AppDriver.tap(itemShowing(list, gift));
        // Idling lets the detail dialog fragment's transaction commit, so findFragmentByTag can
        // see it.
        AppDriver.idle();
        Fragment detail = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("GiftWallDetailDialog");
        GiftDetailDialogBinding binding = DataBindingUtil.getBinding(detail.getView());
        AppDriver.tap(binding.btnLight);
        // The idle lets the confirm dialog open, so it is the latest dialog when confirm is
        // tapped.
        AppDriver.idle();
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
    }

    /**
     * Only attached children are searched, so the wanted item must already be among the laid-out
     * rows; otherwise this throws.
     */
    private static View itemShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no item shows " + text);
    }

    /**
     * Taps the gift entry on every ProfileFragment found; returns null if no fragment tagged
     * GiftWallFragment was added.
     */
    private static Fragment openWall(Activity main) {
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        AppDriver.idle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                Swipe.intoView(f.getView().findViewById(R.id.gift));
                AppDriver.tap(f.getView().findViewById(R.id.gift));
            }
        }
        AppDriver.idle();
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("GiftWallFragment");
    }

    /**
     * The classic page is a child of the wall fragment, not of the activity, so it is looked for
     * in the wall's child manager.
     */
    private static Fragment zxPage(Fragment wall) {
        for (Fragment f : wall.getChildFragmentManager().getFragments()) {
            if (f instanceof GiftWallZxFragment) return f;
        }
        throw new AssertionError("no classic page");
    }

    /**
     * Reads the signed-in user's id from the server record rather than from the app.
     */
    private static String uId() throws Exception {
        return SysApi.signUp(AppDriver.server(), "+86", PHONE, "Elaine").get("uId").getAsString();
    }

    /** The coins on the user's record at the server. */
    private static long coins() throws Exception {
        // Read from the server, so this shows what was charged, not what the screen displays.
        return SysApi.signUp(AppDriver.server(), "+86", PHONE, "Elaine").get("coinNum").getAsLong();
    }

    private static void setCoins(long coins) throws Exception {
        SysApi.signUp(AppDriver.server(), "+86", PHONE, "Elaine").addProperty("coinNum", coins);
    }
}
