/*
 * Exercises the profile tab's entries against server state. Each test signs in the one PHONE
 * account and seeds or reads its server record through record(), setting values such as coinNum
 * and gainNum directly. Screens are reached either through openFromProfile or through views of the
 * tab's FragmentProfileBinding. openFromProfile first settles the tab on its 资料 page. Outcomes are
 * checked both on screen and in the record or server state.
 */
package cn.peldarel.avalon.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.Swipe;
import cn.peldarel.avalon.card.list.ProfileWhisperFragment;
import cn.peldarel.avalon.databinding.ActivityDonatePageBinding;
import cn.peldarel.avalon.databinding.FragmentProfileBinding;
import cn.peldarel.avalon.pay.PayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.SysApi;

/** From the main screen's profile tab: coins, phone binding, charm exchange, invite code, another user's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {
    /**
     * Used by every sign-in and by record(), so all tests share one account.
     */
    private static final String PHONE = "13900000811";

    @Test
    public void coinScreenShowsTheShopAndTheBalance() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Gawain");
        // Set before the coin screen opens, so the balance it loads is 120.
        setCoins(120);
        JsonArray items = new JsonArray();
        items.add(item(1, "60金币", 6));
        items.add(item(2, "300金币", 30));
        AppDriver.server().state.put("mallItems", items);

        Activity coins = openFromProfile(main, R.id.coin_num);
        ListView list = coins.findViewById(R.id.list);
        AppDriver.waitFor(() -> AppDriver.shows(list, "300金币") && AppDriver.shows(list, "金币余额：120"));

        // header, section title, then the items
        AppDriver.tapRow(list, 3);
        // Row 3 is the second item, "300金币": the header is row 0, the title row 1, and the items
        // rows 2 and 3. The tap must start PayActivity for a result.
        assertEquals(PayActivity.class.getName(),
                shadowOf(coins).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void phoneBindsWithTheCodeSent() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Gawain");
        String uId = record().get("uId").getAsString();
        Activity settings = openFromProfile(main, R.id.setting);
        AppDriver.tapText(settings.findViewById(android.R.id.content), "绑定手机");
        Activity bind = AppDriver.follow(settings);

        AppDriver.tap(bind.findViewById(R.id.update_phone));
        ((EditText) bind.findViewById(R.id.phone_num)).setText("13900000899");
        AppDriver.tap(bind.findViewById(R.id.get_vcode));
        @SuppressWarnings("unchecked")
        Map<String, String> codes = (Map<String, String>) AppDriver.server().state.get("bindTelCodes");
        // The server keys the sent code by uId, "|" and the full number with +86.
        AppDriver.waitFor(() -> codes.containsKey(uId + "|+8613900000899"));
        ((EditText) bind.findViewById(R.id.vcode)).setText(codes.get(uId + "|+8613900000899"));
        AppDriver.tap(bind.findViewById(R.id.bind));

        // The record holds the new number without the +86 prefix.
        AppDriver.waitFor(() -> "13900000899".equals(record().get("telNum").getAsString()));
        AppDriver.waitFor(() -> AppDriver.shows(bind.findViewById(R.id.viewpager), "13900000899"));
    }

    @Test
    public void charmExchangesForCoinsUntilTooLittleIsLeft() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Gawain");
        // 250 charm and 5 coins. Exchanging the second offer costs 200 charm for 20 coins, giving
        // 25 coins and 50 charm. A second try with 50 charm is refused, and the coins stay at 25.
        record().addProperty("gainNum", 250);
        setCoins(5);
        FragmentProfileBinding profile = openProfileTab(main);
        // The exchange entrance is tapped only once it is visible.
        AppDriver.waitFor(() -> profile.head.exchangeEntrance.getRoot().getVisibility() == View.VISIBLE);
        AppDriver.tap(profile.head.exchangeEntrance.getRoot());
        Activity exchange = AppDriver.follow(main);

        RecyclerView offers = exchange.findViewById(R.id.coin_list);
        AppDriver.waitFor(() -> AppDriver.shows(offers, "20金币"));
        // the page's coin count says it is coins
        AppDriver.waitFor(() -> AppDriver.shows(exchange.findViewById(android.R.id.content), "金币 5"));
        exchangeSecondOffer(offers);
        AppDriver.waitFor(() -> ShadowToast.showedToast("兑换成功"));
        assertEquals(25, coins());
        assertEquals(50, record().get("gainNum").getAsInt());
        // the page reloads after the exchange and shows the charm left
        ActivityDonatePageBinding page = DataBindingUtil.findBinding(exchange.findViewById(R.id.record_history));
        AppDriver.waitFor(() -> "50".equals(page.score.getText().toString()));

        exchangeSecondOffer(offers);
        AppDriver.waitFor(() -> ShadowToast.showedToast("魅力值不足"));
        assertEquals(25, coins());

        // the exchange history lists the one that went through, with its numbers
        AppDriver.tap(exchange.findViewById(R.id.record_history));
        Activity history = AppDriver.follow(exchange);
        View records = history.findViewById(R.id.list);
        // The history lists the exchange that went through with its numbers: 20 coins gained and
        // 200 charm spent.
        AppDriver.waitFor(() -> AppDriver.shows(records, "获得金币 20") && AppDriver.shows(records, "消耗魅力值 200"));
    }

    @Test
    public void inviteCodeBindsOnceAndNotToOneself() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Gawain");
        String inviter = SysApi.signUp(AppDriver.server(), "+86", "13900000812", "Lancelot").get("uId").getAsString();
        FragmentProfileBinding profile = openProfileTab(main);
        AppDriver.waitFor(() -> profile.head.inputInvite.getVisibility() == View.VISIBLE);

        // The code is a uId; the user's own uId is refused.
        enterInviteCode(main, profile, record().get("uId").getAsString());
        AppDriver.waitFor(() -> ShadowToast.showedToast("邀请码无效"));

        enterInviteCode(main, profile, inviter);
        AppDriver.waitFor(() -> ShadowToast.showedToast("邀请成功"));
        // The record now names the inviter, and the input entry hides.
        assertEquals(inviter, record().get("inviter").getAsString());
        AppDriver.waitFor(() -> profile.head.inputInvite.getVisibility() == View.GONE);
    }

    @Test
    public void fanOpensFromTheFansListAndIsFollowedBack() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Gawain");
        String fan = SysApi.signUp(AppDriver.server(), "+86", "13900000813", "Bedivere").get("uId").getAsString();
        // The other account follows the user, so it appears in the user's fans list.
        AppDriver.call("fl/add", "uId", fan, "yUId", record().get("uId").getAsString());
        FragmentProfileBinding profile = openProfileTab(main);

        AppDriver.tap(profile.getRoot().findViewById(R.id.fans_list));
        Activity fans = AppDriver.follow(main);
        RecyclerView list = fans.findViewById(R.id.list);
        AppDriver.waitFor(() -> AppDriver.shows(list, "Bedivere"));
        // The first row is the only fan; tapping its head opens that user's profile.
        AppDriver.tap(list.getChildAt(0).findViewById(R.id.head));
        Activity other = AppDriver.follow(fans);
        AppDriver.waitFor(() -> AppDriver.shows(other.findViewById(R.id.profile_fragment), "Bedivere"));

        FragmentProfileBinding page = DataBindingUtil.getBinding(profileFragment(other).getView());
        AppDriver.tap(page.follow);
        // After following back, the button reads both_attention.
        AppDriver.waitFor(() -> page.follow.getText().toString().equals(other.getString(R.string.both_attention)));
        // Read as the user viewing the fan: hasFollow 1 means the user now follows the fan.
        JsonObject seen = AppDriver.call("u/profile", "uId", record().get("uId").getAsString(), "yUId", fan);
        assertEquals(1, seen.getAsJsonObject("user").getAsJsonObject("userFollow").get("hasFollow").getAsInt());
    }

    @Test
    public void charmGradeCountsTheGiftsReceived() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Gawain");
        JsonObject giverRecord = SysApi.signUp(AppDriver.server(), "+86", "13900000814", "Percival");
        // Gives the giver 1000 coins on the server to pay for the gifts.
        giverRecord.addProperty("coinNum", 1000);
        String giver = giverRecord.get("uId").getAsString();
        // Three of gift 3 go to the user. The grade page then shows 300 charm, so each counts 100,
        // with 100 more needed to rise a grade.
        AppDriver.call("im/sgift", "uId", giver, "yUId", record().get("uId").getAsString(), "giftId", "3", "giftNum", "3");

        Activity grades = openFromProfile(main, R.id.charm_num);

        View page = grades.findViewById(R.id.view_pager);
        AppDriver.waitFor(() -> AppDriver.shows(page, "魅力值：300") && AppDriver.shows(page, "距离升级还差 100 魅力值"));
    }

    @Test
    public void medalEntryOpensTheMedalPage() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Gawain");
        View medal = openProfilePage(main).getRoot().findViewById(R.id.medal);
        // The medal entry is awaited before scrolling and tapping.
        AppDriver.waitFor(medal::isShown);

        Swipe.intoView(medal);
        AppDriver.tap(medal);
        Activity web = AppDriver.follow(main);

        // The web screen loads the medal URL with the user's uId as its query.
        assertEquals("http://web.example/medal?uId=" + record().get("uId").getAsString(),
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void ownCardsShowInTheProfilesCardTab() throws Exception {
        // posted before the main screen starts: its four tabs (and the profile's card list) load at once
        AppDriver.call("cw/add", "uId", record().get("uId").getAsString(), "text", "Camelot at dusk");
        Activity main = AppDriver.signIn(PHONE, "Gawain");

        FragmentProfileBinding profile = openProfileTab(main);

        // a card list with cards turns the profile to its card tab
        AppDriver.waitFor(() -> profile.viewPager.getCurrentItem() == 1 && AppDriver.shows(profile.viewPager, "Camelot at dusk"));
    }

    private static void exchangeSecondOffer(RecyclerView offers) {
        // Child 1 of the offer list is the second offer on screen; its confirm dialog is the
        // latest dialog.
        AppDriver.tap(offers.getChildAt(1));
        AppDriver.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppDriver.tap(confirm.findViewById(R.id.confirm));
    }

    private static void enterInviteCode(Activity main, FragmentProfileBinding profile, String code) {
        AppDriver.tap(profile.head.inputInvite);
        AppDriver.idle();
        // The invite dialog lives in the profile fragment's child fragment manager under the tag
        // "InviteInputDialog".
        View dialog = profileFragment(main).getChildFragmentManager().findFragmentByTag("InviteInputDialog").getView();
        ((EditText) dialog.findViewById(R.id.input_text)).setText(code);
        AppDriver.tap(dialog.findViewById(R.id.btn_verify));
    }

    private static FragmentProfileBinding openProfileTab(Activity main) {
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        AppDriver.idle();
        // The tab's root view carries the FragmentProfileBinding.
        return DataBindingUtil.getBinding(profileFragment(main).getView());
    }

    /**
     * Opens the profile tab on its 资料 page, once its 动态 page has its cards: a profile with
     * cards turns to them as they come, and the user turns back.
     */
    private static FragmentProfileBinding openProfilePage(Activity main) throws InterruptedException {
        FragmentProfileBinding profile = openProfileTab(main);
        // Ready once the card page shows its empty view or has at least one card. Only after that
        // does the tab stop turning by itself.
        AppDriver.waitFor(() -> {
            for (Fragment page : profileFragment(main).getChildFragmentManager().getFragments()) {
                View cards = page instanceof ProfileWhisperFragment ? page.getView() : null;
                if (cards != null && (cards.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE
                        || ((RecyclerView) cards.findViewById(R.id.list)).getAdapter().getItemCount() > 0)) return true;
            }
            return false;
        });
        // Turns back to tab 0 by its title only when the pager has moved away from it.
        if (profile.viewPager.getCurrentItem() != 0) AppDriver.tapText(profile.tablayout, main.getString(R.string.tab_profile));
        // Waits for drawing until the pager's scroll reaches 0, so views on the 资料 page lie where
        // taps reach them.
        AppDriver.waitDrawing(profile.viewPager, () -> profile.viewPager.getScrollX() == 0);
        return profile;
    }

    private static Activity openFromProfile(Activity main, int entry) throws Exception {
        // The entry is found on the settled page, scrolled into view and tapped; the started
        // activity is returned.
        View view = openProfilePage(main).getRoot().findViewById(entry);
        Swipe.intoView(view);
        AppDriver.tap(view);
        return AppDriver.follow(main);
    }

    private static Fragment profileFragment(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) return f;
        }
        throw new AssertionError("no profile page");
    }

    private static JsonObject item(int itemId, String name, int price) {
        JsonObject item = new JsonObject();
        item.addProperty("itemId", itemId);
        item.addProperty("name", name);
        item.addProperty("price", price);
        // priceStr is "¥" followed by the price, so a price of 6 gives "¥6".
        item.addProperty("priceStr", "¥" + price);
        return item;
    }

    /** The coins on the user's record at the server. */
    private static long coins() throws Exception {
        // Read from the server record, not from the screen.
        return record().get("coinNum").getAsLong();
    }

    private static void setCoins(long coins) throws Exception {
        record().addProperty("coinNum", coins);
    }

    /**
     * Checked exceptions become AssertionError, so record() can be called inside waitFor lambdas.
     */
    private static JsonObject record() {
        try {
            return SysApi.signUp(AppDriver.server(), "+86", PHONE, "Gawain");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
