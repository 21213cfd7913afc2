/*
 * Checks that the app's resources resolve under Robolectric with a plain Application: plain and
 * format strings, a colour, the raw text on the agreement screen, and styleable indexes. Several
 * checks pin facts that the app's views depend on, such as where a phrase or number falls in a
 * string and the position of an attribute in a styleable array.
 */
package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;
import cn.peldarel.avalon.setting.UserAgreeMentActivity;
import java.io.BufferedReader;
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
        // getString with arguments formats in place. The next line formats by hand, with another
        // resolved string as the second argument, so both routes are covered.
        assertEquals("成员 3/10", app.getString(R.string.sect_member_desc, 3, 10));
        assertEquals("房间号 1234 满员", String.format(app.getString(R.string.room_state), 1234, app.getString(R.string.room_full)));
        // the protocol text holds both link phrases (LoginFragment, PrivacyDialog set spans at their offsets)
        assertTrue(app.getString(R.string.login_user_protocol).contains(app.getString(R.string.service_protol1)));
        assertTrue(app.getString(R.string.privacy_content).contains(app.getString(R.string.privacy_protol)));
        // CountDownView highlights the number right after the prefix
        String countDown = String.format(app.getString(R.string.count_down), 5);
        // With a count of 5, the character at the prefix's length must be '5'. The formatted text
        // must therefore begin with the prefix, with the number directly after it.
        assertEquals('5', countDown.charAt(app.getString(R.string.count_down_prefix).length()));
    }


    @Test
    public void coloursResolve() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Color.WHITE, app.getResources().getColor(R.color.white, null));
    }

    @Test
    public void agreementScreenShowsTheRawText() throws Exception {
        UserAgreeMentActivity activity = Robolectric.buildActivity(UserAgreeMentActivity.class).setup().get();
        String shown = ((TextView) activity.findViewById(R.id.text)).getText().toString();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                activity.getResources().openRawResource(R.raw.bb_procotol), StandardCharsets.UTF_8))) {
            // Only the raw file's first line and the newline after it are compared. The screen
            // must begin with that text and keep its line break; later lines are not checked.
            assertTrue(shown.startsWith(in.readLine() + "\n"));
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
        // Attributes are read by position in the CommonTextItem array: 0 for showArrow, 4 for
        // itemKey and 5 for itemValue. The default of true passed to getBoolean would come through
        // if position 0 held no value.
        assertEquals(false, a.getBoolean(0, true));
        assertEquals("昵称", a.getString(4));
        assertEquals("亚瑟", a.getString(5));
        a.recycle();
        // These assertions pin the position of one attribute in each of three other styleables, so
        // a reordering of their attributes fails here.
        assertEquals(2, R.styleable.ImageTextView_img_location);
        assertEquals(2, R.styleable.RightProgressView_rightStartColor);
        assertEquals(1, R.styleable.VolumeView_volumeBitmap);
    }


}
