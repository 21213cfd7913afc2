package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appNameComesFromTheResourceApk() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Avalon", app.getString(R.string.app_name));
    }

    @Test
    public void formatStringsTakeTheirArguments() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("成员 3/10", app.getString(R.string.sect_member_desc, 3, 10));
        assertEquals("房间号 1234 满员", String.format(app.getString(R.string.room_state), 1234, app.getString(R.string.room_full)));
        // the protocol text holds both link phrases (LoginFragment, PrivacyDialog set spans at their offsets)
        assertTrue(app.getString(R.string.login_user_protocol).contains(app.getString(R.string.service_protol1)));
        assertTrue(app.getString(R.string.privacy_content).contains(app.getString(R.string.privacy_protol)));
        // CountDownView highlights the number right after the prefix
        String countDown = String.format(app.getString(R.string.count_down), 5);
        assertEquals('5', countDown.charAt(app.getString(R.string.count_down_prefix).length()));
    }

    @Test
    public void coloursDimensAndArrays() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Color.WHITE, app.getResources().getColor(R.color.white, null));
        assertEquals(0, Color.alpha(app.getResources().getColor(R.color.transparent, null)));
        float density = app.getResources().getDisplayMetrics().density;
        assertEquals(315 * density, app.getResources().getDimension(R.dimen.default_gap_630), 0.01f);
        for (String country : app.getResources().getStringArray(R.array.country_code)) {
            assertEquals(country, 3, country.split("!").length);
        }
    }

    @Test
    public void styleablesAreReadByIndex() {
        Application app = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.showArrow, "false")
                .addAttribute(R.attr.itemKey, "昵称")
                .addAttribute(R.attr.itemValue, "亚瑟")
                .build();
        TypedArray a = app.obtainStyledAttributes(attrs, R.styleable.CommonTextItem);
        assertEquals(false, a.getBoolean(0, true));
        assertEquals("昵称", a.getString(4));
        assertEquals("亚瑟", a.getString(5));
        a.recycle();
        assertEquals(2, R.styleable.ImageTextView_img_location);
        assertEquals(2, R.styleable.RightProgressView_rightStartColor);
        assertEquals(1, R.styleable.VolumeView_volumeBitmap);
    }

    @Test
    public void drawablesRawAndAssets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(BitmapFactory.decodeResource(app.getResources(), R.drawable.icon_room_voice_green));
        assertTrue(app.getDrawable(R.drawable.gold_wheel_btn) instanceof StateListDrawable);
        assertTrue(app.getDrawable(R.drawable.wheel_light_anim) instanceof AnimationDrawable);
        assertNotNull(app.getDrawable(R.drawable.img_card_ml));
        try (InputStream in = app.getResources().openRawResource(R.raw.bb_procotol)) {
            String first = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).readLine();
            assertTrue(first.startsWith("Avalon"));
        }
        try (InputStream in = app.getAssets().open("music/give_card.wav")) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void manifestMetaData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("1.0.0", info.metaData.getString("api_version"));
        assertNotNull(info.metaData.getString("build_version"));
        assertEquals(100000001, info.metaData.getInt("QQ_ID"));
        assertEquals("internal_test", info.metaData.getString("UMENG_CHANNEL"));
    }
}
