/*
 * Robolectric tests of the signed-in user editing their own profile and their sect's picture,
 * checked both in the server record and on screen. They run in native graphics mode, so the
 * pictures that are picked, cropped and uploaded are real bitmaps whose pixels can be read back.
 * Each test signs in with PHONE, and record() registers that number again to read the server's
 * stored record. The system photo picker is never run: returnFromPicker answers the screen's
 * request with a prepared picture. In the sect flow, the crop screen's result is handed back to
 * the edit screen with receiveResult.
 */
package cn.peldarel.avalon.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.avalon.databinding.SectDetailHeaderBinding;
import cn.peldarel.avalon.router.MainRouter;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.avalon.profile.widget.RectSelectImageView;
import cn.peldarel.widget.TitleBar;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import standin.server.AppServer;
import standin.server.SysApi;

/**
 * The signed-in user edits their own profile: main screen → profile tab → edit → nickname, sex, portrait
 * (photo picker, crop, upload); and their sect's picture (sect page → edit → picker → EditImgActivity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditTest {
    private static final String PHONE = "13900000801";

    @Test
    public void newNicknameShowsOnTheProfile() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Tristan");
        Activity nickname = nicknameScreen(openEditScreen(main));

        ((EditText) nickname.findViewById(R.id.edit_nickname)).setText("Isolde");
        // The title bar's right view is the save action; after it, the nickname screen must close
        // and the profile tab must show the new name.
        AppDriver.tap(((TitleBar) nickname.findViewById(R.id.title_bar)).getRightView());

        AppDriver.waitFor(nickname::isFinishing);
        AppDriver.waitFor(() -> AppDriver.shows(profile(main).getView(), "Isolde"));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Tristan");
        String before = AccountManager.getInst().getUser().getUserBase().nickName;
        Activity nickname = nicknameScreen(openEditScreen(main));

        TitleBar title = nickname.findViewById(R.id.title_bar);
        ((EditText) nickname.findViewById(R.id.edit_nickname)).setText("   ");
        assertFalse(title.getRightView().isEnabled());
        ((EditText) nickname.findViewById(R.id.edit_nickname)).setText("");

        assertFalse(title.getRightView().isEnabled());
        // The pause and idle let any delayed work run. The screen must still be open and the
        // server must keep the old nickname.
        Thread.sleep(300);
        AppDriver.idle();
        assertFalse(nickname.isFinishing());
        assertEquals(before, record().get("nickName").getAsString());
    }

    @Test
    public void chosenSexIsSavedAndShown() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Tristan");
        Activity edit = openEditScreen(main);
        Activity sex = sexScreen(edit);

        ListView list = sex.findViewById(R.id.list);
        // Row 0 is expected to save sex 1 on the server and show its label in the edit screen's
        // sex box.
        AppDriver.tapRow(list, 0);

        JsonObject self = record();
        AppDriver.waitFor(() -> self.has("sex") && self.get("sex").getAsInt() == 1);
        AppDriver.waitFor(() -> AppDriver.shows(edit.findViewById(R.id.sex_box), "男"));
    }

    @Test
    public void sexTheServerFailsToSaveIsNotTakenAsChosen() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Tristan");
        Activity edit = openEditScreen(main);
        Activity sex = sexScreen(edit);
        JsonObject self = record();
        int before = self.has("sex") ? self.get("sex").getAsInt() : 0;

        // on swaps in a handler that fails u/update with a 500 error and returns the earlier
        // handler, which the finally block puts back even if the wait fails.
        AppServer.Endpoint update = AppDriver.server().on("u/update", (p, s) -> AppServer.error(500, "保存失败"));
        try {
            // The row is chosen so the tap always asks for a change: with sex 2 stored it taps row
            // 0, otherwise row 1.
            AppDriver.tapRow(sex.findViewById(R.id.list), before == 2 ? 0 : 1);
            AppDriver.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            AppDriver.server().on("u/update", update);
        }
        assertFalse(sex.isFinishing());
        // After the failed save, both the server record and the local account must still hold the
        // earlier value, reading a missing sex as 0.
        assertEquals(before, record().get("sex") == null ? 0 : record().get("sex").getAsInt());
        assertEquals(before, AccountManager.getInst().getUser().getUserBase().sex);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedPictureBecomesThePortrait() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Tristan");
        Activity edit = openEditScreen(main);
        AppDriver.tapText(edit.findViewById(android.R.id.content), "头像");
        AppDriver.idle();
        // AppDriver.picture supplies the URI of a red picture, and the crop screen opens from the
        // picker's result.
        returnFromPicker(edit, AppDriver.picture("me.png", Color.RED));
        Activity crop = AppDriver.follow(edit);
        RectSelectImageView photo = crop.findViewById(R.id.photo_editor);
        // Cropping waits until the crop view holds the picture and has been laid out.
        AppDriver.waitFor(() -> photo.getDrawable() != null && photo.getWidth() > 0);

        AppDriver.tap(((TitleBar) crop.findViewById(R.id.title_bar)).getRightView());
        AppDriver.waitFor(crop::isFinishing);

        String key = record().get("portraitKey").getAsString();
        // The server keeps uploads in its pics map, keyed by the picKey that the user's
        // portraitKey names.
        byte[] sent = ((java.util.Map<String, byte[]>) AppDriver.server().state.get("pics")).get(key);
        Bitmap uploaded = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        int pixel = uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2); // red, as far as JPEG keeps it
        // The middle pixel must still be red within the thresholds: red above 240, green and blue
        // below 16.
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        // The local account's portrait URL must end with the same key that the server recorded.
        AppDriver.waitFor(() -> AccountManager.getInst().getUser().getUserBase().portraitUrl.endsWith(key));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sectPictureIsCroppedUploadedAndSaved() throws Exception {
        Activity main = AppDriver.signIn(PHONE, "Tristan");
        String me = record().get("uId").getAsString();
        // The sect is made on the server with the signed-in user as creator, and its page is
        // opened through the router.
        int sectId = AppDriver.call("sect/create", "uId", me, "name", "Round Table", "intro", "Knights").get("sectId").getAsInt();
        MainRouter.INSTANCE.gotoSectDetailPage(main, sectId);
        Activity detail = AppDriver.follow(main);
        AppDriver.waitFor(() -> AppDriver.shows(detail.getWindow().getDecorView(), "Round Table"));
        View root = detail.getWindow().getDecorView();
        // The edit button is reached through the sect header's data binding, found by searching
        // the views under the window's decor view.
        AppDriver.tap(binding(root, SectDetailHeaderBinding.class).btnEdit);
        Activity sectEdit = AppDriver.follow(detail);

        AppDriver.tap(sectEdit.findViewById(R.id.head));
        AppDriver.idle();
        returnFromPicker(sectEdit, AppDriver.picture("crest.png", Color.RED));
        Activity crop = AppDriver.follow(sectEdit);
        RectSelectImageView photo = crop.findViewById(R.id.photo_editor);
        AppDriver.waitFor(() -> photo.getDrawable() != null && photo.getWidth() > 0);
        AppDriver.tap(((TitleBar) crop.findViewById(R.id.title_bar)).getRightView());
        AppDriver.waitFor(crop::isFinishing);
        // The crop screen's result is handed back to the sect edit screen, which must then show
        // the cropped picture in its head view before saving.
        shadowOf(sectEdit).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppDriver.idle();
        assertTrue(((android.widget.ImageView) sectEdit.findViewById(R.id.head)).getDrawable() != null);

        AppDriver.tap(((TitleBar) sectEdit.findViewById(R.id.title_bar)).getRightView());
        AppDriver.waitFor(sectEdit::isFinishing);
        String picUrl = AppDriver.call("sect/detail", "uId", me, "sectId", String.valueOf(sectId)).get("picUrl").getAsString();
        // The upload's key is the last path segment of the sect's picUrl, which indexes the
        // server's pics map.
        byte[] sent = ((java.util.Map<String, byte[]>) AppDriver.server().state.get("pics")).get(picUrl.substring(picUrl.lastIndexOf('/') + 1));
        Bitmap uploaded = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        int pixel = uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2);
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
    }

    /** The data binding of that type among the views under root. */
    private static <T extends ViewDataBinding> T binding(View root, Class<T> type) {
        // Each view is asked for its own binding, depth-first from root. The first binding of the
        // requested type is returned, and null if no view under root has one.
        ViewDataBinding b = DataBindingUtil.getBinding(root);
        if (type.isInstance(b)) return type.cast(b);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = binding(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity openEditScreen(Activity main) throws Exception {
        AppDriver.tap(main.findViewById(R.id.tab_personal));
        AppDriver.idle();
        // The profile tab must be the current fragment before its edit entry is tapped; follow
        // returns the edit screen it starts.
        AppDriver.tap(profile(main).getView().findViewById(R.id.tv_edit));
        return AppDriver.follow(main);
    }

    private static Activity nicknameScreen(Activity edit) throws Exception {
        AppDriver.tapText(edit.findViewById(android.R.id.content), "昵称");
        return AppDriver.follow(edit);
    }

    private static Activity sexScreen(Activity edit) throws Exception {
        AppDriver.tapText(edit.findViewById(android.R.id.content), "性别");
        return AppDriver.follow(edit);
    }

    private static Fragment profile(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) return f;
        }
        throw new AssertionError("no profile tab");
    }

    /** The system photo picker, opened by the screen, returns with this picture. */
    private static void returnFromPicker(Activity screen, Uri picked) {
        // The screen must have asked for a result with ACTION_PICK_IMAGES; any other action fails
        // here.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        // Taking it off the application's started-activity queue as well keeps the picker from
        // being taken as the next screen a test follows.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker is not ours to start
        // The answer is RESULT_OK with the picked URI as data, just as the picker would return it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        AppDriver.idle();
    }

    private static JsonObject record() throws Exception {
        // Registering PHONE again is used to read the stored record, whose fields the tests check
        // after each edit.
        return SysApi.signUp(AppDriver.server(), "+86", PHONE, "Tristan");
    }
}
